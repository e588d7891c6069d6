// Stand-in for the Microblink SDK's card edit screen pieces (native SDK, served by no registry): only the
// members that this project calls; the card field rules are computed.
package com.microblink.view.blinkcard;

import java.util.Calendar;

/** An expiry date is MMYY; a card is valid until the end of that month. */
public class ExpiryDateValidator extends FieldValidator {
    @Override
    public FieldValidationState validate(String value) {
        if (value.isEmpty()) return FieldValidationState.REQUIRED_FIELD_MISSING;
        if (!value.matches("\\d{4}")) return FieldValidationState.INVALID_DATE;
        int month = Integer.parseInt(value.substring(0, 2));
        int year = 2000 + Integer.parseInt(value.substring(2));
        if (month < 1 || month > 12) return FieldValidationState.INVALID_DATE;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (year < thisYear || (year == thisYear && month < thisMonth)) return FieldValidationState.CARD_EXPIRED;
        return FieldValidationState.VALID;
    }
}
