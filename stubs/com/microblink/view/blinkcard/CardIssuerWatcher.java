// Stand-in for the Microblink SDK's card edit screen pieces (native SDK, served by no registry): only the
// members that this project calls; the card field rules are computed.
package com.microblink.view.blinkcard;

import android.text.Editable;
import android.text.TextWatcher;

/** Shows the issuer icon of the card number as it is typed. */
public class CardIssuerWatcher implements TextWatcher {
    private final LabeledEditText field;

    public CardIssuerWatcher(LabeledEditText field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        field.setIssuerIcon(field.getCardIssuer());
    }
}
