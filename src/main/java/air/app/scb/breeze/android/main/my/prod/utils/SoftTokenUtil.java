/*
 * Drives the soft-token screens of an Android app. It fills the PIN entry pages, shows a reusable
 * alert dialog, a loading dialog and a tips dialog, picks where the user goes after login, and
 * runs PIN checks, OTP generation and token requests. One shared instance from getInstance holds
 * the dialogs, the bound views and flags such as cancelDim and isEnableTouchID, so calls from
 * different screens read and replace the same fields. Dialog building and dismissal are posted
 * with runOnUiThread. PIN checks and OTP work run on new threads and answer through Handler
 * messages whose what codes (1 to 8, 15, 16) the caller's Handler must interpret, while most alert
 * helpers funnel into showSoftTokenDialog with listeners that run after the pressed button
 * dismisses the dialog.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.TimeShiftDataStore;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.activity.QRCordovaActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSliderFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.IntroSliderFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.LiteLoginOTPFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MailFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RtobProductFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenDialogFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenTutorialFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.listener.OnSoftTokenCallback;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.view.IconView;
import air.app.scb.breeze.android.main.my.prod.view.KeyboardView;
import air.app.scb.breeze.android.main.my.prod.view.PasswordView;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.auth0.android.jwt.JWT;
import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.exception.ServerException;
import com.welnozo.breeze.mobile2.listener.OTPVerifyListener;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTFeature;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTVO;
import com.welnozo.breeze.mobile2.model.TokenResponse;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.net.ConnectException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import javax.net.ssl.SSLException;

import org.jsoup.helper.StringUtil;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import unnamed.DeviceFeatureCallback;
import unnamed.PreloginJourneyCallback;
import unnamed.RtpCallback;
import unnamed.SoftTokenRunnable;
import unnamed.StringBuilderFactory;

import ObfuscatedStrings.DialogWindowHelper;
import ObfuscatedStrings.StringDecoder;

/**
 * All UI state lives in instance fields. Each bind or enable call therefore overwrites the views
 * that another screen bound earlier, and code that reads them later (a dialog listener, a delayed
 * hide) acts on whatever was bound last.
 */
public class SoftTokenUtil {
    public static final int ST_HANDLER_PIN_GENERATE_FAIL = 0;
    public static final int ST_HANDLER_PIN_GENERATE_SUCCESS = 0;
    public static final String ST_PIN_MODE = null;
    public static final int ST_PIN_ONLINE_LOCK = 0;
    public static final int ST_PIN_REGISTERATION = 0;
    public static final int ST_SUCCESSFUL_LOADING = 0;
    /**
     * Created lazily by getInstance and null until its first call; static, so every caller in the
     * process shares it.
     */
    public static SoftTokenUtil instance;
    /**
     * When true, showSoftTokenDialog passes dimming to DialogWindowHelper instead of adding
     * FLAG_DIM_BEHIND itself. handleException sets it before opening the OTP fragment, and nothing
     * in this class sets it back to false.
     */
    public boolean cancelDim = false;
    /**
     * Bound by showNotification and read later by its close listener and its delayed hide
     * runnable, so those act on whichever banner layout the most recent showNotification call
     * bound.
     */
    public RelativeLayout notificationLayout;
    /**
     * Epoch milliseconds of the last click that isFastDoubleClick accepted; static, so every
     * screen shares one click clock.
     */
    public static long lastClickTime;
    public static int sdkCount;
    public static int serverCount;
    public static final String ST_PIN_TYPE_LOGIN_2FA = null;
    public static final String ST_PIN_TYPE_LOGIN_ONLINE = null;
    public static final String ST_PIN_TYPE_LOGIN_OFFLINE = null;
    public static final String ST_PIN_TYPE_PRELOGIN_QR = null;
    public static final String ST_PIN_TYPE_PRELOGIN_RTP = null;
    public static final String ST_PIN_TYPE_ADD = null;
    public static final String ST_PIN_TYPE_TRANSFER = null;
    public static final String ST_PIN_TYPE_TRANSFER_NOTIFICATION = null;
    public static final String ST_PIN_TYPE_DGL_ONLINE = null;
    public static final String ST_PIN_TYPE_DGL_OFFLINE = null;
    public static final String ST_PIN_TYPE_RPP_ONLINE = null;
    public static final String ST_PIN_TYPE_RPP_OFFLINE = null;
    public static final String ST_PIN_TYPE_CVV_ONLINE = null;
    public static final String ST_PIN_TYPE_CVV_OFFLINE = null;
    public static final String ST_PIN_TYPE_DEBIT_CARD_ENQ = null;
    public static final String ST_PIN_TYPE = null;
    public static final String ST_CHALLENGE_CODE = null;
    public static final int ST_HANDLER_SRP_DECRYPT = 0;
    public static final int ST_HANDLE_INBOX_REGISTRATION = 0;
    public static final int ST_HANDLER_LICENSE_GET = 0;
    public static final int ST_HANDLER_DEVICE_ACCESS_TOKEN = 0;
    public static final int ST_HANDLER_OTP_GENERATE_FAIL = 0;
    public static final int ST_HANDLER_DEVICE_GET = 0;
    public static final int ST_HANDLER_GET_TWO_FA = 0;
    public static final int ST_HANDLER_GET_TWO_FA_FAIL = 0;
    public static final int ST_HANDLER_TWOFA_GET_FAIL = 0;
    public static final int ST_HANDLER_REGISTER_FAIL = 0;
    public static final int ST_HANDLER_PERFORM_ACTIVATION = 0;
    public static final int ST_HANDLER_PIN_CHANGE_SUCCESS = 0;
    public static final int ST_HANDLER_PIN_CHANGE_FAIL = 0;
    public static final int ST_HANDLER_GET_ACTIVATION = 0;
    public static final int ST_HANDLER_ERR_NOTIFICATION = 0;
    public static final int ST_PIN_VERIFICATION = 0;
    public static final int ST_HANDLER_PIN_VERIFY_SUCCESS = 0;
    public static final int ST_HANDLER_PIN_VERIFY_FAIL = 0;
    public static final int ST_HANDLER_PIN_IS_WEAK = 0;
    public static final int ST_HANDLER_PIN_NOT_WEAK = 0;
    public static final int ST_HANDLER_PIN_IS_SAME = 0;
    public static final int ST_HANDLER_PIN_NOT_SAME = 0;
    public static final int ST_PIN_CHANGE = 0;
    public static final int ST_PIN_OFFLINEPIN = 0;
    public static final int ST_PIN_ONLINE_MODE = 0;
    public static final int ST_PIN_OFFLINE_MODE = 0;
    /**
     * Passed to createOverviewFragment and put into tutorial fragment arguments; static, so a
     * value stored by any caller is seen by all of these routes.
     */
    public static NotificationBannerVO notificationBannerVO;
    /**
     * Reused by showSoftTokenDialog, which replaces it only when it is null or its owner activity
     * differs from the calling activity.
     */
    public Dialog mainDialog;
    /**
     * Created with the activity passed on first use and reused afterwards; hideSoftTokenDialog and
     * hideDialogSoftTokenLoaing dismiss it.
     */
    public Dialog loadingDialog;
    /**
     * Created once by showDialogPINTips with the first activity passed and reused; its content
     * view is inflated again on each call.
     */
    public Dialog tipsDialog;
    /**
     * The view fields from here down are rebound from whichever root view was passed last. A bind
     * method that skips a field leaves it pointing at the view of an earlier screen, and a field
     * no bind ever set stays null.
     */
    public IconView helpIcon;
    public IconView backIcon;
    public TextView closeIcon;
    public TextView titleText;
    public TextView descriptionText;
    public TextView subtitleText;
    public TextView instructionText;
    public TextView footerText;
    public TextView helpText;
    public TextView hintText;
    public TextView loadingText;
    public TextView notificationMessageText;
    public Button actionButton;
    public ImageView iconImage;
    public ImageView backImage;
    public PasswordView passwordView;
    public KeyboardView keyboardView;
    public RelativeLayout pinLayout;
    public RelativeLayout verifyLayout;
    public BubbleLinearLayout bubbleLayout;
    public GifImageView loadingGif;
    public Animation showAnimation;
    public Animation hideAnimation;
    /**
     * Created on demand by handleException and reused by later calls. hideSoftTokenDialog and the
     * showFailDialogForTMX listener dismiss it, each after checking it is non-null.
     */
    public LiteLoginOTPFragment otpFragment;
    /**
     * One-shot flag read by showInboxSlider and directToRPPOrProductList. Where it is honoured,
     * the overview opens and the flag is cleared so the next routing call ignores it.
     */
    public boolean isEnableTouchID = false;
    /**
     * Taken from MySoftTokenPlugin.getInstance when this object is constructed; PIN verification,
     * PIN change, weakness checks and OTP generation all call it.
     */
    public MySoftTokenPlugin softTokenPlugin = MySoftTokenPlugin.getInstance();
    public String redirectRtobProductPage;
    public static String rPPChallengeCode;

    static {
        // Runs StringDecoder.init for this class when the class loads, before any of the decode
        // calls below, which supply every user-facing text and bundle key in this file.
        StringDecoder.init(SoftTokenUtil.class, 282);
    }

    /**
     * Callback run by showSoftTokenDialog after it has dismissed the dialog for the pressed
     * button, so an action can open a new screen or dialog without the old one in the way.
     */
    public interface OnSoftTokenListener {
        void action();
    }

