package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;

/**
 * The passphrase login of a redirected journey succeeded (the user is now logged in): the
 * resources are loaded, which continues to the journey's page.
 */
public class LoginSuccessRunnable implements Runnable {
    public final ImagePassphraseFragment fragment;

    public LoginSuccessRunnable(ImagePassphraseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.showProgressDialog(fragment.getResources().getString(2131690581));
        fragment.doGetResourcesList();
    }
}
