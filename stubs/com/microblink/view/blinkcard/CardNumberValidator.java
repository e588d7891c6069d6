// Stand-in for the Microblink SDK's card edit screen pieces (native SDK, served by no registry): only the
// members that this project calls; the card field rules are computed.
package com.microblink.view.blinkcard;

import com.microblink.entities.recognizers.blinkcard.Issuer;

/** A card number is 12 to 19 digits that pass the Luhn check; it is shown in groups of four. */
public class CardNumberValidator extends FieldValidator {
    @Override
    public FieldValidationState validate(String value) {
        String digits = value.replace(" ", "");
        if (digits.isEmpty()) return FieldValidationState.REQUIRED_FIELD_MISSING;
        if (!digits.matches("\\d{12,19}") || !luhn(digits)) return FieldValidationState.INVALID_CARD_NUMBER;
        return FieldValidationState.VALID;
    }

    @Override
    public String reformatValue(String value) {
        String digits = value.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) sb.append(' ');
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /** The network that issued a card, by the leading digits of its number. */
    public static Issuer issuerFor(String cardNumber) {
        String n = cardNumber.replaceAll("\\D", "");
        int p2 = prefix(n, 2), p3 = prefix(n, 3), p4 = prefix(n, 4);
        if (n.startsWith("4")) return Issuer.Visa;
        if ((p2 >= 51 && p2 <= 55) || (p4 >= 2221 && p4 <= 2720)) return Issuer.Mastercard;
        if (p2 == 34 || p2 == 37) return Issuer.AmericanExpress;
        if (p2 == 62) return Issuer.ChinaUnionPay;
        if (p2 == 36 || p2 == 38 || p2 == 39 || (p3 >= 300 && p3 <= 305)) return Issuer.Diners;
        if (p4 == 6011 || p2 == 65 || (p3 >= 644 && p3 <= 649)) return Issuer.DiscoverCard;
        if (p4 >= 3528 && p4 <= 3589) return Issuer.Jcb;
        if (p2 == 50 || (p2 >= 56 && p2 <= 58) || p4 == 6304 || p4 == 6759 || (p4 >= 6761 && p4 <= 6763)) return Issuer.Maestro;
        return Issuer.Other;
    }

    private static int prefix(String n, int len) {
        return n.length() >= len ? Integer.parseInt(n.substring(0, len)) : -1;
    }
}