    /**
     * Dismisses only when the dialog exists and is showing, so a dialog that is null, never shown
     * or already dismissed is left alone; several branches below rely on this to call it more than
     * once.
     */
    public static void dismissDialog(SoftTokenUtil util, ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Writes mode into the caller's bundle under a decoded key. The bundle is changed in place, so
     * it must not be null, and activity must be a BaseActivity or the cast throws
     * ClassCastException.
     */
    public static void navigateToSoftTokenDialog(SoftTokenUtil util, int mode, Bundle bundle, Activity activity) {
        Fragment softTokenDialogFragment = new SoftTokenDialogFragment();
        bundle.putInt(StringDecoder.decode(23141), mode);
        softTokenDialogFragment.setArguments(bundle);
        ((BaseActivity) activity).navigateToFragment(softTokenDialogFragment);
    }

    /**
     * Looks up the change-PIN page views in the given root and stores them in the shared fields.
     * findViewById returns null for an id missing from the layout, and the enable method that then
     * uses that field throws NullPointerException.
     */
    public final void bindChangePinViews(View view) {
        this.titleText = (TextView) view.findViewById(2131297682);
        this.iconImage = (ImageView) view.findViewById(2131297645);
        this.descriptionText = (TextView) view.findViewById(2131297679);
        this.subtitleText = (TextView) view.findViewById(2131297678);
        this.instructionText = (TextView) view.findViewById(2131297665);
        this.footerText = (TextView) view.findViewById(2131297659);
        this.helpText = (TextView) view.findViewById(2131297662);
        this.actionButton = (Button) view.findViewById(2131297631);
        this.passwordView = (PasswordView) view.findViewById(2131297652);
        this.backImage = (ImageView) view.findViewById(2131297643);
        this.pinLayout = (RelativeLayout) view.findViewById(2131297653);
        this.bubbleLayout = (BubbleLinearLayout) view.findViewById(2131297632);
        this.keyboardView = (KeyboardView) view.findViewById(2131297646);
    }

    /**
     * Binds the offline-PIN set. It adds hintText but not backImage, pinLayout or bubbleLayout, so
     * those three keep whatever an earlier bind stored.
     */
    public final void bindOfflinePinViews(View view) {
        this.helpText = (TextView) view.findViewById(2131297662);
        this.titleText = (TextView) view.findViewById(2131297682);
        this.subtitleText = (TextView) view.findViewById(2131297678);
        this.instructionText = (TextView) view.findViewById(2131297665);
        this.iconImage = (ImageView) view.findViewById(2131297645);
        this.descriptionText = (TextView) view.findViewById(2131297679);
        this.footerText = (TextView) view.findViewById(2131297659);
        this.actionButton = (Button) view.findViewById(2131297631);
        this.passwordView = (PasswordView) view.findViewById(2131297652);
        this.hintText = (TextView) view.findViewById(2131297663);
        this.keyboardView = (KeyboardView) view.findViewById(2131297646);
    }

    /**
     * Binds the registration set, which is the only bind that also fills backIcon and helpIcon;
     * enableRegistrationPage1 and 2 need both icon fields plus hintText.
     */
    public final void bindRegistrationViews(View view) {
        this.backIcon = (IconView) view.findViewById(2131297640);
        this.titleText = (TextView) view.findViewById(2131297682);
        this.descriptionText = (TextView) view.findViewById(2131297679);
        this.subtitleText = (TextView) view.findViewById(2131297678);
        this.instructionText = (TextView) view.findViewById(2131297665);
        this.footerText = (TextView) view.findViewById(2131297659);
        this.helpIcon = (IconView) view.findViewById(2131297641);
        this.actionButton = (Button) view.findViewById(2131297631);
        this.passwordView = (PasswordView) view.findViewById(2131297652);
        this.iconImage = (ImageView) view.findViewById(2131297645);
        this.helpText = (TextView) view.findViewById(2131297662);
        this.hintText = (TextView) view.findViewById(2131297663);
        this.keyboardView = (KeyboardView) view.findViewById(2131297646);
    }

    /**
     * Creates the shared instance on the first call under the class lock. The second null check
     * inside the lock stops two threads that both saw null outside it from each creating an
     * object.
     */
    public static SoftTokenUtil getInstance() {
        if (instance == null) {
            synchronized (SoftTokenUtil.class) {
                if (instance == null) {
                    instance = new SoftTokenUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Read by showSoftTokenDialog each time it builds the dialog, so a change affects only the
     * dialogs built after it.
     */
    public void setCancelDim(boolean cancelDim) {
        this.cancelDim = cancelDim;
    }

    public boolean isCancelDim() {
        return this.cancelDim;
    }

    /**
     * Reports a tap within 1000 ms of the last accepted tap as a double click and leaves
     * lastClickTime unchanged then, so a run of rapid taps is measured from the first accepted
     * one. For example, with a tap accepted at 10000 ms, a tap at 10400 gives a gap of 400 and
     * returns true, and a tap at 11200 gives 1200, returns false and becomes the new base.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A gap of zero or below, as when the system clock moved backwards, counts as a fresh
        // click and resets the base time.
        if (0 >= timeD || timeD >= 1000) {
            lastClickTime = time;
            return false;
        }
        return true;
    }

    /**
     * Returns true when the page was handled by the caller, false when it went back to an earlier page here.
     */
    public boolean backToPrePage(View view, int flow, int page) {
        // Flow 0, page 2 goes back to registration page 1. Flow 2 goes from page 3 to change page
        // 2 and from page 2 to change page 1, and flow 3 does the same with the offline pages.
        // Flow 1, and any other page in flows 0, 2 and 3, returns true with no change. A flow
        // above 3 changes nothing yet returns false.
        if (flow == 0) {
            if (page != 2) {
                return true;
            }
            enableRegistrationPage1(view);
        } else {
            if (flow == 1) {
                return true;
            }
            if (flow == 2) {
                if (page == 3) {
                    enableChangePinPage2(view);
                } else {
                    if (page != 2) {
                        return true;
                    }
                    enableChangePinPage1(view);
                }
            } else if (flow == 3) {
                if (page == 3) {
                    enableOfflinePINPage2(view);
                } else {
                    if (page != 2) {
                        return true;
                    }
                    enableOfflinePINPage1(view);
                }
            }
        }
        return false;
    }

    /**
     * Asks NotificationManagerCompat whether the user allows notifications for this app as a
     * whole; the answer drives the force-open-settings dialogs below.
     */
    public boolean checkNotificationIsOn(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * All change PIN pages take a 6-digit PIN.
     */
    public void enableChangePinPage1(View view) {
        // First change-PIN page: hides the back arrow, pinLayout, bubbleLayout and icon, and shows
        // the help text and keypad. Only descriptionText goes through Html.fromHtml, so markup in
        // that decoded text is rendered while the other texts are shown as given.
        bindChangePinViews(view);
        this.backImage.setVisibility(View.GONE);
        this.pinLayout.setVisibility(View.GONE);
        this.bubbleLayout.setVisibility(View.GONE);
        this.titleText.setText(StringDecoder.decode(23155));
        this.iconImage.setVisibility(View.GONE);
        this.instructionText.setText(StringDecoder.decode(23156));
        this.subtitleText.setText(StringDecoder.decode(23157));
        this.descriptionText.setText(Html.fromHtml(StringDecoder.decode(23158)));
        this.footerText.setText(StringDecoder.decode(23159));
        this.actionButton.setText(StringDecoder.decode(23160));
        this.passwordView.setPasswordLength(6);
        this.helpText.setVisibility(View.VISIBLE);
        this.keyboardView.setVisibility(View.VISIBLE);
    }

    /**
     * Second page shows backImage, so the user can step back, and hides the help text. It leaves
     * pinLayout and bubbleLayout as the previous page set them.
     */
    public void enableChangePinPage2(View view) {
        bindChangePinViews(view);
        this.backImage.setVisibility(View.VISIBLE);
        this.titleText.setText(StringDecoder.decode(23161));
        this.iconImage.setVisibility(View.GONE);
        this.instructionText.setText(StringDecoder.decode(23162));
        this.subtitleText.setText(StringDecoder.decode(23163));
        this.descriptionText.setText(Html.fromHtml(StringDecoder.decode(23164)));
        this.footerText.setText(StringDecoder.decode(23165));
        this.actionButton.setText(StringDecoder.decode(23166));
        this.passwordView.setPasswordLength(6);
        this.helpText.setVisibility(View.GONE);
        this.keyboardView.setVisibility(View.VISIBLE);
    }

    /**
     * Third page hides the back arrow, pinLayout, bubbleLayout and help text and keeps the keypad.
     * backToPrePage returns from this page to page 2.
     */
    public void enableChangePinPage3(View view) {
        bindChangePinViews(view);
        this.backImage.setVisibility(View.GONE);
        this.pinLayout.setVisibility(View.GONE);
        this.bubbleLayout.setVisibility(View.GONE);
        this.titleText.setText(StringDecoder.decode(23167));
        this.iconImage.setVisibility(View.GONE);
        this.instructionText.setText(StringDecoder.decode(23168));
        this.subtitleText.setText(StringDecoder.decode(23169));
        this.descriptionText.setText(Html.fromHtml(StringDecoder.decode(23170)));
        this.footerText.setText(StringDecoder.decode(23171));
        this.actionButton.setText(StringDecoder.decode(23172));
        this.passwordView.setPasswordLength(6);
        this.helpText.setVisibility(View.GONE);
        this.keyboardView.setVisibility(View.VISIBLE);
    }

    /**
     * Offline PIN page 1 takes a 6-digit PIN with the keypad shown, hides the hint and sets the
     * icon to a fixed drawable; descriptionText is rendered from HTML.
     */
    public void enableOfflinePINPage1(View view) {
        bindOfflinePinViews(view);
        this.titleText.setText(StringDecoder.decode(23173));
        this.iconImage.setImageResource(2131231769);
        this.instructionText.setText(StringDecoder.decode(23174));
        this.subtitleText.setText(StringDecoder.decode(23175));
        this.descriptionText.setText(Html.fromHtml(StringDecoder.decode(23176)));
        this.footerText.setText(StringDecoder.decode(23177));
        this.actionButton.setText(StringDecoder.decode(23178));
        this.hintText.setVisibility(View.GONE);
        this.passwordView.setVisibility(View.VISIBLE);
        this.passwordView.setPasswordLength(6);
        this.helpText.setVisibility(View.GONE);
        this.keyboardView.setVisibility(View.VISIBLE);
    }

    /**
     * Page 2 takes an 8-digit entry instead of 6, and its description is set as plain text rather
     * than through Html.fromHtml.
     */
    public void enableOfflinePINPage2(View view) {
        bindOfflinePinViews(view);
        this.titleText.setText(StringDecoder.decode(23179));
        this.iconImage.setImageResource(2131231769);
        this.instructionText.setText(StringDecoder.decode(23180));
        this.subtitleText.setText(StringDecoder.decode(23181));
        this.descriptionText.setText(StringDecoder.decode(23182));
        this.footerText.setText(StringDecoder.decode(23183));
        this.actionButton.setText(StringDecoder.decode(23184));
        this.passwordView.setVisibility(View.VISIBLE);
        this.passwordView.setPasswordLength(8);
        this.hintText.setVisibility(View.GONE);
        this.helpText.setVisibility(View.GONE);
        this.keyboardView.setVisibility(View.VISIBLE);
    }

    /**
     * Result page: the password field and keypad are hidden, so nothing can be typed, and otp is
     * shown in hintText. A null otp shows an empty hint, because TextView treats null text as
     * empty.
     */
    public void enableOfflinePINPage3(View view, String otp) {
        bindOfflinePinViews(view);
        this.titleText.setText(StringDecoder.decode(23185));
        this.iconImage.setImageResource(2131231769);
        this.instructionText.setText(StringDecoder.decode(23186));
        this.subtitleText.setText(StringDecoder.decode(23187));
        this.descriptionText.setText(StringDecoder.decode(23188));
        this.footerText.setText(StringDecoder.decode(23189));
        this.actionButton.setText(StringDecoder.decode(23190));
        this.passwordView.setVisibility(View.GONE);
        this.helpText.setVisibility(View.GONE);
        this.hintText.setVisibility(View.VISIBLE);
        this.hintText.setText(otp);
        this.keyboardView.setVisibility(View.GONE);
    }

    /**
     * First registration page hides both icons and calls resetPassword. backToPrePage calls this
     * page when stepping back from page 2, so entry starts over with no digits left from before.
     */
    public void enableRegistrationPage1(View view) {
        bindRegistrationViews(view);
        this.keyboardView.setVisibility(View.VISIBLE);
        this.helpText.setVisibility(View.GONE);
        this.hintText.setVisibility(View.GONE);
        this.backIcon.setVisibility(View.GONE);
        this.helpIcon.setVisibility(View.GONE);
        this.titleText.setText(StringDecoder.decode(23191));
        this.instructionText.setText(StringDecoder.decode(23192));
        this.subtitleText.setText(StringDecoder.decode(23193));
        this.descriptionText.setText(Html.fromHtml(StringDecoder.decode(23194)));
        this.footerText.setText(StringDecoder.decode(23195));
        this.actionButton.setText(StringDecoder.decode(23196));
        this.passwordView.resetPassword();
        this.iconImage.setImageResource(2131231767);
    }

    /**
     * Second registration page shows backIcon so the user can return, and keeps helpIcon hidden.
     * It also clears typed digits, so the entry on page 1 is not carried into this page.
     */
    public void enableRegistrationPage2(View view) {
        bindRegistrationViews(view);
        this.keyboardView.setVisibility(View.VISIBLE);
        this.helpText.setVisibility(View.GONE);
        this.hintText.setVisibility(View.GONE);
        this.backIcon.setVisibility(View.VISIBLE);
        this.titleText.setText(StringDecoder.decode(23197));
        this.helpIcon.setVisibility(View.GONE);
        // The same decoded text is set on both the instruction and the footer views of this page.
        TextView instruction = this.instructionText;
        String text = StringDecoder.decode(23198);
        instruction.setText(text);
        this.subtitleText.setText(StringDecoder.decode(23199));
        this.descriptionText.setText(Html.fromHtml(StringDecoder.decode(23200)));
        this.footerText.setText(text);
        this.actionButton.setText(StringDecoder.decode(23201));
        this.passwordView.resetPassword();
        this.iconImage.setImageResource(2131231767);
    }

    /**
     * Binds its own views directly instead of through a bind method, and adds verifyLayout, which
     * it hides. passwordView, subtitleText and instructionText are not rebound here, so they keep
     * the views of the last page bound.
     */
    public void enableVerifyMode(View view) {
        this.titleText = (TextView) view.findViewById(2131297682);
        this.verifyLayout = (RelativeLayout) view.findViewById(2131297655);
        this.iconImage = (ImageView) view.findViewById(2131297645);
        this.descriptionText = (TextView) view.findViewById(2131297679);
        this.footerText = (TextView) view.findViewById(2131297659);
        this.helpText = (TextView) view.findViewById(2131297662);
        this.actionButton = (Button) view.findViewById(2131297631);
        this.keyboardView = (KeyboardView) view.findViewById(2131297646);
        this.titleText.setText(StringDecoder.decode(23202));
        this.verifyLayout.setVisibility(View.GONE);
        this.iconImage.setImageResource(2131231769);
        this.descriptionText.setText(Html.fromHtml(StringDecoder.decode(23203)));
        this.footerText.setText(StringDecoder.decode(23204));
        this.helpText.setVisibility(View.VISIBLE);
        this.actionButton.setText(StringDecoder.decode(23205));
    }

    /**
     * Picks one of three messages: a fixed text when errorCode equals one decoded code, a text
     * that wraps the code between two decoded parts for any other non-null code, and a default
     * when errorCode is null. The single button has no listener, so pressing it only dismisses the
     * dialog.
     */
    public void showCommonErrorDialog(Activity activity, String errorCode) {
        String message;
        if (errorCode != null && StringDecoder.decode(23267).equals(errorCode)) {
            message = StringDecoder.decode(23268);
        } else if (errorCode != null) {
            message = StringBuilderFactory.concat(StringDecoder.decode(23269), errorCode, StringDecoder.decode(23270));
        } else {
            message = StringDecoder.decode(23271);
        }
        String[] names = {StringDecoder.decode(23272)};
        showSoftTokenDialog(activity, false, 2131231652, StringDecoder.decode(23273), message, 1, null, null, names);
    }

    /**
     * Single-button dialog whose button opens the app's notification settings. showSoftTokenDialog
     * makes every dialog non-cancelable, so that button is the only way to close it.
     */
    public void forceOpenNotificationInSettings(Activity activity) {
        OnSoftTokenListener onSoftTokenListener = new OnSoftTokenListener() {
            @Override
            public void action() {
                SoftTokenUtil.this.goToAppNotificationSettings(activity);
            }
        };
        String[] names = {StringDecoder.decode(23206)};
        showSoftTokenDialog(activity, false, 2131231652, StringDecoder.decode(23207), StringDecoder.decode(23208), 1, null, onSoftTokenListener, names);
    }

    /**
     * Two-button dialog: button1 opens notification settings, and button2 logs out by calling
     * doLogout and then afterLogout, in that order.
     */
    public void forceOpenNotificationInSettingsFromOverview(Activity activity) {
        OnSoftTokenListener onSoftTokenListenerConfirm = new OnSoftTokenListener() {
            @Override
            public void action() {
                SoftTokenUtil.this.goToAppNotificationSettings(activity);
            }
        };
        OnSoftTokenListener onSoftTokenListenerTerminate = new OnSoftTokenListener() {
            @Override
            public void action() {
                ((BaseActivity) activity).doLogout();
                ((BaseActivity) activity).afterLogout();
            }
        };
        String[] names = {StringDecoder.decode(23209), StringDecoder.decode(23210)};
        showSoftTokenDialog(activity, false, 2131231652, StringDecoder.decode(23211), StringDecoder.decode(23212), 2, onSoftTokenListenerConfirm, onSoftTokenListenerTerminate, names);
    }

    /**
     * Tries three intents in turn, each only if the previous startActivity threw. The first
     * carries the package name as an extra; the second uses FLAG_ACTIVITY_NEW_TASK and a Uri built
     * from a decoded scheme and the package name; the third is a bare action. An exception from
     * the last is swallowed, so the method returns without any sign when none of them opens.
     */
    public void goToAppNotificationSettings(Activity activity) {
        Intent localIntent = new Intent();
        localIntent.setAction(StringDecoder.decode(23222));
        try {
            // This action replaces the one set just before the try, so only this one reaches
            // startActivity.
            localIntent.setAction(StringDecoder.decode(23223));
            localIntent.putExtra(StringDecoder.decode(23224), activity.getApplicationContext().getPackageName());
            activity.startActivity(localIntent);
        } catch (Exception e) {
            try {
                Intent detailsIntent = new Intent();
                detailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                detailsIntent.setAction(StringDecoder.decode(23225));
                detailsIntent.setData(Uri.fromParts(StringDecoder.decode(23226), activity.getPackageName(), null));
                activity.startActivity(detailsIntent);
            } catch (Exception e2) {
                try {
                    activity.startActivity(new Intent(StringDecoder.decode(23227)));
                } catch (Exception e3) {
                }
            }
        }
    }

    /**
     * Returns the part of a ServerException code after the last occurrence of a decoded separator.
     * If the separator is absent, lastIndexOf gives -1, the +1 makes the start 0, and the whole
     * code comes back. Any other exception type yields null, and so does a null code, because the
     * NullPointerException it raises is caught.
     */
    public String handleErrorCode(Exception ex) {
        String errCode = null;
        try {
            if (ex instanceof ServerException) {
                String serverErrCode = ((ServerException) ex).code;
                String shortCode = serverErrCode.substring(serverErrCode.lastIndexOf(StringDecoder.decode(23228)) + 1, serverErrCode.length());
                Log.d(StringDecoder.decode(23229), shortCode + StringDecoder.decode(23230) + ((ServerException) ex).code);
                errCode = shortCode;
            }
        } catch (Exception e) {
        }
        return errCode;
    }

    /**
     * Dispatches on the exception type and, for a ServerException, on its code compared with
     * decoded constants. One code opens the OTP fragment with the server's challenge data, one
     * shows showFailDialogForTMX, five map to fixed error resources through
     * StringBuilderFactory.showErrorDialog, and any other code goes through ErrorMessageConverter
     * to a failure message. fg must be attached to a BaseActivity, or the cast throws
     * ClassCastException.
     */
    public void handleException(Fragment fg, OTPVerifyListener listener, Throwable ex, String uid, String prodCode) {
        BaseActivity base = (BaseActivity) fg.getActivity();
        if (ex instanceof ServerException) {
            ServerException serverException = (ServerException) ex;
            if (StringDecoder.decode(23231).equals(serverException.code)) {
                if (this.otpFragment == null) {
                    this.otpFragment = new LiteLoginOTPFragment();
                }
                // Sets cancelDim on the shared instance, so every later showSoftTokenDialog call
                // hands dimming to DialogWindowHelper.
                getInstance().setCancelDim(true);
                Bundle args = new Bundle();
                // Copies the challenge details from the exception's meta into the fragment
                // arguments, together with uid and prodCode; meta must be non-null for this code
                // or a NullPointerException follows.
                args.putString(StringDecoder.decode(23232), serverException.meta.otpSn);
                args.putString(StringDecoder.decode(23233), serverException.meta.otpPrefix);
                args.putString(StringDecoder.decode(23234), serverException.meta.keyIndex);
                args.putString(StringDecoder.decode(23235), serverException.meta.mobile);
                args.putString(StringDecoder.decode(23236), serverException.meta.base64Challenge);
                args.putString(StringDecoder.decode(23237), serverException.meta.modulus);
                args.putString(StringDecoder.decode(23238), serverException.meta.exponent);
                args.putString(StringDecoder.decode(23239), uid);
                args.putString(StringDecoder.decode(23240), prodCode);
                // listener receives the OTP verification result. setCancelable(false) stops a back
                // press or an outside tap from dismissing the fragment's dialog.
                this.otpFragment.setListener(listener);
                this.otpFragment.setArguments(args);
                this.otpFragment.setCancelable(false);
                this.otpFragment.show(fg.getFragmentManager(), StringDecoder.decode(23241));
            } else if (StringDecoder.decode(23242).equals(serverException.code)) {
                showFailDialogForTMX(base);
            } else if (StringDecoder.decode(23243).equals(serverException.code)) {
                StringBuilderFactory.showErrorDialog(base, 2131690138, this, base);
            } else if (StringDecoder.decode(23244).equals(serverException.code)) {
                StringBuilderFactory.showErrorDialog(base, 2131690038, this, base);
            } else if (StringDecoder.decode(23245).equals(serverException.code)) {
                StringBuilderFactory.showErrorDialog(base, 2131690037, this, base);
            } else if (StringDecoder.decode(23246).equals(serverException.code)) {
                StringBuilderFactory.showErrorDialog(base, 2131690734, this, base);
            } else if (StringDecoder.decode(23247).equals(serverException.code)) {
                StringBuilderFactory.showErrorDialog(base, 2131690736, this, base);
            } else {
                // Fallback for unlisted codes: the converter's errorCode is cut to the text after
                // its last decoded separator and wrapped between a decoded prefix and suffix. With
                // no errorCode, the default failure text is used.
                WSServiceError serviceError = ErrorMessageConverter.toServiceError(serverException);
                if (serviceError.errorCode != null) {
                    String defined = serviceError.errorCode.substring(serviceError.errorCode.lastIndexOf(StringDecoder.decode(23248)) + 1, serviceError.errorCode.length());
                    String suffix = StringDecoder.decode(23249);
                    String prefix = StringDecoder.decode(23250);
                    if (defined != null) {
                        showDialogFail(base, prefix + defined + suffix);
                    } else {
                        showDialogFail(base, StringBuilderFactory.newBuilder(prefix).append(serviceError.errorCode).append(suffix).toString());
                    }
                } else {
                    showDialogFail(base);
                }
            }
        } else if (ex instanceof ConnectException) {
            // Failures that carry no server code get one fixed message per type: connection
            // refused, HTTP error, and anything else.
            showDialogFail(base, StringDecoder.decode(23251));
        } else if (ex instanceof HttpException) {
            showDialogFail(base, StringDecoder.decode(23252));
        } else {
            showDialogFail(base, StringDecoder.decode(23253));
        }
    }

    /**
     * Each success helper here posts a runnable class to the UI thread, passing this instance, the
     * activity and, where given, the callback, handler, runnable or message. What each screen then
     * shows is decided by that runnable class.
     */
    public void show2FaLoginSuccess(Activity activity, OnSoftTokenCallback callback) {
        activity.runOnUiThread(new ShowLoadingAndBack(this, activity, callback));
    }

    /**
     * Same pattern as show2FaLoginSuccess, but posts ShowLoadingAndBackWithCallback with the
     * callback.
     */
    public void showLoginTMXMediumSuccess(Activity activity, OnSoftTokenCallback callback) {
        activity.runOnUiThread(new ShowLoadingAndBackWithCallback(this, activity, callback));
    }

    /**
     * Posts ShowLoadingAndSendTwo with the caller's handler; any message the handler receives
     * comes from that class.
     */
    public void showOnlinePinSuccess(Activity activity, Handler handler) {
        activity.runOnUiThread(new ShowLoadingAndSendTwo(this, activity, handler));
    }

    /**
     * Posts CreateLoadingDialogAndSend with the handler for the offline success case.
     */
    public void showOfflineDGLSuccess(Activity activity, Handler handler) {
        activity.runOnUiThread(new CreateLoadingDialogAndSend(this, activity, handler));
    }

    /**
     * Posts ShowOrCreateLoadingDialog with the handler for the push-notification success case.
     */
    public void showPushNotificationDGLSuccess(Activity activity, Handler handler) {
        activity.runOnUiThread(new ShowOrCreateLoadingDialog(this, activity, handler));
    }

    /**
     * Overload with no follow-up argument; posts ShowLoadingAndPop with just the activity.
     */
    public void showDialogSoftTokenSuccess(Activity activity) {
        activity.runOnUiThread(new ShowLoadingAndPop(this, activity));
    }

    /**
     * Overload that passes the handler on to ShowLoadingAndSendOne.
     */
    public void showDialogSoftTokenSuccess(Activity activity, Handler handler) {
        activity.runOnUiThread(new ShowLoadingAndSendOne(this, activity, handler));
    }

    /**
     * Overload that passes the caller's runnable on to ShowLoadingAndRun.
     */
    public void showDialogSoftTokenSuccess(Activity activity, Runnable runnable) {
        activity.runOnUiThread(new ShowLoadingAndRun(this, activity, runnable));
    }

    /**
     * Posts ShowLoadingAndGoHome for the approve-notification case.
     */
    public void showDialogSoftTokenSuccessForApproveNotification(Activity activity) {
        activity.runOnUiThread(new ShowLoadingAndGoHome(this, activity));
    }

    /**
     * Posts CreateLoadingDialogAndPop for the push success case.
     */
    public void showSuccessDialogForPRRPush(Activity activity) {
        activity.runOnUiThread(new CreateLoadingDialogAndPop(this, activity));
    }

    public void showDialogSoftTokenLoading(Activity activity) {
        // Uses a decoded default title for the loading text.
        showDialogSoftTokenLoading(activity, StringDecoder.decode(23297));
    }

    /**
     * Skips when the activity is finishing, since a dialog cannot be shown for a window that is
     * going away. The loading Dialog is created once with the first activity and reused, while its
     * content view is inflated on every call; any exception while building or showing is
     * swallowed.
     */
    public void showDialogSoftTokenLoading(final Activity activity, final String title) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                try {
                    if (SoftTokenUtil.this.loadingDialog == null) {
                        SoftTokenUtil.this.loadingDialog = new Dialog(activity);
                    }
                    View view = LayoutInflater.from(activity).inflate(2131493075, null);
                    SoftTokenUtil.this.loadingGif = (GifImageView) view.findViewById(2131297639);
                    SoftTokenUtil.this.loadingText = (TextView) view.findViewById(2131297664);
                    SoftTokenUtil.this.loadingText.setText(title);
                    ((GifDrawable) SoftTokenUtil.this.loadingGif.getDrawable()).setLoopCount(65535);
                    // Non-cancelable, so the loading dialog closes only through
                    // hideDialogSoftTokenLoaing or hideSoftTokenDialog.
                    SoftTokenUtil.this.loadingDialog.setCancelable(false);
                    SoftTokenUtil.this.loadingDialog.setContentView(view);
                    SoftTokenUtil.this.loadingDialog.getWindow().setBackgroundDrawableResource(2131100080);
                    SoftTokenUtil.this.loadingDialog.show();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Chooses the post-login destination in priority order. A secure-mail login opens
     * MailFragment, a settings login opens InboxSettingFragment, and a pending showInboxSlider
     * flag opens InboxFragment. Otherwise the inbox config and a stored boolean decide between
     * directToRPPOrProductList, the overview and InboxSliderFragment. Each one-shot flag is
     * cleared before navigating, so its route is taken once; a null activity returns at once.
     */
    public void showInboxSlider(Activity activity) {
        if (activity == null) {
            return;
        }
        if (NotificationHelper.isLoginFromSecureMail) {
            NotificationHelper.isLoginFromSecureMail = false;
            final BaseActivity base = (BaseActivity) activity;
            base.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only this branch is posted to the UI thread; the others navigate on the
                    // caller's thread.
                    BaseFragment mailFragment = new MailFragment();
                    mailFragment.setStateTag(StringDecoder.decode(33569));
                    base.startFragment(mailFragment, true);
                }
            });
        } else if (NotificationHelper.isLoginFromSettings) {
            NotificationHelper.isLoginFromSettings = false;
            InboxSettingFragment inboxSettingFragment = new InboxSettingFragment();
            ((BaseActivity) activity).navigateToFragment(inboxSettingFragment);
        } else {
            BaseActivity base = (BaseActivity) activity;
            if (base.showInboxSlider) {
                base.showInboxSlider = false;
                Fragment inboxFragment = new InboxFragment();
                Bundle args = new Bundle();
                // InboxFragment gets one decoded string argument under a decoded key.
                args.putString(StringDecoder.decode(23307), StringDecoder.decode(23308));
                inboxFragment.setArguments(args);
                base.navigateToFragment(inboxFragment);
            } else if (MySharedPreferences.isInboxConfig(activity.getApplicationContext())) {
                directToRPPOrProductList(false, activity);
            } else if (!MySharedPreferences.isInboxConfig(activity.getApplicationContext())
                    && !MySharedPreferences.getBooleanBySharedPreferences(activity.getApplicationContext(), StringDecoder.decode(23309))) {
                // isEnableTouchID wins over the slider: the overview opens with the shared banner
                // and the flag is cleared.
                if (this.isEnableTouchID) {
                    base.createOverviewFragment(false, notificationBannerVO);
                    this.isEnableTouchID = false;
                } else {
                    base.navigateToFragment(new InboxSliderFragment());
                }
            } else {
                directToRPPOrProductList(false, activity);
            }
        }
    }

    /**
     * Picks exactly one destination, checked in this order: the one-time RPP journey service call,
     * RtobProductFragment, a prelogin banner journey, QRCordovaActivity, the RTP service call, an
     * inbox notification journey, the isEnableTouchID overview, the RTP guide, the overview when
     * getDuitnowQRDisplay holds a value other than a decoded one, and finally IntroSliderFragment.
     * isEnableBio is unboxed, so null throws NullPointerException in any branch that uses it.
     */
    public void directToRPPOrProductList(Boolean isEnableBio, Activity activity) {
        BaseActivity base = (BaseActivity) activity;
        boolean showRPPOneTime = base.isShowRPPOneTime();
        String secondKey = StringDecoder.decode(23143);
        String firstKey = StringDecoder.decode(23144);
        if (showRPPOneTime) {
            // Inside the one-time branch isEnableTouchID wins: the overview opens, the flag is
            // cleared and no service call is made.
            if (this.isEnableTouchID) {
                base.createOverviewFragment(isEnableBio.booleanValue(), notificationBannerVO);
                this.isEnableTouchID = false;
                return;
            }
            PreloginBannerHelper.sendLoginUnloadPageLilyEvent(base);
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            params.put(firstKey, StringDecoder.decode(23145));
            params.put(secondKey, StringDecoder.decode(23146));
            // The journey call's result is handled by PreloginJourneyCallback; this method returns
            // before it arrives.
            WSServiceFactory soapServiceFactory = StringBuilderFactory.createServiceFactory(base, 2131690580);
            PreloginJourneyCallback callback = new PreloginJourneyCallback(this, base);
            soapServiceFactory.callMethod(StringDecoder.decode(23147), base, callback, params);
        } else if (base.isRedirectRtob()) {
            base.startFragment(new RtobProductFragment(), true);
            base.setRedirectRtob(false);
        } else if (PreloginBannerHelper.preloginLilyJourneyID != null) {
            // The flag is cleared here but does not change the route: the overview opens either
            // way, and the banner journey processor then runs.
            if (this.isEnableTouchID) {
                this.isEnableTouchID = false;
            }
            base.createOverviewFragment(isEnableBio.booleanValue(), notificationBannerVO);
            PreloginBannerPostJourneyProcessor postJourneyProcessor = new PreloginBannerPostJourneyProcessor(base);
            postJourneyProcessor.process();
        } else if (LiteLoginClient.getInstance().isShowQRFromTouchID) {
            // Starts QRCordovaActivity for a result with request code 100 and two true extras,
            // clears the one-shot QR flag so this route runs once, then pops the current screen
            // with onBackPressed.
            Intent intent = new Intent(base, QRCordovaActivity.class);
            intent.putExtra(StringDecoder.decode(23148), true);
            intent.putExtra(StringDecoder.decode(23149), true);
            base.startActivityForResult(intent, 100);
            LiteLoginClient.getInstance().isShowQRFromTouchID = false;
            base.onBackPressed();
        } else if (base.isShowRTP) {
            // Calls the service with RtpCallback, clears isShowRTP so this route runs once, then
            // pops the current screen.
            LinkedHashMap params = StringBuilderFactory.createParams(firstKey, StringDecoder.decode(23150), secondKey, StringDecoder.decode(23151));
            WSServiceFactory soapServiceFactory = StringBuilderFactory.createServiceFactory(base, 2131690580);
            RtpCallback callback = new RtpCallback(this, base);
            soapServiceFactory.callMethod(StringDecoder.decode(23152), base, callback, params);
            base.setShowRTP(false);
            base.onBackPressed();
        } else if (NotificationHelper.inboxNotificationJourneyID != null) {
            // The overview opens first and the notification journey processor then runs on top of
            // it, as in the prelogin banner branch.
            base.createOverviewFragment(isEnableBio.booleanValue(), notificationBannerVO);
            NotificationPostJourneyProcessor postJourneyProcessor = new NotificationPostJourneyProcessor(base);
            postJourneyProcessor.process();
        } else if (this.isEnableTouchID) {
            base.createOverviewFragment(isEnableBio.booleanValue(), notificationBannerVO);
            this.isEnableTouchID = false;
        } else if (BaseActivity.shouldDisplayRTPGuide()) {
            base.displayRTPForRTOBRAL();
        } else if (MySharedPreferences.getDuitnowQRDisplay(base.getApplicationContext()) != null && !MySharedPreferences.getDuitnowQRDisplay(base.getApplicationContext()).equals(StringDecoder.decode(23153))) {
            base.createOverviewFragment(isEnableBio.booleanValue(), notificationBannerVO);
        } else {
            IntroSliderFragment introSliderFragment = new IntroSliderFragment();
            Bundle bundle = new Bundle();
            // The intro slider receives isEnableBio under a decoded key.
            bundle.putBoolean(StringDecoder.decode(23154), isEnableBio.booleanValue());
            introSliderFragment.setArguments(bundle);
            base.startFragment(introSliderFragment, true);
        }
    }

    /**
     * Shows an in-page banner inside the given root view. The show and hide animations are loaded
     * once and kept. The banner closes on its close icon or after 3000 ms, and either way any
     * typed digits in passwordView are cleared.
     */
    public void showNotification(Context context, View view, String messageContent) {
        if (this.showAnimation == null) {
            this.showAnimation = AnimationUtils.loadAnimation(context, 2130771992);
        }
        if (this.hideAnimation == null) {
            this.hideAnimation = AnimationUtils.loadAnimation(context, 2130771993);
        }
        this.notificationLayout = (RelativeLayout) view.findViewById(2131297656);
        // A banner already showing is hidden before being shown again, so the show animation
        // restarts from a hidden state.
        if (this.notificationLayout.getVisibility() == View.VISIBLE) {
            this.notificationLayout.setVisibility(View.GONE);
        }
        this.closeIcon = (IconView) view.findViewById(2131297642);
        this.notificationMessageText = (TextView) view.findViewById(2131297666);
        this.notificationLayout.setVisibility(View.VISIBLE);
        this.notificationLayout.startAnimation(this.showAnimation);
        // The message is set after the banner becomes visible; both run in the same frame, so the
        // old text is not drawn.
        this.notificationMessageText.setText(messageContent);
        this.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftTokenUtil.this.notificationLayout.setVisibility(View.GONE);
                SoftTokenUtil.this.notificationLayout.startAnimation(SoftTokenUtil.this.hideAnimation);
                if (SoftTokenUtil.this.passwordView != null) {
                    SoftTokenUtil.this.passwordView.resetPassword();
                }
            }
        });
        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // a thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The visibility check means a banner already closed from the close icon is not
                // hidden or reset a second time.
                if (SoftTokenUtil.this.notificationLayout.getVisibility() == View.VISIBLE) {
                    SoftTokenUtil.this.notificationLayout.setVisibility(View.GONE);
                    SoftTokenUtil.this.notificationLayout.startAnimation(SoftTokenUtil.this.hideAnimation);
                    if (SoftTokenUtil.this.passwordView != null) {
                        SoftTokenUtil.this.passwordView.resetPassword();
                    }
                }
            }
        }, 3000L);
    }

    /**
     * Pops the top back-stack entry on the UI thread. Called from the UI thread, the pop runs at
     * once; from another thread it is queued, and the title change below can happen first.
     */
    public void hideFragment(Fragment fm, boolean backBtn, String tag) {
        fm.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fm.getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });
        if (backBtn) {
            BaseActivity base = (BaseActivity) fm.getActivity();
            int c = -1;
            // Matches tag by hashCode and then equals: each of two decoded tags selects one title
            // string, and any other tag leaves the title unchanged. tag must be non-null when
            // backBtn is true, since hashCode is called on it.
            int hashCode = tag.hashCode();
            if (hashCode != 281094056) {
                if (hashCode == 410180260 && tag.equals(StringDecoder.decode(23259))) {
                    c = 0;
                }
            } else if (tag.equals(StringDecoder.decode(23260))) {
                c = 1;
            }
            switch (c) {
                case 0:
                    base.showTitle(base.getResources().getString(2131690215));
                    return;
                case 1:
                    base.showTitle(base.getResources().getString(2131690216));
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Dismisses every dialog this instance may be showing: main, loading, tips, and the OTP
     * fragment's dialog. Each is checked for existence and showing first, so calling this with
     * nothing open does nothing.
     */
    public void hideSoftTokenDialog(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (SoftTokenUtil.this.mainDialog != null && SoftTokenUtil.this.mainDialog.isShowing()) {
                    SoftTokenUtil.this.mainDialog.dismiss();
                }
                if (SoftTokenUtil.this.loadingDialog != null && SoftTokenUtil.this.loadingDialog.isShowing()) {
                    SoftTokenUtil.this.loadingDialog.dismiss();
                }
                if (SoftTokenUtil.this.tipsDialog != null && SoftTokenUtil.this.tipsDialog.isShowing()) {
                    SoftTokenUtil.this.tipsDialog.dismiss();
                }
                if (SoftTokenUtil.this.otpFragment != null && SoftTokenUtil.this.otpFragment.getDialog() != null && SoftTokenUtil.this.otpFragment.getDialog().isShowing()) {
                    SoftTokenUtil.this.otpFragment.dismiss();
                }
            }
        });
    }

    /**
     * Dismisses only the loading dialog, leaving an alert from showSoftTokenDialog or the tips
     * dialog in place.
     */
    public void hideDialogSoftTokenLoaing(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (SoftTokenUtil.this.loadingDialog != null && SoftTokenUtil.this.loadingDialog.isShowing()) {
                    SoftTokenUtil.this.loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Creates tipsDialog once and reuses it. A tips dialog already showing is dismissed before its
     * content view is replaced, and its only button closes it because the dialog is
     * non-cancelable.
     */
    public void showDialogPINTips(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (SoftTokenUtil.this.tipsDialog == null) {
                    SoftTokenUtil.this.tipsDialog = new Dialog(activity);
                }
                if (SoftTokenUtil.this.tipsDialog != null && SoftTokenUtil.this.tipsDialog.isShowing()) {
                    SoftTokenUtil.this.tipsDialog.dismiss();
                }
                View view = LayoutInflater.from(activity).inflate(2131493004, null);
                SoftTokenUtil.this.tipsDialog.setCancelable(false);
                SoftTokenUtil.this.tipsDialog.setContentView(view);
                TextView title = (TextView) view.findViewById(2131296767);
                TextView message = (TextView) view.findViewById(2131296766);
                // Both title and message go through Html.fromHtml, so markup in the decoded texts
                // is rendered.
                title.setText(Html.fromHtml(StringDecoder.decode(64084)));
                message.setText(Html.fromHtml(StringDecoder.decode(64085)));
                ((Button) view.findViewById(2131296762)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SoftTokenUtil.this.tipsDialog != null) {
                            SoftTokenUtil.this.tipsDialog.dismiss();
                        }
                    }
                });
                DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                Window dialogWindow = SoftTokenUtil.this.tipsDialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Converts 16 dp to pixels, rounding to the nearest pixel by adding 0.5 before the
                // cast. At density 2.75, 16 × 2.75 = 44.0, plus 0.5 is 44.5, cast to 44 px, so on
                // a 1080 px wide screen the dialog is 1036 px wide.
                int pixels = (int) ((activity.getResources().getDisplayMetrics().density * 16.0f) + 0.5f);
                lp.width = dm.widthPixels - pixels;
                dialogWindow.setBackgroundDrawableResource(2131100080);
                dialogWindow.setAttributes(lp);
                SoftTokenUtil.this.tipsDialog.show();
            }
        });
    }

    /**
     * Failure dialog with no title whose single button logs out with doLogout and then
     * afterLogout. The lone varargs value is the button label.
     */
    public void ShowFailDialogToLogin(final Activity activity, String message) {
        showSoftTokenDialog(activity, false, 2131231652, null, message, 1, null, new OnSoftTokenListener() {
            @Override
            public void action() {
                ((BaseActivity) activity).doLogout();
                ((BaseActivity) activity).afterLogout();
            }
        }, StringDecoder.decode(23142));
    }

    public void showDialogFail(Activity activity) {
        showDialogFail(activity, StringDecoder.decode(23286));
    }

    /**
     * Failure dialog whose button clears any digits in the shared passwordView so the user can
     * type again. passwordView belongs to whichever page was bound last and may be null.
     */
    public void showDialogFail(Activity activity, String message) {
        showSoftTokenDialog(activity, false, 2131231652, null, message, 1, null, new OnSoftTokenListener() {
            @Override
            public void action() {
                if (SoftTokenUtil.this.passwordView != null) {
                    SoftTokenUtil.this.passwordView.resetPassword();
                }
            }
        }, StringDecoder.decode(23287));
    }

    /**
     * Its button sends the user to the overview with no banner; the title is hidden because none
     * is passed.
     */
    public void showDialogUserNotST(final Activity activity) {
        OnSoftTokenListener listener = new OnSoftTokenListener() {
            @Override
            public void action() {
                ((BaseActivity) activity).createOverviewFragment(false, null);
            }
        };
        String[] names = {StringDecoder.decode(23298)};
        showSoftTokenDialog(activity, false, 2131231652, null, StringDecoder.decode(23299), 1, null, listener, names);
    }

    public void showDialogSoftTokenSuccessPopupForApproveNotification(Activity activity, String message) {
        // Posts ShowLoadingAndNotify with the message text for the approve-notification popup.
        activity.runOnUiThread(new ShowLoadingAndNotify(this, activity, message));
    }

    /**
     * Dismisses the OTP fragment first, if one was ever created, then logs out with doLogout and
     * afterLogout.
     */
    public void showFailDialogForTMX(final Activity activity) {
        OnSoftTokenListener listener = new OnSoftTokenListener() {
            @Override
            public void action() {
                if (SoftTokenUtil.this.otpFragment != null) {
                    SoftTokenUtil.this.otpFragment.dismiss();
                }
                ((BaseActivity) activity).doLogout();
                ((BaseActivity) activity).afterLogout();
            }
        };
        String[] names = {StringDecoder.decode(23300)};
        showSoftTokenDialog(activity, false, 2131231652, StringDecoder.decode(23301), StringDecoder.decode(23302), 1, null, listener, names);
    }

    /**
     * Marks the user logged out with setLoggedIn(false) and shows MainHomeFragment, without
     * calling doLogout.
     */
    public void showFailDialogGoToPreLogin(final Activity activity, String message) {
        showSoftTokenDialog(activity, false, 2131231652, null, message, 1, null, new OnSoftTokenListener() {
            @Override
            public void action() {
                ((BaseActivity) activity).setLoggedIn(false);
                MainHomeFragment mainHomeFragment = new MainHomeFragment();
                ((BaseActivity) activity).navigateToFragment(mainHomeFragment);
            }
        }, StringDecoder.decode(23303));
    }

    /**
     * Starts an intent with a decoded action and category in a new task, with no enter animation
     * because the first argument to overridePendingTransition is 0. It then navigates to
     * MainHomeFragment within this activity.
     */
    public void showFailDialogThenCloseApp(final Activity activity, String message) {
        showSoftTokenDialog(activity, false, 2131231652, null, message, 1, null, new OnSoftTokenListener() {
            @Override
            public void action() {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(47640));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(StringDecoder.decode(47641));
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 2130772050);
                MainHomeFragment mainHomeFragment = new MainHomeFragment();
                ((BaseActivity) activity).navigateToFragment(mainHomeFragment);
            }
        }, StringDecoder.decode(23304));
    }

    /**
     * Its button opens the overview with no banner.
     */
    public void showFailDialogToOverviewPage(final Activity activity, String message) {
        showSoftTokenDialog(activity, false, 2131231652, null, message, 1, null, new OnSoftTokenListener() {
            @Override
            public void action() {
                ((BaseActivity) activity).createOverviewFragment(false, null);
            }
        }, StringDecoder.decode(23305));
    }

    /**
     * Its button reruns the post-login routing of directToRPPOrProductList with isEnableBio false.
     */
    public void showFailDialogToRPPOrOverviewPage(final Activity activity, String msg) {
        showSoftTokenDialog(activity, false, 2131231652, null, msg, 1, null, new OnSoftTokenListener() {
            @Override
            public void action() {
                SoftTokenUtil.this.directToRPPOrProductList(false, activity);
            }
        }, StringDecoder.decode(23306));
    }

    /**
     * Its button clears typed digits so the payee step can be retried, as in showDialogFail.
     */
    public void showDialogFailtoToaddPayee(final Activity activity, String message) {
        showSoftTokenDialog(activity, false, 2131231652, null, message, 1, null, new OnSoftTokenListener() {
            @Override
            public void action() {
                if (SoftTokenUtil.this.passwordView != null) {
                    SoftTokenUtil.this.passwordView.resetPassword();
                }
            }
        }, StringDecoder.decode(23289));
    }

    /**
     * Same as showDialogFailtoToaddPayee except for the decoded button label.
     */
    public void showDialogFailtoToTransfer(final Activity activity, String message) {
        showSoftTokenDialog(activity, false, 2131231652, null, message, 1, null, new OnSoftTokenListener() {
            @Override
            public void action() {
                if (SoftTokenUtil.this.passwordView != null) {
                    SoftTokenUtil.this.passwordView.resetPassword();
                }
            }
        }, StringDecoder.decode(23288));
    }

    /**
     * The only caller here that passes isSuc true, so the header background, icon and title colour
     * use the success resources; the button opens the overview.
     */
    public void showDialogChangePINSuc(final Activity activity) {
        OnSoftTokenListener listener = new OnSoftTokenListener() {
            @Override
            public void action() {
                ((BaseActivity) activity).createOverviewFragment(false, null);
            }
        };
        String[] names = {StringDecoder.decode(23283)};
        showSoftTokenDialog(activity, true, 2131231655, StringDecoder.decode(23284), StringDecoder.decode(23285), 1, null, listener, names);
    }

    /**
     * Title and message are decoded texts; the button clears typed digits so a new PIN can be
     * entered.
     */
    public void showDialogChangePINFail(Activity activity) {
        OnSoftTokenListener listener = new OnSoftTokenListener() {
            @Override
            public void action() {
                if (SoftTokenUtil.this.passwordView != null) {
                    SoftTokenUtil.this.passwordView.resetPassword();
                }
            }
        };
        String[] names = {StringDecoder.decode(23280)};
        showSoftTokenDialog(activity, false, 2131231652, StringDecoder.decode(23281), StringDecoder.decode(23282), 1, null, listener, names);
    }

    /**
     * Two buttons with primaryLisener null: button1 only dismisses, and button2 goes to the
     * overview.
     */
    public void showDialogCancelTransaction(final Activity activity) {
        OnSoftTokenListener listener = new OnSoftTokenListener() {
            @Override
            public void action() {
                ((BaseActivity) activity).createOverviewFragment(false, null);
            }
        };
        String[] names = {StringDecoder.decode(23277), StringDecoder.decode(23278)};
        showSoftTokenDialog(activity, false, 2131231652, null, StringDecoder.decode(23279), 2, null, listener, names);
    }

    /**
     * button2 runs a SoftTokenUiListener built with this instance and the activity; button1 only
     * dismisses.
     */
    public void showDialogCancelOfflinePIN(Activity activity) {
        SoftTokenUiListener listener = new SoftTokenUiListener(this, activity);
        String[] names = {StringDecoder.decode(23274), StringDecoder.decode(23275)};
        showSoftTokenDialog(activity, false, 2131231652, null, StringDecoder.decode(23276), 2, null, listener, names);
    }

    /**
     * listener is bound to button2 while button1 only dismisses. listener must not be null,
     * because in two-button mode button2 calls it with no null check.
     */
    public void showDialogForgotPIN(Activity activity, OnSoftTokenListener listener) {
        String[] names = {StringDecoder.decode(23290), StringDecoder.decode(23291)};
        showSoftTokenDialog(activity, false, 2131231652, null, StringDecoder.decode(23292), 2, null, listener, names);
    }

    /**
     * Mode 1 logs out, modes 2, 4 and 5 open the overview, and any other mode only dismisses the
     * dialog.
     */
    public void showDialogNotRegisteredSoftToken(final Activity activity, final int mode, String message) {
        OnSoftTokenListener listener = new OnSoftTokenListener() {
            @Override
            public void action() {
                if (mode == 1) {
                    ((BaseActivity) activity).doLogout();
                    ((BaseActivity) activity).afterLogout();
                }
                if (mode == 2 || mode == 4 || mode == 5) {
                    ((BaseActivity) activity).createOverviewFragment(false, null);
                }
            }
        };
        String[] names = {StringDecoder.decode(23293)};
        showSoftTokenDialog(activity, false, 2131231652, StringDecoder.decode(23294), message, 1, null, listener, names);
    }

    /**
     * Like showDialogNotRegisteredSoftToken, except that mode 11 also opens the overview.
     */
    public void showDialogRejectedPushNotification(final Activity activity, final int mode, String message) {
        OnSoftTokenListener listener = new OnSoftTokenListener() {
            @Override
            public void action() {
                if (mode == 1) {
                    ((BaseActivity) activity).doLogout();
                    ((BaseActivity) activity).afterLogout();
                }
                if (mode == 2 || mode == 4 || mode == 5 || mode == 11) {
                    ((BaseActivity) activity).createOverviewFragment(false, null);
                }
            }
        };
        String[] names = {StringDecoder.decode(23295)};
        showSoftTokenDialog(activity, false, 2131231652, StringDecoder.decode(23296), message, 1, null, listener, names);
    }

    /**
     * Same start-intent and MainHomeFragment sequence as showFailDialogThenCloseApp, with its own
     * decoded action, category, title and label.
     */
    public void showNotificationTimeOut(final Activity activity, String message) {
        OnSoftTokenListener listener = new OnSoftTokenListener() {
            @Override
            public void action() {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(61743));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(StringDecoder.decode(61744));
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 2130772050);
                MainHomeFragment mainHomeFragment = new MainHomeFragment();
                ((BaseActivity) activity).navigateToFragment(mainHomeFragment);
            }
        };
        String[] names = {StringDecoder.decode(23310)};
        showSoftTokenDialog(activity, false, 2131231652, StringDecoder.decode(23311), message, 1, null, listener, names);
    }

    /**
     * Drops the logged-in flag and shows MainHomeFragment; only the decoded texts differ from
     * showPinLockedGoToPreLogin.
     */
    public void showOfflinePinLockedGoToPreLogin(final Activity activity) {
        OnSoftTokenListener listener = new OnSoftTokenListener() {
            @Override
            public void action() {
                ((BaseActivity) activity).setLoggedIn(false);
                MainHomeFragment mainHomeFragment = new MainHomeFragment();
                ((BaseActivity) activity).navigateToFragment(mainHomeFragment);
            }
        };
        String[] names = {StringDecoder.decode(23312)};
        showSoftTokenDialog(activity, false, 2131231652, null, StringDecoder.decode(23313), 1, null, listener, names);
    }

    /**
     * Same action as showOfflinePinLockedGoToPreLogin, with its own decoded message and label.
     */
    public void showPinLockedGoToPreLogin(final Activity activity) {
        OnSoftTokenListener listener = new OnSoftTokenListener() {
            @Override
            public void action() {
                ((BaseActivity) activity).setLoggedIn(false);
                MainHomeFragment mainHomeFragment = new MainHomeFragment();
                ((BaseActivity) activity).navigateToFragment(mainHomeFragment);
            }
        };
        String[] names = {StringDecoder.decode(23314)};
        showSoftTokenDialog(activity, false, 2131231652, null, StringDecoder.decode(23315), 1, null, listener, names);
    }

    /**
     * Modes 9 and 10 log out, reset the QR or the RTP 2FA flag on LiteLoginClient, and start
     * MainHomeFragment. Mode 1 logs out with afterLogout, and modes 2, 4 and 5 open the overview.
     * The checks are separate ifs, but the values do not overlap, so at most one action runs.
     */
    public void showQRDialogSecondDevice(final Activity activity, final int mode, String message) {
        OnSoftTokenListener listener = new OnSoftTokenListener() {
            @Override
            public void action() {
                if (mode == 9) {
                    ((BaseActivity) activity).doLogout();
                    LiteLoginClient.getInstance().setQRFrom2FA(false);
                    MainHomeFragment mainHomeFragment = new MainHomeFragment();
                    if ((BaseActivity) activity != null) {
                        ((BaseActivity) activity).startFragment(mainHomeFragment, true);
                    }
                } else if (mode == 10) {
                    ((BaseActivity) activity).doLogout();
                    LiteLoginClient.getInstance().setRTPFrom2FA(false);
                    MainHomeFragment mainHomeFragment = new MainHomeFragment();
                    if ((BaseActivity) activity != null) {
                        ((BaseActivity) activity).startFragment(mainHomeFragment, true);
                    }
                }
                if (mode == 1) {
                    ((BaseActivity) activity).doLogout();
                    ((BaseActivity) activity).afterLogout();
                }
                if (mode == 2 || mode == 4 || mode == 5) {
                    ((BaseActivity) activity).createOverviewFragment(false, null);
                }
            }
        };
        String[] names = {StringDecoder.decode(23316)};
        showSoftTokenDialog(activity, false, 2131231652, StringDecoder.decode(23317), message, 1, null, listener, names);
    }

    /**
     * Builds the shared alert on the UI thread. count 2 shows two buttons labelled namearr[0] and
     * namearr[1]; any other count hides button1 and labels button2 with namearr[0]. Each button
     * dismisses mainDialog before running its listener, if any. namearr needs two entries when
     * count is 2 and one otherwise, or an ArrayIndexOutOfBoundsException is thrown on the UI
     * thread.
     */
    public final void showSoftTokenDialog(final Activity activity, final boolean isSuc, @DrawableRes final int imgResId, final String title, final String message, final int count, final OnSoftTokenListener primaryLisener, final OnSoftTokenListener singleLisener, final String... namearr) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // One Dialog instance is reused for every message from the same activity, so a
                // dialog still showing is closed before its content is replaced.
                if (SoftTokenUtil.this.mainDialog != null && SoftTokenUtil.this.mainDialog.isShowing()) {
                    SoftTokenUtil.this.mainDialog.dismiss();
                }
                // A new Dialog is made when none exists or the old one belongs to another
                // activity, because a Dialog is tied to the window of the context it was created
                // with.
                if (SoftTokenUtil.this.mainDialog == null || SoftTokenUtil.this.mainDialog.getOwnerActivity() != activity) {
                    SoftTokenUtil.this.mainDialog = new Dialog(activity);
                    SoftTokenUtil.this.mainDialog.setOwnerActivity(activity);
                }
                // When cancelDim is set, dimming is left to DialogWindowHelper. Otherwise
                // FLAG_DIM_BEHIND dims the screen behind the dialog.
                if (SoftTokenUtil.this.isCancelDim()) {
                    DialogWindowHelper.applyDim(SoftTokenUtil.this.mainDialog.getWindow(), WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    SoftTokenUtil.this.mainDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                // The content view is inflated fresh each time, so no listener or text from the
                // previous message carries over.
                View view = LayoutInflater.from(activity).inflate(2131493005, null);
                SoftTokenUtil.this.mainDialog.setCancelable(false);
                SoftTokenUtil.this.mainDialog.setContentView(view);
                LinearLayout header = (LinearLayout) view.findViewById(2131296764);
                ImageView img = (ImageView) view.findViewById(2131296763);
                TextView titleView = (TextView) view.findViewById(2131296767);
                TextView messageView = (TextView) view.findViewById(2131296765);
                Button button1 = (Button) view.findViewById(2131296761);
                Button button2 = (Button) view.findViewById(2131296762);
                LinearLayout body = (LinearLayout) view.findViewById(2131297151);
                // isSuc picks both the header background here and the title colour further down.
                if (isSuc) {
                    header.setBackgroundResource(2131231724);
                } else {
                    header.setBackgroundResource(2131231726);
                }
                // An imgResId of 0 means no image: the ImageView is hidden rather than given a
                // resource.
                if (imgResId == 0) {
                    img.setVisibility(View.GONE);
                } else {
                    img.setImageResource(imgResId);
                }
                // A null title hides the title view; the message is set in every case.
                if (title != null) {
                    titleView.setText(title);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                if (isSuc) {
                    titleView.setTextColor(activity.getResources().getColor(2131099893));
                } else {
                    titleView.setTextColor(activity.getResources().getColor(2131100015));
                }
                messageView.setText(message);
                if (count == 2) {
                    button1.setText(namearr[0]);
                    button2.setText(namearr[1]);
                    // A null primaryLisener still gets a listener, so button1 always closes the
                    // dialog.
                    if (primaryLisener != null) {
                        button1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SoftTokenUtil.this.mainDialog.dismiss();
                                primaryLisener.action();
                            }
                        });
                    } else {
                        button1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SoftTokenUtil.this.mainDialog.dismiss();
                            }
                        });
                    }
                    // In two-button mode button2 calls singleLisener with no null check, so every
                    // two-button caller must pass one.
                    button2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SoftTokenUtil.this.mainDialog.dismiss();
                            singleLisener.action();
                        }
                    });
                } else {
                    button1.setVisibility(View.GONE);
                    LinearLayout.LayoutParams button2LayoutParams = (LinearLayout.LayoutParams) button2.getLayoutParams();
                    // The single remaining button spans the dialog.
                    button2LayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    button2.setLayoutParams(button2LayoutParams);
                    button2.setText(namearr[0]);
                    if (singleLisener != null) {
                        button2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SoftTokenUtil.this.mainDialog.dismiss();
                                singleLisener.action();
                            }
                        });
                    } else {
                        button2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SoftTokenUtil.this.mainDialog.dismiss();
                            }
                        });
                    }
                }
                DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                Window dialogWindow = SoftTokenUtil.this.mainDialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // The same 16 dp margin as the tips dialog: at density 3.0, 16 × 3.0 + 0.5 = 48.5,
                // cast to 48 px, so on a 1440 px wide screen the dialog is 1392 px wide.
                int pixels = (int) ((activity.getResources().getDisplayMetrics().density * 16.0f) + 0.5f);
                lp.width = dm.widthPixels - pixels;
                dialogWindow.setBackgroundDrawableResource(2131100080);
                dialogWindow.setAttributes(lp);
                // The dialog is built even for a finishing activity but is shown only while the
                // activity is not finishing.
                if (!activity.isFinishing()) {
                    SoftTokenUtil.this.mainDialog.show();
                }
            }
        });
    }

    public void handleWithSoftToken(BaseActivity base, OnSoftTokenCallback callback) {
        // Uses a decoded default product id.
        handleWithSoftToken(base, callback, StringDecoder.decode(23254));
    }

    /**
     * Reads the stored soft-token status. A missing value counts as true; any other text counts as
     * true only if parseBoolean accepts it, so anything but a case-insensitive true counts as
     * false. true opens VerifySoftTokenFragment with mode 1 and false opens
     * SendNotificationFragment with mode 2, each given pId and the callback.
     */
    public void handleWithSoftToken(BaseActivity base, OnSoftTokenCallback callback, String pId) {
        String softTokenStatus = MySharedPreferences.getSoftTokenParams(base, StringDecoder.decode(23255));
        boolean isFill = softTokenStatus != null ? Boolean.parseBoolean(softTokenStatus) : true;
        Bundle args = new Bundle();
        String productIdKey = StringDecoder.decode(23256);
        if (isFill) {
            VerifySoftTokenFragment softTokeFragment = new VerifySoftTokenFragment();
            args.putString(productIdKey, pId);
            args.putInt(StringDecoder.decode(23257), 1);
            softTokeFragment.setArguments(args);
            softTokeFragment.setOnSoftTokenCallback(callback);
            base.navigateToFragmentWithAdd(softTokeFragment, false);
        } else {
            SendNotificationFragment sendFragment = new SendNotificationFragment();
            args.putString(productIdKey, pId);
            args.putInt(StringDecoder.decode(23258), 2);
            sendFragment.setArguments(args);
            sendFragment.setOnSoftTokenCallback(callback);
            base.navigateToFragmentWithAdd(sendFragment, false);
        }
    }

    /**
     * Before the request it reads the feature switch, the saved registration id and the device id,
     * writes two decoded status values and clears SoftTokenAPI.deviceToken; the response then
     * decides which soft-token screen opens. Every branch dismisses progressDialog before
     * navigating, except the one that starts SoftTokenRunnable, which receives the dialog still
     * open.
     */
    public void getSoftTokenUser(final Activity activity, final ProgressDialog progressDialog) {
        final Bundle args = new Bundle();
        final BaseActivity base = (BaseActivity) activity;
        final boolean isEnableSoftoken = MySharedPreferences.isFeatureEnabled(activity.getApplicationContext(), StringDecoder.decode(23215));
        final String registradionId = MySharedPreferences.getRegistrationID(activity.getApplicationContext(), StringDecoder.decode(23216));
        final String deviceId = MySharedPreferences.getSoftTokenParams(activity.getApplicationContext(), StringDecoder.decode(23217));
        MySharedPreferences.setSoftTokenParams(activity.getApplicationContext(), StringDecoder.decode(23218), StringDecoder.decode(23219));
        MySharedPreferences.setSoftTokenParams(base, StringDecoder.decode(23220), StringDecoder.decode(23221));
        // Cleared before the call, so deviceToken stays null after a failed lookup, and after any
        // success path that does not set it.
        SoftTokenAPI.deviceToken = null;
        LiteLoginClient.getInstance().getSoftTokenUser(new BaseCallBack() {
            @Override
            public void onSuccess(Object t) {
                // The response is a list of registrations, and only the first one is read; an
                // empty list reaches the branches near the end that handle no registration.
                List stVO = (List) t;
                int size = stVO.size();
                String registeredValue = StringDecoder.decode(58942);
                String codeValue = StringDecoder.decode(58943);
                String codeKey = StringDecoder.decode(58944);
                String softTokenModeKey = StringDecoder.decode(58945);
                if (size > 0) {
                    DeviceRegistrationSTVO deviceRegistrationSTVO = (DeviceRegistrationSTVO) stVO.get(0);
                    // The first registration's registrationId and id are saved. id is then
                    // compared with the saved registration id to choose between the tutorial and
                    // the soft-token dialog.
                    MySharedPreferences.setSoftTokenParams(activity.getApplicationContext(), StringDecoder.decode(58946), deviceRegistrationSTVO.registrationId);
                    String pendingSoftTokenRegistrationId = deviceRegistrationSTVO.id;
                    MySharedPreferences.setSoftTokenParams(activity.getApplicationContext(), StringDecoder.decode(58947), deviceRegistrationSTVO.id);
                    List<DeviceRegistrationSTFeature> features = deviceRegistrationSTVO.deviceRegistrationSTFeature;
                    String deviceRegisteredValue = StringDecoder.decode(58948);
                    String registrationIdKey = StringDecoder.decode(58949);
                    if (features != null && features.size() > 0) {
                        boolean featureFlag = false;
                        DeviceRegistrationSTFeature deviceRegistrationSTFeatureRegistration = null;
                        // Scans the features. One whose featureCode equals a decoded code is kept
                        // as the registration feature, and if several match, the last is kept.
                        // Every other feature overwrites SoftTokenAPI.TEMP_DEVICE_ID, so the last
                        // non-matching feature's deviceId remains.
                        for (DeviceRegistrationSTFeature deviceRegistrationSTFeature : deviceRegistrationSTVO.deviceRegistrationSTFeature) {
                            if (StringDecoder.decode(58950).equals(deviceRegistrationSTFeature.featureCode)) {
                                featureFlag = true;
                                deviceRegistrationSTFeatureRegistration = deviceRegistrationSTFeature;
                                continue;
                            }
                            SoftTokenAPI.TEMP_DEVICE_ID = deviceRegistrationSTFeature.deviceId;
                        }
                        if (featureFlag) {
                            // With a matching feature, two status values are saved, together with
                            // the id of the first feature in the list, which need not be the
                            // matching one.
                            MySharedPreferences.setSoftTokenParams(base, StringDecoder.decode(58951), StringDecoder.decode(58952));
                            MySharedPreferences.setSoftTokenParams(activity.getApplicationContext(), StringDecoder.decode(58953), deviceRegistrationSTVO.deviceRegistrationSTFeature.get(0).id);
                            if (isEnableSoftoken) {
                                // Switch on: a match between the feature's deviceId and the stored
                                // device id means the token lives on this device. A differing id
                                // sends the user to SendNotificationFragment in mode 1.
                                if (deviceRegistrationSTFeatureRegistration.deviceId.equals(deviceId)) {
                                    // A null, empty or whitespace-only deviceToken from the server
                                    // is stored as null rather than as the blank text.
                                    if (!StringUtil.isBlank(deviceRegistrationSTVO.deviceToken)) {
                                        SoftTokenAPI.deviceToken = deviceRegistrationSTVO.deviceToken;
                                    } else {
                                        SoftTokenAPI.deviceToken = null;
                                    }
                                    // A stored LOCKED state shows the dialog that returns to login
                                    // instead of continuing with the token.
                                    if (SoftTokenAPI.LOCKED.equals(MySharedPreferences.getSoftTokenParams(activity.getApplicationContext(), StringDecoder.decode(58954)))) {
                                        SoftTokenUtil.dismissDialog(SoftTokenUtil.this, progressDialog);
                                        SoftTokenUtil.this.ShowFailDialogToLogin(activity, StringDecoder.decode(58955));
                                    } else {
                                        // SoftTokenRunnable runs on a new thread and is handed the
                                        // still-open progressDialog.
                                        new Thread(new SoftTokenRunnable(SoftTokenUtil.this, activity, progressDialog)).start();
                                    }
                                } else {
                                    SoftTokenUtil.dismissDialog(SoftTokenUtil.this, progressDialog);
                                    MySharedPreferences.setSoftTokenParams(base, codeKey, codeValue);
                                    Fragment sendNotificationFragment = new SendNotificationFragment();
                                    args.putInt(StringDecoder.decode(58956), 1);
                                    sendNotificationFragment.setArguments(args);
                                    base.navigateToFragment(sendNotificationFragment);
                                }
                            } else if (registradionId != null) {
                                // Switch off with a registration id saved: an id equal to the
                                // pending one shows the tutorial with DEVICE_REGISTRATION set, and
                                // a different one opens SoftTokenDialogFragment in mode 4.
                                SoftTokenUtil.dismissDialog(SoftTokenUtil.this, progressDialog);
                                MySharedPreferences.setSoftTokenParams(base, codeKey, codeValue);
                                if (pendingSoftTokenRegistrationId.equals(registradionId)) {
                                    SoftTokenAPI.DEVICE_REGISTRATION = registeredValue;
                                    SoftTokenTutorialFragment tutorialFragment = new SoftTokenTutorialFragment();
                                    base.navigateToFragment(tutorialFragment);
                                } else {
                                    Fragment fragment = new SoftTokenDialogFragment();
                                    args.putInt(softTokenModeKey, 4);
                                    fragment.setArguments(args);
                                    base.navigateToFragment(fragment);
                                }
                            } else {
                                SoftTokenUtil.dismissDialog(SoftTokenUtil.this, progressDialog);
                                // Switch off and no saved id: the pending id is saved first, then
                                // the device ids decide between the tutorial and
                                // SoftTokenDialogFragment in mode 1 with a decoded boolean set to
                                // true.
                                MySharedPreferences.saveRegistrationID(activity.getApplicationContext(), registrationIdKey, pendingSoftTokenRegistrationId);
                                if (deviceRegistrationSTFeatureRegistration.deviceId.equals(deviceId)) {
                                    MySharedPreferences.saveRegistrationID(activity.getApplicationContext(), registrationIdKey, pendingSoftTokenRegistrationId);
                                    SoftTokenAPI.DEVICE_REGISTRATION = deviceRegisteredValue;
                                    SoftTokenTutorialFragment tutorialFragment = new SoftTokenTutorialFragment();
                                    base.navigateToFragment(tutorialFragment);
                                } else {
                                    Fragment dialogFragment = new SoftTokenDialogFragment();
                                    args.putInt(softTokenModeKey, 1);
                                    args.putBoolean(StringDecoder.decode(58957), true);
                                    dialogFragment.setArguments(args);
                                    base.navigateToFragment(dialogFragment);
                                }
                            }
                        } else if (registradionId != null) {
                            // Features listed but none matching, with a saved id: equal ids show
                            // the tutorial at once. Otherwise the mode 0 soft-token dialog opens
                            // when the switch is on, and mode 4 when it is off.
                            SoftTokenUtil.dismissDialog(SoftTokenUtil.this, progressDialog);
                            if (pendingSoftTokenRegistrationId.equals(registradionId)) {
                                SoftTokenTutorialFragment tutorialFragment = new SoftTokenTutorialFragment();
                                base.navigateToFragment(tutorialFragment);
                            } else {
                                MySharedPreferences.setSoftTokenParams(base, codeKey, codeValue);
                                if (isEnableSoftoken) {
                                    SoftTokenUtil.navigateToSoftTokenDialog(SoftTokenUtil.this, 0, args, activity);
                                } else {
                                    Fragment dialogFragment = new SoftTokenDialogFragment();
                                    args.putInt(softTokenModeKey, 4);
                                    dialogFragment.setArguments(args);
                                    base.navigateToFragment(dialogFragment);
                                }
                            }
                        } else {
                            SoftTokenUtil.dismissDialog(SoftTokenUtil.this, progressDialog);
                            // No match and no saved id: TEMP_DEVICE_ID holds the last feature's
                            // deviceId from the scan. When it differs from this device's id, the
                            // pending id is saved, and the tutorial opens either way.
                            if (!SoftTokenAPI.TEMP_DEVICE_ID.equals(deviceId)) {
                                SoftTokenAPI.DEVICE_REGISTRATION = deviceRegisteredValue;
                                MySharedPreferences.saveRegistrationID(activity.getApplicationContext(), registrationIdKey, pendingSoftTokenRegistrationId);
                            }
                            SoftTokenTutorialFragment tutorialFragment = new SoftTokenTutorialFragment();
                            base.navigateToFragment(tutorialFragment);
                        }
                    } else if (registradionId != null) {
                        // No features listed, with a saved id: the same split as the branch above,
                        // except that the equal-id tutorial also receives notificationBannerVO in
                        // its arguments.
                        SoftTokenUtil.dismissDialog(SoftTokenUtil.this, progressDialog);
                        if (pendingSoftTokenRegistrationId.equals(registradionId)) {
                            Fragment tutorialFragment = new SoftTokenTutorialFragment();
                            args.putSerializable(StringDecoder.decode(58958), SoftTokenUtil.notificationBannerVO);
                            tutorialFragment.setArguments(args);
                            base.navigateToFragment(tutorialFragment);
                        } else {
                            MySharedPreferences.setSoftTokenParams(base, codeKey, codeValue);
                            if (isEnableSoftoken) {
                                SoftTokenUtil.navigateToSoftTokenDialog(SoftTokenUtil.this, 0, args, activity);
                            } else {
                                Fragment dialogFragment = new SoftTokenDialogFragment();
                                args.putInt(softTokenModeKey, 4);
                                dialogFragment.setArguments(args);
                                base.navigateToFragment(dialogFragment);
                            }
                        }
                    } else {
                        SoftTokenUtil.dismissDialog(SoftTokenUtil.this, progressDialog);
                        // No features and no saved id: the pending id is saved and the tutorial
                        // opens.
                        MySharedPreferences.saveRegistrationID(activity.getApplicationContext(), registrationIdKey, pendingSoftTokenRegistrationId);
                        SoftTokenAPI.DEVICE_REGISTRATION = deviceRegisteredValue;
                        SoftTokenTutorialFragment tutorialFragment = new SoftTokenTutorialFragment();
                        base.navigateToFragment(tutorialFragment);
                    }
                } else if (registradionId != null) {
                    // No registration returned but an id saved: the soft-token dialog opens in
                    // mode 0 when the switch is on, or mode 4 when it is off.
                    SoftTokenUtil.dismissDialog(SoftTokenUtil.this, progressDialog);
                    MySharedPreferences.setSoftTokenParams(base, codeKey, codeValue);
                    if (isEnableSoftoken) {
                        SoftTokenUtil.navigateToSoftTokenDialog(SoftTokenUtil.this, 0, args, activity);
                    } else {
                        Fragment dialogFragment = new SoftTokenDialogFragment();
                        args.putInt(softTokenModeKey, 4);
                        dialogFragment.setArguments(args);
                        base.navigateToFragment(dialogFragment);
                    }
                } else {
                    SoftTokenUtil.dismissDialog(SoftTokenUtil.this, progressDialog);
                    // No registration and no saved id: FEATURE_DISABLED opens
                    // SoftTokenDialogFragment in mode 5, and otherwise the tutorial opens.
                    // DEVICE_REGISTRATION gets the same decoded value in both cases.
                    if (SoftTokenAPI.FEATURE_DISABLED) {
                        SoftTokenUtil.dismissDialog(SoftTokenUtil.this, progressDialog);
                        SoftTokenAPI.DEVICE_REGISTRATION = registeredValue;
                        Fragment dialogFragment = new SoftTokenDialogFragment();
                        args.putInt(softTokenModeKey, 5);
                        dialogFragment.setArguments(args);
                        ((BaseActivity) activity).navigateToFragment(dialogFragment);
                    } else {
                        SoftTokenAPI.DEVICE_REGISTRATION = registeredValue;
                        SoftTokenTutorialFragment tutorialFragment = new SoftTokenTutorialFragment();
                        base.navigateToFragment(tutorialFragment);
                    }
                }
            }

            @Override
            public void onFailed(int errCode, Exception ex) {
                // Dismisses the progress dialog, then shows the common error dialog with the
                // trimmed server code, or the default text when handleErrorCode returns null.
                SoftTokenUtil.dismissDialog(SoftTokenUtil.this, progressDialog);
                String err = SoftTokenUtil.getInstance().handleErrorCode(ex);
                SoftTokenUtil.getInstance().showCommonErrorDialog(activity, err);
            }
        });
    }

    /**
     * The user lookup after a PIN change; DeviceFeatureCallback reaches the screen's handler
     * through it.
     */
    public abstract static class SoftTokenUserListener extends BaseCallBack {
        public final Activity activity;
        public final Handler handler;

        public SoftTokenUserListener(Activity activity, Handler handler) {
            this.activity = activity;
            this.handler = handler;
        }
    }

    /**
     * Last step after a PIN change and token refresh. It looks up the user's registrations, saves
     * the first feature's id and passes it to LiteLoginClient.fetchDeviceFeature with a
     * DeviceFeatureCallback built from this listener. An empty list or a registration with no
     * features sends the handler no message.
     */
    public void getSoftTokenUser(final String userId, final Activity activity, final Handler handler) {
        LiteLoginClient.getInstance().getSoftTokenUser(new SoftTokenUserListener(activity, handler) {
            @Override
            public void onSuccess(Object t) {
                List stVO = (List) t;
                if (stVO.size() > 0) {
                    DeviceRegistrationSTVO deviceRegistrationSTVO = (DeviceRegistrationSTVO) stVO.get(0);
                    List<DeviceRegistrationSTFeature> features = deviceRegistrationSTVO.deviceRegistrationSTFeature;
                    if (features != null && features.size() > 0) {
                        DeviceRegistrationSTFeature feature = deviceRegistrationSTVO.deviceRegistrationSTFeature.get(0);
                        MySharedPreferences.setSoftTokenParams(activity.getApplicationContext(), StringDecoder.decode(59594), feature.id);
                        LiteLoginClient.getInstance().fetchDeviceFeature(feature.id, userId, new DeviceFeatureCallback(this));
                    }
                }
            }

            @Override
            public void onFailed(int errCode, Exception ex) {
                // A failed lookup sends what 16 after 100 ms, the same code that getTwoFAToken and
                // generateOTP send on failure, so the caller gets one failure signal for the whole
                // chain.
                handler.sendEmptyMessageDelayed(16, 100L);
            }
        });
    }

    /**
     * The token counts as valid only while its expiry, minus a 120 s margin and the stored time
     * shift, is still later than the device clock in seconds. For example, with exp at 1000 s and
     * a shift of 30: 1000 − 120 − 30 = 850, so at now = 800 it is valid and at now = 850 it is
     * expired. A null JWT counts as expired, and a null getExpiresAt makes exp.getTime throw
     * NullPointerException.
     */
    public boolean isTwoFAExpired(JWT jwtClaims, Activity activity) {
        if (jwtClaims != null) {
            Date exp = jwtClaims.getExpiresAt();
            String timeShiftMessage = StringBuilderFactory.newBuilder(StringDecoder.decode(23262)).append(TimeShiftDataStore.Companion.getTimeShift(activity)).toString();
            String tag = StringDecoder.decode(23263);
            BreezeLog.d(tag, timeShiftMessage);
            BreezeLog.d(tag, StringDecoder.decode(23264) + (exp.getTime() / 1000));
            BreezeLog.d(tag, StringDecoder.decode(23265) + (System.currentTimeMillis() / 1000));
            if (((exp.getTime() / 1000) - 120) - TimeShiftDataStore.Companion.getTimeShift(activity) > System.currentTimeMillis() / 1000) {
                BreezeLog.d(tag, StringDecoder.decode(23266));
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true unless a high-value transaction is flagged and the stored status does not parse
     * as true. In that case it hides the fragment's progress, shows the not-registered dialog and
     * clears WSService.isHighValueTxns, so the next check returns true.
     */
    public boolean isSoftTokenStatusAvailable(final BaseActivity base, BaseFragment fragment) {
        String softTokenStatus = MySharedPreferences.getSoftTokenParams(base, StringDecoder.decode(23261));
        if (!WSService.isHighValueTxns || Boolean.parseBoolean(softTokenStatus)) {
            return true;
        }
        fragment.hideProgressDialog();
        getInstance().showDialogUserNotST((Activity) base);
        WSService.isHighValueTxns = false;
        return false;
    }

    /**
     * Runs on a new thread. If changeSoftTokenPin succeeds, the new PIN is stored and an OTP is
     * generated with it, which continues into getTwoFAToken and the user lookup on this same
     * worker thread.
     */
    public void changePin(final String oldPin, final String newPin, final String userId, final Activity activity, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (SoftTokenUtil.this.softTokenPlugin.changeSoftTokenPin(oldPin, newPin, activity.getApplicationContext())) {
                    try {
                        // The new PIN is stored through the plugin's putString under a decoded
                        // key; a SoftTokenException here is only logged.
                        MySoftTokenPlugin.getInstance().putString(activity.getApplicationContext(), StringDecoder.decode(60947), newPin);
                    } catch (SoftTokenException e) {
                        BreezeLog.d(StringDecoder.decode(60948), StringDecoder.decode(60949));
                    } finally {
                        // Being in finally, OTP generation runs whether or not storing the PIN
                        // succeeded.
                        SoftTokenUtil.this.generateOTP(newPin, userId, activity, handler);
                    }
                    return;
                }
                // A failed change sends what 15 after 100 ms, and no OTP is generated.
                handler.sendEmptyMessageDelayed(15, 100L);
            }
        }).start();
    }

    /**
     * On a new thread, asks the plugin for a challenge-response OTP and answers with one Message.
     * arg1 carries mode back to the caller. what is 7 with the OTP in obj on success, and 8 when
     * the OTP is null or empty or generation throws SoftTokenException.
     */
    public void generateOTPPIN(final Context context, final Handler handler, final String pin, final String challengeCode, final int mode) {
        new Thread() {
            @Override
            public void run() {
                // obtainMessage ties the message to handler, so sendToTarget below delivers it on
                // the handler's own thread.
                Message msg = handler.obtainMessage();
                msg.arg1 = mode;
                try {
                    OTPEntity otpEntity = SoftTokenUtil.this.softTokenPlugin.generateChallengeResponseOTP(challengeCode, pin, context);
                    if (!TextUtils.isEmpty(otpEntity.getOtp())) {
                        msg.obj = otpEntity.getOtp();
                        msg.what = 7;
                    } else {
                        msg.what = 8;
                    }
                } catch (SoftTokenException e) {
                    e.printStackTrace();
                    msg.what = 8;
                }
                msg.sendToTarget();
            }
        }.start();
    }

    /**
     * Same message shape as generateOTPPIN, with arg1 fixed at 0. An empty OTP is still reported
     * as what 7, because only a SoftTokenException leads to 8.
     */
    public void generateOTPOffline(final String pin, final Activity activity, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = handler.obtainMessage();
                try {
                    OTPEntity otpEntiy = SoftTokenUtil.this.softTokenPlugin.generateOTP(pin, activity.getApplicationContext());
                    msg.obj = otpEntiy.getOtp();
                    msg.arg1 = 0;
                    msg.what = 7;
                } catch (SoftTokenException e) {
                    msg.what = 8;
                }
                msg.sendToTarget();
            }
        }).start();
    }

    /**
     * Exchanges an OTP, serial number and sequence number for tokens. On success it stores the
     * access and refresh tokens in LiteLoginClient and goes on to getSoftTokenUser.
     */
    public void getTwoFAToken(final Activity activity, String otp, String serialNumber, String sno, final String userId, final Handler handler) {
        LiteLoginClient.getInstance().getTwoFAToken(otp, serialNumber, sno, new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                // Retrofit calls onResponse for every HTTP status, so success needs a 2xx code and
                // a non-null body; anything else sends what 16 after 100 ms.
                if (response.isSuccessful() && response.body() != null) {
                    TokenResponse tokenResponse = response.body();
                    LiteLoginClient.getInstance().setAccessToken(tokenResponse.accessToken, tokenResponse.refreshToken);
                    Log.d(StringDecoder.decode(33581), StringDecoder.decode(33582));
                    SoftTokenUtil.this.getSoftTokenUser(userId, activity, handler);
                    return;
                }
                handler.sendEmptyMessageDelayed(16, 100L);
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                Log.d(StringDecoder.decode(33578), StringDecoder.decode(33579));
                // An SSLException sends a local broadcast through LiteLoginClient.context instead
                // of a handler message, so the handler hears nothing for this failure.
                if (t instanceof SSLException) {
                    LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(LiteLoginClient.context);
                    StringBuilderFactory.sendLocalBroadcast(StringDecoder.decode(33580), broadcaster);
                    return;
                }
                handler.sendEmptyMessageDelayed(16, 100L);
            }
        });
    }

    /**
     * Runs on the caller's thread, which is changePin's worker when called from there. A null
     * entity or a SoftTokenException sends what 16 after 100 ms; otherwise the OTP, serial number
     * and sequence number go to getTwoFAToken.
     */
    public void generateOTP(String pin, final String userId, final Activity activity, final Handler handler) {
        try {
            OTPEntity otpEntity = this.softTokenPlugin.generateOTP(pin, activity.getApplicationContext());
            if (otpEntity != null) {
                getTwoFAToken(activity, otpEntity.getOtp(), otpEntity.getSerialNumber(), otpEntity.getSequenceNumber(), userId, handler);
            } else {
                handler.sendEmptyMessageDelayed(16, 100L);
            }
        } catch (SoftTokenException e) {
            BreezeLog.d(StringDecoder.decode(23213), StringDecoder.decode(23214));
            handler.sendEmptyMessageDelayed(16, 100L);
        }
    }

    /**
     * Verifies the PIN on a new thread; what 2 means it matched and 1 means it did not, each sent
     * after 100 ms.
     */
    public void validateSoftTokenPin(final Context context, final Handler handler, final String pin) {
        new Thread() {
            @Override
            public void run() {
                if (SoftTokenUtil.this.softTokenPlugin.verifySoftTokenPin(pin, context)) {
                    handler.sendEmptyMessageDelayed(2, 100L);
                } else {
                    handler.sendEmptyMessageDelayed(1, 100L);
                }
            }
        }.start();
    }

    /**
     * Runs on the calling thread: what 3 when the plugin rates the PIN weak, 4 otherwise, each
     * after 100 ms.
     */
    public void validatePinWeak(Handler handler, String pin) {
        if (this.softTokenPlugin.isPasswordWeak(pin)) {
            handler.sendEmptyMessageDelayed(3, 100L);
        } else {
            handler.sendEmptyMessageDelayed(4, 100L);
        }
    }

    public void validatePinSame(Handler handler, String enterPin, String confirmPin) {
        // Sends what 5 only when both entries are non-empty and equal. Two empty or null entries
        // send 6, so a blank confirmation never passes. Unlike the other checks, the message is
        // sent at once.
        if (!TextUtils.isEmpty(enterPin) && !TextUtils.isEmpty(confirmPin) && enterPin.equals(confirmPin)) {
            handler.sendEmptyMessage(5);
        } else {
            handler.sendEmptyMessage(6);
        }
    }
}
