// Stand-in for the Microblink SDK's card edit screen pieces (native SDK, served by no registry): only the
// members that this project calls; the card field rules are computed.
package com.microblink.view.blinkcard;

/** A security code is 3 or 4 digits. */
public class SecurityCodeValidator extends FieldValidator {
    @Override
    public FieldValidationState validate(String value) {
        if (value.isEmpty()) return FieldValidationState.REQUIRED_FIELD_MISSING;
        return value.matches("\\d{3,4}") ? FieldValidationState.VALID : FieldValidationState.INVALID_SECURITY_CODE;
    }
}
