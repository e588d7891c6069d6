/*
 * Runnable that generates SRP session data from the static public key and salt and stores it on
 * the fragment. It then signals the fragment's handler after 100 ms: message 10 on success,
 * message 9 on failure.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ConfirmSoftTokenFragment;

import com.welnozo.breeze.mobile2.SoftTokenAPI;

public class SrpSessionRunnable implements Runnable {

    public final ConfirmSoftTokenFragment softViewFragment;

    public SrpSessionRunnable(ConfirmSoftTokenFragment confirmSoftTokenFragment) {
        this.softViewFragment = confirmSoftTokenFragment;
    }

    @Override
    public void run() {
        this.softViewFragment.srpSession = this.softViewFragment.softTokenPlugin.generateSRPSessionData(SoftTokenAPI.PUBLIC_KEY, SoftTokenAPI.SALT);
        if (this.softViewFragment.srpSession != null) {
            this.softViewFragment.handler2.sendEmptyMessageDelayed(10, 100);
            return;
        }
        // A null session counts as failure, and the error message is cleared before message 9 is
        // queued.
        this.softViewFragment.errorMessage = null;
        this.softViewFragment.handler2.sendEmptyMessageDelayed(9, 100);
    }
}
