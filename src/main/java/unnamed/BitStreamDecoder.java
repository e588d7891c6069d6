/*
 * Decodes segments of a QR-style bit stream into text: alphanumeric pairs, numeric triples, and
 * 13-bit double-byte characters in two byte layouts. Each method reads from the shared BitSource
 * and appends to the caller's StringBuilder. When too few bits remain or a value is out of range,
 * it throws FormatException, so a failed call may already have appended part of its text.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;

import java.io.UnsupportedEncodingException;

public final class BitStreamDecoder {

    /**
     * This is the 45-symbol alphanumeric table. Its first ten entries also serve as the digit
     * table for decodeNumeric.
     */
    public static final char[] alphanumericChars = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J',
            'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T',
            'U', 'V', 'W', 'X', 'Y', 'Z', ' ', '$', '%', '*',
            '+', '-', '.', '/', ':'
    };


    public static void decodeAlphanumeric(
            final BitSource bits,
             final StringBuilder result,
            final int count,
            final boolean fc1InEffect) throws FormatException {

        // start marks where this segment's text begins, so the FNC1 pass rewrites only the newly
        // added characters.
        int start = result.length();
        int bitsLeft = count;
        while (bitsLeft > 1) {
            if (bits.available() < 11) {
                throw FormatException.getFormatInstance();
            }
            // Two characters share 11 bits as first*45 + second. For example, 461 gives 461/45 =
            // 10 ('A') and 461 % 45 = 11 ('B').
            int nextTwoCharsBits = bits.readBits(11);
            result.append(lookupAlphanumeric( nextTwoCharsBits / 45));
            result.append(lookupAlphanumeric( nextTwoCharsBits % 45));
            bitsLeft -= 2;
        }
        if (bitsLeft == 1) {
            // special case: only one character left
            if (bits.available() < 6) {
                throw FormatException.getFormatInstance();
            }
            result.append(lookupAlphanumeric( bits.readBits(6)));
        }

        if (fc1InEffect) {
            // We need to massage the result a bit if in an FNC1 mode:
            for (int i = start; i < result.length(); i++) {
                if (result.charAt(i) == '%') {
                    if (i < result.length() - 1 && result.charAt(i + 1) == '%') {
                        // %% is rendered as %
                        result.deleteCharAt(i + 1);
                    } else {
                        // In alpha mode, % should be converted to FNC1 separator 0x1D
                        result.setCharAt(i, '\u001D');
                    }
                }
            }
        }
    }

    public static void decodeNumeric( final BitSource bits, final StringBuilder result, final int count) throws FormatException {
        int bitsLeft = count;
        // Digits are read three at a time, and a remainder of 0, 1 or 2 digits takes 0, 4 or 7
        // bits. For example, count 5 reads 10 bits and then 7 bits.
        while (bitsLeft >= 3) {
            // Each 10 bits encodes three digits
            if (bits.available() < 10) {
                throw FormatException.getFormatInstance();
            }
            final int threeDigitsBits = bits.readBits(10);
            // Ten bits can hold values up to 1023, so anything from 1000 upward cannot be three
            // digits and is rejected.
            if (threeDigitsBits >= 1000) {
                throw FormatException.getFormatInstance();
            }
            result.append(lookupAlphanumeric( threeDigitsBits / 100));
            result.append(lookupAlphanumeric( (threeDigitsBits / 10) % 10));
            result.append(lookupAlphanumeric( threeDigitsBits % 10));
            bitsLeft -= 3;
        }
        if (bitsLeft == 2) {
            // two digits get 7 bits
            if (bits.available() < 7) {
                throw FormatException.getFormatInstance();
            }
            final int twoDigitsBits = bits.readBits(7);
            if (twoDigitsBits >= 100) {
                throw FormatException.getFormatInstance();
            }
            result.append(lookupAlphanumeric( twoDigitsBits / 10));
            result.append(lookupAlphanumeric( twoDigitsBits % 10));
        } else if (bitsLeft == 1) {
            // one digit gets 4 bits
            if (bits.available() < 4) {
                throw FormatException.getFormatInstance();
            }
            final int digitBits = bits.readBits(4);
            if (digitBits >= 10) {
                throw FormatException.getFormatInstance();
            }
            result.append(lookupAlphanumeric( digitBits));
        }
    }

    public static char lookupAlphanumeric(final int index) throws FormatException {
        // Rejects indexes past the 45-entry table. For example, the 11-bit value 2047 has a first
        // index of 2047/45 = 45.
        if (index >= alphanumericChars.length) {
            throw FormatException.getFormatInstance();
        }
        return alphanumericChars[index];
    }


    public static void decodeShiftJis(
            final BitSource bits,
            final StringBuilder result,
            final int count) throws FormatException {

        // All 13*count bits are checked before reading, so the loop's reads cannot run short and
        // nothing is appended when this check fails.
        if (count * 13 > bits.available()) {
            throw FormatException.getFormatInstance();
        }

        byte[] buffer = new byte[2 * count];
        int offset = 0;
        int bitsLeft = count;
        // Each 13 bits encodes a 2-byte character
        while (bitsLeft > 0) {
            final int twoBytes = bits.readBits(13);
            // The 13-bit value is split by 0xC0 into a high and a low byte, then shifted into one
            // of two byte ranges. For example, 0 becomes 0x8140, which gives bytes 0x81 and 0x40.
            int assembledTwoBytes = ((twoBytes / 0xC0) << 8) | (twoBytes % 0xC0);
            if (assembledTwoBytes < 0x01F00) {
                assembledTwoBytes += 0x08140;
            } else {
                assembledTwoBytes += 0x0C140;
            }
            buffer[offset] = (byte) (assembledTwoBytes >> 8);
            buffer[offset + 1] = (byte) assembledTwoBytes;
            offset += 2;
            bitsLeft--;
        }
        try {
            // The bytes are decoded with a named charset, and an unsupported charset is reported
            // as a FormatException.
            result.append(new String(buffer, vfhrx.u.a(3947)));
        } catch (final UnsupportedEncodingException cannotHappen) {
            throw FormatException.getFormatInstance();
        }
    }


    public static void decodeGb2312(
            final BitSource bits,
            final StringBuilder result,
            final int count) throws FormatException {
        if (count * 13 > bits.available()) {
            throw FormatException.getFormatInstance();
        }

        byte[] buffer = new byte[2 * count];
        int offset = 0;
        int bitsLeft = count;
        // Each 13 bits encodes a 2-byte character
        while (bitsLeft > 0) {
            final int twoBytes = bits.readBits(13);
            // Uses the same scheme with 0x60 as the divisor. For example, 960 gives high byte 10
            // and low byte 0, which is 0x0A00; that is not below 0x0A00, so it becomes 0xB0A1.
            int assembledTwoBytes = ((twoBytes / 0x060) << 8) | (twoBytes % 0x060);
            if (assembledTwoBytes < 0x00A00) {
                assembledTwoBytes += 0x0A1A1;
            } else {
                assembledTwoBytes += 0x0A6A1;
            }
            buffer[offset] = (byte) ((assembledTwoBytes >> 8) & 0xFF);
            buffer[offset + 1] = (byte) (assembledTwoBytes & 0xFF);
            offset += 2;
            bitsLeft--;
        }
        try {
            result.append(new String(buffer, vfhrx.u.a(3946)));
        } catch (final UnsupportedEncodingException cannotHappen) {
            throw FormatException.getFormatInstance();
        }
    }
}
