/*
 * Runnable that blanks the LoginFragment's username and passphrase fields by setting both to the
 * same decoded string entry when it runs.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;

public class ClearLoginFieldsRunnable implements Runnable {
    public final LoginFragment loginFragment;

    public ClearLoginFieldsRunnable(LoginFragment fragment) {
        this.loginFragment = fragment;
    }

    @Override
    public void run() {
        loginFragment.usernameField.setText(StringResources.StringDecoder.decode(9450));
        loginFragment.passphraseField.setText(StringResources.StringDecoder.decode(9450));
    }
}
