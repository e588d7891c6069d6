/*
 * Runs a settings screen that switches one feature on or off, with the feature chosen by a name
 * passed in the fragment arguments. onCreateView must run first, because every other method reads
 * the featureName, labels and views it sets up. Turning the feature off clears its stored
 * selection and status, and it wipes stored registration values once nothing else is enabled.
 * Turning it on leads through a warning dialog or a two-factor token check, then a terms dialog,
 * then device registration through LiteLoginClient. Server error codes turn into dialogs or into
 * an OTP fragment whose code returns through onVerify, and a successful registration stores its id
 * and then requests a device token.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.BalanceSettingListAdapter;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.ErrorMessageConverter;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.ObscuredSharedPreferences;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.auth0.android.jwt.JWT;
import com.welnozo.breeze.mobile2.DeviceRegisterCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.listener.OTPVerifyCallback;
import com.welnozo.breeze.mobile2.listener.OTPVerifyListener;
import com.welnozo.breeze.mobile2.model.Account;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationVO;
import com.welnozo.breeze.service.WSServiceFactory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.net.ssl.SSLException;

import unnamed.StringBuilderFactory;
import unnamed.ErrorDismissListener;
import unnamed.BalanceSettingTokenCallback;
import unnamed.BalanceSettingResponseListener;
import unnamed.AccountFilterCallback;
import unnamed.ConsolidatedCallback;
import unnamed.BalanceSettingRegisterCallback;

import ObfuscatedStrings.StringDecoder;

/**
 * Implements OTPVerifyListener so that the LiteLoginOTPFragment opened in handleLoginError can
 * hand its entered code back to onVerify. The static helpers take the fragment as a parameter and
 * reach its fields and dialogs through it.
 */
public class BalanceSettingFragment extends BaseFragment implements OTPVerifyListener {

