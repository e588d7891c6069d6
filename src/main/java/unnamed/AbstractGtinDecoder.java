/*
 * Appends a 14-digit GTIN to a buffer: a fixed prefix, the digit 9, twelve digits decoded from the
 * bit array as four 10-bit groups, and a computed check digit.
 */
package unnamed;

import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.expanded.decoders.AbstractExpandedDecoder;

public abstract class AbstractGtinDecoder extends AbstractExpandedDecoder {

    public AbstractGtinDecoder(BitArray information) {
        super(information);
    }

    /**
     * The prefix comes before firstDigitPos, so the check-digit loop sees only the '9' and the
     * decoded digits.
     */
    public final void appendGtin(StringBuilder buf, int currentPos) {
        buf.append(vfhrx.u.a(3344));
        int firstDigitPos = buf.length();
        buf.append('9');

        appendDigitsAndCheck(buf, currentPos, firstDigitPos);
    }

    /**
     * Each group is padded to three characters, so four groups plus the '9' at firstDigitPos give
     * exactly the 13 digits the check loop reads.
     */
    public final void appendDigitsAndCheck(StringBuilder buf, int initialPos, int firstDigitPos) {
        int digitCount = 0;
        int digitPos = initialPos;
        while (digitCount < 4) {
            int digit = this.getGeneralDecoder().extractNumericValueFromBitArray(digitPos, 10);
            // The padding turns 7 into "007" and 45 into "045", while values of 100 or more are
            // appended as they are.
            if (digit / 100 == 0) {
                buf.append('0');
            }

            if (digit / 10 == 0) {
                buf.append('0');
            }

            buf.append(digit);

            digitPos += 10;
            digitCount++;
        }

        // Check digit over 13 digits, even positions weighted by 3
        int checkDigit = 0;
        int digitIndex = 0;
        char digit0;

        // The update clause adds each digit's weighted value to digitIndex after the body runs.
        // Even offsets from firstDigitPos, starting with the '9', are tripled.
        for (digitCount = 0; digitCount < 13; digitIndex += checkDigit, digitCount++) {
            digit0 = buf.charAt(digitCount + firstDigitPos);
            checkDigit = digit0 - 48;
            if ((digitCount & 1) == 0) {
                checkDigit *= 3;
            }
        }

        // A sum of 87 gives 10 - 7 = 3. A sum of 90 gives 10, which is mapped to 0 so the result
        // stays one digit.
        digitCount = 10 - digitIndex % 10;
        if (digitCount == 10) {
            digitCount = 0;
        }

        buf.append((char) (digitCount + 48));
    }
}
