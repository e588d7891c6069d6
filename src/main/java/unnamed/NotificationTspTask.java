package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;

/**
 * Answers the push notification's TSP challenge with the entered PIN on a worker thread: the
 * challenge-response OTP goes to the fragment, then its handler gets 2 (done) or 1 (failed).
 */
public class NotificationTspTask implements Runnable {
    public final VerifySoftTokenFragment fragment;
    public final String challenge;
    public final String pin;

    public NotificationTspTask(VerifySoftTokenFragment fragment, String challenge, String pin) {
        this.fragment = fragment;
        this.challenge = challenge;
        this.pin = pin;
    }

    @Override
    public void run() {
        try {
            fragment.otpEntity = MySoftTokenPlugin.getInstance().generateChallengeResponseOTP(
                    challenge, pin, fragment.baseActivity.getApplicationContext());
            fragment.messageHandler.sendEmptyMessage(2);
        } catch (SoftTokenException e) {
            fragment.messageHandler.sendEmptyMessage(1);
        }
    }
}
