package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fingerprint.FingerprintAuthenticationDialogFragment;
import air.app.scb.breeze.android.main.my.prod.fingerprint.FingerprintManagerUtil;
import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SetupImageFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TMXOTPFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Fragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Setting_Fragment;
import air.app.scb.breeze.android.main.my.prod.listener.OnReciveWsibUrlListener;
import air.app.scb.breeze.android.main.my.prod.listener.PreLoginConfigureListener;
import air.app.scb.breeze.android.main.my.prod.listener.TMXOTPListener;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.samsung.Samsung_Touch;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.samsung.android.sdk.pass.SpassFingerprint;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.module.PreLogin;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.security.KeyStoreException;
import java.util.LinkedHashMap;

import org.jsoup.helper.StringUtil;

import unnamed.SoftTokenRegistrationListener;
import unnamed.TouchIdDisableListener;
import unnamed.WebserviceNavigationTask;
import unnamed.WebserviceResponseListener;

import vfhrx.u;

/**
 * Concrete subclasses must also be BaseActivity instances, because the login and pre-login
 * callbacks cast this to BaseActivity and would throw ClassCastException otherwise. It implements
 * the three afterAuthenticate callbacks of FingerprintManagerUtil.ActivityCallback.
 */
public abstract class WebserviceActivity extends TrackFragmentActivity implements FingerprintManagerUtil.ActivityCallback {

    /**
     * Log tag for every BreezeLog call in this class; it is taken from WebserviceActivity.class,
     * so subclasses log under the base class name.
     */
    public static final String TAG = WebserviceActivity.class.getSimpleName();

    /**
     * Result of the last successful login, set by the onResult of onLoginForTouchId or doLogin and
     * read again later by their deferred runnables and by the OTP listener, so a second login
     * response arriving first would change what those continuations read.
     */
    public LoginVO loginVO;
    /**
     * Holds the result of whichever of doPreLoginConfigure, doPreloginStatus or doPreloginDisable
     * answered last; configure and disable assign it even when the result is null, status only
     * when it is not null.
     */
    public PreLogin preLoginVO;
    public ProductSummaryVO productSummaryVO;
    /**
     * Only hideAlertDialog uses it here; when it is null or not showing, that call does nothing.
     */
    public AlertDialog alertDialog;
    /**
     * startIdentifyFinger, doTouchSetup, activateTouchId and mRegisterListener check it for null,
     * but identifyTimeoutRunnable, identifyListener and redirectToTouchIdSettings use it directly,
     * so it must be set before Samsung identification or registration starts.
     */
    public Samsung_Touch samsung_touch;
    public boolean isEnableTouchID = false;
    /**
     * Chooses between in-session and logged-out behaviour: going back or logging out from the
     * dialogs, and whether stored credentials are wiped when touch ID is disabled.
     */
    public boolean isLoggedIn = false;
    /**
     * Counts onStarted calls since the last Samsung identification was launched;
     * startIdentifyFinger resets it to zero on that path.
     */
    public int identifyStartCount = 0;
    /**
     * Created with the activity, so it posts to the thread that built the activity; it schedules
     * and removes identifyTimeoutRunnable.
     */
    public Handler handler = new Handler();
    /**
     * Written by the doLogin soft-token check: true when the read fails with code -4305, false on
     * any other SoftTokenException, and left unchanged when the read succeeds.
     */
    public boolean softTokenNeedsReset;
    /**
     * Reset to false before every soft-token read in doLogin and made true only when the stored
     * user id is not blank.
     */
    public boolean softTokenAvailable;
    /** Read by WebserviceNavigationTask; while false the verify screen gets its extra flag. */
    public boolean flagEnabled;
    /**
     * When true, the next fingerprint match in identifyListener or afterAuthenticateSuccess
     * disables touch ID instead of logging in; the flag is cleared first, so one match performs
     * one disable.
     */
    public boolean touchIdDisablePending = false;
    /**
     * Checked only on the Samsung cancel path, where a logged-out user on a LoginFragment is left
     * on that screen.
     */
    public Fragment currentFragment;
    /**
     * Set to true when the user cancels Samsung identification; nothing in this class clears it.
     */
    public boolean touchIdCancelled = false;

