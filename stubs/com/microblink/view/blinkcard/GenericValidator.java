// Stand-in for the Microblink SDK's card edit screen pieces (native SDK, served by no registry): only the
// members that this project calls; the card field rules are computed.
package com.microblink.view.blinkcard;

/** Any value is valid. */
public class GenericValidator extends FieldValidator {
    @Override
    public FieldValidationState validate(String value) {
        return FieldValidationState.VALID;
    }
}
