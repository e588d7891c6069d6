/*
 * Checks the user's login password, entered on an on-screen keypad, against a Bundle argument
 * before soft token registration, then runs that registration as a chain of steps coordinated
 * through handler2. A matching password opens a full-screen guidance dialog. The notification
 * dialog and the permission result lead to an SRP session started on a new thread. handler2 maps
 * message codes to steps on its own thread: 10 requests the license, 11 decrypts SRP data, 12
 * requests the device, 13 runs instance activation, 14 requests activation, 20 requests a device
 * token and 21 starts verification. Codes 9, 22 and 23 close the flow with a failure or success
 * screen. srpSession, decryptedSrp and otp must be set before codes 10, 12 and 14 read them.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.OnKeyboardListener;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.DecryptedSRPDataEntity;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.SRPSessionDataEntity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.view.IconView;
import air.app.scb.breeze.android.main.my.prod.view.KeyboardView;
import air.app.scb.breeze.android.main.my.prod.view.MyDialog;
import air.app.scb.breeze.android.main.my.prod.view.PasswordView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.Device;
import com.welnozo.breeze.mobile2.model.TokenLicense;
import com.welnozo.breeze.service.utils.BreezeLog;

import unnamed.ActivationCallback;
import unnamed.ConfirmSoftTokenCallBack;
import unnamed.DecryptSrpDataTask;
import unnamed.DeviceCallback;
import unnamed.SrpSessionRunnable;
import unnamed.InstanceActivationTask;
import unnamed.SoftTokenCallback;
import unnamed.SoftTokenDismissListener;
import unnamed.SoftTokenNotificationClickListener;
import unnamed.SoftTokenVerifyTask;
import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

/**
 * Confirms the login password before the soft token registration.
 */
