/*
 * Shows the inbox-notification consent slider and runs the registration flow behind its confirm
 * button. The confirm button stays grey and unclickable until the terms checkbox is ticked. A tap
 * by a logged-in user shows a progress dialog and takes one of three paths: a soft-token
 * registration call, an OTP registration call, or verifyTwoFaAndRegister, which either reuses an
 * unexpired two-factor token or asks for a new one with a generated OTP. A successful
 * registration, in registerInboxNotification or onVerify, writes the inbox IDs and feature flags
 * to shared preferences and refreshes the unread badge. It then either fetches a device token or
 * moves on through showInboxSlider, while failures go to handleRegistrationError. The static
 * helpers take the fragment as an argument and hand results to listener, callback and runnable
 * objects built around it.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenPushNotificationUtil;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.auth0.android.jwt.JWT;
import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.listener.OTPVerifyCallback;
import com.welnozo.breeze.mobile2.listener.OTPVerifyListener;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTFeature;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.PreConfigTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.HashMap;
import java.util.LinkedHashMap;

import pl.droidsonroids.gif.GifImageView;

import unnamed.InboxRegistrationListener;
import unnamed.InboxSliderCallback;
import unnamed.InboxSliderDialogTask;
import unnamed.InboxSliderListener;
import unnamed.InboxSliderNavigationTask;
import unnamed.InboxSliderRegistrationCallback;
import unnamed.RppResponseListener;
import unnamed.SliderDialogRunnable;
import unnamed.StringBuilderFactory;
import unnamed.InboxSliderTokenCallback;
import unnamed.TwoFaTokenResponseListener;

import ObfuscatedStrings.StringDecoder;

/**
 * Implements OTPVerifyListener so that handleRegistrationError can pass this fragment to
 * LiteLoginOTPFragment.setListener; the OTP typed into that dialog then comes back through
 * onVerify.
 */
public class InboxSliderFragment extends BaseFragment implements OTPVerifyListener {

    public static final String TAG = null;

