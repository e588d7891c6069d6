/*
 * Maps each character from a set of CR, '*', '>', space, digits and upper-case letters to one
 * value from 0 to 39, and hands the buffer to writeTriple whenever its length is a multiple of
 * three. After each triple it asks HighLevelEncoder.lookAheadTest for the best mode, and stops
 * with newEncodation set to 0 when that differs from getEncodingMode. finish gives buffered
 * characters back to the context, decides on the unlatch codeword and defaults the next mode to 0.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

/**
 * Encodes data in the X12 encodation: CR, '*', '>', space, digits and upper-case letters,
 * packed three values at a time.
 */
public final class C40Encoder extends AsciiEncoder {

    /**
     * Encodes the remaining data, stopping as soon as another encodation fits better.
     *
     * @param context The current encoding context
     */
    @Override
    public void encode(EncoderContext context) {
        StringBuilder buf = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            context.pos++;

            encodeChar(c, buf);

            int count = buf.length();
            if ((count % 3) == 0) {
                writeTriple(context, buf);

                int newMode = HighLevelEncoder.lookAheadTest(context.msg, context.pos, getEncodingMode());
                if (newMode != getEncodingMode()) {
                    // Another encodation fits better, return to ASCII, which latches to it
                    context.newEncodation = 0;
                    break;
                }
            }
        }
        finish(context, buf);
    }

    /**
     * Handles the end of the data, unlatching to ASCII where needed.
     *
     * @param context The current encoding context
     * @param buffer  The current buffer containing encoded symbols
     */
    @Override
    public void finish(EncoderContext context, StringBuilder buffer) {
        //Handle "Unlatch"
        context.updateSymbolInfo();
        int available = context.symbolInfo.getDataCapacity() - context.getCodewordCount();
        int count = buffer.length();
        // Moves pos back over characters whose values are still buffered, so the next encodation
        // reads them again; two leftover values move pos back by two.
        context.pos -= count;
        // The unlatch is skipped only when the remaining characters and the free codewords are
        // both 0 or both 1; for example, 1 remaining with 1 free writes nothing, while 1 remaining
        // with 2 free writes it.
        if (context.getRemainingCharacters() > 1 ||
                available > 1 ||
                context.getRemainingCharacters() != available) {
            context.codewords.append('\u00fe');
        }
        if (context.newEncodation >= 0) {
            //New mode is already set.
            return;
        }
        // No next mode was set, so fall back to ASCII
        context.newEncodation = 0;
    }

    @Override
    public int encodeChar(char c, StringBuilder sb) {
        if (c == '\r') {
            sb.append('\0');
            return 1;
        }
        if (c == '*') {
            sb.append('\1');
            return 1;
        }
        if (c == '>') {
            sb.append('\2');
            return 1;
        }
        if (c == ' ') {
            sb.append('\3');
            return 1;
        }
        // Digits map to 4..13, so '7' (55) becomes 55 - 48 + 4 = 11; letters map to 14..39, so 'C'
        // (67) becomes 16.
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - 48 + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 65 + 14));
            return 1;
        }
        HighLevelEncoder.illegalCharacter(c);
        //Not reached, illegalCharacter throws
        return 1;
    }

    @Override
    public int getEncodingMode() {
        return 3;
    }

}
