/*
 * Runs a repeating session check every five minutes on one static Timer. startCheckSessionTimer
 * cancels any existing timer and schedules a fresh SessionCheckTask, so only one schedule stays
 * active; stopCheckSessionTimer cancels it. Each run calls a service. On failure the task marks
 * the session inactive, cancels itself and broadcasts an intent. A null activity also cancels the
 * task.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;

import java.util.Timer;
import java.util.TimerTask;

import ObfuscatedStrings.StringDecoder;

public class Oauth2SSOUtil extends BaseFragment {

    public static Timer sessionTimer;

    /**
     * Start check session timer every 5 mins
     * @param fragmentActivity
     */
    public static void startCheckSessionTimer(Activity fragmentActivity) {
        Log.d(StringDecoder.get(19957), StringDecoder.get(19958));
        if (sessionTimer == null) {
            sessionTimer = new Timer();
            SessionCheckTask task = new SessionCheckTask(fragmentActivity);
            // The delay and the period are both 300000 ms, so the first check runs five minutes
            // after the start.
            sessionTimer.schedule(task, 5 * 60 * 1000, 5 * 60 * 1000);
        } else {
            // A cancelled Timer cannot schedule again, so the old one is cancelled and a new Timer
            // replaces it.
            sessionTimer.cancel();
            sessionTimer = new Timer();
            SessionCheckTask task = new SessionCheckTask(fragmentActivity);
            sessionTimer.schedule(task, 5 * 60 * 1000, 5 * 60 * 1000);
        }
    }

    /**
     * Stop check session timer
     */
    public static void stopCheckSessionTimer() {
        if (sessionTimer != null) {
            Log.d(StringDecoder.get(19959), StringDecoder.get(19960));
            // sessionTimer stays non-null after cancel, so the next start takes the else branch
            // and builds a new Timer.
            sessionTimer.cancel();
        }
    }

    public static class SessionCheckTask extends TimerTask {
        /**
         * Shared by run and the listeners; only onFailed sets it to false.
         */
        public boolean sessionActive = true;
        /**
         * Lets the anonymous listener cancel this task, since this inside the listener refers to
         * the listener.
         */
        public SessionCheckTask selfTask = this;
        public Activity activity;

        public SessionCheckTask(Activity fragmentActivity) {
            this.activity = fragmentActivity;
        }

        @Override
        public void run() {
            if (activity != null) {
                Log.d(StringDecoder.get(41690), StringDecoder.get(41691));
                WSServiceFactory.getInstance().callMethod(StringDecoder.get(41692), activity, new OnResponseListener() {
                    @Override
                    public void onResult(Object response) {
                        // onResult broadcasts only after an earlier failure has set sessionActive
                        // to false; otherwise a result has no effect.
                        if (!sessionActive) {
                            if (activity != null) {
                                if (selfTask != null) {
                                    selfTask.cancel();
                                }
                                Intent sessionTimeoutIntent = new Intent(StringDecoder.get(12603));
                                activity.sendBroadcast(sessionTimeoutIntent);
                            }
                        }
                    }

                    @Override
                    public void onFailed(WSServiceError error) {
                        sessionActive = false;
                        if (activity != null) {
                            if (selfTask != null) {
                                selfTask.cancel();
                            }
                            // This broadcast uses a different action string from the one sent in
                            // onResult.
                            Intent sessionTimeoutIntent = new Intent(StringDecoder.get(12602));
                            activity.sendBroadcast(sessionTimeoutIntent);
                        }
                    }
                }, null);
            } else {
                if (selfTask != null) {
                    selfTask.cancel();
                }
            }
        }
    }
}
