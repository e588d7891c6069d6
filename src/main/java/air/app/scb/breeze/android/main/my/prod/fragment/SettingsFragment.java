/*
 * Builds the settings screen and sends each row tap to its own sub-screen. onCreateView sets each
 * row's active or inactive label and colour from MySharedPreferences flags. It also shows or hides
 * rows by login state, soft-token lock state and biometric support, and registers this fragment as
 * the click listener for every row. onClick navigates directly for some rows. Other rows first run
 * a TMX profile and then pick between a settings screen and LoginFragment with routing arguments.
 * The soft-token advanced row fetches an SSO token from the web service and opens a web page built
 * from it. The two dialog helpers and the Samsung biometric check support these paths.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fingerprint.FingerprintManagerUtil;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.samsung.Samsung_Touch;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.SsoTokenVO;

import java.util.LinkedHashMap;

import org.jsoup.helper.StringUtil;

import unnamed.SettingsPreferencesLoader;
import unnamed.StringBuilderFactory;

import vfhrx.u;

public class SettingsFragment extends BaseFragment
        implements View.OnClickListener {
    public boolean stateFlag;
    public boolean optionFlag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null parent, the root element's layout_ attributes in the XML are not applied.
        View view = inflater.inflate(R.layout.fragment_setting, null); //Inflating the layout
        final IconView menuButton = (IconView) view.findViewById(R.id.btnMenuDrawer); //Opens the menu
        View touchID = view.findViewById(R.id.touch_id);
        RelativeLayout balance = (RelativeLayout) view.findViewById(R.id.balance);
        RelativeLayout promations = (RelativeLayout) view.findViewById(R.id.promotion);
        RelativeLayout softTokenFrame = (RelativeLayout) view.findViewById(R.id.softTokenSetting);
        RelativeLayout softTokenAdvancedFrame = (RelativeLayout) view.findViewById(R.id.softTokenAdvance);

        ImageView notiImg = view.findViewById(R.id.iconBalNoti);
        RelativeLayout profile = view.findViewById(R.id.btnReviewPayEdit);
        RelativeLayout clearDataFrame = (RelativeLayout) view.findViewById(R.id.btnClearData);

        //Textfields
        TextView softtokenStatus = (TextView) view.findViewById(R.id.softTokenStatus);
        TextView balanceStatus = view.findViewById(R.id.tvBalanceStatus);
        TextView touchIDStatus = (TextView) view.findViewById(R.id.touchIDStatus);
        TextView videoStatus = (TextView) view.findViewById(R.id.tvVideoStatus);
        TextView promotionStatus = (TextView) view.findViewById(R.id.promotionStatus);
        TextView softTokenSettingStatus = (TextView) view.findViewById(R.id.softTokenSettingStatus);
        TextView inboxStatus = (TextView) view.findViewById(R.id.inboxStatus);
        TextView advancedStatus = (TextView) view.findViewById(R.id.softTokenAdvanced);

        //Set onclicks
        menuButton.setOnClickListener(this);
        touchID.setOnClickListener(this);
        profile.setOnClickListener(this);
        balance.setOnClickListener(this);
        promations.setOnClickListener(this);
        clearDataFrame.setOnClickListener(this);
        softTokenFrame.setOnClickListener(this);
        softTokenAdvancedFrame.setOnClickListener(this);

        view.findViewById(R.id.video_call).setOnClickListener(this);
        view.findViewById(R.id.inbox).setOnClickListener(this);

        ((BaseActivity) getActivity()).showTitle(getActivity().getResources().getString(R.string.my_setting));

        // Profile and both soft-token rows appear only for a logged-in user. The lock check
        // further down can still hide the soft-token row after this.
        if (((BaseActivity) getActivity()).isLoggedIn()) {
            profile.setVisibility(View.VISIBLE);
            softTokenFrame.setVisibility(View.VISIBLE);
            softTokenAdvancedFrame.setVisibility(View.VISIBLE);

        } else {
            profile.setVisibility(View.GONE);
            softTokenFrame.setVisibility(View.GONE);
            softTokenAdvancedFrame.setVisibility(View.GONE);
        }

        // Each status block follows one pattern: enabled shows my_active in bottomNavText colour,
        // disabled shows my_inactive in red.
        if (MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), u.a(8545))) {
            balanceStatus.setText(R.string.my_active);
            balanceStatus.setTextColor(getResources().getColor(R.color.bottomNavText));
        } else {
            balanceStatus.setText(R.string.my_inactive);
            balanceStatus.setTextColor(getResources().getColor(R.color.red));
        }

        if(MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), u.a(8546))) {
            softtokenStatus.setText(R.string.my_active);
            softtokenStatus.setTextColor(getResources().getColor( R.color.bottomNavText ));
        }else {
            softtokenStatus.setText(R.string.my_inactive);
            softtokenStatus.setTextColor(getResources().getColor( R.color.red ));
        }

        // Unlike the other rows, this label's text comes from u.a strings rather than string
        // resources.
        if(MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), u.a(8547))) {
            softTokenSettingStatus.setText(u.a(8548));
            softTokenSettingStatus.setTextColor(getResources().getColor( R.color.bottomNavText ));
        }else {
            softTokenSettingStatus.setText(u.a(8549));
            softTokenSettingStatus.setTextColor(getResources().getColor( R.color.red ));
        }

        if (MySharedPreferences.isTouchIdConfig(getActivity().getApplicationContext())) {
            touchIDStatus.setText(R.string.my_active);
            touchIDStatus.setTextColor(getResources().getColor(R.color.bottomNavText));

        } else {
            touchIDStatus.setText(R.string.my_inactive);
            touchIDStatus.setTextColor(getResources().getColor(R.color.red));
        }

        // An active video setting also hides the notification icon. When it is inactive the icon
        // keeps whatever visibility the layout gave it.
        if (MySharedPreferences.isVideoConfig(getActivity().getApplicationContext())) {
            videoStatus.setText(R.string.my_active);
            videoStatus.setTextColor(getResources().getColor(R.color.bottomNavText));
            notiImg.setVisibility(View.GONE);
        } else {
            videoStatus.setText(R.string.my_inactive);
            videoStatus.setTextColor(getResources().getColor(R.color.red));
        }

        if (MySharedPreferences.isInboxConfig(getActivity().getApplicationContext())) {
            inboxStatus.setText(R.string.my_active);
            inboxStatus.setTextColor(getResources().getColor(R.color.bottomNavText));
        } else {
            inboxStatus.setText(R.string.my_inactive);
            inboxStatus.setTextColor(getResources().getColor(R.color.red));
        }

        if (MySharedPreferences.isPromotionBannerConfig(getActivity().getApplicationContext())) {
            promotionStatus.setText(R.string.my_active);
            promotionStatus.setTextColor(getResources().getColor(R.color.bottomNavText));
        } else {
            promotionStatus.setText(R.string.my_inactive);
            promotionStatus.setTextColor(getResources().getColor(R.color.red));
        }

        // Runs after the login check, so a LOCKED soft-token state or the static fallback flag
        // hides the row even for a logged-in user.
        if (SoftTokenAPI.LOCKED.equals(MySharedPreferences.getSoftTokenParams(getActivity().getApplicationContext(), u.a(8550))) || WSService.isSTFallBackToOTP) {
            softTokenFrame.setVisibility(View.GONE);
        }

        // The fingerprint check runs only when the Samsung check returns false. The empty branch
        // means supported devices keep the layout's visibility.
        if (supportSamsungTouchID() || FingerprintManagerUtil.canAuthenticate()) {

        } else {
            //TouchID not supported
            if (softTokenFrame.getVisibility() != View.VISIBLE) {
                // Hides the advanced status text, not softTokenAdvancedFrame, and only when the
                // soft-token row is not visible at this point.
                advancedStatus.setVisibility(View.GONE);
            }

            // Without biometric support the touch ID row is removed entirely.
            touchID.setVisibility(View.GONE);

        }

        return view;
    }

    @Override
    public void onClick(View v) {
        // Bundle keys and values are fetched fresh from u.a on every click and shared by the login
        // and settings branches below.
        String promotionKey = u.a(8528);
        String typeKey = u.a(8531);
        String webdomain = u.a(8529);
        String fromDrawerMenu = u.a(8530);

        String BalSettings = u.a(8527);
        String promotionSettings = u.a(8532);
        String balanceSettings = u.a(8543);

        switch (v.getId()) {
            case R.id.btnMenuDrawer:
                ((BaseActivity) getActivity()).toggleSlidingMenu();
                break;

            case R.id.touch_id:
                // The listener only logs, and navigation below does not wait for the profile to
                // complete.
                TMXProfileCompleteListener tmxProfileCompleteListener = new TMXProfileCompleteListener() {
                    @Override
                    public void profileComplete() {
                        Log.d(u.a(33181), u.a(33182));
                    }
                };

                TMXUtils.tmxProfile(tmxProfileCompleteListener);

                Touch_Id_Setting_Fragment mTouchIdSettingFragment = new Touch_Id_Setting_Fragment();
                // The null check guards against a detached fragment. Several other branches cast
                // getActivity without this check.
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).navigateToFragment(mTouchIdSettingFragment, false);
                }
                break;

            case R.id.video_call:
                VideoConfigFragment mVideoConfigFragment = new VideoConfigFragment();
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).navigateToFragment(mVideoConfigFragment, false);
                }
                break;

            // The inbox row opens PromotionConfigFragment.
            case R.id.inbox:
                PromotionConfigFragment promotionConfigFragment = new PromotionConfigFragment();
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).navigateToFragment(promotionConfigFragment, false);
                }
                break;

            case R.id.btnReviewPayEdit:
                ProfileFragment profileFragment = new ProfileFragment();
                ((BaseActivity) getActivity()).navigateToFragment(profileFragment, false);
                break;

            // Starts a TMX profile, then routes by login state. Logged-in users go to
            // BalanceSettingFragment with the balance type. Others go to LoginFragment with the
            // same type plus drawer-menu, web-domain and promotion arguments.
            case R.id.balance:
                TMXProfileCompleteListener tmxProfileBalanceListener = new TMXProfileCompleteListener() {
                    @Override
                    public void profileComplete() {
                        Log.d(u.a(33164), u.a(33165));
                    }
                };

                TMXUtils.tmxProfile(tmxProfileBalanceListener);

                if (((BaseActivity) getActivity()).isLoggedIn()) {

                    Fragment balanceFragment = new BalanceSettingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(typeKey, balanceSettings);
                    balanceFragment.setArguments(bundle);

                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).navigateToFragment(balanceFragment, false);
                    }

                } else {
                    LoginFragment mLoginFragment = new LoginFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(typeKey, balanceSettings);
                    bundle.putBoolean(fromDrawerMenu, true);
                    bundle.putString(webdomain, BalSettings);
                    bundle.putString(promotionKey, u.a(8544));
                    mLoginFragment.setArguments(bundle);
                    ((BaseActivity) getActivity()).navigateToFragment(mLoginFragment, false);
                }

                break;


            case R.id.promotion:
                TMXProfileCompleteListener tmxProfilePromotionListener = new TMXProfileCompleteListener() {
                    @Override
                    public void profileComplete() {
                        Log.d(u.a(33150), u.a(33151));
                    }
                };

                TMXUtils.tmxProfile(tmxProfilePromotionListener);

                // The promotion row first needs a lock PIN. Without one, only the passcode dialog
                // is shown and no navigation happens.
                if(((BaseActivity) getActivity()).isHasLockPin()) {
                    if (((BaseActivity) getActivity()).isLoggedIn()) {

                        Fragment balanceFragment = new BalanceSettingFragment();
                        Bundle bundle = new Bundle();
                        // Mirrors the balance branch but passes promotionSettings as the type, and
                        // the login variant below passes u.a(8533) as the promotion value.
                        bundle.putString(typeKey, promotionSettings);
                        balanceFragment.setArguments(bundle);

                        if (getActivity() != null) {
                            ((BaseActivity) getActivity()).navigateToFragment(balanceFragment, false);
                        }

                    } else {
                        LoginFragment mLoginFragment = new LoginFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(typeKey, promotionSettings);
                        bundle.putBoolean(fromDrawerMenu, true);
                        bundle.putString(webdomain, BalSettings);
                        bundle.putString(promotionKey, u.a(8533));
                        mLoginFragment.setArguments(bundle);
                        ((BaseActivity) getActivity()).navigateToFragment(mLoginFragment, false);
                    }
                } else {
                    showDialogForPasscode(getActivity(), getResources().getString(R.string.my_validation_change_show_promotion));
                }

                break;

            case R.id.btnClearData:

                // For a logged-in user, the progress dialog is shown first and then
                // SettingsPreferencesLoader runs on a new thread with this fragment.
                if (((BaseActivity) getActivity()).isLoggedIn()) {
                    showProgressDialog(getResources().getString(R.string.loading));

                    Runnable r = new SettingsPreferencesLoader(SettingsFragment.this);
                    new Thread(r).start();

                } else {
                    // Sets a static flag before navigating, so it stays set after this fragment is
                    // gone.
                    NotificationHelper.isLoginFromSettings = true;
                    String loginType = u.a(8540);

                    // The feature flag decides which login arguments are sent. Both variants call
                    // navigateToFragment with true, where the other rows pass false.
                    if (MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), u.a(8539))) {
                        LoginFragment mLoginFragment = new LoginFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(typeKey, loginType);
                        bundle.putBoolean(fromDrawerMenu, true);
                        bundle.putString(webdomain, u.a(8541));
                        mLoginFragment.setArguments(bundle);
                        ((BaseActivity) getActivity()).navigateToFragment(mLoginFragment, true);
                    } else {
                        LoginFragment mLoginFragment = new LoginFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(typeKey, loginType);
                        bundle.putString(promotionKey, u.a(8542));
                        mLoginFragment.setArguments(bundle);
                        ((BaseActivity) getActivity()).navigateToFragment(mLoginFragment, true);
                    }
                }

                break;

            case R.id.softTokenSetting:
                SoftTokenSettingFragment softTokenSettingFragment = new SoftTokenSettingFragment();
                ((BaseActivity) getActivity()).navigateToFragment(softTokenSettingFragment, false);
                break;

            case R.id.softTokenAdvance:
                // Request parameters are a LinkedHashMap built from four u.a strings and sent
                // along with the call below.
                LinkedHashMap params = StringBuilderFactory.linkedMapOf(u.a(8534), u.a(8535), u.a(8536), u.a(8537));

                showProgressDialog(getResources().getString(R.string.loading));


                // Asynchronous web-service call named by u.a(8538). Both callbacks hide the
                // progress dialog before doing anything else.
                WSServiceFactory.getInstance().callMethod(u.a(8538), getActivity(), new OnResponseListener() {
                    @Override
                    public void onResult(Object obj) {
                        hideProgressDialog();

                        // A null result or a detached fragment ends the callback once the progress
                        // dialog is hidden.
                        if (obj != null && getActivity() != null) {
                            SsoTokenVO ssoTokenVO = (SsoTokenVO) obj;
                            // The first token's value is the access token. A null or empty value
                            // shows the try-again alert instead of opening the page, as does an
                            // empty or missing token list.
                            String accessToken = (ssoTokenVO.tokens == null || ssoTokenVO.tokens.isEmpty()) ? null : ssoTokenVO.tokens.get(0).value;
                            if (u.a(33127) == accessToken || null == accessToken || accessToken.length() == 0) {
                                showAlertDialogWithParam(getString(R.string.my_try_again_later));
                            } else {
                                String actionCode = u.a(33130);
                                String transferMode = ssoTokenVO.transferMode;
                                // A blank transferMode falls back to the stored lock-PIN
                                // parameter. Boolean.parseBoolean gives true only for "true" in
                                // any case, so "TRUE" sets the u.a(33129) mode, while null or
                                // "yes" leaves it blank. When set, the mode is also written back
                                // into ssoTokenVO.
                                if (StringUtil.isBlank(transferMode)) {
                                    String lockpdPin = MySharedPreferences.getSoftTokenParams(getActivity().getApplicationContext(), u.a(33128));
                                    boolean isLockPinOn = Boolean.parseBoolean(lockpdPin);
                                    if (isLockPinOn) {
                                        transferMode = u.a(33129);
                                        ssoTokenVO.transferMode = transferMode;
                                    }
                                }
                                RPPWebFragment wf = new RPPWebFragment();
                                Bundle b = new Bundle();
                                // The URL is built from the token, the action code and the
                                // transfer mode, which can still be blank here.
                                String url = Utils.getSSONADUrl(accessToken, actionCode, transferMode);
                                b.putString(u.a(33131), url);
                                b.putString(u.a(33132), u.a(33133));
                                wf.setArguments(b);
                                ((BaseActivity) getActivity()).navigateToFragment(wf);
                            }
                        }

                    }

                    @Override
                    public void onFailed(WSServiceError error) {
                        hideProgressDialog();
                        // Failures go to the overload that takes the WSServiceError itself.
                        showAlertDialogWithParam(error);
                    }
                }, params);
                break;
        }

    }

    /**
     * Shows a non-cancelable message dialog. OK dismisses it and starts LoginFragment with the
     * boolean argument u.a(33051) set to true; cancel only dismisses it.
     */
    public void showDialogForBalances(Activity activity, String msg) {

        //Declaring the dialog class to use for this method
        final Dialog loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.dialog);
        TextView dialogMsg = (TextView) loadingDialog.findViewById(R.id.dialogMessage);
        String title = msg;
        dialogMsg.setText(title);
        //Pressing the okay button
        Button okButton = (Button) loadingDialog.findViewById(R.id.btnOK);
        Button cancelButton = (Button) loadingDialog.findViewById(R.id.btncancel);

        loadingDialog.show();

        // The listeners are attached after show(), which works because clicks are dispatched later
        // on the same UI thread.
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
                Fragment balancefrag = new LoginFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean(u.a(33051), true);
                balancefrag.setArguments(bundle);
                ((BaseActivity) getActivity()).startFragment(balancefrag, true);

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();

            }
        });
    }

    /**
     * Shows a non-cancelable passcode message, so the back key does not close it and only the OK
     * button dismisses it. The promotion row uses it when no lock PIN is set.
     */
    public void showDialogForPasscode(Activity activity, String msg) {

        //Declaring the dialog class to use for this method
        final Dialog loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.dialog_passcode);
        TextView dialogMsg = (TextView) loadingDialog.findViewById(R.id.passcodeMessage);
        String title = msg;
        dialogMsg.setText(title);
        //Pressing the okay button
        loadingDialog.show();

        Button okButton = (Button) loadingDialog.findViewById(R.id.btnPasscodeOK);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();


            }
        });

    }

    /**
     * Uses the activity's Samsung_Touch when it has one and it supports the feature. If the
     * activity has none, a local instance is created and checked, but it is not stored, so each
     * such call creates a new one. An existing instance without support returns false without
     * building a new one.
     */
    public boolean supportSamsungTouchID() {

        Samsung_Touch samsung_touch = ((BaseActivity) getActivity()).getSamsung_touch();

        if (samsung_touch != null && samsung_touch.checkSamsungPassSupport()) {
            return true;
        } else if (samsung_touch == null) {
            samsung_touch = new Samsung_Touch(getActivity());
            if (samsung_touch.checkSamsungPassSupport())
                return true;
            else
                return false;
        } else {
            return false;
        }
    }


}
