/*
 * Resets the passphrase form: it unchecks the agreement checkbox and sets the passphrase input to
 * a text from StringResources.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;

public class PassphraseResetRunnable implements Runnable {
    public final ImagePassphraseFragment fragment;

    public PassphraseResetRunnable(ImagePassphraseFragment passphraseImageFragment) {
        fragment = passphraseImageFragment;
    }

    @Override
    public void run() {
        fragment.agreeCheckBox.setChecked(false);
        fragment.passphraseInput.setText(StringResources.StringDecoder.decode(10518));

    }
}
