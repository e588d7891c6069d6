/*
 * Watches a text field on the image setup screen and has the fragment refresh its next button as
 * the text changes.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SetupImageFragment;

import android.text.Editable;
import android.text.TextWatcher;

public class SetupImageTextWatcher implements TextWatcher {

    public final SetupImageFragment fragment;

    public SetupImageTextWatcher(SetupImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        // Called on every edit, so the button state follows the current text. The before and after
        // hooks do nothing.
        SetupImageFragment.updateNextButton(fragment);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

}