    /**
     * Only closes the current dialog; the fingerprint-unregistered alerts use it for their button.
     */
    public View.OnClickListener dismissDialogListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismissDialog();
        }
    };

    /**
     * Posted one second after the third and every later onStarted. When logged in it goes back
     * first, and both branches then show a failure alert with logoutDialogListener, which logs out
     * only when not logged in, so a logged-in user just returns to the previous screen.
     */
    public Runnable identifyTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the Samsung identification that is still running before any alert appears.
            samsung_touch.getmSpassFingerprint().cancelIdentify();
            if (isLoggedIn) {
                onBackPressed();
            }
            if (isLoggedIn) {
                showAlertDialogWithParam(getString(R.string.touch_id_failed_total), false, null, null, true, u.a(40558), logoutDialogListener, null);
            } else {
                showAlertDialogWithParam(getString(R.string.touch_id_failed_bnoting), false, null, null, true, u.a(40559), logoutDialogListener, null);
            }
        }
    };

    /**
     * Samsung Pass identification callback: onStarted enforces the attempt limit and onFinished
     * turns the result into a disable, a session reuse, a re-login, a first enrolment or a cancel.
     */
    public SpassFingerprint.IdentifyListener identifyListener = new SpassFingerprint.IdentifyListener() {

        @Override
        public void onStarted() {
            BreezeLog.d(TAG, u.a(40513));
            // Example: the first and second starts post nothing; the third posts
            // identifyTimeoutRunnable, and a fourth start before it runs posts another delayed
            // copy.
            identifyStartCount++;
            // cancel identification after repeated attempts
            if (identifyStartCount >= 3) {
                handler.postDelayed(identifyTimeoutRunnable, 1000);
            }
        }

        @Override
        public void onFinished(int status) {
            // The touch-ID-configured flag is saved as true before the status is checked, so it is
            // set whatever the outcome.
            hideProgressDialog();
            int FingerprintIndex = 0;
            BreezeLog.d(TAG, u.a(40506));
            MySharedPreferences.saveTouchIdConfig(getApplicationContext(), true);
            // The identified index is only logged; if the SDK throws IllegalStateException, the
            // message is logged and the index stays 0.
            try {
                FingerprintIndex = samsung_touch.getmSpassFingerprint().getIdentifiedFingerprintIndex();

            } catch (IllegalStateException ise) {
                BreezeLog.d(TAG, ise.getMessage());
            }
            if (status == SpassFingerprint.STATUS_AUTHENTIFICATION_SUCCESS) {
                // A match removes the pending attempt-limit timeout, so its failure alert does not
                // appear after a success.
                if (identifyTimeoutRunnable != null && handler != null) {
                    handler.removeCallbacks(identifyTimeoutRunnable);
                }
                BreezeLog.d(TAG, u.a(40507) + FingerprintIndex);

                // All registered fingerprint IDs as one string; comparing it with the string saved
                // at enrolment tells whether the registered set still matches.
                final String allIds = samsung_touch.getAllFingerprintUniqueIDsInOneString();
                BreezeLog.d(TAG, allIds);
                String idsSaved = MySharedPreferences.getFingerprintUniqueId(getApplicationContext());
                if (idsSaved != null) {
                    if (allIds.equals(idsSaved)) {
                        // Disable requested: the saved ID is cleared, the username is read before
                        // the credentials are wiped (only when logged out) so it survives, the
                        // server is told without a listener and the unregistered message is shown.
                        if(touchIdDisablePending) {
                            touchIdDisablePending = false;
                            MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(), null);
                            String username = MySharedPreferences.getUserName(getApplicationContext());
                            if(!isLoggedIn) MySharedPreferences.saveCredentials(getApplicationContext(), null, null);
                            doPreloginDisable(username, null);
                            showAlertDialogWithParam(getString(R.string.fingerprint_unregistered),false, null,null, true, u.a(40508), dismissDialogListener,null);
                        } else {
                            // serviceFound is true only when a factory instance exists and its
                            // session ID is neither null nor equal to u.a(40509); a live session
                            // goes straight to resources, otherwise the app logs in again from
                            // stored credentials.
                            WSServiceFactory MainWSServiceFactory = WSServiceFactory.getInstance();
                            if (null != MainWSServiceFactory) {
                                boolean serviceFound;
                                if (null != MainWSServiceFactory.getSessionId()) {
                                    String sessionId = MainWSServiceFactory.getSessionId();
                                    if (!u.a(40509).equals(sessionId)) {
                                        //continue
                                        serviceFound = true;
                                    } else {
                                        //no session
                                        serviceFound = false;
                                    }
                                } else {
                                    //no session
                                    serviceFound = false;
                                }
                                if (serviceFound) {
                                    doGetResourcesList();
                                } else {
                                    reLoginWithSavedCredentials();
                                }
                            } else {
                                reLoginWithSavedCredentials();
                            }
                        }
                    } else {
                        // the registered fingerprints changed
                        MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(), null);
                        // The saved ID is cleared before the server call, so the next match takes
                        // the first-enrolment branch even if the disable request fails;
                        // TouchIdDisableListener handles the server answer.
                        doPreloginDisable(MySharedPreferences.getUserName(getApplicationContext()),
                                new TouchIdDisableListener(WebserviceActivity.this));
                    }
                } else {

                    // No saved ID means first enrolment: pre-login is configured with the stored
                    // credentials, and only when that reports success are allIds saved and
                    // resources loaded, so a failed configure leaves enrolment to the next
                    // attempt.
                    String user = MySharedPreferences.getUserName(getApplicationContext());
                    String pass = MySharedPreferences.getPassword(getApplicationContext());
                    doPreLoginConfigure(user, pass, new PreLoginConfigureListener() {
                        @Override
                        public void onSuccess() {
                            MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(),
                                    allIds);
                            doGetResourcesList();
                        }
                    });

                }
            } else if (status != 100) {
                // User cancel: when logged in, go back and open the touch ID settings; when logged
                // out on a LoginFragment, stay; when logged out elsewhere, the subclass decides
                // through touchIdCancle.
                if (status == SpassFingerprint.STATUS_USER_CANCELLED
                        || status == SpassFingerprint.STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE) {
                    BreezeLog.d(TAG, u.a(40512));
                    touchIdCancelled = true;
                    if (isLoggedIn || currentFragment instanceof LoginFragment) {
                        if(isLoggedIn) {
                            onBackPressed();
                            navigateToTouchIdSettings();
                        }
                    } else {
                        touchIdCancle();
                    }

                } else if (status == 4) {
                    BreezeLog.d(TAG, u.a(40510));
                    if (!isLoggedIn) {
                        //just stay in fingerprint login frag
                    } else {
                        //do nothing
                    }
                } else {
                    BreezeLog.d(TAG, u.a(40511));
                    if (!isLoggedIn) {
                        //just stay in fingerprint login frag
                    } else {
                        //do nothing
                    }
                }
            }
        }

        // Required by the interface; nothing is done at these two stages.
        @Override
        public void onReady() {
        }

        @Override
        public void onCompleted() {
        }
    };

    /**
     * Cancelable alert built from raw resource IDs: the positive button goes back through
     * backPressListener and the negative one retries through retryIdentifyListener. The login
     * continuations show it when identification is requested but no fingerprint unique ID is saved
     * yet.
     */
    public static void showRetryIdentifyAlert(WebserviceActivity activity) {
        activity.showAlertDialogWithParam(activity.getString(2131690813), true, activity.getString(2131690192),
                activity.backPressListener, true, activity.getString(2131690244), activity.retryIdentifyListener, null);
    }

    /** The pre-config token has arrived (WebserviceCallback): the soft-token step of the login follows. */
    public static void onTokenReceived(WebserviceActivity activity) {
        // Hands over to runNavigationTaskOnUiThread, so the navigation runs on the main thread
        // whatever thread delivered the token.
        runNavigationTaskOnUiThread(activity);
    }

    public static void runNavigationTaskOnUiThread(WebserviceActivity activity) {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise; WebserviceNavigationTask does the navigation itself.
        activity.runOnUiThread(new WebserviceNavigationTask(activity));
    }

    public static void sendLoginFailedBroadcast(WebserviceActivity activity) {
        // Broadcast with no extras, sent from the onLoginForTouchId failure path; failures in
        // doLogin do not send it.
        Intent intent = new Intent();
        intent.setAction(u.a(49296));
        activity.sendBroadcast(intent);
    }

    public Samsung_Touch getSamsung_touch() {
        return samsung_touch;
    }

    public static void requestLoginStatus(WebserviceActivity activity) {
        // Last step of the session chain, called by doGetConsolidatedInfo after a non-null result;
        // the request has no parameters and WebserviceResponseListener handles both outcomes.
        BreezeLog.i(TAG, u.a(49294));

        final WSServiceFactory mainWSServiceFactory = WSServiceFactory.getInstance();

        final WSServiceFactory service = mainWSServiceFactory;
        final WebserviceResponseListener responseListener = new WebserviceResponseListener(activity);
        service.callMethod(u.a(49295), activity, responseListener, null);
    }

    /**
     * Called at the end of the doLogin continuation unless the soft token needs a reset;
     * SoftTokenRegistrationListener handles the reply, and the request is sent with null
     * parameters.
     */
    public static void requestSessionStatus(WebserviceActivity activity) {
        final LinkedHashMap<String, String> requestStatusParams = new LinkedHashMap<String, String>();
        String statusValue = u.a(49290);
        requestStatusParams.put(u.a(49291), statusValue);
        requestStatusParams.put(u.a(49292), statusValue);

        final WSServiceFactory mainWSServiceFactory = WSServiceFactory.getInstance();

        final WSServiceFactory service = mainWSServiceFactory;
        final SoftTokenRegistrationListener responseListener = new
                SoftTokenRegistrationListener(activity);
        service.callMethod(u.a(49293), activity, responseListener, null);
    }

    /**
     * Password login used around fingerprint login. After success, turnOffTouchId disables touch
     * ID on the server; otherwise startIdentifyFinger launches identification once a fingerprint
     * ID is saved. shouldLogin forces the request even with an empty username or password; without
     * it, missing input only shows a warning toast.
     */
    public void onLoginForTouchId(final String username, final String password, boolean shouldLogin, final boolean startIdentifyFinger, final boolean turnOffTouchId, final Touch_Id_Setting_Fragment.TouchIdSettingDisableListener touchIdSettingDisableListener, final ImagePassphraseFragment.ClearUserInfoListener clearUserInfoListener, final String isRemember) {
        if ((username != null && username.length() > 0 && password != null && password.length() > 0)
                || shouldLogin) {
            showProgressDialog(getResources().getString(R.string.login_text_message));

            // LinkedHashMap keeps these five entries in insertion order when iterated: username,
            // password, a constant, isRemember and another constant.
            final LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
            params.put(u.a(49331), username);
            params.put(u.a(49332), password);
            params.put(u.a(49333), u.a(49334));
            params.put(u.a(49335), isRemember);
            params.put(u.a(49336), u.a(49337));

            // Both arguments are the username; doPreloginDisable uses the same form when no
            // default instance exists.
            final WSServiceFactory mainWSServiceFactory = WSServiceFactory.getInstance(username, username);

            final WSServiceFactory service = mainWSServiceFactory;
            final OnResponseListener responseListener = new OnResponseListener() {
                @Override
                public void onResult(Object result) {
                    if (result != null) {
                        loginVO = (LoginVO) result;
                        // This cast is where the BaseActivity requirement on subclasses comes
                        // from.
                        BaseActivity baseActivity = (BaseActivity) WebserviceActivity.this;
                        baseActivity.setShowIntro(loginVO.getCustomerVO().isQRIntroShow);
                        baseActivity.setCustomerId(loginVO.getCustomerVO().customerId);
                        // Stored in a static field of OverviewFragment, so every instance sees
                        // this login's EBID until the next login replaces it.
                        OverviewFragment.userEbidForBanner = loginVO.getCustomerEBID();

                        // Continuation after the optional security-image setup: it runs directly,
                        // or SetupImageFragment runs it once setup finishes.
                        final Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                String is2FARequired = loginVO.getIs2FARequired();
                                // When 2FA is required, the non-cancelable TMXOTPFragment is shown
                                // and credentials, customer name and timestamp are saved only in
                                // goNext after the OTP step; the listener is set through a static
                                // setter right after show.
                                if (u.a(41420).equals(is2FARequired)) {
                                    hideProgressDialog();
                                    DialogFragment otpFragment = new TMXOTPFragment();
                                    otpFragment.setCancelable(false);
                                    otpFragment.setStyle(DialogFragment.STYLE_NO_FRAME, 2131755370);
                                    otpFragment.show(getSupportFragmentManager(), u.a(41421));
                                    TMXOTPFragment.setListener(new TMXOTPListener() {
                                        @Override
                                        public void goNext() {
                                            MySharedPreferences.saveCredentials(getApplicationContext(), username, password);
                                            hideProgressDialog();
                                            MySharedPreferences.setCustomerName(getApplicationContext(), loginVO.getCustomerVO().customerName);
                                            String currentTimestamp = loginVO.getResponseVO().getCurrentTimestamp();
                                            Utils.savePreferences(getApplicationContext(), u.a(59435), currentTimestamp);
                                            // turnOffTouchId takes precedence over
                                            // startIdentifyFinger; with startIdentifyFinger and no
                                            // saved fingerprint ID the retry alert is shown
                                            // instead, and its retry button starts identification.
                                            if (turnOffTouchId) {
                                                doPreloginDisable(username, touchIdSettingDisableListener);
                                            } else if (startIdentifyFinger) {
                                                if (MySharedPreferences.getFingerprintUniqueId(getApplicationContext()) == null) {
                                                    showRetryIdentifyAlert(WebserviceActivity.this);
                                                } else {
                                                    startIdentifyFinger();
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    // Same steps as goNext above, done at once because no OTP step
                                    // is needed; the timestamp goes under key u.a(41422) here and
                                    // u.a(59435) there.
                                    MySharedPreferences.saveCredentials(getApplicationContext(), username, password);
                                    hideProgressDialog();
                                    MySharedPreferences.setCustomerName(getApplicationContext(), loginVO.getCustomerVO().customerName);
                                    String currentTimestamp = loginVO.getResponseVO().getCurrentTimestamp();
                                    Utils.savePreferences(getApplicationContext(), u.a(41422), currentTimestamp);
                                    if (turnOffTouchId) {
                                        doPreloginDisable(username, touchIdSettingDisableListener);
                                    } else if (startIdentifyFinger) {
                                        if (MySharedPreferences.getFingerprintUniqueId(getApplicationContext()) == null) {
                                            showRetryIdentifyAlert(WebserviceActivity.this);
                                        } else {
                                            startIdentifyFinger();
                                        }
                                    }
                                }
                            }
                        };

                        // If the flag equals u.a(40774), ignoring case, the progress dialog is
                        // hidden while SetupImageFragment runs and shown again just before the
                        // continuation.
                        String securityImageLoginEnabled = loginVO.getCustomerVO().isSecurityImageLoginEnabled;
                        if (u.a(40774).equalsIgnoreCase(securityImageLoginEnabled)){
                            hideProgressDialog();
                            SetupImageFragment.setupAndLaunch(baseActivity, new Runnable() {
                                @Override
                                public void run() {
                                    showProgressDialog(u.a(41428));
                                    runnable.run();
                                }
                            });
                        } else {
                            runnable.run();
                        }
                    }
                }

                @Override
                public void onFailed(WSServiceError error) {
                    // Every failure first calls TMXUtils.tmxProfile, whose completion only logs,
                    // then hides progress and sends the login-failed broadcast before choosing an
                    // alert.
                    TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
                        @Override
                        public void profileComplete() {
                            Log.d(u.a(41462), u.a(41463));
                        }
                    });
                    hideProgressDialog();
                    sendLoginFailedBroadcast(WebserviceActivity.this);
                    BreezeLog.e(TAG, error.toString());
                    BaseActivity baseActivity= ((BaseActivity) WebserviceActivity.this);
                    // Order of checks: code u.a(40772) shows the CommonUtil alert; code u.a(40773)
                    // goes to clearUserInfoListener or, without one, back to identification; a TMX
                    // high-risk error only reaches clearUserInfoListener when present and shows
                    // nothing otherwise; anything else shows the generic error alert.
                    if(error.errorCode != null && error.errorCode.equalsIgnoreCase(u.a(40772))){
                        CommonUtil.showAlertJBRoot(baseActivity, error.errorMessage);
                    }else if(u.a(40773).equals(error.errorCode)){
                        if (clearUserInfoListener != null) {
                            clearUserInfoListener.onClearUserInfo(error);
                        } else {
                            startIdentifyFinger();
                        }
                    } else if(TMXUtils.isTMXHightRiskError(error)){
                        if (clearUserInfoListener != null) {
                            clearUserInfoListener.onClearUserInfo(error);
                        }
                    }
                    else {
                        showAlertDialogWithParam(error, false, null, null);
                    }

                }
            };

            service.callMethod(u.a(49338), this, responseListener, params);

        } else {
            // Reached only when shouldLogin is false and a field is empty. Examples: username
            // "abc" with an empty password gives password_warning; an empty username with password
            // "x" gives login_id_warning; both empty or null gives loginid_and_password_warning.
            String msg = null;
            if ((username != null && username.length() > 0) || (password != null && password.length() > 0)) {
                if (username != null && username.length() > 0) {
                    if (password == null || password.length() <= 0) {
                        msg = getResources().getString(R.string.password_warning);
                    }
                } else {
                    msg = getResources().getString(R.string.login_id_warning);
                }

            } else {
                msg = getResources().getString(R.string.loginid_and_password_warning);
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Plain password login; unless both lan and password are non-empty nothing happens, not even a
     * warning. On success it saves the customer name, runs the optional security-image setup, then
     * checks the soft token and asks for session status; failures pick one of four alerts.
     */
    public void doLogin(final String lan, final String password, boolean isFlagNeedToSave) {
        if ((lan != null && lan.length() > 0 && password != null && password.length() > 0)) {
            showProgressDialog(getResources().getString(R.string.login_WS_waiting));

            final LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
            params.put(u.a(49303), lan);
            params.put(u.a(49304), password);
            params.put(u.a(49305), u.a(49306));
            params.put(u.a(49307), u.a(49308));
            params.put(u.a(49309), u.a(49310));

            // Adds a sixth parameter only when feature u.a(49311) is enabled.
            if (MySharedPreferences.isFeatureEnabled(getApplicationContext(), u.a(49311))) {
                params.put(u.a(49312), u.a(49313));
            }

            final WSServiceFactory mainWSServiceFactory = WSServiceFactory.getInstance(lan, lan);

            final WSServiceFactory service = mainWSServiceFactory;
            final OnResponseListener responseListener = new OnResponseListener() {
                @Override
                public void onResult(Object result) {
                    if (result != null) {
                        loginVO = (LoginVO) result;
                        ((BaseActivity) WebserviceActivity.this).setCustomerId(loginVO.getCustomerVO().customerId);
                        OverviewFragment.userEbidForBanner = loginVO.getCustomerEBID();
                        // Unlike onLoginForTouchId, the customer name is saved before any
                        // continuation, and this method saves no credentials.
                        MySharedPreferences.setCustomerName(getApplicationContext(), loginVO.getCustomerVO().customerName);

                        // Continuation: a non-blank soft-token user id sets softTokenAvailable; a
                        // SoftTokenException with code -4305 sets softTokenNeedsReset and loads
                        // resources instead of the session status; any other exception continues
                        // to requestSessionStatus with softTokenAvailable false.
                        final Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    softTokenAvailable = false;
                                    String userId = MySoftTokenPlugin.getInstance().getString(
                                            getApplicationContext(), u.a(47277));
                                    if (!StringUtil.isBlank(userId)) {
                                        softTokenAvailable = true;
                                    }
                                } catch (SoftTokenException ex) {
                                    BreezeLog.d(TAG, u.a(47278) + ex.getErrorCode() + u.a(47279) + ex.getVascoErrorCode());
                                    softTokenNeedsReset = false;
                                    if (ex.getVascoErrorCode() == -4305) {
                                        softTokenNeedsReset = true;
                                        doGetResourcesList();
                                        return;
                                    }
                                }
                                requestSessionStatus(WebserviceActivity.this);
                            }
                        };

                        String securityImageLoginEnabled = loginVO.getCustomerVO().isSecurityImageLoginEnabled;
                        // Same security-image gate as in onLoginForTouchId, compared here with
                        // u.a(40695).
                        if (u.a(40695).equalsIgnoreCase(securityImageLoginEnabled)){
                            hideProgressDialog();
                            SetupImageFragment.setupAndLaunch(((BaseActivity) WebserviceActivity.this), new Runnable() {
                                @Override
                                public void run() {
                                    showProgressDialog(u.a(47285));
                                    runnable.run();
                                }
                            });
                        } else {
                            runnable.run();
                        }
                   }
                }

                @Override
                public void onFailed(WSServiceError error) {
                    // Same TMX profile call as the other failures; this path sends no login-failed
                    // broadcast.
                    TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
                        @Override
                        public void profileComplete() {
                            Log.d(u.a(47290), u.a(47291));
                        }
                    });
                    hideProgressDialog();
                    BreezeLog.e(TAG, error.toString());
                    BaseActivity baseActivity= ((BaseActivity) WebserviceActivity.this);
                    if(error.errorCode != null && error.errorCode.equalsIgnoreCase(u.a(40691))){
                        CommonUtil.showAlertJBRoot(baseActivity, error.errorMessage);
                    }else if(u.a(40692).equals(error.errorCode)){
                        // For error u.a(40692) the negative button opens a link: the suffix
                        // u.a(47314) is added to WSService.wsibUrl when that is non-empty, else to
                        // Config RESOURCE_URL, and the URI is started in an Intent with action
                        // u.a(47315).
                        showAlertDialogWithParam(error.errorMessage, false, null, null, true, u.a(40693), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String baseUrl = new StringBuilder().append(Config.getInstance().RESOURCE_URL).append(u.a(47314)).toString();
                                String url = TextUtils.isEmpty(WSService.wsibUrl)? baseUrl : new StringBuilder().append(WSService.wsibUrl).append(u.a(47314)).toString();

                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(u.a(47315), uri);
                                startActivity(intent);
                            }
                        }, null);
                    }else if(TMXUtils.isTMXHightRiskError(error)){
                        // High-risk error: the button sends a broadcast with action u.a(47341) and
                        // changes nothing else here.
                        showAlertDialogWithParam(error.errorMessage, false, null, null, true, u.a(40694), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sendBroadcast(new Intent(u.a(47341)));
                            }
                        }, null);
                    } else{
                        showAlertDialogWithParam(error, false, null, null);
                    }
                }
            };

            service.callMethod(u.a(49314), this, responseListener, params);
        }
    }

    /**
     * Only the dialog held in alertDialog is closed, and only while showing; the listeners in this
     * class close their dialogs through dismissDialog instead.
     */
    public void hideAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public abstract void dismissDialog();

    public abstract void setLoggedIn(boolean isLoggedIn);

    /**
     * Argument order used everywhere here: message, cancelable, positive text and listener,
     * whether to show the negative button, negative text and listener, then an error object, which
     * every caller here passes as null.
     */
    public abstract void showAlertDialogWithParam(String message, boolean cancelable, String positiveText, final View.OnClickListener positiveListener, boolean showNegativeButton, String negativeText, final View.OnClickListener negativeListener, WSServiceError errorObject);

    /**
     * Error-object variant for generic service failures; every caller here passes false and two
     * null listeners.
     */
    public abstract void showAlertDialogWithParam(WSServiceError errorObject, boolean cancelable, final View.OnClickListener positiveListener, final View.OnClickListener negativeListener);

    /**
     * Samsung Pass is used when samsung_touch exists and supports it, resetting the attempt count;
     * otherwise the platform dialog is used when canAuthenticate holds. With touch ID configured,
     * changed device fingerprints show an alert offering delete (positive) or reset and setup
     * (negative); unconfigured, the dialog opens without that check. Exceptions are caught with no
     * action, and with neither method available nothing happens.
     */
    public void startIdentifyFinger() {
        try {
            if(samsung_touch != null && samsung_touch.checkSamsungPassSupport()) {
                identifyStartCount = 0;
                samsung_touch.startIdentifyWithDialog(this, identifyListener);
            } else if(FingerprintManagerUtil.canAuthenticate()) {
                boolean isFingerprintEnabled = MySharedPreferences.isTouchIdConfig(getApplicationContext());
                String tag = u.a(49340);
                if(isFingerprintEnabled) {
                    if (FingerprintManagerUtil.checkDeviceSettingsNotChanged()) {
                        FingerprintAuthenticationDialogFragment fingerPrintDialog = new FingerprintAuthenticationDialogFragment();
                        fingerPrintDialog.show(getFragmentManager(), tag);
                    } else {
                        showAlertDialogWithParam(getString(R.string.fingerprints_change_detected),
                                true,
                                u.a(49341),
                                deleteTouchIdListener,
                                true,
                                u.a(49342),
                                resetTouchIdListener, null);
                    }
                } else {
                    FingerprintAuthenticationDialogFragment fingerPrintDialog = new FingerprintAuthenticationDialogFragment();
                    fingerPrintDialog.show(getFragmentManager(), tag);
                }
            }
        } catch (Exception ex){
        }
    }

    /**
     * Closes the dialog and starts a fresh identification, which on the Samsung path also resets
     * identifyStartCount.
     */
    public View.OnClickListener retryIdentifyListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismissDialog();
            startIdentifyFinger();
        }
    };

    /**
     * Closes the dialog, then goes back when logged in or hands over to afterLogout when logged
     * out.
     */
    public View.OnClickListener backOrLogoutListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismissDialog();
            if (isLoggedIn) {
                onBackPressed();
            } else {
                afterLogout();
            }
        }
    };

    /**
     * Opens Touch_Id_Fragment without changing any stored touch ID state.
     */
    public View.OnClickListener openTouchIdSetupListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismissDialog();
            Touch_Id_Fragment touch_Id_Fragment = new Touch_Id_Fragment();
            navigateToFragment(touch_Id_Fragment);
        }
    };

    /**
     * Negative button of the changed-fingerprints alert: deletes key alias u.a(40775), then clears
     * the configured flag and saved ID, then opens setup. If deleteEntry throws, the two
     * preference writes are skipped but setup still opens.
     */
    public View.OnClickListener resetTouchIdListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismissDialog();
            try {
                FingerprintManagerUtil.keyStore.deleteEntry(u.a(40775));
                MySharedPreferences.saveTouchIdConfig(getApplicationContext(), false);
                MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(), null);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
            Touch_Id_Fragment touch_Id_Fragment = new Touch_Id_Fragment();
            navigateToFragment(touch_Id_Fragment);
        }
    };


    /**
     * Closes the dialog and goes back.
     */
    public View.OnClickListener backPressListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismissDialog();
            onBackPressed();
        }
    };

    /**
     * Logs out only when not logged in, so an in-session user just stays where they are.
     */
    public View.OnClickListener logoutDialogListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismissDialog();
            if (!isLoggedIn) {
                afterLogout();
            }
        }
    };

    /**
     * Closes the dialog and always logs out.
     */
    public View.OnClickListener afterLogoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismissDialog();
            afterLogout();
        }
    };

    /**
     * Positive button of the changed-fingerprints alert: same clearing as resetTouchIdListener but
     * for alias u.a(40213) and with no navigation; a KeyStoreException here also skips the
     * preference writes.
     */
    public View.OnClickListener deleteTouchIdListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismissDialog();
            try {
                FingerprintManagerUtil.keyStore.deleteEntry(u.a(40213));
                MySharedPreferences.saveTouchIdConfig(getApplicationContext(), false);
                MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(), null);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Only closes the dialog; the fingerprint-not-enabled alert uses it.
     */
    public View.OnClickListener dismissOnlyListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismissDialog();
        }
    };

    /**
     * Passes true for isAddToBackStack, so going back returns to the current screen.
     */
    public void navigateToTouchIdSettings() {
        navigateToFragment(new Touch_Id_Setting_Fragment(), true);
    }

    /**
     * Opens the touch id setup page.
     */
    public abstract void createTouchIdFragment();

    public abstract void afterLogout();

    public abstract void createOverviewFragment(boolean shouldRefresh, NotificationBannerVO notificationBannerVO);

    public abstract void startFragment(Fragment fragment, boolean isAddToBackStack);

    public abstract void navigateToFragment(Fragment fragment);
    public abstract void navigateToFragment(Fragment fragment, boolean isAddToBackStack);

    /**
     * Called from identifyListener when a logged-out user cancels Samsung identification anywhere
     * other than a LoginFragment.
     */
    public abstract void touchIdCancle();

    public void redirectToTouchIdSettings() {
        // Requires samsung_touch to be set; mRegisterListener rechecks the registered fingers when
        // registration finishes.
        samsung_touch.redirectUserToRegisterFingerprint(this, mRegisterListener);
    }

    public SpassFingerprint.RegisterListener mRegisterListener = new SpassFingerprint.RegisterListener() {
        @Override
        public void onFinished() {
            BreezeLog.d(TAG, u.a(40895));
            // The recheck waits 300 ms; new Handler() binds to the calling thread's Looper, so
            // this callback must arrive on a thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(samsung_touch != null) {
                        samsung_touch.checkForRegisterFingers();
                    }
                }
            }, 300);
        }
    };

    /**
     * Non-cancelable alert whose only button closes it; shown when Samsung Pass is supported but
     * no finger is registered.
     */
    public void showFingerprintNotEnabledAlert() {
        showAlertDialogWithParam(getString(R.string.user_instruction_fingerprint_not_enabled),
                false, null,
                null, true,
                u.a(49339),
                dismissOnlyListener, null);
    }

    /**
     * A worker thread blocks on TMXUtils.waitProfileDone, then the UI thread starts a password
     * login that identifies afterwards: Samsung Pass needs registered fingers, else the
     * not-enabled alert; the platform path needs canAuthenticate, else nothing. shouldLogin is
     * false, so empty credentials end in a warning toast, not a request.
     */
    public void activateTouchId(final String username, final String password, final String isRemember, String unused) {
        getApplicationContext();
        showProgressDialog(getResources().getString(R.string.login_text_message));
        new Thread(){
            @Override
            public void run() {
                TMXUtils.waitProfileDone();
                hideProgressDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(samsung_touch != null && samsung_touch.checkSamsungPassSupport()) {
                            if (samsung_touch.checkForRegisterFingers()) {
                                onLoginForTouchId(username, password,
                                        false,
                                        true,
                                        false, null, null, isRemember);
                            } else {
                                showFingerprintNotEnabledAlert();
                            }
                        } else {
                            if(FingerprintManagerUtil.canAuthenticate()) {
                                onLoginForTouchId(username, password,
                                        false,
                                        true,
                                        false, null, null, isRemember);
                            }
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Same flow as the other overload, but clearUserInfoListener receives error u.a(40773) and
     * high-risk errors, and the remember value is fixed per path: u.a(1321) for Samsung Pass,
     * u.a(1322) for the platform dialog.
     */
    public void activateTouchId(final String username, final String password, final ImagePassphraseFragment.ClearUserInfoListener clearUserInfoListener) {
        getApplicationContext();
        showProgressDialog(getResources().getString(R.string.login_text_message));
        new Thread(){
            @Override
            public void run() {
                TMXUtils.waitProfileDone();
                hideProgressDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(samsung_touch != null && samsung_touch.checkSamsungPassSupport()) {
                            if (samsung_touch.checkForRegisterFingers()) {
                                onLoginForTouchId(username, password,
                                        false,
                                        true,
                                        false, null, clearUserInfoListener, u.a(1321));
                            } else {
                                showFingerprintNotEnabledAlert();
                            }
                        } else {
                            if(FingerprintManagerUtil.canAuthenticate()) {
                                onLoginForTouchId(username, password,
                                        false,
                                        true,
                                        false, null, clearUserInfoListener, u.a(1322));
                            }
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Touch ID setup entry: a Samsung device with no registered fingers gets the not-enabled
     * alert. With a saved fingerprint ID and non-empty stored credentials the login reruns with
     * identification; with any of the three null the setup fragment opens. Example: saved ID,
     * username "u", empty password: neither branch acts.
     */
    public void doTouchSetup() {
        if (samsung_touch != null && samsung_touch.checkSamsungPassSupport()
                && !samsung_touch.checkForRegisterFingers()){
            showFingerprintNotEnabledAlert();
            return;
        }
        final String username = MySharedPreferences.getUserName(getApplicationContext());
        final String password = MySharedPreferences.getPassword(getApplicationContext());
        String uniqueId = MySharedPreferences.getFingerprintUniqueId(getApplicationContext());
        if (uniqueId != null && username != null && password != null) {
            if(!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                activateTouchId(username, password, u.a(49330), null);
            }
        } else {
            createTouchIdFragment();
        }
    }

    /**
     * Second step of the session chain: a non-null result moves on to requestLoginStatus, a null
     * result stops without any UI, and a failure hides progress and shows the generic alert.
     */
    public void doGetConsolidatedInfo() {
        BreezeLog.i(TAG, u.a(49299));
        final WSServiceFactory wsServiceFactory = WSServiceFactory.getInstance();

        final OnResponseListener onResponseListener = new OnResponseListener() {

            @Override
            public void onResult(Object arg0) {
                if (null != arg0) {
                    requestLoginStatus(WebserviceActivity.this);
                    BreezeLog.i(TAG, u.a(40377) + arg0 + u.a(40378));
                }
            }

            @Override
            public void onFailed(WSServiceError arg0) {
                TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
                    @Override
                    public void profileComplete() {
                        Log.d(u.a(37760),u.a(37761));
                    }
                });
                hideProgressDialog();
                BreezeLog.e(TAG, u.a(40375) + arg0 + u.a(40376));
                showAlertDialogWithParam(arg0, false, null, null);
            }
        };
        wsServiceFactory.callMethod(u.a(49300), this, onResponseListener, null);
    }

    /**
     * First step of the session chain, used after a live-session match, a first enrolment or a
     * soft-token reset; it shows the progress dialog that a failure here or in
     * doGetConsolidatedInfo hides, and a non-null result continues to doGetConsolidatedInfo.
     */
    public void doGetResourcesList() {
        showProgressDialog(getResources().getString(R.string.login_text_message));
        BreezeLog.i(TAG, u.a(49301));
        final WSServiceFactory wsServiceFactory = WSServiceFactory.getInstance();

        final OnResponseListener onResponseListener = new OnResponseListener() {

            @Override
            public void onResult(Object arg0) {
                if (null != arg0) {
                    doGetConsolidatedInfo();
                    BreezeLog.i(TAG, u.a(40719) + arg0 + u.a(40720));
                }
            }

            @Override
            public void onFailed(WSServiceError arg0) {
                TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
                    @Override
                    public void profileComplete() {
                        Log.d(u.a(1329),u.a(1330));
                    }
                });
                hideProgressDialog();
                BreezeLog.e(TAG, u.a(40717) + arg0 + u.a(40718));
                showAlertDialogWithParam(arg0, false, null, null);
            }
        };
        wsServiceFactory.callMethod(u.a(49302), this, onResponseListener, null);
    }

    /**
     * Refreshes the URL through Utils.getLatestWsibUrl first, then logs in with the stored
     * username and password; its progress dialog is hidden before doLogin shows its own. If either
     * stored value is empty, doLogin does nothing.
     */
    public final void reLoginWithSavedCredentials() {
        showProgressDialog(getResources().getString(R.string.login_WS_waiting));
        Utils.getLatestWsibUrl(getApplicationContext(), new OnReciveWsibUrlListener(){
            @Override
            public void onFinished() {
                hideProgressDialog();
                doLogin(MySharedPreferences
                        .getUserName(getApplicationContext()), MySharedPreferences
                        .getPassword(getApplicationContext()), true);
            }
        });
    }

    /**
     * Configures pre-login for this device: device ID, password and user go in a nested map under
     * one key. listener.onSuccess runs only for a non-null result whose response status equals
     * u.a(40590); any other result calls nothing further.
     */
    public void doPreLoginConfigure(final String user, String pass, final PreLoginConfigureListener listener) {

        final LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();

        final LinkedHashMap<String, String> preLoginParams = new LinkedHashMap<String, String>();

        final String deviceId = Utils.getDeviceId(getApplicationContext());
        preLoginParams.put(u.a(49315), deviceId);
        preLoginParams.put(u.a(49316), pass);
        preLoginParams.put(u.a(49317), user);
        params.put(u.a(49318), preLoginParams);
        BreezeLog.d(TAG, new StringBuilder(u.a(49319)).append(Utils.getDeviceId(getApplicationContext()))
                .toString());
        showProgressDialog(getResources().getString(R.string.login_text_message));

        final WSServiceFactory mainWSS = WSServiceFactory.getInstance();

        final OnResponseListener responseListener = new OnResponseListener() {

            @Override
            public void onFailed(WSServiceError error) {
                hideProgressDialog();
                TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
                    @Override
                    public void profileComplete() {
                        Log.d(u.a(27394),u.a(27395));
                    }
                });
                BaseActivity baseActivity= ((BaseActivity) WebserviceActivity.this);
                // Order of checks: code u.a(40586) shows the CommonUtil alert, a TMX high-risk
                // error offers a button that broadcasts u.a(27414), code u.a(40588) shows the
                // credential-validation message with backOrLogoutListener, and anything else shows
                // the generic alert.
                if(error.errorCode != null && error.errorCode.equalsIgnoreCase(u.a(40586))){
                    CommonUtil.showAlertJBRoot(baseActivity, error.errorMessage);
                }
                else if(TMXUtils.isTMXHightRiskError(error)){
                    showAlertDialogWithParam(error.errorMessage, false, null, null, true, u.a(40587), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sendBroadcast(new Intent(u.a(27414)));
                        }
                    }, null);
                }
                else if (error.errorCode != null && error.errorCode.equalsIgnoreCase(u.a(40588))){
                    showAlertDialogWithParam(getString(R.string.user_instruction_failure_validate_credentials), false, null, null, true, u.a(40589), backOrLogoutListener, null);
                } else{
                    showAlertDialogWithParam(error, false, null, null);
                }

            }

            @Override
            public void onResult(Object result) {
                preLoginVO = (PreLogin) result;
                if (preLoginVO != null && preLoginVO.getResponseVO() != null
                        && preLoginVO.getResponseVO().getStatus().equals(u.a(40590))) {
                    if (listener != null){
                        listener.onSuccess();
                    }
                }
            }
        };

        mainWSS.callMethod(u.a(49320), this, responseListener, params);
    }


    /**
     * Asks for this device's pre-login status; the params hold the device ID and a fixed value,
     * not userName. Status u.a(40358) starts identification; any other status, a null result and
     * any failure do nothing.
     */
    public void doPreloginStatus(String userName) {

        final LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();

        final LinkedHashMap<String, String> preLoginParams = new LinkedHashMap<String, String>();

        final String deviceId = Utils.getDeviceId(getApplicationContext());
        preLoginParams.put(u.a(49325), deviceId);
        preLoginParams.put(u.a(49326), u.a(49327));
        params.put(u.a(49328), preLoginParams);

        final WSServiceFactory service = WSServiceFactory.getInstance();
        OnResponseListener responseListener = new OnResponseListener() {

            @Override
            public void onResult(Object result) {
                if (null != result) {
                    preLoginVO = (PreLogin) result;
                    if (null != preLoginVO) {
                        if (preLoginVO.getStatus().equals(u.a(40358))) {
                            startIdentifyFinger();
                        } else if (preLoginVO.getStatus().equals(u.a(40359))) {
                        }
                    }
                }
            }

            @Override
            public void onFailed(WSServiceError arg0) {
            }

        };

        service.callMethod(u.a(49329), this, responseListener, params);
    }

    /**
     * Disables touch ID on the server for this device and username, creating a factory with the
     * username when no default instance exists. On status u.a(40754), ignoring case, it clears the
     * saved ID, clears credentials when logged out and posts onFinishedDisable to the UI thread; a
     * failure shows the generic alert and calls onFailed.
     */
    public void doPreloginDisable(final String username, final Touch_Id_Setting_Fragment.TouchIdSettingDisableListener touchIdSettingDisableListener) {
        final LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();

        final LinkedHashMap<String, String> preLoginParams = new LinkedHashMap<String, String>();

        final String deviceId = Utils.getDeviceId(getApplicationContext());
        preLoginParams.put(u.a(49321), deviceId);
        preLoginParams.put(u.a(49322), username);

        params.put(u.a(49323), preLoginParams);

        WSServiceFactory service = WSServiceFactory.getInstance();
        if (service == null) {
            service = WSServiceFactory.getInstance(username, username);
        }

        // This request is sent with the application context, while the other requests here pass
        // the activity.
        final Context context = getApplicationContext();
        final WSServiceFactory modifiedWSS = service;

        final OnResponseListener responseListener = new OnResponseListener() {

            @Override
            public void onResult(Object result) {
                preLoginVO = (PreLogin) result;
                if (null != preLoginVO) {
                    if (preLoginVO.getStatus().equalsIgnoreCase(u.a(40754))) {
                        MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(), null);
                        if (!isLoggedIn) {
                            MySharedPreferences.saveCredentials(getApplicationContext(), null, null);
                        }
                        if (touchIdSettingDisableListener != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    touchIdSettingDisableListener.onFinishedDisable();
                                }
                            });

                        }
                    }
                    preLoginVO.getResponseVO();
                }
            }

            @Override
            public void onFailed(WSServiceError arg0) {
                showAlertDialogWithParam(arg0, false, null, null);
                // onFailed is called directly on the callback's thread, while onFinishedDisable
                // above is posted to the UI thread.
                if (touchIdSettingDisableListener != null) {
                    touchIdSettingDisableListener.onFailed();
                }
            }
        };

        modifiedWSS.callMethod(u.a(49324), context, responseListener, params);

    }

    /**
     * Platform-dialog counterpart of the Samsung success path, without the fingerprint-set
     * comparison: a pending disable is completed, a live session loads resources, and otherwise
     * the app logs in again.
     */
    @Override
    public void afterAuthenticateSuccess() {
        hideProgressDialog();
        String uniqueId = MySharedPreferences.getFingerprintUniqueId(getApplicationContext());
        if (uniqueId != null) {
            if(touchIdDisablePending) {
                touchIdDisablePending = false;
                MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(), null);
                String username = MySharedPreferences.getUserName(getApplicationContext());
                if(!isLoggedIn) MySharedPreferences.saveCredentials(getApplicationContext(), null, null);
                doPreloginDisable(username, null);
                showAlertDialogWithParam(getString(R.string.fingerprint_unregistered),false, null,null, true, u.a(49297), dismissDialogListener,null);
            } else {
                WSServiceFactory MainWSServiceFactory = WSServiceFactory.getInstance();
                if (null != MainWSServiceFactory) {
                    boolean serviceFound;
                    if (null != MainWSServiceFactory.getSessionId()) {
                        String sessionId = MainWSServiceFactory.getSessionId();
                        // Same rule as on the Samsung path: the session is live only when its ID
                        // is non-null and differs from u.a(49298).
                        if (!u.a(49298).equals(sessionId)) {
                            //continue
                            serviceFound = true;
                        } else {
                            //no session
                            serviceFound = false;
                        }
                    } else {
                        //no session
                        serviceFound = false;
                    }
                    if (serviceFound) {
                        doGetResourcesList();
                    } else {
                        reLoginWithSavedCredentials();
                    }
                } else {
                    reLoginWithSavedCredentials();
                }
            }
        } else {
            // First enrolment: once pre-login is configured, the fixed value u.a(40348) is saved
            // as the fingerprint ID, the configured flag is set, FingerprintManagerUtil.initKey
            // runs and resources are loaded.
            doPreLoginConfigure(MySharedPreferences.getUserName(getApplicationContext()),
                    MySharedPreferences.getPassword
                            (getApplicationContext()),
                    new PreLoginConfigureListener() {
                        @Override
                        public void onSuccess() {
                            MySharedPreferences.saveFingerprintUniqueId(getApplicationContext(),
                                    u.a(40348));
                            MySharedPreferences.saveTouchIdConfig(getApplicationContext(), true);
                            FingerprintManagerUtil.initKey();
                            doGetResourcesList();
                        }
                    });

        }
    }

    /**
     * Only the progress dialog is hidden; touchIdCancelled is not set here as it is on the Samsung
     * cancel path.
     */
    @Override
    public void afterAuthenticateError() {
        hideProgressDialog();
    }

    /**
     * Handled like an error: only the progress dialog is hidden.
     */
    @Override
    public void afterAuthenticateCancel() {
        hideProgressDialog();
    }
}
