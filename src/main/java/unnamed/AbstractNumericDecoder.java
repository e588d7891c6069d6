/*
 * Reads a fixed-width numeric field from the general decoder's shared bits and appends it as text.
 * Subclasses decide how the raw value becomes a unit prefix and a number.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public abstract class AbstractNumericDecoder extends AbstractGtinDecoder {

    public AbstractNumericDecoder( BitArray information) {
        super(information);
    }

    /**
     * Reads dataLen bits starting at firstAIdigits, lets appendUnit write its prefix, then
     * left-pads the parsed number to six digits. For example, 42 gives 0 for each divisor from
     * 100000 down to 100, so the result is "000042".
     */
    public final void appendNumeric( final StringBuilder buf, final int firstAIdigits, final int dataLen) {
        final int numericSignature = BitStreamDecoder2.readBitValue( getGeneralDecoder().bits, firstAIdigits, dataLen);
        appendUnit( buf, numericSignature);
        final int number = parseValue( numericSignature);
        int divisor = 100000;
        for (int i = 0; i < 5; i++) {
            if (number/divisor == 0) {
                buf.append('0');
            }
            divisor /= 10;
        }
        buf.append(number);
    }

    public abstract int parseValue( int numericSignature);
    public abstract void appendUnit( StringBuilder buf, int numericSignature);
}
