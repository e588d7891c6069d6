// Stand-in for the Microblink SDK's card edit screen pieces (native SDK, served by no registry): only the
// members that this project calls; the card field rules are computed.
package com.microblink.view.blinkcard;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

/** Checks the value of a card edit field; it watches the field's text. */
public abstract class FieldValidator implements TextWatcher {
    public interface ValidationStateListener {
        void onValidationStateUpdate(FieldValidationState state);
    }

    private final List<ValidationStateListener> listeners = new ArrayList<>();

    public void registerListener(ValidationStateListener listener) {
        listeners.add(listener);
    }

    public abstract FieldValidationState validate(String value);

    /** The value as the field shows it. */
    public String reformatValue(String value) {
        return value;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** While the user types, a shown error is taken back. */
    @Override
    public void afterTextChanged(Editable s) {
        for (ValidationStateListener listener : listeners) listener.onValidationStateUpdate(FieldValidationState.VALID);
    }
}
