package unnamed;

import air.app.scb.breeze.android.main.my.prod.view.PasswordView;

import java.util.TimerTask;

/**
 * Every 500 ms while the view is attached: redraws it, so a digit shown for its first two seconds
 * turns into a dot once the time is up.
 */
public class PasswordRefreshTask extends TimerTask {
    public final PasswordView view;

    public PasswordRefreshTask(PasswordView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.postInvalidate();
    }
}
