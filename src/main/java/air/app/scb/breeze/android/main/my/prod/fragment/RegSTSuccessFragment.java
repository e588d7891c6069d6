/*
 * Shows the screen that follows a successful soft-token registration and routes the user onward
 * when the continue button is pressed. onCreate may re-register the push device token with the
 * service. onCreateView inflates the layout, marks the activity as logged in and wires the button.
 * The first press goes through onContinueClicked: for one manufacturer below Android Q it sets
 * legacyDeviceFlow and shows a yes/no dialog, and otherwise it routes straight on. Routing opens
 * the inbox when the activity's showInboxSlider flag is set, clearing the flag, and otherwise
 * calls navigateNext, which checks a login-from-settings flag and the stored inbox preferences.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.view.MyDialog;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedHashMap;

import org.jsoup.helper.StringUtil;

import strings.StringDecoder;

import unnamed.RegSTSuccessNavigator;
import unnamed.RegSuccessYesClickListener;
import unnamed.NoClickDialogListener;
import unnamed.RegisterSoftTokenResponseListener;
import unnamed.StringBuilderFactory;
import unnamed.SsoTokenListener;

public class RegSTSuccessFragment extends BaseFragment {

    public static final String TAG = null;
    
    /**
     * Set in onContinueClicked on the older-device dialog path. Once true, later button presses
     * route directly and do not show the dialog again. onCreate resets it to false.
     */
    public boolean legacyDeviceFlow;

    static {
        // Runs once when the class is loaded, before any method of this class.
        StringDecoder.bindStrings(RegSTSuccessFragment.class, 1873);
    }

    /**
     * Static route into navigateNext, used by onContinueClicked when no dialog is needed.
     */
    public static void continueNavigation(final RegSTSuccessFragment fragment, Activity activity) {
        fragment.navigateNext(activity);
    }

    /**
     * Replaces the current screen with InboxFragment and passes it a single string argument. Both
     * callers clear showInboxSlider first, so each setting of the flag opens the inbox once.
     */
    public final void openInboxFragment() {

        InboxFragment fragment = new InboxFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(3447), StringDecoder.decode(3448));
        fragment.setArguments(bundle);
        mBaseActivity.navigateToFragment(fragment);

    }

    /**
     * Handles a continue press while legacyDeviceFlow is false. The dialog appears only when the
     * manufacturer matches one decoded name and SDK_INT is below Q (29). A device of that brand on
     * API 28 gets the dialog. The same brand on API 29, or any other brand, goes straight to the
     * inbox or to navigateNext. The yes and no listeners each receive the fragment and the dialog.
     */
    public static void onContinueClicked(final RegSTSuccessFragment fragment) {
        String deviceInfo = StringDecoder.decode(3434) + Build.MANUFACTURER;
        BreezeLog.d(StringDecoder.decode(3435), deviceInfo);

        MyDialog dialog = new MyDialog(fragment.mBaseActivity, R.style.dialog);
        dialog.setTitleStr(StringDecoder.decode(3436));
        dialog.setMessageStr(StringDecoder.decode(3437));

        String brand = Build.MANUFACTURER;

        if(brand.equalsIgnoreCase(StringDecoder.decode(3438))) {

        }

        if(brand.equalsIgnoreCase(StringDecoder.decode(3439))
                && (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)) {
            fragment.legacyDeviceFlow = true;
            dialog.setOnYesOnclickListener(StringDecoder.decode(3440), new RegSuccessYesClickListener(fragment, dialog));
            dialog.setOnNoOnclickListener(StringDecoder.decode(3441), new NoClickDialogListener(fragment, dialog));
            dialog.show();
        } else {
            // showInboxSlider is consumed here. Clearing it before opening the inbox means a later
            // press falls through to continueNavigation.
            if (fragment.mBaseActivity != null && fragment.mBaseActivity.showInboxSlider) {
                fragment.mBaseActivity.showInboxSlider = false;
                fragment.openInboxFragment();
            } else {
                continueNavigation(fragment, fragment.mBaseActivity);
            }
        }
    }

    /**
     * Builds an ordered map of two fixed key/value pairs and calls a service method behind a
     * progress dialog that uses proc_msg. SsoTokenListener, built with this fragment and activity,
     * handles the response.
     */
    public static void submitRegistration(final RegSTSuccessFragment fragment, final BaseActivity activity) {
        LinkedHashMap paramMap = StringBuilderFactory.linkedMapOf(StringDecoder.decode(3442), StringDecoder.decode(3443), StringDecoder.decode(3444), StringDecoder.decode(3445));
        StringBuilderFactory.serviceWithProgress(activity, R.string.proc_msg).callMethod(StringDecoder.decode(3446), activity, new SsoTokenListener(fragment, activity), paramMap);
    }

    /**
     * Chooses the next screen. A pending login-from-settings flag wins: it is cleared and
     * InboxSettingFragment is shown. Otherwise, when the inbox is configured,
     * RegSTSuccessNavigator runs on the UI thread. When the inbox is not configured and a stored
     * boolean is false, the touch-ID flag picks either the overview or the inbox slider. The
     * remaining case, inbox not configured with that boolean true, also runs
     * RegSTSuccessNavigator. The activity is cast to BaseActivity, so callers must pass one.
     */
    public final void navigateNext(Activity activity) {

        if(NotificationHelper.isLoginFromSettings) {
            NotificationHelper.isLoginFromSettings = false;
            InboxSettingFragment settingsFragment = new InboxSettingFragment();
            ((BaseActivity)activity).navigateToFragment(settingsFragment);
        } else {
            if(MySharedPreferences.isInboxConfig(activity.getApplicationContext())) {
                mBaseActivity.runOnUiThread(new RegSTSuccessNavigator(this));

            } else if ( !MySharedPreferences.isInboxConfig(activity.getApplicationContext())
                    && !MySharedPreferences.getBooleanBySharedPreferences(activity.getApplicationContext(),StringDecoder.decode(3449))) {
                if (SoftTokenUtil.getInstance().isEnableTouchID) {
                    ((BaseActivity)activity).createOverviewFragment(false, null);
                    // Cleared after use, so the overview route is taken only once for each time
                    // touch ID is enabled.
                    SoftTokenUtil.getInstance().isEnableTouchID = false;
                } else {
                    InboxSliderFragment inboxSlider = new InboxSliderFragment();
                    ((BaseActivity) activity).navigateToFragment(inboxSlider);
                }

            } else {
                mBaseActivity.runOnUiThread(new RegSTSuccessNavigator(this));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new instance starts with continue presses going through onContinueClicked.
        legacyDeviceFlow = false;

        String swipeTriggered = MySharedPreferences.getSoftTokenParams(mBaseActivity.getApplicationContext(), StringDecoder.decode(3450));
        String pushToken = MySharedPreferences.getSoftTokenParams(mBaseActivity.getApplicationContext(), StringDecoder.decode(3451));
        boolean isGreenPushEnable = MySharedPreferences.isFeatureEnabled(mBaseActivity.getApplicationContext(), StringDecoder.decode(3452));
        // Re-registers only when all of these hold: the service factory exists, the feature flag
        // is on, the stored swipe value parses as true, and the token is stale. Stale means the
        // API's token is blank, no token was stored, or the stored one differs from the API's
        // token or the push util's token. Boolean.parseBoolean returns false for null, so a
        // missing stored value skips the call.
        if (!(WSServiceFactory.getInstance() == null) && isGreenPushEnable && Boolean.parseBoolean(swipeTriggered) && (StringUtil.isBlank(SoftTokenAPI.deviceToken) || pushToken == null || !pushToken.equals(SoftTokenAPI.deviceToken)
                                               || !pushToken.equals(SoftTokenPushNotificationUtil.getDeviceToken()))) {
            WSServiceFactory.getInstance().callMethod(StringDecoder.decode(3453), getActivity(), new RegisterSoftTokenResponseListener(this), null);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        BreezeLog.i(StringDecoder.decode(3454), StringDecoder.decode(3455));
        View view = inflater.inflate(R.layout.fragment_st_reg_success, container, false);
        TextView continueTxt = ((TextView) view.findViewById(R.id.st_reg_success_txt));
        // The decoded text is HTML and is rendered through Html.fromHtml.
        continueTxt.setText(Html.fromHtml(StringDecoder.decode(3456)));

        TextView contact_info = ((TextView) view.findViewById(R.id.st_reg_success_support));
        // LinkMovementMethod makes any links in the support text respond to taps.
        contact_info.setMovementMethod(LinkMovementMethod.getInstance());

        Button btn = (Button) view.findViewById(R.id.btn_st_continue);
        // Marks the session as logged in as soon as the view is built, before any button press.
        if (mBaseActivity != null) {
            mBaseActivity.setLoggedIn(true);
        }

        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any exception thrown while routing is caught and logged with two fixed strings.
                // The exception itself is not logged, and the user stays on this screen.
                try {

                    if(legacyDeviceFlow) {

                        if (mBaseActivity != null && mBaseActivity.showInboxSlider) {
                            mBaseActivity.showInboxSlider = false;
                            openInboxFragment();
                        } else {
                            navigateNext(mBaseActivity);
                        }
                    } else {
                        onContinueClicked(RegSTSuccessFragment.this);
                    }
                } catch (Exception e) {
                    BreezeLog.d(StringDecoder.decode(26270), StringDecoder.decode(26271));
                }
            }
        });

        return view;
    }
}
