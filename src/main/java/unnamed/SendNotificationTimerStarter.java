/*
 * Starts polling for the send-notification fragment together with a timeout. A Timer posts message
 * 0 to the fragment's handler repeatedly, and a CountDownTimer stops the polling after 110
 * seconds.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;

import android.os.CountDownTimer;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class SendNotificationTimerStarter implements Runnable {

    public final SendNotificationFragment fragment;

    public SendNotificationTimerStarter(SendNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pollTimer = new Timer();
        // Each poll sends a new Message with what 0 from the Timer's background thread. The
        // fragment's handler then processes it.
        fragment.pollTask = new TimerTask() {
            public void run() {
                Message msg = new Message();
                msg.what = 0;
                fragment.handler.sendMessage(msg);
            }
        };
        fragment.appReturned = true;
        // The first poll runs after 2000 ms, then once every 3000 ms until stopPolling cancels it.
        fragment.pollTimer.schedule(fragment.pollTask, 2000, 3000);
        // The timer has 110000 ms in 1000 ms ticks. onTick does nothing, so only onFinish matters
        // and it stops the polling.
        fragment.timeoutTimer = new CountDownTimer(110000L, 1000L) {

            @Override
            public void onTick(long millis) {
            }

            @Override
            public void onFinish() {
                SendNotificationFragment.stopPolling(fragment);
            }
        };
        fragment.timeoutTimer.start();
    }
}
