/*
 * Runs a full-screen OTP dialog for lite login. The user types digits on a custom keyboard, a
 * WebView script encrypts them, LiteLoginClient.encryptOtp encrypts the result again, and the
 * outcome goes to the OTPVerifyListener given through setListener. The encryption parameters come
 * from the arguments bundle, or from the meta of the last ServerException when handleException set
 * serverErrorState to 1. A 60-second CountDownTimer keeps resend disabled. Depending on
 * fragmentName, resend either runs TMX profiling or registers the device again. The close icon
 * cancels the timer, may restore the saved token, and routes by fragmentName and flowType.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.OnKeyboardListener;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.ObscuredSharedPreferences;
import air.app.scb.breeze.android.main.my.prod.view.IconView;
import air.app.scb.breeze.android.main.my.prod.view.KeyboardView;
import air.app.scb.breeze.android.main.my.prod.view.PasswordView;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.listener.OTPVerifyListener;

import java.io.IOException;
import java.io.StringReader;
import java.net.ConnectException;

import retrofit2.HttpException;

import unnamed.DeviceRegisterHandler;
import unnamed.OtpVerifyCallbackAdapter;
import unnamed.StringBuilderFactory;
import unnamed.ProfileCompleteListener;

import support.DialogWindowHelper;
import support.StringDecoder;

public class LiteLoginOTPFragment extends DialogFragment {

    public static final String FLAG_ABLE_LOGIN = null;
    public static final String TAG = null;

    // static string fields are filled in at class load
    static {
        StringDecoder.initStrings(LiteLoginOTPFragment.class, 1670);
    }

    /**
     * Hosts the script that does the first encryption step on submit. JavaScript is enabled and
     * the page is loaded in onCreateView.
     */
    public WebView encryptionWebView;
    public PasswordView passwordView;
    public IconView closeIcon;
    public TextView otpPrefixView;
    public KeyboardView keyboardView;
    public Button submitButton;
    public Button resendButton;
    /**
     * setListener must set this before a string result reaches onReceiveValue, because onVerify is
     * called on it with no null check.
     */
    public OTPVerifyListener verifyListener;

    public View rootView;
    public String feature;
    public String fragmentName;
    public BaseActivity baseActivity;
    public String flowType;
    /**
     * Created and started in onCreateView and restarted on each resend. Only the close icon
     * cancels it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Holds the exception whose meta supplies the encryption parameters. It is used only while
     * serverErrorState is 1.
     */
    public Exception lastException;

    /**
     * Set to 1 only by handleException for the matching ServerException code, and reset to 0 on
     * every call to handleException.
     */
    public int serverErrorState;
    public ProgressDialog progressDialog;

    /**
     * Before returning to MainHomeFragment, soft-token params are written only when the decoded
     * feature flag is off.
     */
    public void backToLiteLogin() {
        if (!MySharedPreferences.isFeatureEnabled(getActivity().getApplicationContext(),
                StringDecoder.decode(22526))) {
            MySharedPreferences.setSoftTokenParams(getActivity().getApplicationContext(),
                    StringDecoder.decode(22527), StringDecoder.decode(22528));
        }
        MainHomeFragment signInFragment = new MainHomeFragment();
        // baseActivity is assigned in onCreateView, so this and backToSettings rely on the view
        // having been created.
        baseActivity.startFragment(signInFragment, false);
    }


    public void backToSettings() {
        SettingsFragment settingsFragment = new SettingsFragment();
        baseActivity.startFragment(settingsFragment,false);
    }

    /**
     * Returns a new, unstarted timer of 60000 ms with 1000 ms ticks. The label shows whole seconds
     * by integer division: 42500 ms left shows 42.
     */
    public CountDownTimer getCountDownTimer() {
        return new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                resendButton.setText(StringBuilderFactory.create(StringDecoder.decode(8967))
                        .append(millisUntilFinished / 1000).append(StringDecoder.decode(8968)).toString());
            }

            @Override
            public void onFinish() {
                // When the time runs out, the digits typed so far are cleared as well as resend
                // being enabled.
                passwordView.resetPassword();
                resendButton.setText(StringDecoder.decode(8966));
                resendButton.setEnabled(true);
            }
        };
    }

    /**
     * The state is reset first so that only the most recent error decides the parameters for the
     * next submit. Only a ServerException with the matching decoded code stores the exception,
     * sets state 1 and shows the new otpPrefix. Every other exception only shows a toast chosen by
     * its type.
     */
    public void handleException(Exception e){
        serverErrorState = 0;
        if (e instanceof ServerException) {
            ServerException error = (ServerException)e;
            String errorCode = error.code;
            if (StringDecoder.decode(22529).equals(errorCode)) {
                lastException = e;
                serverErrorState = 1;
                otpPrefixView.setText(error.meta.otpPrefix);
                Toast.makeText(getContext(),StringDecoder.decode(22530),Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(),StringDecoder.decode(22531),Toast.LENGTH_SHORT).show();
            }
        } else if (e instanceof ConnectException) {
            Toast.makeText(getContext(),StringDecoder.decode(22532),Toast.LENGTH_SHORT).show();
        } else if (e instanceof HttpException) {
            Toast.makeText(getContext(),StringDecoder.decode(22533),Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(),StringDecoder.decode(22534),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling the dialog logs the user out through the host activity.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.afterLogout();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not applied. The minimum width
        // and height below make the dialog cover the activity window instead.
        rootView = inflater.inflate(R.layout.dialog_lite_loging_otp, null);

        int width = getActivity().getWindow().getDecorView().getWidth();
        int height = getActivity().getWindow().getDecorView().getHeight();
        rootView.setMinimumWidth(width);
        rootView.setMinimumHeight(height);

        // These three values decide the resend path and the close routing. A null arguments bundle
        // throws NullPointerException here.
        feature = getArguments().getString(StringDecoder.decode(22535));
        fragmentName = getArguments().getString(StringDecoder.decode(22536));
        flowType = getArguments().getString(StringDecoder.decode(22537));

        submitButton = (Button) rootView.findViewById(R.id.btn_submit_otp);
        closeIcon=(IconView) rootView.findViewById(R.id.iv_close);
        resendButton = (Button) rootView.findViewById(R.id.bt_resend);

        progressDialog = new ProgressDialog(getActivity());

        encryptionWebView = (WebView) rootView.findViewById(R.id.encryption_web_view);
        encryptionWebView.getSettings().setJavaScriptEnabled(true);
        encryptionWebView.loadUrl(StringDecoder.decode(22538));

        passwordView = (PasswordView) rootView.findViewById(R.id.view_password);
        keyboardView = (KeyboardView) rootView.findViewById(R.id.view_keyboard);
        keyboardView.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onNum(int number) {
                passwordView.addPassword(number);
            }

            @Override
            public void onDel() {
                passwordView.deletePassword();
            }
        });

        // Resend starts disabled and the timer starts at once, so the first resend is possible
        // only after 60 seconds.
        resendButton.setEnabled(false);
        countDownTimer = getCountDownTimer();
        countDownTimer.start();
        resendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v){
                // The digits are cleared before the enabled check, so they are cleared even when
                // the tap does nothing else.
                passwordView.resetPassword();
                if(resendButton.isEnabled()){
                    // Four decoded fragment names take the TMX profiling path, two of them matched
                    // ignoring case. Any other name registers the device again with the feature
                    // and push token.
                    if (StringDecoder.decode(6582).equals(fragmentName)
                            || StringDecoder.decode(6583).equals(fragmentName)
                            || StringDecoder.decode(6584).equalsIgnoreCase(fragmentName)
                            || StringDecoder.decode(6585).equalsIgnoreCase(fragmentName)) {
                        showProgressDialog(getResources().getString(R.string.ws_request_loading));
                        TMXUtils.tmxProfile(new ProfileCompleteListener(LiteLoginOTPFragment.this));
                    } else {
                        String deviceId = Settings.Secure.getString(getContext().getContentResolver(), StringDecoder.decode(6586));
                        String deviceModelName = Build.MODEL;
                        showProgressDialog(getResources().getString(R.string.ws_request_loading));
                        String pushNotificationToken = MySharedPreferences.getRegistrationID(getActivity().getApplicationContext(), StringDecoder.decode(6587));
                        LiteLoginClient.getInstance().deviceRegister(deviceId, deviceModelName, LiteLoginOTPFragment.this.feature, StringDecoder.decode(6588), null, pushNotificationToken, new DeviceRegisterHandler(LiteLoginOTPFragment.this));
                    }
                    // After either path resend is disabled again and the timer restarted. A new
                    // timer is built only if none exists.
                    resendButton.setEnabled(false);
                    if(null == countDownTimer){
                        countDownTimer = getCountDownTimer();
                    }
                    countDownTimer.start();
                }
            }
        });

        rootView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Tapping the background hides the soft keyboard for the password view's window.
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(StringDecoder.decode(6446));
                imm.hideSoftInputFromWindow(passwordView.getWindowToken(), 0);
            }
        });

        baseActivity = (BaseActivity)getActivity();

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String delim = StringDecoder.decode(6447);
                final String plainTextOtp = passwordView.getText().toString();
                // A match with the decoded value shows a toast and sends no request.
                if(plainTextOtp.equals(StringDecoder.decode(6448))){
                    Toast.makeText(getActivity(),StringDecoder.decode(6457),Toast.LENGTH_SHORT).show();
                } else {
                    showProgressDialog(getResources().getString(R.string.ws_request_loading));
                    try {
                        String exponent, modulus, base64Challenge, keyIndex, otpSn;
                        // Fresh parameters from the stored server error take priority over the
                        // original arguments. Both conditions must hold, so state 1 without a
                        // stored ServerException falls back to the arguments.
                        if (LiteLoginOTPFragment.this.serverErrorState == 1
                                && LiteLoginOTPFragment.this.lastException instanceof ServerException) {
                            ServerException ex = (ServerException)lastException;
                            exponent = ex.meta.exponent;
                            modulus = ex.meta.modulus;
                            base64Challenge = ex.meta.base64Challenge;
                            keyIndex = ex.meta.keyIndex;
                            otpSn = ex.meta.otpSn;
                        } else {
                            exponent = getArguments().getString(StringDecoder.decode(6449));
                            modulus = getArguments().getString(StringDecoder.decode(6450));
                            base64Challenge = getArguments().getString(StringDecoder.decode(6451));
                            keyIndex = getArguments().getString(StringDecoder.decode(6452));
                            otpSn = getArguments().getString(StringDecoder.decode(6453));
                        }
                        // Final copies are needed because the script callback below uses them
                        // after this method returns.
                        final String keyIndexValue = keyIndex;
                        final String otpSnValue = otpSn;
                        // The script call is the decoded prefix, then exponent, modulus, OTP and
                        // challenge joined by delim, then the decoded suffix. Its result comes
                        // back as a JSON string in onReceiveValue.
                        encryptionWebView.evaluateJavascript(StringDecoder.decode(6454)
                                + exponent + delim + modulus + delim
                                + plainTextOtp + delim + base64Challenge
                                + StringDecoder.decode(6455), new VerifyHandler().new OtpVerifyHolder() {
                            @Override
                            public void onReceiveValue(String value) {
                                // The reader is lenient so a bare top-level value parses. Only a
                                // STRING result goes on to verification. A null or other token
                                // ends in the finally block, which hides the dialog.
                                JsonReader reader = new JsonReader(new StringReader(value));
                                reader.setLenient(true);
                                boolean verifyCalled = false;
                                try {
                                    if (reader.peek() != JsonToken.NULL) {
                                        if (reader.peek() == JsonToken.STRING) {
                                            String encryptedOtp = reader.nextString();
                                            if (encryptedOtp != null) {
                                                String encryptedOtpVal = null;
                                                try {
                                                    // If this throws, the trace is printed and
                                                    // encryptedOtpVal stays null, and onVerify is still
                                                    // called with it.
                                                    encryptedOtpVal = LiteLoginClient.getInstance().encryptOtp(encryptedOtp, keyIndexValue, otpSnValue);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                verifyListener.onVerify(encryptedOtpVal, new OtpVerifyCallbackAdapter(this));
                                                // Marks that the dialog is left showing for the
                                                // verify callback instead of being hidden in
                                                // finally.
                                                verifyCalled = true;
                                            }
                                        }
                                    }
                                } catch (IOException e) {
                                    Log.e(StringDecoder.decode(8108), StringDecoder.decode(8109), e);
                                } finally {
                                    if (!verifyCalled) {
                                        hideProgressDialog();
                                    }
                                    try {
                                        reader.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        // Any exception while reading the parameters or starting the script call
                        // shows a toast instead of propagating.
                        Toast.makeText(getActivity(),StringDecoder.decode(6456),Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismiss and the dim reset happen before routing, so the dialog closes whichever
                // branch below runs.
                SoftTokenUtil.getInstance().setCancelDim(false);
                // fragmentName is read again from the arguments, under a different decoded key
                // from the one used in onCreateView.
                fragmentName = getArguments().getString(StringDecoder.decode(8988));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                // restore the saved lite login token for the other flows
                if (!fragmentName.equals(StringDecoder.decode(8989)) && !fragmentName.equals(StringDecoder.decode(8991))
                        && !StringDecoder.decode(8990).equalsIgnoreCase(fragmentName)) {
                    ObscuredSharedPreferences encryptedPreferences = new ObscuredSharedPreferences(getActivity()
                            .getApplicationContext(), PreferenceManager.getDefaultSharedPreferences(getActivity()
                            .getApplicationContext()));
                    LiteLoginClient.getInstance().restoreToken(encryptedPreferences);
                }
                // The branches are checked in order. A name matching none of them only dismisses,
                // cancels the timer and maybe restores the token. The last two branches split the
                // same decoded name by flowType.
                if (fragmentName.equals(StringDecoder.decode(8992)) || fragmentName.equals(StringDecoder.decode(8993))
                        || fragmentName.equals(StringDecoder.decode(8989))) {
                    backToLiteLogin();
                } else if (fragmentName.equals(StringDecoder.decode(8994))) {
                    backToSettings();
                } else if (StringDecoder.decode(8990).equals(fragmentName) || (
                        StringDecoder.decode(8995).equalsIgnoreCase(fragmentName)
                                && !StringDecoder.decode(8996).equalsIgnoreCase(flowType))) {
                    baseActivity.createOverviewFragment(false,null);
                } else if (StringDecoder.decode(8995).equalsIgnoreCase(fragmentName)
                        && StringDecoder.decode(8996).equalsIgnoreCase(flowType)){
                    SoftTokenUtil.getInstance().directToRPPOrProductList(false,baseActivity);
                }
            }
        });

        otpPrefixView = (TextView) rootView.findViewById(R.id.otp_prefix_view);
        otpPrefixView.setText(getArguments().getString(StringDecoder.decode(22539)));
        // Sets a 0.9 dim on the window behind the dialog. getDialog must be non-null here, so the
        // fragment has to be shown as a dialog.
        getDialog().getWindow().setDimAmount(0.9f);
        return rootView;
    }

    /**
     * show progress dialog
     */
    public void showProgressDialog(final String msg) {

        // Does nothing while the dialog is already showing. Otherwise it shows the dialog on the
        // UI thread, non-cancelable, and only if the activity is not finishing.
        if (null != progressDialog && !progressDialog.isShowing()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!getActivity().isFinishing()) {
                            progressDialog.setMessage(msg);
                            progressDialog.setCancelable(false);
                            DialogWindowHelper.configure(progressDialog.getWindow(), WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            progressDialog.show();
                        }
                    }
                });

            }
        }
    }

    /**
     * hide progress dialog
     */
    public void hideProgressDialog() {
        // Safe to call when nothing is showing. The submit callback relies on this when it hides
        // the dialog in finally.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setListener(OTPVerifyListener listener) {
        this.verifyListener = listener;
    }

    /**
     * The OTP submit of this dialog: the script result callback (OtpVerifyHolder) reaches the
     * fragment through it, so OtpVerifyCallbackAdapter can close or reset the dialog.
     */
    public class VerifyHandler {
        /**
         * Gives the script callback a direct reference back to this fragment.
         */
        public final LiteLoginOTPFragment enclosingFragment = LiteLoginOTPFragment.this;

        /**
         * The anonymous subclass in the submit handler is the WebView script callback. The
         * OtpVerifyCallbackAdapter built from it reaches the handler through enclosingDialog.
         */
        public abstract class OtpVerifyHolder implements ValueCallback<String> {
            public final VerifyHandler enclosingDialog = VerifyHandler.this;
        }
    }
}
