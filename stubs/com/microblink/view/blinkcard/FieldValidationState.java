// Stand-in for the Microblink SDK's card edit screen pieces (native SDK, served by no registry): only the
// members that this project calls; the card field rules are computed.
package com.microblink.view.blinkcard;

public enum FieldValidationState {
    VALID,
    INVALID_CARD_NUMBER,
    INVALID_SECURITY_CODE,
    INVALID_IBAN,
    INVALID_DATE,
    CARD_EXPIRED,
    REQUIRED_FIELD_MISSING
}
