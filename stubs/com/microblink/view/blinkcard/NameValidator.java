// Stand-in for the Microblink SDK's card edit screen pieces (native SDK, served by no registry): only the
// members that this project calls; the card field rules are computed.
package com.microblink.view.blinkcard;

/** The owner's name must be given. */
public class NameValidator extends FieldValidator {
    @Override
    public FieldValidationState validate(String value) {
        return value.trim().isEmpty() ? FieldValidationState.REQUIRED_FIELD_MISSING : FieldValidationState.VALID;
    }
}
