package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;

import android.os.CountDownTimer;

/**
 * The 20-second window after a resend press: when it runs out, the soft-token loading dialog of
 * the screen is closed (the action button stays as the handler left it).
 */
public class ResendCountDownTimer extends CountDownTimer {
    public final SendNotificationFragment fragment;

    public ResendCountDownTimer(SendNotificationFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (fragment.getActivity() != null) {
            SendNotificationFragment.hideSoftTokenLoading(fragment);
        }
    }
}