    // Registers this class with the string decoder.
    static {
        StringDecoder.register(InboxSliderFragment.class, 2044);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself; attaching it here would add it a second time.
        View view = inflater.inflate(R.layout.fragment_soft_token_inbox_slider, container, false);
        ((BaseActivity) getActivity()).hideTitle();
        GifImageView img_view = view.findViewById(R.id.imageView_inbox_purple);
        img_view.setImageResource(R.drawable.inbox_slider_gif);
        Button confirmSliderBtn = (Button) view.findViewById(R.id.btn_slider_confirm);
        TextView termsText = (TextView) view.findViewById(R.id.soft_token_terms_text);
        CheckBox termsCheckbox = (CheckBox) view.findViewById(R.id.checkbox_terms);
        termsText.setText(StringDecoder.decode(52595));
        // Paint.setFlags replaces the whole flag set rather than adding to it, so after this call
        // the paint's flag set is exactly UNDERLINE_TEXT_FLAG.
        termsText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        TextView privacyPolicy = (TextView) view.findViewById(R.id.soft_token_policy_text);
        privacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The grey background matches the unclickable state set further down, so the button looks
        // disabled before the checkbox is first touched.
        confirmSliderBtn.setBackground(getResources().getDrawable(R.drawable.btn_grey_no_spacing));
        // The listener reads isChecked after the click has already flipped it, so the button's
        // clickability and colour always follow the checkbox's new state: purple and clickable
        // when ticked, grey and unclickable when not.
        termsCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (termsCheckbox.isChecked()) {
                    confirmSliderBtn.setClickable(true);
                    confirmSliderBtn.setBackground(getResources().getDrawable(R.drawable.btn_purple));
                } else {
                    confirmSliderBtn.setClickable(false);
                    confirmSliderBtn.setBackground(getResources().getDrawable(R.drawable.btn_grey_no_spacing));
                }
            }
        });

        confirmSliderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity returns null once the fragment is detached; that case falls into the
                // login branch below together with a logged-out user.
                BaseActivity baseActivity = (BaseActivity) getActivity();
                if (baseActivity != null && baseActivity.isLoggedIn()) {
                    showProgressDialog(getResources().getString(R.string.connecting_to_scb));
                    // The static fallback flag chooses between the two OTP-based requests and the
                    // two-factor path. With the flag on and no stored registration ID, soft-token
                    // registration is requested; with an ID present, OTP registration is requested
                    // instead.
                    if (WSService.isSTFallBackToOTP) {
                        String registrationId = MySharedPreferences.getRegistrationID(getActivity(), StringDecoder.decode(47692));
                        if (registrationId == null) {
                            requestSoftTokenRegistration(InboxSliderFragment.this);
                        } else {
                            requestOtpRegistration(InboxSliderFragment.this);
                        }
                    } else {
                        verifyTwoFaAndRegister(InboxSliderFragment.this);
                    }

                } else {
                    // Redirect to the login page.
                    LoginFragment loginFragment = new LoginFragment();
                    // LoginFragment reads these arguments; the keys and values are produced at run
                    // time and must match what that fragment expects.
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(47693), StringDecoder.decode(47694));
                    bundle.putBoolean(StringDecoder.decode(47695), true);
                    bundle.putString(StringDecoder.decode(47696), StringDecoder.decode(47697));
                    loginFragment.setArguments(bundle);
                    ((BaseActivity) getActivity()).navigateToFragment(loginFragment, true);
                }
            }
        });

        // This must come after setOnClickListener, because View.setOnClickListener makes the view
        // clickable; set any earlier, the false would be overridden and the button would accept
        // taps before the terms are accepted.
        confirmSliderBtn.setClickable(false);

        termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 opens the terms document and index 1 opens the privacy policy, through
                // switchTab and SliderDialogRunnable.
                switchTab(InboxSliderFragment.this, 0);
            }
        });

        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab(InboxSliderFragment.this, 1);
            }
        });

        return view;
    }

    /**
     * Calls the web service method by a name resolved at run time, with no parameters;
     * InboxRegistrationListener, built around this fragment, handles the reply.
     */
    public static void requestSoftTokenRegistration(InboxSliderFragment fragment) {
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(52552),
            fragment.getActivity(), new InboxRegistrationListener(fragment), null);
    }

    /**
     * Same shape as requestSoftTokenRegistration but with a different method name, and the reply
     * goes to InboxSliderListener.
     */
    public static void requestOtpRegistration(InboxSliderFragment fragment) {
        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(52553),
            fragment.getActivity(), new InboxSliderListener(fragment), null);
    }

    /**
     * Builds an ordered parameter map from four run-time strings. The factory is prepared with the
     * "connecting" progress text, and RppResponseListener receives both the fragment and the
     * activity for the reply.
     */
    public static void requestRegistrationStatus(InboxSliderFragment fragment, BaseActivity activity) {
        LinkedHashMap parameterValues = StringBuilderFactory.linkedMapOf(StringDecoder.decode(52583),
            StringDecoder.decode(52584), StringDecoder.decode(52585), StringDecoder.decode(52586));
        WSServiceFactory factory = StringBuilderFactory.prepareFactory(activity, R.string.connecting_to_scb);
        factory.callMethod(
            StringDecoder.decode(52587), activity, new RppResponseListener(fragment, activity), parameterValues);
    }

    public final void registerInboxNotification() {
        // The device key is a run-time prefix followed by a value read from Settings.Secure; the
        // same construction is repeated in onVerify, and the two must stay in step.
        String deviceKey = StringBuilderFactory.newStringBuilder(StringDecoder.decode(52589))
            .append(Settings.Secure.getString(getActivity().getApplicationContext().getContentResolver(), StringDecoder.decode(52590)))
            .toString();
        HashMap<String, String> headers = new HashMap<>();
        // The same value is sent under two different header names.
        String headerValue = StringDecoder.decode(52592);
        headers.put(StringDecoder.decode(52591), headerValue);
        headers.put(StringDecoder.decode(52593), headerValue);
        String authorizationHeader = null;
        // With the fallback flag on, the session access token is always used. Otherwise the
        // two-factor token is preferred when one exists, and the session token is used as a
        // fallback. verifyTwoFaAndRegister copies the two-factor token into the session before
        // calling here, so both may hold the same token.
        if (WSService.isSTFallBackToOTP) {
            authorizationHeader = LiteLoginClient.getInstance().getAccessToken();
        } else {
            if (LiteLoginClient.twoFAToken != null) {
                authorizationHeader = LiteLoginClient.twoFAToken.getAccessToken();
            } else {
                authorizationHeader = LiteLoginClient.getInstance().getAccessToken();
            }
        }

        // The OTP argument is null here, unlike in onVerify. If the server asks for an OTP, the
        // request comes back through onFailed, and handleRegistrationError opens the OTP dialog.
        LiteLoginClient.getInstance().registerInboxNotification(authorizationHeader, null,
            StringDecoder.decode(52594), deviceKey, headers, new BaseCallBack() {

                @Override
                public void onFailed(int i, final Exception e) {
                    // The progress dialog is closed first because handleRegistrationError may open
                    // its own dialog or alert.
                    InboxSliderFragment.this.hideProgressDialog();
                    InboxSliderFragment.handleRegistrationError(InboxSliderFragment.this, e);
                }

                @Override
                public void onSuccess(Object response) {
                    // If the fragment has been detached, nothing is stored, because every later
                    // step needs a Context from the activity.
                    if (InboxSliderFragment.this.getActivity() == null) {
                        return;
                    }
                    DeviceRegistrationSTFeature ro = (DeviceRegistrationSTFeature) response;
                    // Copies the stored soft-token registration ID into the inbox EBID key, so
                    // both keys hold the same value.
                    String softTokenRegId = MySharedPreferences.getStringBySharedPreferences(InboxSliderFragment.this.getActivity().getApplicationContext(), StringDecoder.decode(47643));
                    MySharedPreferences.putStringBySharedPreferences(InboxSliderFragment.this.getActivity().getApplicationContext(), NotificationHelper.INBOX_NOTIFICATION_EBID, softTokenRegId);
                    MySharedPreferences.saveInboxFeatureId(InboxSliderFragment.this.getActivity().getApplicationContext(), ro.id);
                    MySharedPreferences.saveInboxConfig(InboxSliderFragment.this.getActivity().getApplicationContext(), true);
                    MySharedPreferences.setFeatureStatus(InboxSliderFragment.this.getActivity().getApplicationContext(), StringDecoder.decode(47644), true);
                    MySharedPreferences.setFeatureStatus(InboxSliderFragment.this.getActivity().getApplicationContext(), StringDecoder.decode(47645), true);
                    MySharedPreferences.putBooleanBySharedPreferences(InboxSliderFragment.this.getActivity().getApplicationContext(), StringDecoder.decode(47646), true);

                    SoftTokenPushNotificationUtil.getInstance().enableInboxNotificationChannelInDeviceSettings(getActivity());
                    InboxNotificationDBUtil.getInstance(getActivity()).initInboxNotificationData();
                    // The unread count is read back from the notification database right after it
                    // is initialised, so the badge reflects what initInboxNotificationData left in
                    // place.
                    int unreadCount = InboxNotificationDBUtil.getInstance(getActivity()).getInboxUnreadCount();
                    ((BaseActivity) getActivity()).updateInboxNotificationUnread(unreadCount);
                    boolean featureEnabled = MySharedPreferences.isFeatureEnabled(InboxSliderFragment.this.getActivity().getApplicationContext(), StringDecoder.decode(47647));
                    // When the feature check is false, a device token is fetched next, and this
                    // branch does not hide the progress dialog. When it is true, the dialog closes
                    // and the flow moves on through showInboxSlider.
                    if (!featureEnabled) {
                        fetchDeviceToken(InboxSliderFragment.this, getActivity());
                    } else {
                        InboxSliderFragment.this.hideProgressDialog();
                        showInboxSlider(InboxSliderFragment.this, mBaseActivity);
                    }
                }
            });
    }

    public static void fetchDeviceToken(InboxSliderFragment fragment, final Activity activity) {
        // Uses getContext, so the fragment must still be attached when this runs; the setting name
        // is resolved at run time.
        String deviceId = Settings.Secure.getString(fragment.getContext().getContentResolver(), StringDecoder.decode(52554));
        LiteLoginClient.getInstance().getDeviceToken(deviceId, new InboxSliderTokenCallback(fragment, activity));
    }

    /**
     * Sorts failures by server error code. The first matching code opens a non-cancelable OTP
     * dialog seeded with the challenge data from the exception's meta; other known codes show
     * fixed alerts or the TMX fail dialog. Each comparison calls equals on the decoded string, so
     * a null code matches none of them and reaches the generic branch.
     */
    public static void handleRegistrationError(InboxSliderFragment fragment, Throwable thr) {
        BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
        String errMsg;
        if (thr instanceof ServerException) {
            final ServerException be = (ServerException) thr;

            if (StringDecoder.decode(52555).equals(be.code)) {
                LiteLoginOTPFragment dialog = new LiteLoginOTPFragment();
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(52556), be.meta.otpSn);
                bundle.putString(StringDecoder.decode(52557), be.meta.otpPrefix);
                bundle.putString(StringDecoder.decode(52558), be.meta.keyIndex);
                bundle.putString(StringDecoder.decode(52559), be.meta.mobile);
                bundle.putString(StringDecoder.decode(52560), be.meta.base64Challenge);
                bundle.putString(StringDecoder.decode(52561), be.meta.modulus);
                bundle.putString(StringDecoder.decode(52562), be.meta.exponent);
                String defaultValue = StringDecoder.decode(52563);
                bundle.putString(StringDecoder.decode(52564), defaultValue);
                bundle.putString(StringDecoder.decode(52565), defaultValue);
                bundle.putString(StringDecoder.decode(52566), StringDecoder.decode(52567));
                // The fragment becomes the dialog's listener, so the entered OTP is delivered to
                // onVerify, which retries the registration with it.
                dialog.setListener(fragment);
                dialog.setArguments(bundle);
                // Not cancelable, so the dialog can only end through its own verify flow, not by a
                // back press or an outside tap.
                dialog.setCancelable(false);
                dialog.show(fragment.getFragmentManager(), StringDecoder.decode(52568));
            } else if (StringDecoder.decode(52569).equals(be.code)) {
                SoftTokenUtil.getInstance().showFailDialogForTMX(baseActivity);
            } else if (StringDecoder.decode(52570).equals(be.code)) {
                StringBuilderFactory.showAlert(baseActivity, R.string.soft_token_error5_000031, SoftTokenUtil.getInstance(), baseActivity);
            } else if (StringDecoder.decode(52571).equals(be.code)) {
                StringBuilderFactory.showAlert(baseActivity, R.string.fingerprint_error_process2, SoftTokenUtil.getInstance(), baseActivity);
            } else if (StringDecoder.decode(52572).equals(be.code)) {
                StringBuilderFactory.showAlert(baseActivity, R.string.fingerprint_error_process1, SoftTokenUtil.getInstance(), baseActivity);
            } else if (StringDecoder.decode(52573).equals(be.code)) {
                StringBuilderFactory.showAlert(baseActivity, 2131690734, SoftTokenUtil.getInstance(), baseActivity);
            } else if (StringDecoder.decode(52574).equals(be.code)) {
                StringBuilderFactory.showAlert(baseActivity, 2131690736, SoftTokenUtil.getInstance(), baseActivity);
            } else {
                // Unknown server codes and non-server failures share the same outcome:
                // SoftTokenUtil turns the exception into a message, and NotificationHelper shows
                // the registration-failed slider with it. The cast requires callers to pass an
                // Exception.
                errMsg = SoftTokenUtil.getInstance().handleErrorCode((Exception) thr);
                NotificationHelper.getInstance().showInboxRegistrationFailedToQRSlider(fragment.getActivity(), errMsg);
            }
        } else {
            errMsg = SoftTokenUtil.getInstance().handleErrorCode((Exception) thr);
            NotificationHelper.getInstance().showInboxRegistrationFailedToQRSlider(fragment.getActivity(), errMsg);
        }
    }

    @Override
    public void onVerify(String otp, final OTPVerifyCallback callback) {
        String deviceKey = StringBuilderFactory.newStringBuilder(StringDecoder.decode(52596))
            .append(Settings.Secure.getString(getActivity().getApplicationContext().getContentResolver(), StringDecoder.decode(52597)))
            .toString();
        HashMap<String, String> headers = new HashMap<>();
        String headerValue = StringDecoder.decode(52599);
        headers.put(StringDecoder.decode(52598), headerValue);
        headers.put(StringDecoder.decode(52600), headerValue);
        String authorizationHeader = null;
        authorizationHeader = LiteLoginClient.getInstance().getAccessToken();
        LiteLoginClient.getInstance().registerInboxNotification(authorizationHeader, otp,
        StringDecoder.decode(52601), deviceKey, headers, new BaseCallBack() {

            @Override
            public void onFailed(int i, final Exception e) {
                // Two server codes count as a passed OTP for the dialog, and any other server code
                // fails it. A non-server exception fails it as well. In
                // every case the error still goes to handleRegistrationError, even after
                // callback.success.
                if (e instanceof ServerException) {
                    final ServerException be = (ServerException) e;
                    if (StringDecoder.decode(47632).equals(be.code)) {
                        callback.success();
                    } else if (StringDecoder.decode(47633).equals(be.code)) {
                        callback.success();
                    } else {
                        callback.fail();
                    }
                } else {
                    callback.fail();
                }
                InboxSliderFragment.handleRegistrationError(InboxSliderFragment.this, e);
            }

            @Override
            public void onSuccess(Object response) {
                // The dialog callback is told of success before any preference is written, so it
                // is notified even if a later step throws.
                DeviceRegistrationSTFeature ro = (DeviceRegistrationSTFeature) response;
                callback.success();
                MySharedPreferences.saveCustomerName(InboxSliderFragment.this.getActivity().getApplicationContext());
                MySharedPreferences.saveFeatureUserID(InboxSliderFragment.this.getActivity().getApplicationContext(), MySharedPreferences.getUserName(InboxSliderFragment.this.getActivity().getApplicationContext()));
                String userEbidKey = StringDecoder.decode(47634);
                // Stores SoftTokenAPI.userEbid under a run-time key and then reads it straight
                // back, so the inbox EBID key gets the same value that was just written.
                MySharedPreferences.putStringBySharedPreferences(InboxSliderFragment.this.getActivity().getApplicationContext(), userEbidKey, SoftTokenAPI.userEbid);
                String softTokenRegId = MySharedPreferences.getStringBySharedPreferences(InboxSliderFragment.this.getActivity().getApplicationContext(), userEbidKey);
                MySharedPreferences.putStringBySharedPreferences(InboxSliderFragment.this.getActivity().getApplicationContext(), NotificationHelper.INBOX_NOTIFICATION_EBID, softTokenRegId);
                MySharedPreferences.saveInboxFeatureId(InboxSliderFragment.this.getActivity().getApplicationContext(), ro.id);
                MySharedPreferences.saveInboxConfig(InboxSliderFragment.this.getActivity().getApplicationContext(), true);
                MySharedPreferences.setFeatureStatus(InboxSliderFragment.this.getActivity().getApplicationContext(), StringDecoder.decode(47635), true);
                MySharedPreferences.setFeatureStatus(InboxSliderFragment.this.getActivity().getApplicationContext(), StringDecoder.decode(47636), true);
                MySharedPreferences.putBooleanBySharedPreferences(InboxSliderFragment.this.getActivity().getApplicationContext(), StringDecoder.decode(47637), true);

                SoftTokenPushNotificationUtil.getInstance().enableInboxNotificationChannelInDeviceSettings(getActivity());
                InboxNotificationDBUtil.getInstance(getActivity()).initInboxNotificationData();
                int unreadCount = 2;
                ((BaseActivity) getActivity()).updateInboxNotificationUnread(unreadCount);

                boolean featureEnabled = MySharedPreferences.isFeatureEnabled(InboxSliderFragment.this.getActivity().getApplicationContext(), StringDecoder.decode(47638));
                // Same branching as the success path of registerInboxNotification: fetch a device
                // token when the feature check is false, otherwise close the progress dialog and
                // move on.
                if (!featureEnabled) {
                    fetchDeviceToken(InboxSliderFragment.this, getActivity());
                } else {
                    InboxSliderFragment.this.hideProgressDialog();
                    showInboxSlider(InboxSliderFragment.this, mBaseActivity);
                }
            }
        });
    }

    /**
     * Reuses the two-factor token only when both the token and its access token are non-null and
     * SoftTokenUtil finds the parsed JWT unexpired. The token is then installed as the session
     * token and registration starts at once; the return skips the OTP request below.
     */
    public static void verifyTwoFaAndRegister(InboxSliderFragment fragment) {
        String tag = StringDecoder.decode(52575);
        PreConfigTokenVO twoFAToken = LiteLoginClient.twoFAToken;
        if (twoFAToken != null && twoFAToken.getAccessToken() != null) {
            JWT jwt = new JWT(LiteLoginClient.twoFAToken.getAccessToken());
            if (!SoftTokenUtil.getInstance().isTwoFAExpired(jwt, fragment.getActivity())) {
                LiteLoginClient.getInstance().setAccessToken(LiteLoginClient.twoFAToken.getAccessToken(), LiteLoginClient.twoFAToken.getRefreshToken());
                fragment.registerInboxNotification();
                return;
            }
        }
        // No valid two-factor token: generate an OTP and request a new one.
        LinkedHashMap<String, Object> otpValueMap = new LinkedHashMap<>();
        OTPEntity otp = null;
        // Starts from a run-time default. If reading the stored ID throws, the default is kept and
        // logged.
        String ebid = StringDecoder.decode(52576);
        try {
            ebid = MySoftTokenPlugin.getInstance().getString(fragment.mBaseActivity.getApplicationContext(), StringDecoder.decode(52577));
            BreezeLog.d(tag, ebid);
        } catch (SoftTokenException e) {
            BreezeLog.d(tag, StringDecoder.decode(52578) + ebid);
        } finally {
            // Runs in finally, so an OTP is generated whether or not reading the ID succeeded. If
            // generation also fails, an empty OTPEntity is used, so the request below is always
            // sent.
            try {
                otp = MySoftTokenPlugin.getInstance().generateOTP(ebid, fragment.mBaseActivity.getApplicationContext());
            } catch (SoftTokenException e) {
                otp = new OTPEntity();
            }
        }

        // addOtpParams fills otpValueMap from the OTP entity, and its result goes into
        // buildFactory together with that same map. The filled map is then the parameter set for
        // the call, whose reply TwoFaTokenResponseListener handles.
        WSServiceFactory factory = StringBuilderFactory.buildFactory(StringBuilderFactory.addOtpParams(otp, otpValueMap, StringDecoder.decode(52579), StringDecoder.decode(52580)), otpValueMap, StringDecoder.decode(52581));
        factory.callMethod(StringDecoder.decode(52582), fragment.getActivity(), new TwoFaTokenResponseListener(fragment), otpValueMap);
    }

    /**
     * Does nothing if the fragment is detached; otherwise it posts the document dialog to the UI
     * thread, with urlCount choosing the document (0 for terms, 1 for privacy policy from this
     * fragment's links).
     */
    public static void switchTab(final InboxSliderFragment fragment, final int urlCount) {
        final Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new SliderDialogRunnable(fragment, urlCount));
        }
    }

    /**
     * Gives the listener and callback classes a static way to start registration with the fragment
     * they hold.
     */
    public static void proceedToInboxRegistration(InboxSliderFragment fragment) {
        fragment.registerInboxNotification();
    }

    /**
     * Nothing happens when context is null. Note that InboxSliderDialogTask takes the same values
     * in a different order (title, width, height, subTitle, info, gravity, logoUrl), so keep both
     * in step when changing parameters.
     */
    public static void showInboxDialog(final InboxSliderFragment fragment, final Activity context, final String title, final int gravity, final String subTitle, final String info, final int width, final int height, final String logoUrl) {
        if (context != null) {
            context.runOnUiThread(new InboxSliderDialogTask(fragment, context, title, width, height, subTitle, info, gravity, logoUrl));
        }
    }

    public static void deleteDevice2(InboxSliderFragment fragment, Activity activity, String string) {
        // A null ID falls back to the registration ID stored in preferences under a run-time key;
        // InboxSliderCallback handles the delete result.
        if (string == null) {
            string = MySharedPreferences.getRegistrationID(activity.getApplicationContext(), StringDecoder.decode(52588));
        }
        LiteLoginClient.getInstance().deleteDevice(string, new InboxSliderCallback(fragment));
    }

    public static void fetchSoftTokenUser(final InboxSliderFragment fragment, final Activity context, final String inboxTimestamp) {
        // The timestamp and context are only carried along to InboxSliderRegistrationCallback for
        // use once the soft-token user arrives.
        LiteLoginClient.getInstance().getSoftTokenUser(new InboxSliderRegistrationCallback(fragment, inboxTimestamp, context));
    }

    public static void showInboxSlider(final InboxSliderFragment fragment, final BaseActivity activity) {
        // Unlike switchTab and showInboxDialog, this does not check the activity for null, so
        // callers must pass an attached one.
        activity.runOnUiThread(new InboxSliderNavigationTask(fragment, activity));
    }

}
