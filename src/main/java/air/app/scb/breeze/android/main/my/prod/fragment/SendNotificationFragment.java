/*
 * Runs a push-notification approval screen for several flows, chosen by the integer mode read from
 * the fragment arguments. onCreateView reads mode and stateTag3 and wires the buttons, then
 * presses the action button at once for modes 1, 2, 5, 6 and 11, while mode 4 only starts a resend
 * countdown. The action button sends or resends the push through a different client for each mode.
 * The handler reacts to the result codes: 1 routes onward after completion, 2 shows success, 3
 * shows a rejection, 4 shows a failure, 5 marks the app as returned and 0 polls the push status.
 * The timers pollTimer, timeoutTimer and resendTimer are shared fields, cancelled by stopPolling
 * and by the destroy callbacks.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.listener.OnSoftTokenCallback;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.view.IconView;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.mobile2.DebitCardClient;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.ChallengeCodeVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.SendNotificationCallBack;
import unnamed.DebitCardPushStatusCallback;
import unnamed.SendNotificationTimerStarter;
import unnamed.StringUtil;
import unnamed.ResendCountDownTimer;
import unnamed.NotificationDialogRunnable;
import unnamed.SubmitRequestCallback;
import unnamed.SendNotificationCallback;
import unnamed.NotificationResponseListener;
import unnamed.OtpPushCallBack;
import unnamed.ChallengeCallback;
import unnamed.SendNotificationResponseListener;
import unnamed.ResendRunnable;
import unnamed.SendNotificationListener;
import unnamed.SendNotificationSsoListener;
import unnamed.HideSoftTokenLoadingTask;

import vfhrx.u;

public class SendNotificationFragment extends BaseFragment {

    /**
     * Assigned only through setOnSoftTokenCallback and dereferenced without a null check in the
     * mode 2, 4 and 6 paths and some stateTag3 branches, so it must be set before those paths run.
     */
    public OnSoftTokenCallback callback;

    public TextView statusText;

    /**
     * timeoutTimer is never assigned here but is cancelled in several places, hence the null
     * guards. resendTimer is the 20-second resend countdown.
     */
    public CountDownTimer timeoutTimer, resendTimer;

    /**
     * Selects the flow: 1, 2, 4, 5, 6 or 11. A missing argument reads as 0 and is turned into 1 in
     * onCreateView.
     */
    public int mode;

    public Bundle arguments;

    /**
     * Counts action-button presses since the view was created. A new resend countdown starts only
     * while it is at most 2.
     */
    public int resendCount;

    public TimerTask pollTask;

    /**
     * Cancelled by stopPolling and the destroy callbacks, and passed to invokeConfirmMethodWithST
     * in the mode 2 status check.
     */
    public Timer pollTimer;

    /**
     * Read for the transaction reference in the mode 2 status check and for the challenge code in
     * the debit-card offline branch; both paths need it set beforehand.
     */
    public ChallengeCodeVO challengeCodeVO;
    
    /**
     * Taken from the arguments. It picks the branch of the send-notification button and the title
     * restored by back navigation.
     */
    public String stateTag3;

    /**
     * Used as the reference for push-status queries in modes 1, 6 and 11. Mode 5 uses
     * WSService.transactionRefNo instead.
     */
    public String transactionRefNo;

    public Button actionButton;

    /**
     * Set by message 5 and cleared only when a message 0 finds the process in the foreground, so
     * each return triggers a single status query.
     */
    public boolean appReturned;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * handleMessage runs there.
     */
    public Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    //For Secure Mail push only
                    if (NotificationHelper.isLoginFromSecureMail) {
                        NotificationHelper.isLoginFromSecureMail = false;
                        MailFragment mailFragment = new MailFragment();

                        mailFragment.setStateTag(u.a(59924));
                        mBaseActivity.startFragment(mailFragment, true);
                    } else {
                        // Mode 5 submits a three-entry request whose third value depends on a
                        // feature toggle.
                        if (mode == 5) {
                            showProgressDialog(getResources().getString(2131690580));
                            LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
                            paramMap.put(u.a(59925), u.a(59926));
                            paramMap.put(u.a(59927), u.a(59928));
                            boolean enable = MySharedPreferences.isFeatureEnabled(mBaseActivity.getApplicationContext(), u.a(59929));
                            // Key u.a(59930) gets u.a(59932) only when the u.a(59929) feature is
                            // enabled and the stored value matches. Otherwise it gets u.a(59921).
                            if (enable && StringUtil.matchesValue(mBaseActivity, u.a(59931), u.a(59932))) {
                                paramMap.put(u.a(59930), u.a(59932));
                            } else {
                                paramMap.put(u.a(59930), u.a(59921));
                            }
                            WSServiceFactory.getInstance().callMethod(u.a(59933), getContext(),
                                    new SendNotificationSsoListener(SendNotificationFragment.this), paramMap);
                        } else if (mode == 6) {
                            callback.backToLastPage(handler, u.a(59922));
                        } else if (mode == 11) {
                            showProgressDialog(getResources().getString(2131690580));
                            // The resend work runs on a new background thread while the progress
                            // dialog is shown.
                            Thread zMenuThread = new Thread(new ResendRunnable(SendNotificationFragment.this));
                            zMenuThread.start();
                        } else {
                            // Modes 1, 2 and 4 land on the overview, passing the banner data held
                            // by SoftTokenUtil.
                            mBaseActivity.createOverviewFragment(mBaseActivity.isLoginUserChanged(), SoftTokenUtil.notificationBannerVO);
                        }
                    }
                    break;
                }
                case 2: {//SUCCESS PUSH NOTIFICATION
                    // Clears the static validation flag before the success dialog is shown. Mode 5
                    // gets its own success dialog.
                    WSService.softTokenValidation = false;
                    if (mode == 5) {
                        SoftTokenUtil.getInstance().showPushNotificationDGLSuccess(getActivity(), handler);
                    } else {
                        SoftTokenUtil.getInstance().showDialogSoftTokenSuccess(getActivity(), handler);
                    }
                    break;
                }
                case 3: {
                    WSService.softTokenValidation = false;
                    // A rejection stops status polling and the timeout, swaps the loading dialog
                    // for the rejection dialog and re-enables the action button so the user can
                    // resend.
                    stopPolling(SendNotificationFragment.this);
                    SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(getActivity());
                    SoftTokenUtil.getInstance().showDialogRejectedPushNotification(getActivity(), mode, getResources().getString(2131690707));
                    actionButton.setEnabled(true);
                    actionButton.setBackgroundColor(getResources().getColor(2131099741));
                    break;
                }
                case 4: {
                    WSService.softTokenValidation = false;
                    // The failure dialog is shown after polling stops, so no status query races
                    // it.
                    stopPolling(SendNotificationFragment.this);
                    SoftTokenUtil.getInstance().showDialogFail(mBaseActivity, u.a(59923));
                    break;
                }
                case 5: {
                    // Only records the return. The actual status check waits for a message 0.
                    appReturned = true;
                    break;
                }
                case 0: {
                    // check the push status once the app is back in the foreground
                    if (appReturned) {
                        // Looks up the running processes to see whether the process named by
                        // u.a(59935) has IMPORTANCE_FOREGROUND.
                        ActivityManager activityManager = (ActivityManager) mBaseActivity
                                .getSystemService(u.a(59934));

                        boolean isInForeground = false;
                        List<ActivityManager.RunningAppProcessInfo> processInfo = activityManager
                                .getRunningAppProcesses();
                        // getRunningAppProcesses can return null. That case is treated as not in
                        // the foreground.
                        if (processInfo != null) {
                            for (ActivityManager.RunningAppProcessInfo appProcess : processInfo) {
                                if (appProcess.processName.equals(u.a(59935))
                                        && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                    isInForeground = true;
                                    break;
                                }
                            }
                        }

                        // While the app is still in the background, both timers are cancelled and
                        // appReturned stays true, so a later message 0 checks again.
                        if (!isInForeground) {
                            if (pollTimer != null) {
                                pollTimer.cancel();
                            }

                            if (timeoutTimer != null) {
                                timeoutTimer.cancel();
                            }
                        } else {
                            // Cleared before querying so that repeated 0 messages do not send
                            // duplicate status requests.
                            appReturned = false;
                            if (2 == mode) {
                                SoftTokenAPI.transactionOfflineMode = u.a(59936);
                                // Mode 2 confirms using the reference inside challengeCodeVO and
                                // hands over pollTimer.
                                callback.invokeConfirmMethodWithST(challengeCodeVO.getTransactionRefNo(), handler, pollTimer);
                            } else if (1 == mode
                                    || 6 == mode) {
                                LiteLoginClient.getInstance().twoFAPushNotificationStatus(transactionRefNo, new SendNotificationCallBack(SendNotificationFragment.this));
                            } else if (11 == mode) {
                                DebitCardClient.getInstance().twoFAPushNotificationStatus(transactionRefNo, new DebitCardPushStatusCallback(SendNotificationFragment.this));
                            } else if (5 == mode) {
                                // Mode 5 resets the static DGL approval flag before asking the
                                // service again. It reuses the static WSService reference rather
                                // than transactionRefNo.
                                LinkedHashMap paramMap = StringUtil.linkedMapOf(u.a(59937), u.a(59922), u.a(59938), u.a(59921));
                                paramMap.put(u.a(59939), WSService.transactionRefNo);
                                paramMap.put(u.a(59940), null);
                                SoftTokenAPI.checkDGLApprovePushStatus = false;
                                WSServiceFactory.getInstance().callMethod(u.a(59941), getActivity(),
                                        new SendNotificationListener(SendNotificationFragment.this), paramMap);
                            }
                        }
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and looks up the views. Several are used only as locals inside the
        // listeners below.
        View view = inflater.inflate(2131493069, container, false);
        RelativeLayout rlParent = (RelativeLayout) view.findViewById(R.id.rlParent);
        TextView btnLogout = (IconView) view.findViewById(R.id.btnLogout);
        TextView btnBack = (IconView) view.findViewById(R.id.btnBack);
        TextView btnSendNotification = (TextView) view.findViewById(R.id.btnSendNotification);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvNote = (TextView) view.findViewById(R.id.tvNote);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        ImageView imgScan = (ImageView) view.findViewById(R.id.imgScan);
        RelativeLayout rlScan = (RelativeLayout) view.findViewById(R.id.rlScan);
        // The scan illustration and content are hidden by default and shown again only for modes
        // other than 1 and 6.
        tvContent.setVisibility(View.GONE);
        imgScan.setVisibility(View.GONE);
        rlScan.setVisibility(View.GONE);
        tvNote.setText(mBaseActivity.getResources().getString(2131690747));

        actionButton = (Button) view.findViewById(R.id.actionButton);

        statusText = (TextView) view.findViewById(R.id.statusText);
        mBaseActivity.hideTitle();

        // Reset on every view creation, so a recreated view gets its two countdown restarts back.
        resendCount = 0;

        arguments = getArguments();

        // An empty Bundle makes getInt return 0 and getString return null, which the mode default
        // below relies on.
        if (arguments == null) {
            arguments = new Bundle();
        }

        mode = arguments.getInt(u.a(44987));

        // A missing or zero mode falls back to the login flow 1.
        if (mode == 0) {
            mode = 1;
        }
        stateTag3 = arguments.getString(u.a(44988));

        // Starts disabled. The rejection message 3 re-enables it.
        actionButton.setEnabled(false);
        SoftTokenAPI.transactionOfflineMode = u.a(44989);
        if (1 == mode || 6 == mode) {
            tvTitle.setText(getResources().getString(2131690745));
        } else {
            tvTitle.setText(getResources().getString(2131690749));
            tvContent.setVisibility(View.VISIBLE);
            imgScan.setVisibility(View.VISIBLE);
            rlScan.setVisibility(View.VISIBLE);
        }
        // Registering a listener makes the root clickable, so taps on empty space are consumed and
        // only logged.
        rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BreezeLog.d(u.a(59633), u.a(59634));
            }
        });

        btnSendNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Polling stops first, so a pending status check cannot compete with the path
                // chosen below.
                stopPolling(SendNotificationFragment.this);
                if (u.a(59616).equals(stateTag3)
                        || u.a(59617).equals(stateTag3)) {
                    // Two of the tags share the submit request, which passes stateTag3 on to its
                    // callback.
                    submitRequest(SendNotificationFragment.this, stateTag3);
                } else if (u.a(59618).equals(stateTag3)) {
                    callback.invokeConfirmMethodWithST(u.a(59619), handler, new Timer());
                } else if (u.a(59620).equals(stateTag3)) {
                    validatePushStatus(SendNotificationFragment.this);
                } else if (u.a(59621).equals(stateTag3)) {
                    Bundle bundle = new Bundle();
                    Fragment offlineFragment = new OfflineSoftTokenFragment();
                    bundle.putInt(SoftTokenAPI.OFFLINE_MODE, SoftTokenAPI.DEBIT_CARD_OFFLINE_MODE);
                    // The challenge code is forwarded to the offline token screen in debit-card
                    // offline mode.
                    bundle.putString(u.a(59622), challengeCodeVO.getChallengeCode());
                    offlineFragment.setArguments(bundle);
                    mBaseActivity.navigateToFragment(offlineFragment);
                } else {
                    // Any unmatched tag, including a null stateTag3, falls through to the offline
                    // token screen.
                    offlineMode(SendNotificationFragment.this);
                }
            }
        });

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pre-increment: the first press makes 1 and the second 2, and both start a 20 000
                // ms countdown ticking every 1000 ms. The third press makes 3, which skips the
                // countdown but still sends below.
                if (++resendCount <= 2) {
                    resendTimer = new ResendCountDownTimer(SendNotificationFragment.this, 20000L, 1000L);
                    resendTimer.start();
                }
                BreezeLog.d(u.a(59804), StringUtil.newStringBuilder(u.a(59803)).append(resendCount).toString());
                // Each send first stops polling, then shows the loading dialog and greys out the
                // button until a result arrives.
                stopPolling(SendNotificationFragment.this);
                SoftTokenUtil.getInstance().showDialogSoftTokenLoading(mBaseActivity);
                actionButton.setBackgroundColor(getResources().getColor(2131100049));
                actionButton.setEnabled(false);
                if (1 == mode || 6 == mode) {
                    // Modes 1 and 6 trigger the push through the lite-login client.
                    LiteLoginClient.getInstance().triggerTwoFAPushNotification(new OtpPushCallBack(SendNotificationFragment.this));
                } else if (2 == mode) {
                    LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
                    paramMap.put(u.a(59806), u.a(59805));
                    // Mode 2 requests a new challenge, and ChallengeCallback handles the reply.
                    WSServiceFactory.getInstance().callMethod(u.a(59807), mBaseActivity,
                            new ChallengeCallback(SendNotificationFragment.this), paramMap);
                } else if (4 == mode) {
                    // Mode 4 resends by handing a fresh Timer to the callback rather than calling
                    // a client here.
                    callback.invokeConfirmMethodWithST(u.a(59808), handler, new Timer());
                } else if (5 == mode) {
                    LinkedHashMap paramMap = StringUtil.linkedMapOf(u.a(59809), u.a(59810), u.a(59811), u.a(59805));
                    paramMap.put(u.a(59812), null);
                    paramMap.put(u.a(59813), null);
                    WSServiceFactory.getInstance().callMethod(u.a(59814), getActivity(),
                            new SendNotificationResponseListener(SendNotificationFragment.this), paramMap);
                } else if (11 == mode) {
                    // For mode 11 the first press, usually the automatic one, only hides the
                    // loading dialog and starts the notification timer on the UI thread. Later
                    // presses resend on a background thread.
                    if (resendCount == 1) {
                        mBaseActivity.runOnUiThread(new HideSoftTokenLoadingTask(SendNotificationFragment.this));
                        startNotificationTimer(SendNotificationFragment.this);
                    } else {
                        new Thread(new ResendRunnable(SendNotificationFragment.this)).start();
                    }
                }
            }
        });

        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 4 returns through the callback with its own tag; modes 1 and 6 log out
                // fully.
                if (4 == mode) {
                    callback.invokeConfirmMethodWithST(u.a(59636), handler, new Timer());
                } else if (1 == mode || 6 == mode) {
                    mBaseActivity.doLogout();
                    mBaseActivity.afterLogout();
                } else {
                    // Other modes clear the validation flag before going to the overview without
                    // banner data.
                    WSService.softTokenValidation = false;
                    mBaseActivity.createOverviewFragment(false, null);
                }
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (4 == mode) {
                    // Back mirrors logout for modes 4, 1 and 6. Modes 2 and 11 pop the back stack,
                    // and mode 5 goes to the overview.
                    callback.invokeConfirmMethodWithST(u.a(59601), handler, new Timer());
                } else if (1 == mode || 6 == mode) {
                    mBaseActivity.doLogout();
                    mBaseActivity.afterLogout();
                } else if (4 == mode) {
                    mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
                } else if (2 == mode) {
                    if (u.a(59602).equals(stateTag3)) {
                        // For mode 2 the title is restored according to stateTag3 before popping.
                        mBaseActivity.showTitle(getResources().getString(2131690215));
                    } else {
                        mBaseActivity.showTitle(getResources().getString(2131690216));
                    }
                    mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
                } else if (5 == mode) {
                    mBaseActivity.createOverviewFragment(false, null);
                } else if (11 == mode) {
                    mBaseActivity.getSupportFragmentManager().popBackStackImmediate();
                }
            }
        });

        // click the action button as soon as the fragment is created
        if (1 == mode || 2 == mode
                || 5 == mode || 6 == mode
                || 11 == mode) {
            // performClick runs the listener at once, so the first push is sent and resendCount is
            // 1 before the view is returned.
            actionButton.performClick();
        }

        if (4 == mode) {
            // Mode 4 is not auto-clicked but still uses one resend slot. From 0 it becomes 1, so
            // only the next button press restarts the countdown. Any earlier countdown is
            // cancelled first.
            resendCount = resendCount + 1;
            if (resendTimer != null) {
                resendTimer.cancel();
            }
            resendTimer = new ResendCountDownTimer(this, 20000L, 1000L);
            resendTimer.start();
        }

        return view;
    }

    /**
     * Shows progress and sends a one-entry request. SubmitRequestCallback receives both the
     * fragment and the tag.
     */
    public static void submitRequest(SendNotificationFragment fragment, String stateTag) {
        fragment.showProgressDialog(fragment.getResources().getString(2131690580));
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(u.a(44975), u.a(44976));
        WSServiceFactory.getInstance().callMethod(u.a(44977), fragment.mBaseActivity, new SubmitRequestCallback(fragment, stateTag), paramMap);
    }

    /**
     * Shows progress and sends a four-entry status request whose last two values are null.
     * NotificationResponseListener handles the reply.
     */
    public static void validatePushStatus(SendNotificationFragment fragment) {
        fragment.showProgressDialog(fragment.getResources().getString(2131690580));
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put(u.a(44978), u.a(44979));
        paramMap.put(u.a(44980), u.a(44981));
        paramMap.put(u.a(44982), null);
        paramMap.put(u.a(44983), null);

        WSServiceFactory.getInstance().callMethod(u.a(44984), fragment.getActivity(),
                new NotificationResponseListener(fragment), paramMap);
    }


    /**
     * Stops polling and the timeout. onDestroyView has normally cancelled them already, and
     * cancelling again is harmless.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pollTimer != null) {
            pollTimer.cancel();
        }

        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels all three timers, including the resend countdown, when the view goes away.
        super.onDestroyView();
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        if (pollTimer != null) {
            pollTimer.cancel();
        }
    }

    public void setTransactionRefNo(String transactionRefNo) {
        this.transactionRefNo = transactionRefNo;
    }

    /**
     * Returns true only for the two stateTag3 values, after restoring the matching title.
     * Otherwise it returns false and leaves back handling to the caller.
     */
    @Override
    public boolean onBackPressed() {
        if (u.a(44985).equals(stateTag3)) {
            mBaseActivity.showTitle(getResources().getString(2131690215));
            return true;
        } else if (u.a(44986).equals(stateTag3)) {
            mBaseActivity.showTitle(getResources().getString(2131690216));
            return true;
        }
        return false;
    }

    public void setChallengeCodeVO(ChallengeCodeVO challengeCodeVO) {
        this.challengeCodeVO = challengeCodeVO;
    }

    public ChallengeCodeVO getChallengeCodeVO() {
        return challengeCodeVO;
    }

    public void setOnSoftTokenCallback(OnSoftTokenCallback callback) {
        this.callback = callback;
    }

    /**
     * These helpers post to the UI thread, so callbacks running on background threads can update
     * dialogs and timers through them.
     */
    public static void hideSoftTokenLoading(SendNotificationFragment fragment) {
        fragment.mBaseActivity.runOnUiThread(new HideSoftTokenLoadingTask(fragment));
    }

    public static void startNotificationTimer(SendNotificationFragment fragment) {
        fragment.mBaseActivity.runOnUiThread(new SendNotificationTimerStarter(fragment));
    }

    public static void showNotificationDialog(SendNotificationFragment fragment) {
        fragment.mBaseActivity.runOnUiThread(new NotificationDialogRunnable(fragment));
    }

    /**
     * Leaves resendTimer running and keeps the references, so later cancels on the same timers
     * repeat harmlessly.
     */
    public static void stopPolling(SendNotificationFragment fragment) {
        if (fragment.pollTimer != null) {
            fragment.pollTimer.cancel();
        }

        if (fragment.timeoutTimer != null) {
            fragment.timeoutTimer.cancel();
        }
    }

    public static void offlineMode(SendNotificationFragment fragment) {
        Bundle bundle = new Bundle();
        OfflineSoftTokenFragment offlineFragment = new OfflineSoftTokenFragment();
        // Only mode 1 gets LOGIN_OFFLINE_MODE and every other mode gets TMX_LOGIN_OFFLINE_MODE.
        // For example, mode 6 gets TMX plus a PIN callback, while mode 2 gets TMX without one.
        if (fragment.mode == 1) {
            bundle.putInt(SoftTokenAPI.OFFLINE_MODE, SoftTokenAPI.LOGIN_OFFLINE_MODE);
        } else {
            bundle.putInt(SoftTokenAPI.OFFLINE_MODE, SoftTokenAPI.TMX_LOGIN_OFFLINE_MODE);
        }
        if (fragment.mode == 6) {
            offlineFragment.setOnOfflinePINCallback(new SendNotificationCallback(fragment));
        }
        offlineFragment.setArguments(bundle);
        fragment.mBaseActivity.navigateToFragment(offlineFragment);
    }
}
