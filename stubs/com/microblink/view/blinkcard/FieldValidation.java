// Stand-in for the Microblink SDK's card edit screen pieces (native SDK, served by no registry): only the
// members that this project calls; the card field rules are computed.
package com.microblink.view.blinkcard;

/** The kind of value a card edit field holds. */
public enum FieldValidation {
    NONE,
    CARD_NUMBER,
    SECURITY_CODE,
    EXPIRY_DATE,
    IBAN,
    OWNER
}
