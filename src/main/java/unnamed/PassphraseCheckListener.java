/*
 * Ties a checkbox to the passphrase input and the confirm button. Checking the box enables the
 * input. Unchecking it replaces the text with a fixed string, drops focus, disables the input and
 * hides the keyboard.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.text.TextUtils;
import android.widget.CompoundButton;

public class PassphraseCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ImagePassphraseFragment fragment;

    public PassphraseCheckListener(ImagePassphraseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            this.fragment.passphraseInput.setEnabled(true);
        } else {
            this.fragment.passphraseInput.setText(ObfuscatedStrings.StringDecoder.decode(16308));
            this.fragment.passphraseInput.clearFocus();
            this.fragment.passphraseInput.setEnabled(false);
            Utils.hideSoftKeyboard(this.fragment.baseActivity, this.fragment.getView());
        }

        // The button is enabled only when the box is checked and the input is non-empty. For
        // example, checked with "abc" enables it, while checked with empty text, or unchecked with
        // any text, disables it.
        if (!TextUtils.isEmpty(this.fragment.passphraseInput.getText()) && isChecked) {
            this.fragment.confirmButton.setEnabled(true);
        } else {
            this.fragment.confirmButton.setEnabled(false);
        }

    }
}
