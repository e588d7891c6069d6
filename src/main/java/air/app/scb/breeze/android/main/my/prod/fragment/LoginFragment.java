/*
 * Runs the login screen. onCreateView inflates the layout, reshapes its header from entry flags in
 * the fragment arguments, wires every click to onClick, and sets up a sliding notification panel
 * and the fingerprint controls. Two panels, loginPanel and demoPanel, trade places through the
 * switch buttons, the back key, or a vertical drag handled by onTouch, updateDrag and
 * finishPanelSwitch, with loginMode and the shared Config.DEBUG_OFFLINE string kept in step.
 * doLogin sends the username to a web service; on success it stores the result on the host
 * activity and either opens ImagePassphraseFragment or shows a device notice. doGetResourcesList,
 * doGetConsolidatedInfo and doFollowUpRequest form a chain of calls, and typing in either field
 * restarts a 15-minute timer that clears the fields.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.fingerprint.FingerprintManagerUtil;
import air.app.scb.breeze.android.main.my.prod.listener.OnReciveWsibUrlListener;
import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerHelper;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.TransformableRelativeLayout;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.microblink.util.Log;
import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.Holiday;
import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.module.Response;
import com.welnozo.breeze.service.utils.BreezeLog;
import com.welnozo.breeze.service.utils.SSLCertificateChecker;

import java.util.LinkedHashMap;

import unnamed.ClearLoginFieldsRunnable;
import unnamed.LoginResponseListener;
import unnamed.LoginScrollRunnable;
import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * onClick dispatches on view id for every view this class registers with setOnClickListener(this),
 * and the SSL checker callbacks at the end only log, except the insecure case, which ends the app.
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener,
        SSLCertificateChecker.SSLCertificateCheckerCallback {
    public static final String TAG = null;

    // Drag and drop
    public TransformableRelativeLayout backLayer, frontLayer;
    /**
     * dragOffset is how many raw screen pixels the finger has moved down from touchStartY, clamped
     * to 0 so upward moves do nothing. touchStartY goes back to 0 after each release.
     */
    public int dragOffset = 0, touchStartY = 0;
    /**
     * isAnimating blocks clicks and touches from a release until finishPanelSwitch. isTouchIgnored
     * drops the rest of a gesture whose ACTION_DOWN came during an animation. isPanelCollapsing
     * picks which layer stays visible when the switch completes.
     */
    public boolean isAnimating = false, isTouchIgnored = false, isPanelCollapsing = false;
    /**
     * dragProgress is dragOffset divided by the fragment view's height, capped at 1.0, and
     * updateDrag compares it with snapThreshold.
     */
    public float dragProgress = 1.0f, snapThreshold = 0.5f;
    /**
     * This is the delay in milliseconds between a release and posting LoginScrollRunnable.
     */
    public long snapDelayMillis = 40;
    /**
     * It is created at the start of onCreateView, before any postDelayed call, and is bound to the
     * looper of the thread that runs onCreateView.
     */
    public Handler uiHandler;

    // Views
    public TransformableRelativeLayout loginPanel, demoPanel;
    public TextView switchToOfflineButton, switchToOnlineButton, notificationTextView, notificationTitleView, infoLink;
    public EditText usernameField, passphraseField;
    public Button loginButton, submitButton, slideButton;
    public ImageButton signUpButton, touchSetupButton, touchSetupButtonAlt;

    /**
     * 0 means loginPanel is shown and 1 means demoPanel is shown. onResume restores panel
     * visibility from it, onBackPressed uses it to choose between leaving and switching back, and
     * onTouch uses it to pick the layer that slides in.
     */
    public int loginMode = 0;
    public ImageView holidayBannerLeft, holidayBannerRight;

    /**
     * It holds the LoginVO from the last successful doLogin response, and responseVO is taken from
     * it to save the server timestamp.
     */
    public LoginVO loginResult;
    public Response responseVO;

    /**
     * These are read from the arguments in onCreateView and stay false when there are none. They
     * pick the header variant and suppress checkTouchIdPopup in every delayed runnable.
     * isFromDeviceChange is used only in doLogin's restriction check.
     */
    public boolean isFromRegistration = false, isFromActivation = false, isFromInbox = false,
            isFromNewUser = false, isFromDeviceChange = false, isFromUpdate = false, isFromReset = false;

    public ProductSummaryVO productSummary;

    public String pendingMessage;
    public String pendingTitle;
    public View divider;
    public RelativeLayout slidingPanel;
    /**
     * This is the translationY that leaves 75dp of slidingPanel on screen. It is computed once,
     * after the first layout pass.
     */
    public float panelOffset;
    /**
     * This is the Y of the last ACTION_DOWN on slidingPanel, in the panel's own coordinates.
     */
    public float lastTouchY;

    static {
        // Runs once when the class loads, so StringDecoder is initialised for this class before
        // any decode call in the methods below.
        StringDecoder.init(LoginFragment.class, 566);
    }

    /**
     * The order matters: read the entry flags, inflate, adjust the header, wire the panels and
     * buttons, then decide the fingerprint UI. That last step reads isFromRegistration and the
     * other flags, so they must be set first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout firstLayout, secondLayout;
        RelativeLayout.LayoutParams params;

        ((BaseActivity) getActivity()).hideTitle();
        uiHandler = new Handler();

        // Each flag comes from a key produced by StringDecoder. getBoolean returns false for a key
        // that is missing.
        if (getArguments() != null) {
            isFromRegistration = getArguments().getBoolean(StringDecoder.decode(17873));
            isFromActivation = getArguments().getBoolean(StringDecoder.decode(17872));
            isFromReset = getArguments().getBoolean(StringDecoder.decode(17871));
            isFromUpdate = getArguments().getBoolean(StringDecoder.decode(17870));
            isFromNewUser = getArguments().getBoolean(StringDecoder.decode(17874));
            isFromInbox = getArguments().getBoolean(StringDecoder.decode(17875));
            isFromDeviceChange = getArguments().getBoolean(StringDecoder.decode(17876));
        }

        // The layout is inflated with no parent, and the returned view becomes the fragment's
        // root.
        View view = inflater.inflate(2131493049, null);

        // The branches are exclusive, so the first flag that matches wins. With isFromRegistration
        // and isFromUpdate both true, only this centred full-width title appears and the two
        // layouts stay visible.
        if (isFromRegistration || isFromActivation || isFromInbox) {
            TextView mSpecialMessageTitle = (TextView) view.findViewById(2131297833);
            View divider = view.findViewById(2131297831);
            ImageView mIcon = (ImageView) view.findViewById(2131297832);

            divider.setVisibility(View.GONE);
            mIcon.setVisibility(View.GONE);
            params = (RelativeLayout.LayoutParams) mSpecialMessageTitle.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            mSpecialMessageTitle.setLayoutParams(params);
            mSpecialMessageTitle.setGravity(Gravity.CENTER);
            mSpecialMessageTitle.setText(getResources().getString(2131690495));
        } else if (isFromUpdate) {
            TextView mSpecialMessageTitle = (TextView) view.findViewById(2131297833);
            TextView description = (TextView) view.findViewById(2131297391);
            View divider = view.findViewById(2131297831);
            ImageView mIcon = (ImageView) view.findViewById(2131297832);
            firstLayout = (LinearLayout) view.findViewById(2131297114);
            secondLayout = (LinearLayout) view.findViewById(2131297266);
            firstLayout.setVisibility(View.GONE);
            secondLayout.setVisibility(View.GONE);
            params = (RelativeLayout.LayoutParams) mSpecialMessageTitle.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            // ALIGN_RIGHT with the divider's id lines the title's right edge up with that divider,
            // even though the other branch hides the divider.
            params.addRule(RelativeLayout.ALIGN_RIGHT, 2131297831);
            mSpecialMessageTitle.setLayoutParams(params);
            mSpecialMessageTitle.setGravity(Gravity.LEFT);
            mSpecialMessageTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            if (isFromNewUser) {
                mSpecialMessageTitle.setText(getResources().getString(2131690139));
            } else {
                mSpecialMessageTitle.setText(getResources().getString(2131690684));
            }
            description.setPadding(0, 140, 0, 0);
        } else if (isFromReset) {
            TextView mSpecialMessageTitle = (TextView) view.findViewById(2131297833);
            TextView description = (TextView) view.findViewById(2131297391);
            View divider = view.findViewById(2131297831);
            ImageView mIcon = (ImageView) view.findViewById(2131297832);
            firstLayout = (LinearLayout) view.findViewById(2131297114);
            secondLayout = (LinearLayout) view.findViewById(2131297266);
            firstLayout.setVisibility(View.GONE);
            secondLayout.setVisibility(View.GONE);
            params = (RelativeLayout.LayoutParams) mSpecialMessageTitle.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.addRule(RelativeLayout.ALIGN_RIGHT, 2131297831);
            mSpecialMessageTitle.setLayoutParams(params);
            mSpecialMessageTitle.setGravity(Gravity.LEFT);
            mSpecialMessageTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            mSpecialMessageTitle.setText(getResources().getString(2131690705));
            description.setPadding(0, 140, 0, 0);
        }

        // The variable is final so the sliding-panel listeners below can toggle it. It is shown
        // when slideButton collapses the panel and hidden when a drag on the panel ends.
        final View backToHomeButton = view.findViewById(2131297191);
        backToHomeButton.setOnClickListener(this);

        infoLink = (TextView) view.findViewById(2131297385);
        infoLink.setOnClickListener(this);

        slidingPanel = (RelativeLayout) view.findViewById(2131297273);
        // A measured height exists only after layout, so the offset is computed in a one-shot
        // global-layout listener that removes itself. Example: a 400px panel at density 2.0 gives
        // 400 - 150 + 0.5 = 250.5, so about 75dp stays visible. If the height is 0, panelOffset
        // keeps its current value, which is 0 on first creation, and the panel stays in place.
        slidingPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                slidingPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int slideHeight = slidingPanel.getMeasuredHeight();
                if (slideHeight != 0) {
                    panelOffset = slideHeight - getContext().getResources().getDisplayMetrics().density * 75 + 0.5f;
                }
                slidingPanel.setTranslationY(panelOffset);
            }
        });

        BreezeApplication appData = (BreezeApplication) getActivity().getApplication();
        notificationTextView = (TextView) view.findViewById(2131297282);
        notificationTextView.setText(appData.notificationString);
        // Each move adds the Y delta from the ACTION_DOWN point to the current translation. Any
        // release animates back to 0 over 300ms, whatever direction the drag took. Returning true
        // consumes every event, so touches never pass through the panel.
        slidingPanel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentY = event.getY();
                        float deltaY = currentY - lastTouchY;
                        float currentTranslationY = slidingPanel.getTranslationY();
                        float newTranslationY = currentTranslationY + deltaY;

                        slidingPanel.setTranslationY(newTranslationY);
                        break;
                    case MotionEvent.ACTION_UP:
                        backToHomeButton.setVisibility(View.INVISIBLE);
                        float currentTranslationYUp = slidingPanel.getTranslationY();
                        // The animated property name comes from StringDecoder, and the animation
                        // runs from the current translation to 0.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(slidingPanel, StringDecoder.decode(24664), currentTranslationYUp, 0);
                        animator.setDuration(300);
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.start();
                        break;
                }
                return true;
            }
        });
        slideButton = (Button) view.findViewById(2131296488);
        notificationTitleView = (TextView) view.findViewById(2131298087);
        // This is the reverse of the release animation: the decoded property is animated to
        // panelOffset over 300ms, and the back-to-home button is shown again.
        slideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToHomeButton.setVisibility(View.VISIBLE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(slidingPanel, StringDecoder.decode(24389), panelOffset);
                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        });

        BreezeApplication application = (BreezeApplication) getActivity().getApplication();
        // showNotification hides slidingPanel when the application's stored notification string is
        // null or empty.
        showNotification(application.notificationString, application.notificationTitle);

        loginPanel = (TransformableRelativeLayout) view.findViewById(2131297447);
        demoPanel = (TransformableRelativeLayout) view.findViewById(2131297424);
        switchToOfflineButton = (TextView) view.findViewById(2131297922);
        divider = view.findViewById(2131298211);
        switchToOnlineButton = (TextView) view.findViewById(2131298005);
        switchToOfflineButton.setOnClickListener(this);
        switchToOnlineButton.setOnClickListener(this);

        RelativeLayout mInputLayout = (RelativeLayout) view.findViewById(2131297445);

        usernameField = (EditText) view.findViewById(2131296827);
        passphraseField = (EditText) view.findViewById(2131296825);
        // Both fields share one watcher, so typing in either restarts the same idle timer.
        usernameField.addTextChangedListener(idleResetWatcher);
        passphraseField.addTextChangedListener(idleResetWatcher);
        loginButton = (Button) view.findViewById(2131296486);
        signUpButton = (ImageButton) view.findViewById(2131296982);
        submitButton = (Button) view.findViewById(2131296463);
        submitButton.setOnClickListener(this);

        // set font
        usernameField.setTypeface(Utils.getRobotoRegular(getActivity()));
        passphraseField.setTypeface(Utils.getRobotoRegular(getActivity()));
        loginButton.setTypeface(Utils.getRobotoSpecificBold(getActivity()));

        loginButton.setOnClickListener(this);
        if (getArguments()!=null) {
            getArguments().getBoolean(StringDecoder.decode(17877));
        }

        signUpButton.setOnClickListener(this);

        holidayBannerLeft = (ImageView) view.findViewById(2131297060);
        holidayBannerRight = (ImageView) view.findViewById(2131297094);

        touchSetupButton = (ImageButton) view.findViewById(2131296500);
        touchSetupButton.setOnClickListener(this);
        touchSetupButtonAlt = (ImageButton) view.findViewById(2131298136);
        touchSetupButtonAlt.setOnClickListener(this);

        // The comparison ignores case. When it matches, the demo panel starts visible and
        // loginMode starts at 1, before onResume applies the same rule to visibility.
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(17878))) {
            demoPanel.setVisibility(View.VISIBLE);
            loginPanel.setVisibility(View.GONE);
            loginMode = 1;
            Config.getInstance().DEBUG_OFFLINE = StringDecoder.decode(17878);
        }

        // When the arguments carry any of the four keys also used for isFromRegistration,
        // isFromActivation, isFromUpdate and isFromReset, both fingerprint buttons, the offline
        // switch and its divider are hidden. Otherwise, and also when there are no arguments,
        // fingerprint capability decides what happens.
        if (getArguments() != null) {
            if ((getArguments().getBoolean(StringDecoder.decode(17873)) || getArguments().getBoolean(StringDecoder.decode(17872))
                    || getArguments().getBoolean(StringDecoder.decode(17870)) || getArguments().getBoolean(StringDecoder.decode(17871)))) {
                touchSetupButton.setVisibility(View.GONE);
                touchSetupButtonAlt.setVisibility(View.GONE);
                switchToOfflineButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                ((BaseActivity) getActivity()).getSamsung_touch();
                // The Boolean is unboxed in the if. When it is true, checkTouchIdPopup runs 200ms
                // later; when it is false, only the two fingerprint buttons are hidden.
                Boolean canAuthen = FingerprintManagerUtil.canAuthenticate();
                if (canAuthen) {
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // By the time the delayed runnable runs, the fragment may be detached,
                            // so getActivity can be null and the popup check is then skipped.
                            BaseActivity baseActivity = (BaseActivity) getActivity();
                            if (baseActivity != null) {
                                if (!(isFromRegistration || isFromActivation || isFromUpdate || isFromReset))
                                    baseActivity.checkTouchIdPopup();
                            }
                        }
                    }, 200);
                } else {
                    touchSetupButton.setVisibility(View.GONE);
                    touchSetupButtonAlt.setVisibility(View.GONE);
                }
            }
        } else {
            ((BaseActivity) getActivity()).getSamsung_touch();
            Boolean canAuthen = FingerprintManagerUtil.canAuthenticate();
            if (canAuthen) {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaseActivity baseActivity = (BaseActivity) getActivity();
                        if (baseActivity != null) {
                            if (!(isFromRegistration || isFromActivation || isFromUpdate || isFromReset))
                                baseActivity.checkTouchIdPopup();
                        }
                    }
                }, 200);
            } else {
                touchSetupButton.setVisibility(View.GONE);
                touchSetupButtonAlt.setVisibility(View.GONE);
            }
        }

        // This event is sent on every view creation, including a re-creation after returning from
        // another fragment.
        PreloginBannerHelper.sendLoginLoadPageLilyEvent(getContext());

        return view;
    }

    /**
     * It needs holidayBannerLeft and holidayBannerRight, which are assigned in onCreateView, so it
     * can only be called after the view exists.
     */
    public void showHoliday(Context context, Holiday holiday) {
        Utils.showHoliday(context, holidayBannerLeft, holidayBannerRight, holiday);
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing while a drag-triggered panel swap is pending, so they cannot race
        // finishPanelSwitch.
        if (isAnimating) {
            return;
        }

        Intent intent;

        switch (v.getId()) {
            // This is the id of switchToOfflineButton. It plays the enter animation on demoPanel
            // and the exit animation on loginPanel, sets each panel's visibility at once, and
            // records mode 1 in loginMode and Config.
            case 2131297922:
                Animation offlinePanelIn = AnimationUtils.loadAnimation(getActivity(), 2130772062);
                demoPanel.startAnimation(offlinePanelIn);
                demoPanel.setVisibility(View.VISIBLE);

                Animation loginPanelOut = AnimationUtils.loadAnimation(getActivity(), 2130772064);
                loginPanel.startAnimation(loginPanelOut);
                loginPanel.setVisibility(View.GONE);

                loginMode = 1;
                Config.getInstance().DEBUG_OFFLINE = StringDecoder.decode(17862);
                break;


            // This is the id of switchToOnlineButton. It switches panels, marks the activity as
            // logged out, and checks for the fingerprint popup 200ms later unless an entry flag
            // suppresses it.
            case 2131298005:
                switchToOnline();

                ((BaseActivity) getActivity()).isLogout = true;
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaseActivity activity = (BaseActivity) getActivity();
                        if (activity != null) {
                            if (!(isFromRegistration || isFromActivation || isFromUpdate || isFromReset))
                                activity.checkTouchIdPopup();
                        }
                    }
                }, 200);

                break;
            // This is the id of loginButton. Boolean.valueOf returns true only for "true" in any
            // case, and false for any other value or null, so DEBUG_OFFLINE decides whether
            // doLogin may go ahead with an empty username. The login starts only after
            // getLatestWsibUrl reports it has finished.
            case 2131296486:
                //login online
                showProgressDialog(getResources().getString(2131690581));
                Utils.getLatestWsibUrl(getContext(), new OnReciveWsibUrlListener() {
                    @Override
                    public void onFinished() {
                        startLogin(LoginFragment.this, Boolean.valueOf(Config.getInstance().DEBUG_OFFLINE));
                        ((BaseActivity) getActivity()).showDemoButton(false);
                        Utils.hideSoftKeyboard(getActivity(), getView());
                    }
                });
                break;

            // This is the id of signUpButton. It starts an activity with a decoded action and the
            // configured sign-up URL as its data.
            case 2131296982:
                intent = new Intent(StringDecoder.decode(17865));
                intent.setData(Uri.parse(BreezeResources.getInstance().SIGNUP_URL.value));
                startActivity(intent);
                break;

            // This is the id of submitButton. It uses the same doLogin path as loginButton, but
            // calls it directly with no URL refresh and passes true to showDemoButton.
            case 2131296463:
                doLogin(Boolean.valueOf(Config.getInstance().DEBUG_OFFLINE));
                ((BaseActivity) getActivity()).showDemoButton(true);
                Utils.hideSoftKeyboard(getActivity(), getView());
                break;
            case 2131296500:
                ((BaseActivity) getActivity()).doTouchSetup();
                break;
            // This is the id of touchSetupButtonAlt. It writes a decoded value into DEBUG_OFFLINE
            // before starting fingerprint setup, which touchSetupButton does not do.
            case 2131298136:
                Config.getInstance().DEBUG_OFFLINE = StringDecoder.decode(17862);
                ((BaseActivity) getActivity()).doTouchSetup();
                break;
            // This is the id of backToHomeButton. The 2FA and notification flags are cleared
            // first. When the screen was opened from the inbox and the redirect argument matches a
            // decoded value, the break inside the if leaves the switch and opens InboxFragment
            // instead of MainHomeFragment.
            case 2131297191:
                //login back to home
                LiteLoginClient.getInstance().setQRFrom2FA(false);
                LiteLoginClient.getInstance().setRTPFrom2FA(false);
                NotificationHelper.isLoginFromSettings = false;
                NotificationHelper.isLoginFromSecureMail = false;
                if (isFromInbox && getArguments() != null) {
                    String redirectFrom = getArguments().getString(StringDecoder.decode(17863));
                    if (StringDecoder.decode(17864).equals(redirectFrom)) {
                        InboxFragment inboxFragment = new InboxFragment();
                        BaseActivity baseActivity = (BaseActivity) getActivity();
                        baseActivity.navigateToFragment(inboxFragment);
                        break;
                    }
                }

                MainHomeFragment mainFragment = new MainHomeFragment();

                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).startFragment(mainFragment, true);
                }
                break;
            // This is the id of infoLink. After the URL refresh it clears a stored boolean
            // preference and opens InfoWebFragment with a title and a URL in its arguments.
            case 2131297385:
                showProgressDialog(getResources().getString(2131690580));
                Utils.getLatestWsibUrl(getContext(), new OnReciveWsibUrlListener() {
                    @Override
                    public void onFinished() {
                        hideProgressDialog();
                        InfoWebFragment fragment = new InfoWebFragment();
                        Utils.saveBooleanPreferences(getActivity().getBaseContext(), StringDecoder.decode(24199), false);

                        Bundle bundle = new Bundle();
                        String disclaimerTitle = getString(2131690798);
                        bundle.putString(StringDecoder.decode(24200), disclaimerTitle);
                        String urlSuffix = StringDecoder.decode(24201);
                        // The URL starts as Config RESOURCE_URL plus a decoded suffix. It is
                        // replaced by WSService.wsibUrl plus the same suffix whenever wsibUrl is
                        // non-empty.
                        String disclaimerUrl = StringBuilderFactory.build(new StringBuilder(), Config.getInstance().RESOURCE_URL, urlSuffix);
                        String url = disclaimerUrl;
                        if (!TextUtils.isEmpty(WSService.wsibUrl)) {
                            String currentUrl = StringBuilderFactory.build(new StringBuilder(), WSService.wsibUrl, urlSuffix);
                            url = currentUrl;
                        }
                        bundle.putString(StringDecoder.decode(24202),url);
                        fragment.setArguments(bundle);

                        ((BaseActivity) getActivity()).navigateToFragment(fragment,false);
                    }
                });
                break;
            default:
                break;
        } // end switch
    }

    /**
     * This undoes the offline switch: loginPanel animates in, demoPanel animates out, and
     * loginMode and DEBUG_OFFLINE are set for mode 0. It is shared by the online button and
     * onBackPressed.
     */
    public final void switchToOnline() {
        Animation loginPanelIn = AnimationUtils.loadAnimation(getActivity(), 2130772069);
        loginPanel.startAnimation(loginPanelIn);
        loginPanel.setVisibility(View.VISIBLE);

        Animation offlinePanelOut = AnimationUtils.loadAnimation(getActivity(), 2130772071);
        demoPanel.startAnimation(offlinePanelOut);
        demoPanel.setVisibility(View.GONE);

        loginMode = 0;
        Config.getInstance().DEBUG_OFFLINE = StringDecoder.decode(17849);
    }

    /**
     * This completes a drag swap and needs frontLayer and backLayer, which are set by an
     * ACTION_DOWN in onTouch. If the swap is kept, the front layer, which was hidden at the start
     * of the drag, becomes the visible one and loginMode flips. Example: loginMode 0 means front
     * is demoPanel, and a kept swap leaves demoPanel visible with loginMode 1. If the swap
     * reverts, loginMode is unchanged. DEBUG_OFFLINE is then rewritten from loginMode and input is
     * unblocked.
     */
    public final void finishPanelSwitch() {
        BreezeLog.d(StringDecoder.decode(17856), StringDecoder.decode(17857));

        frontLayer.setEnabled(true);
        backLayer.setEnabled(true);

        if (isPanelCollapsing) {
            frontLayer.setVisibility(View.GONE);
            backLayer.setVisibility(View.VISIBLE);
        } else {
            frontLayer.setVisibility(View.VISIBLE);
            backLayer.setVisibility(View.GONE);

            if (loginMode == 0) {
                loginMode = 1;
            } else {
                loginMode = 0;
            }
        }

        if (loginMode == 0) {
            Config.getInstance().DEBUG_OFFLINE = StringDecoder.decode(17858);
        } else {
            Config.getInstance().DEBUG_OFFLINE = StringDecoder.decode(17859);
        }

        isAnimating = false;
        Utils.hideSoftKeyboard(getActivity(), getView());
    }

    @SuppressLint("NewApi")
    public final void updateDrag(int touchY) {
        dragOffset = touchY - touchStartY;
        if (dragOffset < 0) {
            dragOffset = 0;
        }

        // The cast makes this float division, so a progress value can be larger than 1 before the
        // cap. getView() must be non-null here.
        dragProgress = (float)dragOffset / getView().getHeight();
        if (dragProgress > 1.0f) {
            dragProgress = 1.0f;
        }

        if (dragProgress > snapThreshold) {
            backLayer.setTransformY(dragOffset);
            backLayer.invalidate();
            frontLayer.setTransformY(dragOffset - frontLayer.getHeight());
            frontLayer.invalidate();

        } else if (dragProgress == snapThreshold) {
            backLayer.setTransformY(dragOffset);
            backLayer.invalidate();
            frontLayer.setTransformY(dragOffset - frontLayer.getHeight());
            frontLayer.invalidate();

        } else {
            backLayer.setTransformY(dragOffset);
            backLayer.invalidate();
            frontLayer.setTransformY(dragOffset - frontLayer.getHeight());
            frontLayer.invalidate();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (isAnimating) {
            return true;
        }
        // Raw screen Y is used so the coordinates stay steady while the layers under the finger
        // move.
        int touchY = (int) event.getRawY();

        // ACTION_MASK removes the pointer index, so secondary-pointer events match none of the
        // cases and are only consumed.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (!isAnimating) {
                    touchStartY = touchY;
                    // The panel currently hidden slides in over the visible one
                    if (loginMode == 0) {
                        frontLayer = demoPanel;
                        backLayer = loginPanel;
                    } else {
                        frontLayer = loginPanel;
                        backLayer = demoPanel;
                    }
                    // Both layers become visible and are reset to no offset, then disabled until
                    // finishPanelSwitch enables them again.
                    frontLayer.setVisibility(View.VISIBLE);
                    backLayer.setVisibility(View.VISIBLE);
                    frontLayer.setTransformY(0);
                    backLayer.setTransformY(0);
                    frontLayer.invalidate();
                    backLayer.invalidate();
                    frontLayer.setEnabled(false);
                    backLayer.setEnabled(false);
                    updateDrag(touchY);
                } else {
                    isTouchIgnored = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isAnimating && !isTouchIgnored) {
                    updateDrag(touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isAnimating && !isTouchIgnored) {
                    updateDrag(touchY);
                    touchStartY = 0;
                    // Releasing at or beyond half the fragment's height keeps the swap; anything
                    // less reverts it. With a height of 1600, a dragOffset of 800 keeps the swap
                    // and 799 reverts it. isAnimating is then set so that clicks and touches wait
                    // for the snap.
                    if (dragOffset >= getView().getHeight() * 0.5) {
                        isPanelCollapsing = false;
                    } else {
                        isPanelCollapsing = true;
                    }
                    isAnimating = true;
                    uiHandler.postDelayed(new LoginScrollRunnable(this), snapDelayMillis);
                }
                // This is cleared on every release, so the next gesture is handled again even if
                // this one was ignored.
                isTouchIgnored = false;
                break;
        }
        return true;
    }

    /**
     * afterTextChanged removes any pending idleTimeoutTask before posting a new one 900000ms (15
     * minutes) later, so only one clear is ever pending on this view. An exception, such as
     * getView() returning null, is logged rather than thrown.
     */
    public TextWatcher idleResetWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                getView().removeCallbacks(idleTimeoutTask);
                getView().postDelayed(idleTimeoutTask, 15 * 60 * 1000);
            } catch (Exception e) {
                BreezeLog.e(StringDecoder.decode(24399), e.toString());
            }
        }
    };

    /**
     * When it fires, the clear is handed to uiHandler through postClearLoginFields, not done
     * directly.
     */
    public Runnable idleTimeoutTask = new Runnable() {
        @Override
        public void run() {
            postClearLoginFields(LoginFragment.this);
        }
    };


    @Override
    public void onResume() {
        // The post-login banner is reset before super.onResume and before any view work.
        OverviewFragment.resetPostLoginBanner();
        BreezeLog.d(StringDecoder.decode(17879), StringDecoder.decode(17880));
        super.onResume();

        // The username field is overwritten with a decoded value on every resume, so text typed
        // before a pause does not survive.
        usernameField.setText(StringDecoder.decode(17881));

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(17882));
        // A new receiver is built on each resume, and onPause unregisters it and sets the field to
        // null. It stores the message and title in the application object so the next onCreateView
        // can show them again.
        notificationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String message = intent.getStringExtra(StringDecoder.decode(24753));
                String title = intent.getStringExtra(StringDecoder.decode(24754));
                BreezeApplication appData = (BreezeApplication) getActivity().getApplication();
                appData.notificationString = message;
                appData.notificationTitle = title;
                showNotification(message, title);
            }
        };
        BroadcastUtil.registerSecureReceiver(getActivity(), notificationReceiver, filter);

        // Panel visibility is re-applied from loginMode, because an animation or a pause may have
        // left both panels in some other state.
        if (loginMode == 0) {
            loginPanel.setVisibility(View.VISIBLE);
            demoPanel.setVisibility(View.GONE);
        } else {
            demoPanel.setVisibility(View.VISIBLE);
            loginPanel.setVisibility(View.GONE);
        }

        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.showVersion();

        Holiday holiday = baseActivity.holiday;
        if (holiday != null) {
            showHoliday(baseActivity, holiday);
        }

        // The fingerprint popup check is scheduled again on every resume, with the same 200ms
        // delay and flag guard as in onCreateView.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseActivity baseActivity = (BaseActivity) getActivity();
                if (baseActivity != null) {
                    if (!(isFromRegistration || isFromActivation || isFromUpdate || isFromReset))
                        baseActivity.checkTouchIdPopup();
                }
            }
        }, 200);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The null check keeps a second onPause without an onResume in between from unregistering
        // twice.
        if (notificationReceiver != null) {
            getActivity().unregisterReceiver(notificationReceiver);
            notificationReceiver = null;
        }

        // A snap still pending at pause is completed at once, so the panels and loginMode are not
        // left halfway through a swap.
        if(isAnimating){
            finishPanelSwitch();
            isAnimating = false;
        }
    }
    /**
     * This field is non-null only between onResume and onPause.
     */
    public BroadcastReceiver notificationReceiver;

    /**
     * Only the title is set here. The message text is set once in onCreateView, and a non-empty
     * message just makes the panel visible.
     */
    public void showNotification(String message, String title) {
        if (message != null && message.length() > 0) {
            slidingPanel.setVisibility(View.VISIBLE);
            notificationTitleView.setText(title);
        } else {
            slidingPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // In online mode, the container is replaced with a new MainHomeFragment using custom
        // animations. In demo mode, the app switches back to online and re-runs the fingerprint
        // check. Both paths return false.
        if (loginMode == 0) {
            if (mBaseActivity != null) {
                MainHomeFragment mainFragment = new MainHomeFragment();
                // The activity records the new fragment as current before the transaction is
                // committed.
                mBaseActivity.setCurrentFragment(mainFragment);

                FragmentTransaction transaction = mBaseActivity.getSupportFragmentManager().beginTransaction();

                transaction.setCustomAnimations(2130772070, 2130772072);

                transaction.replace(2131296933, mainFragment, MainHomeFragment.class.getSimpleName()).commit();
            }

        } else {
            switchToOnline();

            ((BaseActivity) getActivity()).isLogout = true;
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseActivity activity = (BaseActivity) getActivity();
                    if (activity != null) {
                        if (!(isFromRegistration || isFromActivation || isFromUpdate || isFromReset))
                            activity.checkTouchIdPopup();
                    }
                }
            }, 200);
        }

        return false;
    }

    /** Starts the 15-minute idle period again, after which the login fields are cleared. */
    public static void postIdleTimeout(LoginFragment fragment) {
        View view = fragment.getView();
        // When the fragment has no view, nothing is scheduled and nothing is removed.
        if (view != null) {
            view.removeCallbacks(fragment.idleTimeoutTask);
            view.postDelayed(fragment.idleTimeoutTask, 15 * 60 * 1000);
        }
    }

    public static void postClearLoginFields(LoginFragment fragment) {
        // The clear is posted to uiHandler, so it runs later on that handler's thread rather than
        // inside the caller's stack.
        fragment.uiHandler.post(new ClearLoginFieldsRunnable(fragment));
    }

    public final void doLogin(final boolean offlineMode) {
        final String username = StringBuilderFactory.textOf(this.usernameField);
        // A call goes out when the username is non-empty, or in offline mode even if it is empty.
        // Otherwise the else branch below runs, and it is reached only with an empty or null
        // username and offlineMode false.
        if (((username != null) && (username.length() > 0)) || (offlineMode)) {
            showProgressDialog(getResources().getString(2131690581));

            LinkedHashMap<String, Object> params = new LinkedHashMap<>();

            params.put(StringDecoder.decode(17860), username);

            // The username is passed as both arguments to getInstance, and the single request
            // parameter is that username under a decoded key.
            WSServiceFactory.getInstance(username, username).callMethod(StringDecoder.decode(17861), getActivity(), new OnResponseListener()
            {
                public void onFailed(WSServiceError error)
                {
                    // On failure, the progress dialog is hidden, the login fields are cleared on
                    // the handler, the error is logged, and an error dialog is shown.
                    LoginFragment.this.hideProgressDialog();
                    LoginFragment.postClearLoginFields(LoginFragment.this);
                    BreezeLog.e(StringDecoder.decode(23883), error.toString());
                    LoginFragment.this.showAlertDialogWithParam(error);
                }

                public void onResult(Object result)
                {
                    if (result != null)
                    {
                        // A non-null result is cast straight to LoginVO, so any other response
                        // type would throw ClassCastException here.
                        LoginFragment.this.loginResult = ((LoginVO)result);
                        if (LoginFragment.this.loginResult != null)
                        {
                            LoginFragment.this.hideProgressDialog();

                            BaseActivity baseActivity = (BaseActivity) getActivity();
                            // The dialog is already hidden at this point, so a detached fragment
                            // just stops without navigating.
                            if(baseActivity == null) return;

                            // The passphrase data, image choice and customer EBID are kept on the
                            // activity and in static fields for the screens that follow.
                            baseActivity.tempUsername = username;
                            baseActivity.tempPassphrase = LoginFragment.this.loginResult.getPassphrase();
                            baseActivity.tempPassphraseConfirmation = LoginFragment.this.loginResult.getPassphraseConfirmation();
                            baseActivity.tempUserSelectedImage  = LoginFragment.this.loginResult.getUserSelectedImage();
                            baseActivity.setLoggedIn(false);
                            baseActivity.isIPPLogin = true;
                            SoftTokenAPI.userEbid = LoginFragment.this.loginResult.getCustomerEBID();
                            OverviewFragment.userEbidForBanner = LoginFragment.this.loginResult.getCustomerEBID();


                            // All four values start with a decoded default. When there are
                            // arguments, each getString replaces its default, with null for a
                            // missing key, and getBoolean gives false for a missing key.
                            String defaultValue = StringDecoder.decode(23888);
                            String sourceType = defaultValue;
                            String channelId = defaultValue;
                            String authorisationChannelId = defaultValue;
                            boolean isIPP = false;

                            if (getArguments() != null) {
                                isIPP = getArguments().getBoolean(StringDecoder.decode(23887));
                                authorisationChannelId = getArguments().getString(StringDecoder.decode(23886));
                                channelId = getArguments().getString(StringDecoder.decode(23885));
                                sourceType = getArguments().getString(StringDecoder.decode(23884));
                            }

                            String dataUserId = MySharedPreferences.getFeatureUserId(getActivity().getApplicationContext());
                            String dataUserEbid = MySharedPreferences.getStringBySharedPreferences(getActivity().getApplicationContext(), StringDecoder.decode(23889));

                            // A mismatch means a stored EBID that differs from the new customer
                            // EBID, or no stored EBID but a stored user id that differs from the
                            // typed username; with neither stored there is no mismatch. Example:
                            // stored EBID "A" and returned "B" is a mismatch. A mismatch with a
                            // matching source and channel, or with isFromDeviceChange, shows one
                            // of two notices picked by a feature flag; a mismatch with isIPP shows
                            // an alert; every other case goes on to the passphrase screen.
                            if (((StringDecoder.decode(23890).equals(sourceType) && !StringDecoder.decode(23891).equals(channelId)) || isFromDeviceChange) &&
                                    ((dataUserEbid != null && !dataUserEbid.equals(SoftTokenAPI.userEbid))
                                            || (dataUserEbid == null && dataUserId != null && !dataUserId.equals(username)))) {
                                if(MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), StringDecoder.decode(23892))){
                                    NotificationHelper.getInstance().showSCMobileKeyIsRegistered(getActivity());
                                }else{
                                    NotificationHelper.getInstance().showDeviceIsRestricted(getActivity());
                                }
                            } else if (isIPP && ((dataUserEbid != null && !dataUserEbid.equals(SoftTokenAPI.userEbid))
                                    || (dataUserEbid == null && dataUserId != null && !dataUserId.equals(username)))) {
                                baseActivity.showAlertDialogWithParam(getResources().getString(2131690578), false, null, null);
                            } else {
                                Fragment imagePassphraseFragment = new ImagePassphraseFragment();
                                Bundle args = new Bundle();

                                args.putBoolean(StringDecoder.decode(23887), isIPP);
                                args.putString(StringDecoder.decode(23886), authorisationChannelId);
                                args.putString(StringDecoder.decode(23885), channelId);
                                args.putString(StringDecoder.decode(23884), sourceType);

                                // The banner deep link and its flag are passed on only when the
                                // link is non-null and the flag is true.
                                if (getArguments() != null) {
                                    String bannerDeepLink = getArguments().getString(StringDecoder.decode(23893));
                                    Boolean fromBanner = getArguments().getBoolean(StringDecoder.decode(23894), false);
                                    if(bannerDeepLink != null && fromBanner){
                                        args.putString(StringDecoder.decode(23893), bannerDeepLink);
                                        args.putBoolean(StringDecoder.decode(23894), true);
                                    }
                                }

                                imagePassphraseFragment.setArguments(args);

                                baseActivity.navigateToFragment(imagePassphraseFragment, false);

                                // The server timestamp is read from the response and saved under a
                                // decoded preference key after navigation starts.
                                LoginFragment.this.responseVO = LoginFragment.this.loginResult.getResponseVO();
                                String timeStamp = LoginFragment.this.responseVO.getCurrentTimestamp();
                                Utils.savePreferences(LoginFragment.this.getActivity(), StringDecoder.decode(23895), timeStamp); // save time stamp
                            }
                        }
                    }
                }
            }, params);
        }
        else if ((username == null) || (username.length() <= 0))
        {
            // This path shows a toast and hides a progress dialog that is not shown on this path.
            getActivity().runOnUiThread(new Runnable()
            {
                public void run()
                {
                    Toast.makeText(LoginFragment.this.getActivity(), LoginFragment.this.getResources().getString(2131690592), Toast.LENGTH_SHORT).show();
                    LoginFragment.this.hideProgressDialog();
                }
            });
        }
    }

    /**
     * This starts a chain: a non-null result calls doGetConsolidatedInfo, whose non-null result
     * calls doFollowUpRequest. Any failure hides the dialog, clears the fields and shows the
     * error. A null result ends the chain with no message.
     */
    public void doGetResourcesList() {
        BreezeLog.i(StringDecoder.decode(17853), StringDecoder.decode(17854));

        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(17855), getActivity(), new OnResponseListener() {

            @Override
            public void onResult(Object result) {
                if (result != null) {
                    doGetConsolidatedInfo();
                    BreezeLog.i(StringDecoder.decode(24691), StringDecoder.decode(24689) + result + StringDecoder.decode(24690));
                }
            }

            @Override
            public void onFailed(WSServiceError wsError) {
                hideProgressDialog();
                postClearLoginFields(LoginFragment.this);
                BreezeLog.e(StringDecoder.decode(24688), StringDecoder.decode(24686) + wsError + StringDecoder.decode(24687));
                showAlertDialogWithParam(wsError);
            }

        }, null);
    }

    public void doGetConsolidatedInfo() {
        BreezeLog.i(StringDecoder.decode(17850), StringDecoder.decode(17851));

        // The same pattern as doGetResourcesList, one step further along the chain.
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(17852), getActivity(), new OnResponseListener() {

            @Override
            public void onResult(Object result) {
                if (result != null) {
                    doFollowUpRequest(LoginFragment.this);
                    BreezeLog.i(StringDecoder.decode(24713), StringDecoder.decode(24711) + result + StringDecoder.decode(24712));
                }
            }

            @Override
            public void onFailed(WSServiceError wsError) {
                hideProgressDialog();
                postClearLoginFields(LoginFragment.this);
                BreezeLog.e(StringDecoder.decode(24710), StringDecoder.decode(24708) + wsError + StringDecoder.decode(24709));
                showAlertDialogWithParam(wsError);
            }

        }, null);
    }

    /**
     * This is a static entry point used by the loginButton callback, and it calls doLogin on the
     * given fragment.
     */
    public static void startLogin(LoginFragment fragment, boolean offlineMode) {
        fragment.doLogin(offlineMode);
    }

    /**
     * The response goes to a LoginResponseListener built with this fragment, and no parameters are
     * sent.
     */
    public static void doFollowUpRequest(LoginFragment fragment) {
        BreezeLog.i(StringDecoder.decode(17846), StringDecoder.decode(17847));

        // Listener
        LoginResponseListener listener = new LoginResponseListener(fragment);

        // WebService call
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(17848), fragment.getActivity(), listener, null);
    }

    @Override
    public void onConnectionFailed() {
        Object[] emptyArgs = new Object[0];
        Log.w(StringDecoder.decode(17866), StringDecoder.decode(17867), emptyArgs);
    }

    @Override
    public void onConnectionNotSecure() {
        // The dialog is built on the UI thread and cannot be cancelled. Its only button finishes
        // the activity and then kills the app's own process.
        mBaseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mBaseActivity);
                builder.setTitle(getResources().getString(2131689681));
                builder.setMessage(getResources().getString(2131689680)).setCancelable(false).setPositiveButton(getResources().getString(2131689765), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        LoginFragment.this.mBaseActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });
                AlertDialog alert = builder.create();
                // show() can throw, for example when the activity window is no longer valid, so
                // the exception is logged and not propagated.
                try {
                    alert.show();
                } catch (Exception e) {
                    BreezeLog.e(StringDecoder.decode(24630), e.getMessage());
                }
            }
        });
    }

    @Override
    public void onConnectionSecure() {
        // A secure connection is only logged; no state changes.
        Object[] emptyArgs = new Object[0];
        Log.d(StringDecoder.decode(17868), StringDecoder.decode(17869), emptyArgs);
    }

}
