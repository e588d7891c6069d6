/*
 * Shows soft-token prompts over the host screen. onCreateView reads a dialog type from the
 * arguments and passes it to showAcceptForceEnableDialog, which builds or reuses the single Dialog
 * in forceEnableDialog and wires its buttons for that category. Button handlers lead to logout,
 * device re-registration, notification approval or rejection, or other fragments, and some open
 * another category (6 opens 7, 7 returns to 6, handler7 opens 8). Network steps go through the
 * login client's callbacks and background threads, which come back through static helpers that
 * take the fragment. State is shared through static SoftTokenAPI fields and shared preferences,
 * and closeForceEnableDialog nulls the dialog so the next show builds a fresh one.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.ErrorMessageConverter;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.ServerRegistrationCallBack;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.model.SoftTokenVO;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.listener.OTPVerifyCallback;
import com.welnozo.breeze.mobile2.listener.OTPVerifyListener;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.net.ConnectException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.jsoup.helper.StringUtil;

import retrofit2.HttpException;

import unnamed.StringBuilderFactory;
import unnamed.DeviceRegistrationRunnable;
import unnamed.SoftTokenRegistrationCallback;
import unnamed.SoftTokenDeviceDeleteCallback;
import unnamed.OtpGenerator;
import unnamed.RejectNotificationCallback;
import unnamed.SoftTokenLoginCallback;
import unnamed.SoftTokenRegistrationTask;

import decoder.StringDecoder;

/**
 * Customize Dialog Fragment for SoftToken feature.
 * <br/>It allows showing different dialogs on top of main screen with respect to the request.
 */