public class ConfirmSoftTokenFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = null;

    static {
        StringDecoder.init(ConfirmSoftTokenFragment.class, 1257);
    }

    public View rootView;
    public BaseActivity activity;
    public TextView messageView;
    public Dialog dialog;
    public IconView backIcon;
    public PasswordView passwordView;
    public Button nextButton;

    public String password;
    public String errorMessage;

    public MySoftTokenPlugin softTokenPlugin;
    public KeyboardView keyboard;

    public SRPSessionDataEntity srpSession;
    public TokenLicense license;
    public Device device;
    public DecryptedSRPDataEntity decryptedSrp;
    public OTPEntity otp;

    // double click prevention
    public long lastClickTime = 0;

    /**
     * Sends the client evidence message and ephemeral public key from srpSession, so srpSession
     * must be non-null when code 10 arrives; the reply goes to ConfirmSoftTokenCallBack.
     */
    public static void requestLicense(ConfirmSoftTokenFragment fragment) {
        LiteLoginClient.getInstance().getLicense(
                fragment.srpSession.getClientEvidenceMessage(),
                fragment.srpSession.getClientEphemeralPublicKey(),
                SoftTokenAPI.SERIAL_NUMBER,
                new ConfirmSoftTokenCallBack(fragment));
    }

    /**
     * Shows the loading dialog on the calling thread, then runs SrpSessionRunnable on a new thread. The
     * dialog is hidden by handler cases 9, 22 and 23, or in onDestroy.
     */
    public static void startSoftTokenRegistration(ConfirmSoftTokenFragment fragment, Activity mActivity) {

        SoftTokenUtil.getInstance().showDialogSoftTokenLoading(mActivity, StringDecoder.decode(22614));

        new Thread(new SrpSessionRunnable(fragment)).start();
    }

    /**
     * Stores the mapped error text, then posts code 9 after 100 ms. The failure dialog is
     * therefore built on handler2's thread, so this method can be called from a worker thread.
     */
    public static void handleRegistrationError(ConfirmSoftTokenFragment fragment, Exception e) {
        fragment.errorMessage = SoftTokenUtil.getInstance().handleErrorCode(e);
        fragment.handler2.sendEmptyMessageDelayed(9, 100L);
    }

    /**
     * Reads the device code and serial number from decryptedSrp, which must be set before code 12
     * triggers this; DeviceCallback receives the result.
     */
    public static void requestDevice(ConfirmSoftTokenFragment fragment) {
        LiteLoginClient.getInstance().getDevice(
                SoftTokenAPI.SERIAL_NUMBER,
                fragment.decryptedSrp.getDeviceCode(),
                fragment.decryptedSrp.getSerialNumber(),
                new DeviceCallback(fragment));
    }

    /**
     * Sends the stored token parameters together with the sequence number, serial number and OTP
     * from otp, so otp must be filled before code 14 arrives.
     */
    public static void requestActivation(ConfirmSoftTokenFragment fragment) {
        // get Token
        String tokenParams = MySharedPreferences.getSoftTokenParams(fragment.getContext(), StringDecoder.decode(22615));

        LiteLoginClient.getInstance().getActivation(
                SoftTokenAPI.SERIAL_NUMBER,
                tokenParams,
                fragment.otp.getSequenceNumber(),
                fragment.otp.getSerialNumber(),
                fragment.otp.getOtp(),
                new ActivationCallback(fragment));
    }

    public static void startVerification(ConfirmSoftTokenFragment fragment) {
        new Thread(new SoftTokenVerifyTask(fragment)).start();
    }

    /**
     * The window is measured from the last accepted click, because a blocked click does not update
     * lastClickTime. Example: accepted at 10000 ms, then a click at 10400 gives j = 400 and is
     * blocked; one at 11200 gives j = 1200, so it is accepted and becomes the new base. The first
     * click, against 0, is always accepted, as is any j of 0 or below.
     */
    public static boolean isDoubleClick(ConfirmSoftTokenFragment fragment) {
        long currentTimeMillis = System.currentTimeMillis();
        long j = currentTimeMillis - fragment.lastClickTime;
        if (j > 0 && j < 1000) {
            return true;
        } else {
            fragment.lastClickTime = currentTimeMillis;
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener; it pops the current back-stack
        // entry at once.
        switch (v.getId()) {
            case R.id.top_left_button:
                activity.getSupportFragmentManager().popBackStackImmediate();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Later methods and handler2 use this cached field, so it is null until onCreate has run.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        BreezeLog.i(
                StringDecoder.decode(22616),
                StringDecoder.decode(22617)
        );
        rootView = inflater.inflate(R.layout.fragment_confirm_softtoken, container, false);
        nextButton = rootView.findViewById(R.id.nextButton);

        passwordView = rootView.findViewById(R.id.passwordView);
        passwordView.setLineColor(Color.BLACK);
        passwordView.setPasswordColor(Color.BLACK);

        messageView = rootView.findViewById(R.id.messageTextView);
        messageView.setText(Html.fromHtml(StringDecoder.decode(22618)));

        softTokenPlugin = MySoftTokenPlugin.getInstance();

        // confirm button
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // prevent double click
                if (isDoubleClick(ConfirmSoftTokenFragment.this)) {
                    return;
                }

                password = passwordView.getText().toString();
                // Without arguments an empty Bundle is used, so the expected password is null and
                // every entry that passes the first check counts as a mismatch.
                Bundle bundle = getArguments() != null ? getArguments() : new Bundle();

                // Checked before the Bundle comparison, so this entry gets a toast rather than the
                // mismatch notification and the password is not reset.
                if (password.equals(StringDecoder.decode(55582))) {
                    Toast.makeText(activity, StringDecoder.decode(55583), Toast.LENGTH_SHORT).show();
                }

                // login pwd checking
                else if (!password.equals(bundle.getString(StringDecoder.decode(55584)))) {
                    SoftTokenUtil.getInstance().showNotification(getContext(),
                            rootView,
                            StringDecoder.decode(55585));
                    passwordView.resetPassword();
                }

                // Succeed -> show guiding layer
                else {

                    // Prevents a second guidance dialog from stacking while one is already
                    // showing.
                    if (dialog == null || !dialog.isShowing()) {

                        dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // Hide title bar
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.layer_for_notification);
                        Window window = dialog.getWindow();
                        // Zero decor padding together with MATCH_PARENT width and height makes the
                        // dialog fill the whole screen.
                        window.getDecorView().setPadding(0, 0, 0, 0);
                        window.setGravity(Gravity.CENTER); // show in center
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        window.setAttributes(lp);

                        TextView label = (TextView) dialog.findViewById(2131297853);
                        label.setText(StringDecoder.decode(55586));

                        WebView webView = (WebView) dialog.findViewById(R.id.webView);
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.loadUrl(StringDecoder.decode(55587));

                        Button yesBtn = (Button) dialog.findViewById(R.id.btn_forward);
                        Button cancelBtn = (Button) dialog.findViewById(R.id.btn_cancel);

                        // The forward and cancel actions are handled by separate listener classes
                        // that each receive this fragment.
                        yesBtn.setOnClickListener(new SoftTokenNotificationClickListener(ConfirmSoftTokenFragment.this));
                        cancelBtn.setOnClickListener(new SoftTokenDismissListener(ConfirmSoftTokenFragment.this));

                        dialog.show();
                    }
                }
            }
        });

        backIcon = rootView.findViewById(R.id.top_left_button);
        backIcon.setOnClickListener(this); // back to previous page

        keyboard = rootView.findViewById(R.id.keyboard);
        // Keypad digits and deletes go into passwordView, whose text the next button reads.
        keyboard.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onNum(int num) {
                passwordView.addPassword(num);
            }

            @Override
            public void onDel() {
                passwordView.deletePassword();
            }
        });

        return rootView;
    }

    /**
     * Inside the listeners, dialog refers to this local MyDialog, not the dialog field. Yes asks
     * for the permission with request code 100 if it is missing, and the answer arrives in
     * onRequestPermissionsResult; if it is already granted, registration starts at once. No opens
     * the notification settings.
     */
    public void showNotificationDialog(Activity activity) {

        NotificationManagerCompat.from(activity.getApplicationContext()).areNotificationsEnabled();

        MyDialog dialog = new MyDialog(ConfirmSoftTokenFragment.this.activity, R.style.mydialog_style);
        dialog.setTitleStr(StringDecoder.decode(22623));
        dialog.setMessageStr(StringDecoder.decode(22624));
        dialog.setOnYesOnclickListener(StringDecoder.decode(22625), new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                if (ContextCompat.checkSelfPermission(getContext(), StringDecoder.decode(55354)) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{StringDecoder.decode(55354)},
                            100);
                } else {
                    startSoftTokenRegistration(ConfirmSoftTokenFragment.this, ConfirmSoftTokenFragment.this.activity);
                }
            }
        });

        dialog.setOnNoOnclickListener(StringDecoder.decode(22626), new MyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
                SoftTokenUtil.getInstance().forceOpenNotificationInSettings(ConfirmSoftTokenFragment.this.activity);
            }
        });
        dialog.show();
    }

    public void showDialogForSTRegFail(final Activity activity, String message) {

        // The loading dialog is hidden first, so the failure message is not shown beneath it.
        SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(activity);
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // hide title bar
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layer_alert); // layer_alert

        TextView txt_label = (TextView) dialog.findViewById(R.id.txt_label);
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.layout_bg_shape);

        txt_label.setText(message);
        layout.setBackgroundResource(R.drawable.bg_rounded_actionsheet);

        TextView dismissSoftToken = (TextView) dialog.findViewById(R.id.txt_btn_dismiss);
        dismissSoftToken.setText(StringDecoder.decode(22622));
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        float density = activity.getResources().getDisplayMetrics().density;
        // Converts 16 dp to pixels with rounding. At density 2.0 this gives 16 × 2 + 0.5 = 32.5,
        // cast to 32, so the dialog is the screen width minus 32 px; at density 3.0 it is 48 px.
        int duration = (int) (16.0f * density + 0.5f);
        lp.width = metrics.widthPixels - duration;
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(lp);
        dialog.show();

        // on click
        dismissSoftToken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // After dismissal the fragment is popped, so the user leaves this flow rather than
                // retrying on this screen.
                ConfirmSoftTokenFragment.this.activity.getSupportFragmentManager().popBackStackImmediate();
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. Messages
     * posted from worker threads and callbacks are therefore handled there.
     */
    public Handler handler2 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            String error;
            switch (msg.what) {
                case 9:
                    SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(activity);
                    // A non-null errorMessage is wrapped between two fixed strings; without one, a
                    // fixed fallback message is shown.
                    if (errorMessage != null) {
                        error = StringBuilderFactory.newBuilder(StringDecoder.decode(56037))
                                .append(errorMessage).append(StringDecoder.decode(56038)).toString();
                        showDialogForSTRegFail(activity, error);
                    } else {
                        showDialogForSTRegFail(activity, StringDecoder.decode(56039));
                    }
                    break;
                case 20: {
                    BaseActivity activity2 = ConfirmSoftTokenFragment.this.activity;
                    // Reads a Settings.Secure value by key and passes it to getDeviceToken;
                    // SoftTokenCallback gets the fragment and the activity.
                    String androidId = Settings.Secure.getString(getContext().getContentResolver(), StringDecoder.decode(56041));
                    LiteLoginClient.getInstance().getDeviceToken(androidId, new SoftTokenCallback(ConfirmSoftTokenFragment.this, activity2));
                    break;
                }
                case 23:
                    SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(activity);
                    // The loading dialog is already hidden, so a detached fragment only skips
                    // navigation to RegSTSuccessFragment.
                    if (getActivity() == null) {
                        break;
                    }
                    RegSTSuccessFragment fragment = new RegSTSuccessFragment();
                    ((BaseActivity) getActivity()).navigateToFragment(fragment);
                    break;
                case 22:
                    SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(activity);
                    NotificationHelper.getInstance().showInboxRegistrationFailedToSoftToken(getActivity(), StringDecoder.decode(56040));
                    break;
                case 21: {
                    startVerification(ConfirmSoftTokenFragment.this);
                    break;
                }
                case 10: {
                    requestLicense(ConfirmSoftTokenFragment.this);
                    break;
                }
                // Codes 11 and 13 run their work on new threads, while 10, 12 and 14 call
                // LiteLoginClient directly with a callback.
                case 11: {

                    Context context = activity.getApplicationContext();
                    new Thread(new DecryptSrpDataTask(ConfirmSoftTokenFragment.this, context)).start();

                    break;
                }
                case 12: {
                    requestDevice(ConfirmSoftTokenFragment.this);
                    break;
                }
                case 13: {
                    BaseActivity activity = ConfirmSoftTokenFragment.this.activity;
                    new Thread(new InstanceActivationTask(ConfirmSoftTokenFragment.this, activity)).start();
                    break;
                }
                case 14: {
                    requestActivation(ConfirmSoftTokenFragment.this);
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so no queued step runs after
        // the fragment is destroyed.
        SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(activity);
        handler2.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the request code used in showNotificationDialog.
        if (requestCode == 100) {
            // the result arrays are empty when the request was interrupted
            if (permissions.length > 0 && grantResults.length > 0
                    && (permissions[0].equals(StringDecoder.decode(22619))) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Same as startSoftTokenRegistration, but with its own loading text.
                BaseActivity activity = ConfirmSoftTokenFragment.this.activity;
                SoftTokenUtil.getInstance().showDialogSoftTokenLoading(activity, StringDecoder.decode(22620));
                new Thread(new SrpSessionRunnable(ConfirmSoftTokenFragment.this)).start();
            } else {
                // A denied or interrupted request shows the failure dialog instead of starting
                // registration.
                SoftTokenUtil.getInstance().ShowFailDialogToLogin(activity, StringDecoder.decode(22621));
            }
        }
    }
}