    public ListView listView;
    /**
     * Keys are a feature name followed by a suffix, as looked up in onCreateView and
     * displayWarningMessage; a key with no entry gives null, which a TextView shows as empty text.
     */
    public HashMap<String, String> labels = new HashMap<>();
    public BalanceSettingListAdapter adapter;
    public Switch toggleSwitch;
    public View rootView;
    public String featureName;
    /**
     * Only applyFeatureState writes this, and onCreateView calls it before returning, so the
     * switch listener sees a value set from stored status.
     */
    public Boolean featureEnabled;
    public List<Account> accounts;
    /**
     * Passed as the dismiss listener for two of the server error alerts in handleLoginError, so
     * that closing those alerts leaves this screen.
     */
    public View.OnClickListener returnToSettingsListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Hands the stored token back to the client before leaving, so the session does not
            // keep whatever token this screen's flow put in place.
            restoreSavedToken(BalanceSettingFragment.this);
            // A Handler built with no arguments posts to the current thread's looper, so the
            // navigation runs 400 ms later and after this click handler has returned.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    SettingsFragment settingsFragment = new SettingsFragment();
                    ((BaseActivity)getActivity()).navigateToFragment(settingsFragment, true);
                }
            }, 400);
        }
    };

    /**
     * Returns false every time; the move to SettingsFragment happens only through the runnable
     * posted 400 ms later.
     */
    @Override
    public boolean onBackPressed() {
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                SettingsFragment settingsFragment = new SettingsFragment();
                ((BaseActivity)getActivity()).navigateToFragment(settingsFragment, true);
            }
        }, 400);

        return false;
    }

    /**
     * Builds the label table, inflates the layout, wires the listeners, then syncs the switch and
     * list with stored status by calling applyFeatureState.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Eight entries. Two take text from string resources (the balance and adhoc warnings), and
        // the first and third keys map to the same value.
        labels.put(StringDecoder.decode(44356), StringDecoder.decode(44357));
        labels.put(StringDecoder.decode(44358), StringDecoder.decode(44359));
        labels.put(StringDecoder.decode(44360), StringDecoder.decode(44357));
        labels.put(StringDecoder.decode(44361), StringDecoder.decode(44362));
        labels.put(StringDecoder.decode(44363), getResources().getString(R.string.str_balance_check_warning));
        labels.put(StringDecoder.decode(44364), getResources().getString(R.string.str_adhoc_check_warning));
        labels.put(StringDecoder.decode(44365), StringDecoder.decode(44366));
        labels.put(StringDecoder.decode(44367), StringDecoder.decode(44368));
        featureName = getArguments().getString(StringDecoder.decode(44369));

        // Inflating with a null parent means the root's layout params are not resolved against a
        // container.
        rootView = inflater.inflate(R.layout.screen_balance_setting, null);

        BaseActivity activity = (BaseActivity) getActivity();
        activity.hideTitle();

        listView = (ListView)rootView.findViewById(R.id.zebalanceList);
        toggleSwitch = (Switch)rootView.findViewById(R.id.toggleSwitch);
        TextView headerMessageLabel = (TextView)rootView.findViewById(R.id.headerMessageLabel);
        TextView headerConsentLabel = (TextView)rootView.findViewById(R.id.headerConsentLabel);
        TextView enabledLabel = (TextView)rootView.findViewById(R.id.enabledLabel);
        TextView tncLabel = (TextView)rootView.findViewById(R.id.tnc);
        IconView menuButton = (IconView)rootView.findViewById(R.id.titleMenuButtonIcon);
        TextView tacButton = (TextView)rootView.findViewById(R.id.termsNConditionLabel);

        // Each header label is looked up as featureName plus a fixed suffix, so a feature name
        // with no matching keys leaves these labels empty.
        headerMessageLabel.setText(labels.get(featureName+ StringDecoder.decode(44370)));
        headerConsentLabel.setText(labels.get(featureName+ StringDecoder.decode(44371)));
        enabledLabel.setText(labels.get(featureName+ StringDecoder.decode(44372)));

        // Only two feature names get a terms text; any other name keeps the text from the layout.
        if(featureName.equals(StringDecoder.decode(44373))){
            tncLabel.setText(getResources().getString(R.string.terms_condition_balance));
        }
        else if(featureName.equals(StringDecoder.decode(44374))){
            tncLabel.setText(getResources().getString(R.string.terms_condition_adhoc));
        }

        menuButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                activity.toggleSlidingMenu();
            }
        });

        tacButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayTermsAndConditions(true);
            }
        });

        // Stores SoftTokenAPI.userEbid only when the user is logged in and nothing is stored yet,
        // so an existing value is never overwritten here.
        if(mBaseActivity.isLoggedIn()){
            if(MySharedPreferences.getStringBySharedPreferences(mBaseActivity.getApplicationContext(), StringDecoder.decode(44375))==null){
                MySharedPreferences.putStringBySharedPreferences(mBaseActivity.getApplicationContext(), StringDecoder.decode(44375), SoftTokenAPI.userEbid);
            }
        }

        // Branches on featureEnabled, which was last set from stored status and not from the
        // switch's own checked state.
        toggleSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(featureEnabled){
                    // Clears the saved selection under featureName plus suffix, stores the status
                    // as off, and then re-reads the stored status, so the switch and list match
                    // what was persisted.
                    MySharedPreferences.clearSelection(featureName+StringDecoder.decode(22815), getActivity().getApplicationContext());
                    MySharedPreferences.setFeatureStatus(getActivity().getApplicationContext(), featureName, false);
                    listView.setVisibility(View.GONE);
                    applyFeatureState(MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), featureName));

                    // clear the stored registration once no feature remains enabled
                    Boolean isFirstFeatureEnabled = MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), StringDecoder.decode(22813));
                    Boolean isSecondFeatureEnabled = MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), StringDecoder.decode(22814));
                    Boolean isThirdFeatureEnabled = MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), StringDecoder.decode(22816));
                    Boolean isInboxEnabled = MySharedPreferences.isInboxConfig(getActivity().getApplicationContext());

                    // Inbox config counts as well, so the registration id, the feature user id and
                    // the third preference are nulled only when all three feature flags and inbox
                    // are off.
                    if(!isFirstFeatureEnabled && !isSecondFeatureEnabled && !isThirdFeatureEnabled && !isInboxEnabled){
                        MySharedPreferences.saveRegistrationID(getActivity().getApplicationContext(), StringDecoder.decode(22817), null);
                        MySharedPreferences.saveFeatureUserID(getActivity().getApplicationContext(), null);
                        MySharedPreferences.putStringBySharedPreferences(getActivity().getApplicationContext(), StringDecoder.decode(22818), null);
                    }
                }
                else{
                    // The first feature name always goes through the warning dialog, and so does
                    // the second name when the activity has no lock PIN. The second name with a
                    // lock PIN skips the warning. A name matching neither gets no action here.
                    if(StringDecoder.decode(22813).equals(featureName) ||(StringDecoder.decode(22814).equals(featureName) && !activity.isHasLockPin())){
                        displayWarningMessage();
                    }
                    else if(StringDecoder.decode(22814).equals(featureName) && activity.isHasLockPin()){
                        // When logged in, the two-factor token is checked at once; when not, the
                        // user is sent to login with the feature name and a login type in the
                        // bundle.
                        if(activity.isLoggedIn()){
                            checkTwoFAToken(BalanceSettingFragment.this);
                        }
                        else{
                            LoginFragment loginFragment = new LoginFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(StringDecoder.decode(22819), true);
                            bundle.putString(StringDecoder.decode(22820), featureName);
                            String loginType = null;
                            // In this branch featureName already equals the second name, so only
                            // the else-if below sets loginType.
                            if(StringDecoder.decode(22813).equals(featureName)){
                                loginType = StringDecoder.decode(22821);
                            }
                            else if(StringDecoder.decode(22814).equals(featureName)){
                                loginType = StringDecoder.decode(22822);
                            }
                            bundle.putString(StringDecoder.decode(22823), loginType);
                            loginFragment.setArguments(bundle);
                            ((BaseActivity)getActivity()).navigateToFragment(loginFragment);
                        }
                    }
                }
            }
        });

        // Runs the initial sync; when the feature is stored as enabled, this also starts the
        // account list request.
        applyFeatureState(MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), featureName));

        return rootView;
    }

    /**
     * With a stored two-factor token, the method parses it as a JWT. An expired token leads to an
     * OTP-backed service call, but only while a separate feature flag is enabled; otherwise
     * nothing happens. An unexpired token is made the client's access token and the terms dialog
     * opens in consent mode. With no token at all, a service call goes out and
     * ConsolidatedCallback receives the result.
     */
    public static void checkTwoFAToken(BalanceSettingFragment settingsFragment) {
        if(LiteLoginClient.twoFAToken != null) {
            JWT jwt = new JWT(LiteLoginClient.twoFAToken.getAccessToken());
            if (SoftTokenUtil.getInstance().isTwoFAExpired(jwt, settingsFragment.getActivity())) {
                if (MySharedPreferences.isFeatureEnabled(settingsFragment.getActivity().getApplication(), StringDecoder.decode(44344))) {
                    settingsFragment.showProgressDialog(settingsFragment.getResources().getString(R.string.in_progress_text));
                    LinkedHashMap<String, Object> serviceMap = new LinkedHashMap<String, Object>();
                    // Starts from a default value and is replaced only if the soft-token plugin
                    // returns a stored value without throwing.
                    String pin = StringDecoder.decode(44345);
                    OTPEntity otpEntity;

                    try {
                        pin = MySoftTokenPlugin.getInstance().getString(settingsFragment.mBaseActivity.getApplicationContext(), StringDecoder.decode(44346));
                    } catch (SoftTokenException e) {
                        // keep the default pin
                    } finally {
                        // Runs in finally, so an OTP is generated whether or not reading the pin
                        // failed. A failed generation leaves an empty OTPEntity, so the request
                        // still goes out.
                        try {
                            otpEntity = MySoftTokenPlugin.getInstance().generateOTP(pin, settingsFragment.mBaseActivity.getApplicationContext());
                        } catch (SoftTokenException e) {
                            otpEntity = new OTPEntity();
                        }
                    }
                    // The same serviceMap goes to putOtpParams, to the factory and to callMethod.
                    // BalanceSettingResponseListener holds the fragment to handle the response.
                    StringBuilderFactory.createServiceFactory(StringBuilderFactory.putOtpParams(otpEntity, serviceMap, StringDecoder.decode(44347), StringDecoder.decode(44348)), serviceMap, StringDecoder.decode(44349)).callMethod(StringDecoder.decode(44350), settingsFragment.getActivity(), new BalanceSettingResponseListener(settingsFragment), serviceMap);
                }
            } else {
                // Promotes the two-factor access and refresh tokens into the client. Passing false
                // opens the terms dialog with a decline button, and its accept button calls
                // registerDevice.
                LiteLoginClient.getInstance().setAccessToken(LiteLoginClient.twoFAToken.getAccessToken(), LiteLoginClient.twoFAToken.getRefreshToken());
                settingsFragment.displayTermsAndConditions(false);
            }
        }
        else{
            // The progress dialog opened here is not hidden in this method, so hiding it is left
            // to the callback.
            settingsFragment.showProgressDialog(settingsFragment.getResources().getString(R.string.in_progress_text));
            WSServiceFactory.getInstance().callMethod(StringDecoder.decode(44351), settingsFragment.getActivity(), new ConsolidatedCallback(settingsFragment), null);
        }
    }

    /**
     * Stores the state and sets the switch. When enabled, it shows the list, loads the saved
     * selection under featureName plus suffix, opens a progress dialog and fetches accounts.
     * AccountFilterCallback gets that selection along with the fragment.
     */
    public final void applyFeatureState(boolean state) {
        this.featureEnabled = state;
        if (this.featureEnabled) {
            toggleSwitch.setChecked(true);
            listView.setVisibility(View.VISIBLE);
            List<String> list = MySharedPreferences.getSelectedItems(StringBuilderFactory.appendKey(new StringBuilder(), this.featureName, StringDecoder.decode(44355)), getActivity().getApplicationContext());
            showProgressDialog(getResources().getString(R.string.in_progress_text));

            // Wraps the default shared preferences in the same way restoreSavedToken does, and the
            // account list request reads from that wrapper.
            ObscuredSharedPreferences oSP = new ObscuredSharedPreferences(getActivity().getApplicationContext(), PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()));
            LiteLoginClient.getInstance().getAccountList(oSP, new AccountFilterCallback(this, list));
        } else {
            toggleSwitch.setChecked(false);
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the fragment has no activity; otherwise it builds the dialog on the UI
     * thread. With true, the dialog is read-only, shows only the accept button and relabels it.
     * With false, it is a consent dialog whose accept button registers the device and whose
     * decline button backs out.
     */
    public void displayTermsAndConditions(final boolean isTermAndCondition) {

        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {

                    // The arguments must hold this key, because equals is called on the value; it
                    // picks which page and title are shown.
                    final String otpType = getArguments().getString(StringDecoder.decode(22767));
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Not cancelable, so only the accept and decline buttons close it.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.popup_term_condition_dynamic_layout);

                    Window window = dialog.getWindow();
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    window.setGravity(Gravity.CENTER);
                    WindowManager.LayoutParams wlmp = window.getAttributes();
                    // Width and height set to MATCH_PARENT, together with zero decor padding, make
                    // the dialog fill the window.
                    wlmp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wlmp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    window.setAttributes(wlmp);

                    TextView titleTNC = (TextView) dialog.findViewById(R.id.titleTNC);
                    WebView contentTNC = (WebView) dialog.findViewById(R.id.contentTNC);

                    // JavaScript is enabled before either page loads.
                    contentTNC.getSettings().setJavaScriptEnabled(true);

                    if (otpType.equals(StringDecoder.decode(22768))) {
                        contentTNC.loadUrl(StringDecoder.decode(22769));
                        titleTNC.setText(StringDecoder.decode(22770));
                    } else {
                        contentTNC.loadUrl(StringDecoder.decode(22771));
                        titleTNC.setText(StringDecoder.decode(22772));
                    }

                    final Button acceptButton = (Button) dialog.findViewById(R.id.btnYes);
                    final Button declineButton = (Button) dialog.findViewById(R.id.btnNo);
                    if (isTermAndCondition) {
                        declineButton.setVisibility(View.GONE);
                        acceptButton.setText(StringDecoder.decode(22773));
                    } else {
                        declineButton.setVisibility(View.VISIBLE);
                    }
                    // Enabled every time the dialog is built. In consent mode the first tap
                    // disables it, so one dialog cannot start two registrations.
                    acceptButton.setEnabled(true);
                    dialog.show();

                    acceptButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            if (isTermAndCondition) {
                                dialog.dismiss();
                            } else {
                                acceptButton.setEnabled(false);
                                dialog.dismiss();

                                // Registration uses a fixed auth method string, and its result
                                // goes to BalanceSettingRegisterCallback inside registerDevice.
                                registerDevice(BalanceSettingFragment.this, StringDecoder.decode(25372));
                            }
                        }
                    });

                    declineButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            dialog.dismiss();
                            // Declining restores the saved token. A logged-out user goes to
                            // MainHomeFragment; a logged-in user stays here with the switch
                            // unchecked.
                            restoreSavedToken(BalanceSettingFragment.this);
                            if(!((BaseActivity) getActivity()).isLoggedIn()){

                                MainHomeFragment fg = new MainHomeFragment();
                                ((BaseActivity) getActivity()).navigateToFragment(fg, true);
                            }
                            else{
                                toggleSwitch.setChecked(false);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * The device id and BalanceSettingTokenCallback go to the client; the callback receives the token.
     */
    public static void requestDeviceToken(final BalanceSettingFragment context) {
        // Called from onVerify after a registration succeeds; the device id is read from
        // Settings.Secure under a key from StringDecoder.
        String androidId = Settings.Secure.getString(context.getContext().getContentResolver(), StringDecoder.decode(44325));
        LiteLoginClient.getInstance().getDeviceToken(androidId, new BalanceSettingTokenCallback(context));
    }

    /**
     * Wraps the default preferences in ObscuredSharedPreferences and passes them to restoreToken.
     * It is used by every decline or back-out path and by returnToSettingsListener.
     */
    public static void restoreSavedToken(final BalanceSettingFragment context) {
        ObscuredSharedPreferences obscuredSharedPreferences = new ObscuredSharedPreferences(context.getActivity().getApplicationContext(), PreferenceManager.getDefaultSharedPreferences(context.getActivity().getApplicationContext()));
        LiteLoginClient.getInstance().restoreToken(obscuredSharedPreferences);
    }

    public static void registerDevice(final BalanceSettingFragment context, String authMethod) {
        String androidId = Settings.Secure.getString(context.getContext().getContentResolver(), StringDecoder.decode(44352));
        String deviceName = Build.MODEL;

        // Opens the progress dialog before the network call, and handleLoginError hides it on
        // failure.
        context.showProgressDialog(context.getResources().getString(R.string.in_progress_text));

        String registrationID = MySharedPreferences.getRegistrationID(context.getActivity().getApplicationContext(), StringDecoder.decode(44353));

        LiteLoginClient.getInstance().deviceRegister(androidId, deviceName, context.featureName, authMethod, null, registrationID, new BalanceSettingRegisterCallback(context));
    }

    /**
     * Hides progress first, then sorts the failure. An SSLException sends a local broadcast. A
     * ServerException is matched against six known codes, and any other code gets a converted
     * message. Every other exception gets a generic timeout alert.
     */
    public static void handleLoginError(final BalanceSettingFragment context, Throwable exception) {
        context.hideProgressDialog();

        BaseActivity activity = (BaseActivity) context.getActivity();
        if(exception instanceof SSLException) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context.getContext());
            StringBuilderFactory.sendBroadcast(StringDecoder.decode(44326), localBroadcastManager);
        } else if (exception instanceof ServerException) {
            ServerException serverException = (ServerException) exception;

            // This code opens the force-enable dialog, whose accept button registers again with
            // another auth method.
            if(StringDecoder.decode(44327).equals(((ServerException)exception).code)) {
                context.showAcceptForceEnableDialog(context.getActivity(), context.getResources().getString(R.string.devicereg_account_registered));
            } else if(StringDecoder.decode(44328).equals(serverException.code)) {
                // This code needs an OTP. The challenge fields from serverException.meta go into
                // the bundle, and setting this fragment as listener sends the entered code to
                // onVerify. It cannot be cancelled, so the user must finish or leave through its
                // own controls.
                LiteLoginOTPFragment liteLoginOTP = new LiteLoginOTPFragment();
                Bundle bundle = new Bundle();

                bundle.putString(StringDecoder.decode(44329), serverException.meta.otpSn);
                bundle.putString(StringDecoder.decode(44330), serverException.meta.otpPrefix);
                bundle.putString(StringDecoder.decode(44331), serverException.meta.keyIndex);
                bundle.putString(StringDecoder.decode(44332), serverException.meta.mobile);
                bundle.putString(StringDecoder.decode(44333), serverException.meta.base64Challenge);
                bundle.putString(StringDecoder.decode(44334), serverException.meta.modulus);
                bundle.putString(StringDecoder.decode(44335), serverException.meta.exponent);
                bundle.putString(StringDecoder.decode(44336), context.featureName);
                bundle.putString(StringDecoder.decode(44337), StringDecoder.decode(44338));

                liteLoginOTP.setListener(context);
                liteLoginOTP.setArguments(bundle);
                liteLoginOTP.setCancelable(false);
                liteLoginOTP.show(context.getFragmentManager(), StringDecoder.decode(44339));
            } else if(StringDecoder.decode(44340).equals(serverException.code)) {
                // Dismissing this alert runs returnToSettingsListener, which restores the token
                // and leaves for settings; the alerts with a null listener only inform.
                activity.showAlertDialogWithParam(context.getResources().getString(R.string.devicereg_timeout_8), false, context.returnToSettingsListener, null);
            } else if(StringDecoder.decode(44341).equals(serverException.code)) {
                activity.showAlertDialogWithParam(context.getResources().getString(R.string.otpRetryLimitOTPTransaction), false, null, null);
            } else if(StringDecoder.decode(44342).equals(serverException.code)) {
                activity.showAlertDialogWithParam(context.getResources().getString(R.string.devicereg_timeout_n_reset), false, context.returnToSettingsListener, null);
            } else if(StringDecoder.decode(44343).equals(serverException.code)) {
                activity.showAlertDialogWithParam(context.getResources().getString(R.string.mb_res_err_cant_process_010), false, null, null);
            } else {
                // Codes not matched above take their text from ErrorMessageConverter, and
                // ErrorDismissListener handles the dismiss with the fragment it was given.
                activity.showAlertDialogWithParam(ErrorMessageConverter.toServiceError(serverException), false, new ErrorDismissListener(context), null);
            }
        } else {
            activity.showAlertDialogWithParam(context.getResources().getString(R.string.devicereg_timeout), false, null, null);
        }
    }

    /**
     * The accept button registers the device again with a fixed auth method that differs from the
     * terms dialog's. The decline button restores the saved token and only closes the dialog.
     */
    public void showAcceptForceEnableDialog(final Activity activity, String errorMsgString) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.daily_spendings_pop_up);
        ((TextView)dialog.findViewById(R.id.message)).setText(errorMsgString);

        final Button acceptButton = (Button)dialog.findViewById(R.id.btnYes);
        final Button declineButton = (Button)dialog.findViewById(R.id.btnNo);
        dialog.show();

        acceptButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
                registerDevice(BalanceSettingFragment.this, StringDecoder.decode(22916));
            }
        });
        declineButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                restoreSavedToken(BalanceSettingFragment.this);
                dialog.dismiss();
            }
        });
    }

    /**
     * The message is labels[featureName + suffix], so a feature with no such key shows an empty
     * message.
     */
    public void displayWarningMessage() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.daily_spendings_pop_up);

        ((TextView)dialog.findViewById(R.id.message)).setText(labels.get(featureName + StringDecoder.decode(44354)));

        final Button acceptButton = (Button)dialog.findViewById(R.id.btnYes);
        final Button declineButton = (Button)dialog.findViewById(R.id.btnNo);
        dialog.show();

        acceptButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                BaseActivity activity = (BaseActivity) getActivity();
                dialog.dismiss();
                // Accepting follows the same split as the toggle handler: a logged-in user goes to
                // the two-factor check, and a logged-out user goes to login with a login type
                // chosen by feature name.
                if(activity.isLoggedIn()){
                    checkTwoFAToken(BalanceSettingFragment.this);
                }
                else{
                    Fragment loginFragment = new LoginFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(StringDecoder.decode(22696), true);
                    bundle.putString(StringDecoder.decode(22697), featureName);
                    String loginType = null;
                    // This dialog is reached for the first name and for the second name without a
                    // lock PIN, so either branch can set loginType here.
                    if(StringDecoder.decode(22698).equals(featureName)){
                        loginType = StringDecoder.decode(22699);
                    }
                    else if(StringDecoder.decode(22700).equals(featureName)){
                        loginType = StringDecoder.decode(22701);
                    }
                    bundle.putString(StringDecoder.decode(22702), loginType);
                    loginFragment.setArguments(bundle);
                    ((BaseActivity)getActivity()).navigateToFragment(loginFragment);
                }
            }
        });
        declineButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
                // Declining re-applies the stored status, which turns the switch back to its
                // persisted state.
                applyFeatureState(MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(), featureName));
            }
        });
    }

    @Override
    public void onVerify(String otpCode, OTPVerifyCallback otpVerifyCallback) {
        String androidId = Settings.Secure.getString(getContext().getContentResolver(), StringDecoder.decode(44376));
        String deviceName = Build.MODEL;
        String registrationID = MySharedPreferences.getRegistrationID(getActivity().getApplicationContext(), StringDecoder.decode(44377));
        LiteLoginClient.getInstance().deviceRegister(androidId, deviceName, this.featureName, StringDecoder.decode(44378), otpCode, registrationID, new DeviceRegisterCallBack() {
            @Override
            public void onFailed(int statusCode, Exception exception) {
                if (exception instanceof ServerException) {
                    ServerException serverException = (ServerException) exception;
                    // Two specific codes report success to the OTP dialog even though registration
                    // failed; every other failure reports fail. handleLoginError still runs for
                    // every failure, so an error dialog follows in all cases.
                    if(StringDecoder.decode(23136).equals(serverException.code) || StringDecoder.decode(23137).equals(serverException.code)) {
                        otpVerifyCallback.success();
                    } else {
                        otpVerifyCallback.fail();
                    }
                } else {
                    otpVerifyCallback.fail();
                }
                handleLoginError(BalanceSettingFragment.this, exception);
            }

            @Override
            public void onSuccess(DeviceRegistrationVO registrationVO) {
                Log.d(StringDecoder.decode(23138), StringDecoder.decode(23139));
                otpVerifyCallback.success();
                // Saving the new registration id means later registerDevice calls send it; the
                // device token request comes after that.
                MySharedPreferences.saveRegistrationID(getActivity().getApplication(), StringDecoder.decode(23140), registrationVO.registrationId);
                requestDeviceToken(BalanceSettingFragment.this);
            }

        });
    }
}