public class SoftTokenDialogFragment extends BaseFragment implements OTPVerifyListener {
    /**
     * Set from getActivity() in onCreate; several click handlers and handler7 replace it with
     * attachedActivity when it is null.
     */
    public BaseActivity hostActivity;
    /**
     * The one dialog window that every category draws into. When it is null, the next
     * showAcceptForceEnableDialog call builds a new one; otherwise the existing one is
     * reconfigured.
     */
    public Dialog forceEnableDialog;
    /**
     * Read from the notification map for dialog type 6, and reused when the OK button of category
     * 7 reopens category 6.
     */
    public String notificationTitle;
    /**
     * Refers to the static SoftTokenAPI.notificationMessage map; case 8 and handler7 check it for
     * null before reading keys from it.
     */
    public Map<String, String> notificationMessage;
    /**
     * True only when the view was created for dialog type 6; onStop uses it to keep the loading
     * state while a notification prompt is open.
     */
    public boolean fromNotification;
    /**
     * Kept from onAttach as a fallback activity when hostActivity or getActivity() is null in
     * later callbacks.
     */
    public Activity attachedActivity;
    /**
     * Singleton plugin, used by fetchRegistration to deregister the device before a new
     * registration ID is requested.
     */
    public MySoftTokenPlugin softTokenPlugin = MySoftTokenPlugin.getInstance();
    public int state = 0;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Saved here because handlers can run after getActivity() has stopped returning the
        // activity.
        attachedActivity = activity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast needs the host to be a BaseActivity, otherwise a ClassCastException is thrown; the
        // header title is hidden while this fragment is shown.
        hostActivity = (BaseActivity) getActivity();
        hostActivity.hideTitle();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        BreezeLog.i(StringDecoder.decode(27775), StringDecoder.decode(27776));
        // With no arguments an empty Bundle is used, and getInt then returns 0, so dialog type 0
        // (the disable-soft-token message) is the default.
        final Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        // Reset on every view creation, so only a type 6 creation leaves it true.
        fromNotification = false;
        int dialogType = bundle.getInt(StringDecoder.decode(27777));
        // The inflated layout is returned but stays empty; the visible content is drawn in
        // forceEnableDialog, which is a separate window.
        View v = inflater.inflate(R.layout.fragment_dialog_softtoken, container, false);
        // Depending on the request type, the content of the dialog will be changed
        String message;
        // Used as the action label for types 2 and 6; the other types pass a message string in
        // that position instead.
        String title = StringDecoder.decode(27778);
        // Types 0 and 4 show the disable message, types 1 and 5 show the restart-login message,
        // type 2 shows the fixed title, and type 6 shows the pending notification. Any other
        // value, including 7 and 8, shows nothing here; those categories are reached only from
        // inside the dialog flow.
        switch (dialogType) {
            case 0:
                message = getResources().getString(R.string.msg_disable_softtoken);
                showAcceptForceEnableDialog(getActivity(), StringDecoder.decode(27785), message, dialogType);
                break;
            case 1:
                message = getResources().getString(R.string.msg_restart_login);
                showAcceptForceEnableDialog(getActivity(), StringDecoder.decode(27784), message, dialogType);
                break;
            case 2:
                showAcceptForceEnableDialog(getActivity(), StringDecoder.decode(27783), title, dialogType);
                break;
            case 4:
                message = getResources().getString(R.string.msg_disable_softtoken);
                showAcceptForceEnableDialog(getActivity(), StringDecoder.decode(27782), message, dialogType);
                break;
            case 5:
                message = getResources().getString(R.string.msg_restart_login);
                showAcceptForceEnableDialog(getActivity(), StringDecoder.decode(27781), message, dialogType);
                break;
            case 6:
                ((NotificationManager) getActivity().getApplicationContext().getSystemService(StringDecoder.decode(27779))).cancel(0);
                fromNotification = true;
                // With no pending notification map, no dialog is shown, but fromNotification stays
                // true for onStop.
                if (SoftTokenAPI.notificationMessage != null) {
                    this.notificationMessage = SoftTokenAPI.notificationMessage;
                    notificationTitle = notificationMessage.get(StringDecoder.decode(27780));
                    showAcceptForceEnableDialog(getActivity(), notificationTitle, title, dialogType);
                }
                break;
            default:
                break;

        }
        return v;
    }

    @Override
    public void onVerify(String token, final OTPVerifyCallback verifyCallback) {
        LiteLoginClient.getInstance().serverRegistration(
                token,
                SoftTokenAPI.SERIAL_NUMBER,
                SoftTokenAPI.AUTHORIZATION_CODE,
                new ServerRegistrationCallBack() {
                    @Override
                    public void onFailed(int i, Exception e) {
                        // Two specific server error codes are reported to the OTP dialog as
                        // success; every other ServerException and every other exception type is
                        // reported as failure.
                        if (e instanceof ServerException) {
                            ServerException serviceException = (ServerException) e;
                            if (StringDecoder.decode(26499).equals(serviceException.code)) {
                                verifyCallback.success();
                            } else if (StringDecoder.decode(26500).equals(serviceException.code)) {
                                verifyCallback.success();
                            } else {
                                verifyCallback.fail();
                            }
                        } else {
                            verifyCallback.fail();
                        }
                        // Runs whichever result was reported above, so the loading state is
                        // dismissed and the error goes to the shared handler even when the OTP
                        // dialog was told it succeeded.
                        handleFailure(SoftTokenDialogFragment.this, e);
                    }

                    @Override
                    public void onSuccess(ServerRegistrationVO data) {
                        // Hides the progress dialog and reports success before the salt and public
                        // key from the response are saved into static fields and
                        // SetSoftTokenFragment is opened.
                        SoftTokenDialogFragment.this.hideProgressDialog();
                        verifyCallback.success();
                        SoftTokenAPI.SALT = data.salt;
                        SoftTokenAPI.PUBLIC_KEY = data.publicKey;
                        navigateToSetSoftToken(SoftTokenDialogFragment.this);
                    }
                });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BreezeLog.d(StringDecoder.decode(27786), StringDecoder.decode(27787));
        SoftTokenUtil.getInstance().setCancelDim(false);
        if(forceEnableDialog != null){
            forceEnableDialog.dismiss();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the registration marker that category 1 sets on click, and resets the
        // feature-disabled flag, when the fragment is destroyed.
        SoftTokenAPI.DEVICE_REGISTRATION = null;
        SoftTokenAPI.FEATURE_DISABLED = false;
    }

    /**
     * Shows the soft token dialog; its content and button actions depend on the dialog category.
     *
     * @param activity       The activity that hosts the dialog.
     * @param title          An argument for description of action to be done.
     * @param action         An argument to describe what user should click on the dialog.
     * @param dialogcategory An argument that describes the category of the dialog type. Used fo
     *                       handling the dialog content depending on the type.
     */
    public void showAcceptForceEnableDialog(final Activity activity, String title
            , String action, final int dialogcategory) {
        // The activity must be a BaseActivity; the click handlers use it for logout and
        // navigation.
        final BaseActivity baseActivity = (BaseActivity) activity;

        // Reuse case: a dialog that was dismissed but not closed through closeForceEnableDialog is
        // kept. Its views keep the visibility, text and listeners set by earlier categories unless
        // this call sets them again.
        if (forceEnableDialog == null) {
            forceEnableDialog = new Dialog(activity);
            forceEnableDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so Back and outside touches do not dismiss it. Only the button
            // handlers, dismissLoading, handler7 or the lifecycle close it.
            forceEnableDialog.setCancelable(false);
            forceEnableDialog.setContentView(R.layout.dialog_softtoken);

        }
        final LinearLayout ll = (LinearLayout) forceEnableDialog.findViewById(R.id.layout_top);
        // The header background and icon are reset on each call because categories 2, 6, 7 and 8
        // replace them.
        ll.setBackgroundResource(R.drawable.round_header);
        ImageView infoImageView = (ImageView) forceEnableDialog.findViewById(R.id.logo_top_error);
        infoImageView.setImageResource(R.drawable.ic_info_blue_2x);
        TextView textViewTitle = (TextView) forceEnableDialog.findViewById(R.id.dialog_title2);
        TextView textViewAction = (TextView) forceEnableDialog.findViewById(R.id.dialog_title1);
        // The title is parsed as HTML, and the link movement method makes any links in it
        // tappable.
        textViewTitle.setText(Html.fromHtml(title));
        textViewTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // In categories 0, 1, 4, 5 and 8 this action text view is itself the tap target that runs
        // the category's handler.
        textViewAction.setText(action);
        final LinearLayout lcommonDialogFooter = (LinearLayout) forceEnableDialog.findViewById(R.id.common_dialog_footer1);
        final LinearLayout llCommonDialogFooter2 = (LinearLayout) forceEnableDialog.findViewById(R.id.common_dialog_footer2);

        final TextView succesJailbreak = (TextView) forceEnableDialog.findViewById(R.id.dialog_check_jailbreak);
        final TextView tvMsgContent = (TextView) forceEnableDialog.findViewById(R.id.tv_msg_content);
        final Button okButton = (Button) forceEnableDialog.findViewById(R.id.dialog_ok);
        final Button cancOkButton = (Button) forceEnableDialog.findViewById(R.id.dialog_ok2);
        // The check text is hidden by default; only categories 2 and 7 show it, with their own
        // string and an error color.
        succesJailbreak.setVisibility(View.GONE);


        // Each category sets footer visibility, styling and handlers. Categories 0 and 1 keep
        // whatever footer the layout or an earlier use left, and categories 4 and 5 set the
        // single-button footer themselves.
        switch (dialogcategory) {

            case 0:
                // Closes the dialog, then logs out and runs the after-logout step on the host
                // activity.
                textViewAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeForceEnableDialog(SoftTokenDialogFragment.this);
                        baseActivity.doLogout();
                        baseActivity.afterLogout();
                    }
                });
                break;
            case 1:
                textViewAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeForceEnableDialog(SoftTokenDialogFragment.this);
                        // Sets the device-registration marker before the restart; onDestroy clears
                        // it again. Category 5 runs the same restart without setting it.
                        SoftTokenAPI.DEVICE_REGISTRATION = StringDecoder.decode(26396);
                        restartDeviceRegistration(SoftTokenDialogFragment.this);
                    }
                });
                break;

            case 2:

                // Changes to the two-button footer with a warning header and red icon.
                lcommonDialogFooter.setVisibility(View.GONE);
                llCommonDialogFooter2.setVisibility(View.VISIBLE);
                succesJailbreak.setText(getResources().getString(2131690728));
                succesJailbreak.setVisibility(View.VISIBLE);
                succesJailbreak.setTextColor(getResources().getColor(R.color.color_error_login));
                infoImageView.setImageResource(R.drawable.ic_warning_red_2x);
                ((LinearLayout) forceEnableDialog.findViewById(R.id.layout_top)).setBackgroundResource(R.drawable.round_header_warning);

                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        closeForceEnableDialog(SoftTokenDialogFragment.this);
                        // OK closes the dialog and opens the tutorial fragment with one string
                        // argument.
                        Fragment softTokenTutorialFragment = new SoftTokenTutorialFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(StringDecoder.decode(26428), StringDecoder.decode(26429));
                        softTokenTutorialFragment.setArguments(bundle);
                        baseActivity.navigateToFragment(softTokenTutorialFragment);
                    }
                });

                cancOkButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The second button logs out, the same as category 0.
                        closeForceEnableDialog(SoftTokenDialogFragment.this);
                        baseActivity.doLogout();
                        baseActivity.afterLogout();
                    }
                });

                textViewTitle.setMovementMethod(LinkMovementMethod.getInstance());

                break;

            case 4:
                lcommonDialogFooter.setVisibility(View.VISIBLE);
                llCommonDialogFooter2.setVisibility(View.GONE);
                textViewAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeForceEnableDialog(SoftTokenDialogFragment.this);
                        baseActivity.doLogout();
                        baseActivity.afterLogout();
                    }
                });

                break;

            case 5:
                lcommonDialogFooter.setVisibility(View.VISIBLE);
                llCommonDialogFooter2.setVisibility(View.GONE);
                textViewAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeForceEnableDialog(SoftTokenDialogFragment.this);
                        SoftTokenDialogFragment.this.restartDeviceRegistration(SoftTokenDialogFragment.this);
                    }
                });

                break;

            case 6:
                ll.setBackgroundResource(R.drawable.round_header_notication);
                // Marks the user as logged out. Because fromNotification is true on this path,
                // onStop still leaves the loading state alone.
                baseActivity.setLoggedIn(false);
                lcommonDialogFooter.setVisibility(View.GONE);
                llCommonDialogFooter2.setVisibility(View.VISIBLE);
                textViewTitle.setVisibility(View.GONE);
                // The notification text goes into the message content view as HTML, and the title
                // view is hidden.
                tvMsgContent.setText(Html.fromHtml(title));
                tvMsgContent.setVisibility(View.VISIBLE);
                infoImageView.setImageResource(R.drawable.ic_bubble);
                okButton.setText(getResources().getString(R.string.btn_notification_yes));
                cancOkButton.setText(getResources().getString(R.string.btn_notification_no));
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buttons of this category clear NOTIFICATION_ENABLED first. This
                        // button closes the dialog and, unless the notification is more than 100
                        // seconds old, opens category 7.
                        SoftTokenAPI.NOTIFICATION_ENABLED = false;
                        closeForceEnableDialog(SoftTokenDialogFragment.this);
                        if(isNotificationExpired(SoftTokenDialogFragment.this)){
                            SoftTokenUtil.getInstance().showNotificationTimeOut(hostActivity, getResources().getString(R.string.fail_notification_msg));
                        }else {
                            showAcceptForceEnableDialog(hostActivity, getResources().getString(R.string.message_OTP_notification), StringDecoder.decode(26329), 7);
                        }
                    }
                });
                cancOkButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SoftTokenAPI.NOTIFICATION_ENABLED = false;
                        // Only dismisses and does not null the field, so a later show call reuses
                        // the same dialog instance.
                        if (forceEnableDialog != null && forceEnableDialog.isShowing()) {
                            forceEnableDialog.dismiss();
                        }

                        // Fallback order for the activity used below: hostActivity, then
                        // attachedActivity, then the activity passed to this call.
                        if(hostActivity == null){
                            hostActivity = (BaseActivity) (attachedActivity == null ?  baseActivity : attachedActivity);

                        }
                       if(isNotificationExpired(SoftTokenDialogFragment.this)) {
                           SoftTokenUtil.getInstance().showNotificationTimeOut(hostActivity, getResources().getString(R.string.fail_notification_msg));
                       }else{

                           // When the stored lock parameter matches, a failure dialog is shown
                           // that closes the app, and the notification is not processed.
                           if (StringBuilderFactory.isParamEqual(hostActivity, StringDecoder.decode(26356), SoftTokenAPI.LOCKED)) {
                               SoftTokenUtil.getInstance().
                                       showFailDialogThenCloseApp(hostActivity, StringDecoder.decode(26357));
                           } else {

                               // Type 1 shows a loading dialog and generates the OTP on a new
                               // thread. Type 2 opens the verify screen with mode 3. Any other
                               // type does nothing after the dialog is dismissed.
                               if (SoftTokenAPI.NOTIFICATION_TYPE == 1) {
                                   SoftTokenUtil.getInstance().showDialogSoftTokenLoading(hostActivity);
                                   new Thread(new OtpGenerator(SoftTokenDialogFragment.this)).start();


                               } else if (SoftTokenAPI.NOTIFICATION_TYPE == 2) {
                                   // show the verify soft token screen

                                   Fragment verifySoftTokenFragment = new VerifySoftTokenFragment();
                                   Bundle args = new Bundle();
                                   args.putInt(StringDecoder.decode(26358), 3);
                                   args.putString(StringDecoder.decode(26359), StringDecoder.decode(26360));
                                   verifySoftTokenFragment.setArguments(args);

                                   hostActivity.navigateToFragment(verifySoftTokenFragment);
                               }
                           }
                       }


                    }
                });
                break;


            case 7:

                // Category 7 uses the warning style. The title is shown as plain text, not HTML,
                // in the title view, and the message content view is hidden.
                ll.setBackgroundResource(R.drawable.round_header_warning);
                baseActivity.setLoggedIn(false);
                lcommonDialogFooter.setVisibility(View.GONE);
                llCommonDialogFooter2.setVisibility(View.VISIBLE);
                succesJailbreak.setText(getResources().getString(2131690610));
                succesJailbreak.setVisibility(View.VISIBLE);
                succesJailbreak.setTextColor(getResources().getColor(R.color.color_error_login));
                infoImageView.setImageResource(R.drawable.ic_warning_red_2x);
                tvMsgContent.setVisibility(View.GONE);
                textViewTitle.setVisibility(View.VISIBLE);
                textViewTitle.setText(title);
                okButton.setText(getResources().getString(R.string.btn_status_ok));
                cancOkButton.setText(getResources().getString(R.string.btn_cancel_notification));
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeForceEnableDialog(SoftTokenDialogFragment.this);
                        // OK returns to category 6 with the saved notificationTitle. This only
                        // works after a type 6 creation has filled that field.
                        showAcceptForceEnableDialog(hostActivity, notificationTitle, StringDecoder.decode(26597), 6);

                    }
                });

                cancOkButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // reject the notification
                        if (forceEnableDialog != null && forceEnableDialog.isShowing()) {
                            forceEnableDialog.dismiss();
                        }
                        // The loading dialog is shown before the reject request;
                        // RejectNotificationCallback gets the fragment so it can continue the flow
                        // when the request finishes.
                        SoftTokenUtil.getInstance().showDialogSoftTokenLoading(hostActivity);
                        LiteLoginClient.getInstance().rejectNotification(MySharedPreferences.getSoftTokenParams(hostActivity.getApplicationContext(), StringDecoder.decode(26612)), new RejectNotificationCallback(SoftTokenDialogFragment.this));
                    }
                });
                break;

            case 8:

                // Content of the dialog is changed depending on the notification type.
                // Show different title, date time, and description.
                ll.setBackgroundResource(R.drawable.round_header_warning);
                // Category 8 summarizes a rejected request, using the single-button footer and
                // four content views that are made visible here.
                infoImageView.setImageResource(R.drawable.ic_warning_red_2x);
                lcommonDialogFooter.setVisibility(View.VISIBLE);
                llCommonDialogFooter2.setVisibility(View.GONE);
                textViewTitle.setVisibility(View.GONE);
                TextView rejectTitle = (TextView) forceEnableDialog.findViewById(R.id.tv_msg_content);
                TextView rejectMsg = (TextView) forceEnableDialog.findViewById(R.id.reject_msg);
                TextView rejectCaution = (TextView) forceEnableDialog.findViewById(R.id.reject_caution);
                TextView rejectTime = (TextView) forceEnableDialog.findViewById(R.id.reject_time);
                rejectTitle.setVisibility(View.VISIBLE);
                rejectMsg.setVisibility(View.VISIBLE);
                rejectCaution.setVisibility(View.VISIBLE);
                rejectTime.setVisibility(View.VISIBLE);
                if (SoftTokenAPI.NOTIFICATION_TYPE == 1) {

                    // When there is no notification map, a fixed default value is compared instead
                    // of the map's type entry.
                    String dataType = notificationMessage != null ? notificationMessage.get(StringDecoder.decode(27789)) : StringDecoder.decode(27788);
                    if (StringDecoder.decode(27790).equals(dataType)) {
                        rejectTitle.setText(notificationMessage.get(StringDecoder.decode(27791)));
                        rejectMsg.setVisibility(View.GONE);

                    } else {
                        rejectTitle.setText(getResources().getString(R.string.message_OTP_rehect_title));
                        // This branch formats sendNotificationTimestamp as epoch milliseconds.
                        // Long.parseLong throws NumberFormatException if the value is blank or not
                        // a decimal number.
                        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(27792));

                        BreezeLog.d(StringDecoder.decode(27794), StringBuilderFactory.create(StringDecoder.decode(27793)).append(SoftTokenAPI.sendNotificationTimestamp).toString());
                        rejectMsg.setText(sdf.format(new Date(Long.parseLong(SoftTokenAPI.sendNotificationTimestamp))));
                    }

                } else {
                    rejectTitle.setText(getResources().getString(R.string.message_OTP_rehect_title_softtoken));
                    // A blank rejection detail hides the message view; the text is still set, so
                    // it is empty or blank.
                    if (StringUtil.isBlank(SoftTokenAPI.rejectedDetail)) {
                        rejectMsg.setVisibility(View.GONE);
                    }
                    rejectMsg.setText(SoftTokenAPI.rejectedDetail);

                }
                rejectCaution.setText(Html.fromHtml(getResources().getString(R.string.message_OTP_rehect_caution)));
                // Close dialog when OK is clicked
                textViewAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeForceEnableDialog(SoftTokenDialogFragment.this);

                        // Closing starts an activity from a decoded action and category with
                        // FLAG_ACTIVITY_NEW_TASK, then also moves the host to the main home
                        // fragment.
                        Intent launch = new Intent();
                        launch.setAction(StringDecoder.decode(26658));
                        launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        launch.addCategory(StringDecoder.decode(26659));
                        hostActivity.startActivity(launch);
                        // No enter animation is used; the slide-fade animation is used as the exit
                        // transition.
                        hostActivity.overridePendingTransition(0, R.anim.anim_slide_fadein_up);

                        BaseFragment mainHome = new MainHomeFragment();
                        hostActivity.navigateToFragment(mainHome);
                    }
                });

                break;

            default:
                break;
        }
        // dialog width: screen width minus a 16dp margin
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Window window = forceEnableDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The 16 dp margin is converted to pixels with rounding. For example, density 2.75 gives
        // 44.0 + 0.5 = 44.5, cast to 44 px, so a 1080 px wide screen gets a 1036 px wide dialog.
        int margin = (int) (activity.getResources().getDisplayMetrics().density * 16.0F + 0.5F);
        wlp.width = metrics.widthPixels - margin;
        // Sets the window background to the dim_light color resource.
        window.setBackgroundDrawableResource(R.color.dim_light);
        window.setAttributes(wlp);

        // show is called on every call, including when an existing dialog is reused.
        forceEnableDialog.show();
    }


    /**
     * Logs out through hostActivity, so hostActivity must not be null.
     */
    public void backToLoginHome() {
        hostActivity.doLogout();
        hostActivity.afterLogout();
    }

    /**
     * Starts the TMX profile, whose completion listener only logs, and requests the serial number
     * without waiting for it. SerialNumberCallback continues the flow.
     */
    public void getOTP() {
        TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
            @Override
            public void profileComplete() {
                Log.d(StringDecoder.decode(26663), StringDecoder.decode(26664));
            }
        });
        String softTokenParams = MySharedPreferences.getSoftTokenParams(getActivity().getApplicationContext(), StringDecoder.decode(27774));
        LiteLoginClient.getInstance().getSerialNumber(softTokenParams, new SerialNumberCallback(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!((BaseActivity) getActivity()).isLoggedIn() && !fromNotification) {
            dismissLoading();
        }
    }

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * builds the fragment. Message 0 shows the approval-success popup; message 1 replaces the
     * current dialog with the category 8 rejection summary. Other values are ignored.
     */
    public Handler handler7 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String defaultTitle = StringDecoder.decode(26559);
            switch (msg.what) {
                case 0:
                    // Falls back to attachedActivity when the fragment has been detached or
                    // hostActivity was never set.
                    if (hostActivity == null || getActivity() == null) {
                        hostActivity = (BaseActivity) attachedActivity;
                    }
                    // With no notification map the default title is compared; on a match the popup
                    // takes its title from the map, otherwise the plain success dialog is shown.
                    String message = notificationMessage != null ? notificationMessage.get(StringDecoder.decode(26561)) : defaultTitle;
                    if (StringDecoder.decode(26562).equals(message)) {
                        String title = notificationMessage.get(StringDecoder.decode(26563));
                        SoftTokenUtil.getInstance().showDialogSoftTokenSuccessPopupForApproveNotification(hostActivity, title);
                    } else {

                        SoftTokenUtil.getInstance().showDialogSoftTokenSuccessForApproveNotification(hostActivity);
                    }
                    break;


                case 1:
                    // Dismisses without nulling, so the category 8 call below redraws the same
                    // dialog instance.
                    forceEnableDialog.dismiss();
                    showAcceptForceEnableDialog(hostActivity, defaultTitle, StringDecoder.decode(26560), 8);
                    break;
            }


        }
    };


    public final void dismissLoading() {
        // Posted to the UI thread so that callbacks and worker threads can call it. The dialog is
        // dismissed but stays assigned to forceEnableDialog.
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                if (forceEnableDialog != null) {
                    if (forceEnableDialog.isShowing()) {
                        forceEnableDialog.dismiss();
                    }
                }

            }
        });

    }

    public static void hideLoading(SoftTokenDialogFragment fragment) {
        // Static entry point for callbacks that hold only the fragment reference.
        fragment.dismissLoading();
    }

    /**
     * Deletes the device for the given registration ID, or for the stored one when none is given.
     */
    public static void fetchRegistrationId(SoftTokenDialogFragment fragment, Activity activity, String registrationId) {
        // A null registrationId falls back to the ID stored in preferences. The delete callback
        // gets both the fragment and the activity to continue afterward.
        String regId = registrationId == null ? MySharedPreferences.getRegistrationID(activity.getApplicationContext(), StringDecoder.decode(27739)) : registrationId;
        LiteLoginClient.getInstance().deleteDevice(regId, new SoftTokenDeviceDeleteCallback(fragment, activity));
    }

    /**
     * Deregisters the device from the soft token plugin and requests a new registration ID.
     */
    public static void fetchRegistration(SoftTokenDialogFragment fragment, String code, Activity activity) {


        // The stored parameter is read first. A deregistration failure is only logged, and the new
        // registration ID is still requested with a null second argument.
        String regTMX = MySharedPreferences.getSoftTokenParams(activity.getApplicationContext(), StringDecoder.decode(27740));
        try {
            fragment.softTokenPlugin.deregisterDevice(fragment.getActivity().getApplicationContext());
        } catch (SoftTokenException e) {
            String msg = StringBuilderFactory.create(StringDecoder.decode(27741)).append(e.getErrorCode()).toString();
            BreezeLog.d(StringDecoder.decode(27742), msg);

        }
        LiteLoginClient.getInstance().getRegistrationId(regTMX, null, code, new SoftTokenRegistrationCallback(fragment));

    }

    public static void navigateToMainHome(SoftTokenDialogFragment context) {
        // Requires hostActivity to be set, because navigation goes through it.
        BaseFragment mainHome = new MainHomeFragment();
        context.hostActivity.navigateToFragment(mainHome);
    }

    public static void handleFailure(SoftTokenDialogFragment context, Throwable e) {
        // Dismisses loading first, then passes the error with two fixed strings to the shared
        // exception handler in SoftTokenUtil.
        context.dismissLoading();
        SoftTokenUtil.getInstance().handleException(context, context, e, StringDecoder.decode(27769), StringDecoder.decode(27770));
    }

    /**
     * Shows SetSoftTokenFragment.
     *
     * @param context The dialog fragment whose activity navigates.
     */
    public static void navigateToSetSoftToken(final SoftTokenDialogFragment context) {

        Fragment fragment = new SetSoftTokenFragment();
        // Navigates through hostActivity; called from onVerify after the salt and public key are
        // stored.
        context.hostActivity.navigateToFragment(fragment);

    }

    /**
     * Dismisses the loading indicator and shows the dialog or screen matching the registration error.
     *
     * @param context The dialog fragment.
     * @param e       The error that occurred.
     */
    public static void handleRegistrationError(final SoftTokenDialogFragment context, Throwable e) {
        // Loading is dismissed first, so every branch below shows its dialog or screen without a
        // progress indicator behind it.
        context.dismissLoading();

        if (e instanceof ServerException) {
            ServerException serviceException = (ServerException) e;
            String error = serviceException.code;
            // This code opens the OTP dialog with the challenge data from the exception metadata.
            // The dialog is set up with this fragment as its listener, so the entered token comes
            // back through onVerify, and the cancel-dim flag it sets is cleared in onDestroyView.
            if (StringDecoder.decode(27743).equals(error)) {
                LiteLoginOTPFragment newNextFragment = new LiteLoginOTPFragment();
                SoftTokenUtil.getInstance().setCancelDim(true);
                Bundle args = new Bundle();
                args.putString(StringDecoder.decode(27744), serviceException.meta.otpSn);
                args.putString(StringDecoder.decode(27745), serviceException.meta.otpPrefix);
                args.putString(StringDecoder.decode(27746), serviceException.meta.keyIndex);
                args.putString(StringDecoder.decode(27747), serviceException.meta.mobile);
                args.putString(StringDecoder.decode(27748), serviceException.meta.base64Challenge);
                args.putString(StringDecoder.decode(27749), serviceException.meta.modulus);
                args.putString(StringDecoder.decode(27750), serviceException.meta.exponent);
                args.putString(StringDecoder.decode(27751), StringDecoder.decode(27752));
                args.putString(StringDecoder.decode(27753), StringDecoder.decode(27754));
                newNextFragment.setListener(context);
                newNextFragment.setArguments(args);
                newNextFragment.setCancelable(false);
                newNextFragment.show(context.getFragmentManager(), StringDecoder.decode(27755));
            } else if (StringDecoder.decode(27756).equals(error)) {
                // The other known codes each map to a fixed dialog: a TMX failure or a limit or
                // lock message that sends the user back to login.
                SoftTokenUtil.getInstance().showFailDialogForTMX(context.hostActivity);
            } else if (StringDecoder.decode(27757).equals(error)) {
                SoftTokenUtil.getInstance().ShowFailDialogToLogin(context.hostActivity, context.getResources().getString(R.string.error_limit_softtoken));
            }else if (StringDecoder.decode(27758).equals(error)) {
                SoftTokenUtil.getInstance().ShowFailDialogToLogin(context.hostActivity, context.getResources().getString(R.string.error_limit_force));
            }else if (StringDecoder.decode(27759).equals(error)) {
                SoftTokenUtil.getInstance().ShowFailDialogToLogin(context.hostActivity, context.getResources().getString(R.string.error_limit_login));
            }else if (StringDecoder.decode(27760).equals(error)) {
                SoftTokenUtil.getInstance().ShowFailDialogToLogin(context.hostActivity, context.getResources().getString(R.string.lock_msg));
            }else if (StringDecoder.decode(27761).equals(error)) {
                SoftTokenUtil.getInstance().ShowFailDialogToLogin(context.hostActivity, context.getResources().getString(R.string.lock_msg_soft_token_exceed));
            }
            else {
                WSServiceError serviceError = ErrorMessageConverter.toServiceError(serviceException);
                if (serviceError.errorCode != null) {
                    // Keeps only the text after the last separator, for example "X.Y.E42" with
                    // separator "." gives "E42". If the separator is absent, lastIndexOf returns
                    // -1, so the whole code is kept.
                    String errorCode = serviceError.errorCode.substring(serviceError.errorCode.lastIndexOf(StringDecoder.decode(27762)) + 1, serviceError.errorCode.length());
                    if (errorCode != null) {
                        SoftTokenUtil.getInstance().ShowFailDialogToLogin(context.hostActivity, StringDecoder.decode(27764)+ errorCode + StringDecoder.decode(27763));
                    } else {
                        SoftTokenUtil.getInstance().ShowFailDialogToLogin(context.hostActivity, StringBuilderFactory.create(StringDecoder.decode(27764)).append(serviceError.errorCode).append(StringDecoder.decode(27763)).toString());

                    }
                } else {
                    // With no error code, a fixed generic message is shown.
                    SoftTokenUtil.getInstance().ShowFailDialogToLogin(context.hostActivity, StringDecoder.decode(27765));
                }
            }
        } else if (e instanceof ConnectException) {
            // Connection failures and Retrofit HTTP errors each get their own fixed message; any
            // other throwable gets a third.
            SoftTokenUtil.getInstance().ShowFailDialogToLogin(context.hostActivity, StringDecoder.decode(27766));
        } else if (e instanceof HttpException) {
            SoftTokenUtil.getInstance().ShowFailDialogToLogin(context.hostActivity, StringDecoder.decode(27767));
        } else {
            SoftTokenUtil.getInstance().ShowFailDialogToLogin(context.hostActivity, StringDecoder.decode(27768));
        }

    }

    public static void closeForceEnableDialog(SoftTokenDialogFragment context) {
        // Dismisses and cancels the dialog, then nulls the field so the next
        // showAcceptForceEnableDialog builds a new dialog. The field must not be null when this is
        // called.
        context.forceEnableDialog.dismiss();
        context.forceEnableDialog.cancel();
        context.forceEnableDialog = null;
    }

    /**
     * Shows a progress dialog and restarts the device registration on a background thread.
     *
     * @param context The dialog fragment.
     */
    public static void restartDeviceRegistration(final SoftTokenDialogFragment context) {

        // Shows progress, writes a preference parameter, then runs DeviceRegistrationRunnable on a
        // new thread, so the UI thread is not blocked.
        context.showProgressDialog(context.getResources().getString(R.string.message_init_device_registration));
        MySharedPreferences.setSoftTokenParams(context.getActivity().getApplicationContext(), StringDecoder.decode(27772), StringDecoder.decode(27773));
        new Thread(new DeviceRegistrationRunnable(context)).start();

    }

    public static void approveNotification2(SoftTokenDialogFragment context, OTPEntity otpEntity) {

        // Sends the OTP, serial number and sequence number from the generated entity with a stored
        // parameter; SoftTokenLoginCallback gets the fragment to handle the result.
        LiteLoginClient.getInstance().approveNotification(MySharedPreferences.getSoftTokenParams(context.hostActivity.getApplicationContext(), StringDecoder.decode(27771)), otpEntity.getOtp(), otpEntity.getSerialNumber(), otpEntity.getSequenceNumber(), new SoftTokenLoginCallback(context));
    }

    public static boolean isNotificationExpired(SoftTokenDialogFragment context){

        if(!StringUtil.isBlank(SoftTokenAPI.sendNotificationTimestamp)){
            // Device uptime plus timeDiffServer is compared with the server timestamp, so that
            // offset must map uptime onto the timestamp's clock. Example: 5,000,000 +
            // 1,000,000,000 - 1,000,004,000 = 1,000 ms, which is 1 s and not expired. Integer
            // division truncates, so 100,999 ms gives 100 s, which is still not expired.
            long otpTimeOut =  (SystemClock.elapsedRealtime() + SoftTokenAPI.timeDiffServer - Long.parseLong(SoftTokenAPI.sendNotificationTimestamp))/1000;
            return otpTimeOut  >100;
        }

        // A blank timestamp counts as not expired.
        return false;
   }

    /**
     * Callback for the serial number request. Stores the serial number and authorization code
     * and continues the registration on a background thread.
     */
    public static class SerialNumberCallback extends BaseCallBack {

        /**
         * The fragment whose loading state, activity and navigation the callback uses.
         */
        public final SoftTokenDialogFragment fragment;


        public SerialNumberCallback(SoftTokenDialogFragment activity) {
            super();
            fragment = activity;
        }

        @Override
        public void onFailed(int sc, Exception e) {
            // Hides loading, shows the converted error message, then returns to the main home
            // screen.
            SoftTokenDialogFragment.hideLoading(fragment);
            String errorMessage = SoftTokenUtil.getInstance().handleErrorCode(e);
            SoftTokenUtil.getInstance().showCommonErrorDialog(fragment.getActivity(), errorMessage);
            SoftTokenDialogFragment.navigateToMainHome(fragment);
        }

        @Override
        public void onSuccess(Object response) {
            // The response must be a SoftTokenVO. The serial number and authorization code are
            // stored statically because onVerify reads them later for server registration.
            SoftTokenVO data = (SoftTokenVO) response;

            SoftTokenAPI.SERIAL_NUMBER = data.serialNumber;
            SoftTokenAPI.AUTHORIZATION_CODE = data.authorizationCode;

                // Registration continues on a new thread, with both this callback and the response
                // data passed to the task.
                new Thread(new SoftTokenRegistrationTask(this,data)).start();
        }

    }
}
