package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.SplashFragment;

/**
 * The splash broadcast carried credentials: logs in with them (without saving them), if the
 * splash is still attached.
 */
public class SplashDelayedLoginRunnable implements Runnable {
    public final SplashFragment fragment;
    public final String username;
    public final String password;

    public SplashDelayedLoginRunnable(SplashFragment fragment, String username, String password) {
        this.fragment = fragment;
        this.username = username;
        this.password = password;
    }

    @Override
    public void run() {
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        if (activity != null) {
            fragment.loginPending = true;
            activity.doLogin(username, password, false);
        }
    }
}
