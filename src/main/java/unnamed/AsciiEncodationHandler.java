/*
 * Emits ASCII-mode codewords for the message at the context's position. Two consecutive digits are
 * packed into one codeword. Otherwise the character is written as a single codeword, or a latch
 * codeword is written when a look-ahead picks another mode. A latch sets context.newEncoding and
 * leaves pos unchanged, so the character is consumed later under the new mode.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

public final class AsciiEncodationHandler implements EncodationHandler {

    @Override
    public void encode(EncoderContext context) {
        // Pack two consecutive digits into a single codeword
        if (HighLevelEncoder.determineConsecutiveDigitCount(context.msg, context.pos) >= 2) {
            char c = context.msg.charAt(context.pos);
            char n = context.msg.charAt(context.pos + 1);
            if (HighLevelEncoder.isDigit(c) && HighLevelEncoder.isDigit(n)) {
                // Helpers.sum is given the second digit with its -48 offset, the first digit's
                // value times ten, and the base 130.
                int sh = Helpers.sum(n, -48, (c - 48) * 10, 130);
                context.codewords.append((char) sh);
                context.pos += 2;
            } else {
                throw new IllegalArgumentException(vfhrx.u.a(3294) + c + n);
            }
        } else {
            char c = context.getCurrentChar();
            // The look-ahead starts from mode 0, the mode this handler encodes. A result of 0
            // means the character stays in this mode.
            int newMode = HighLevelEncoder.lookAheadTest(context.msg,
                context.pos, 0);
            if (newMode != 0) {
                // Latch to the mode chosen by the look-ahead
                switch (newMode) {
                case 5:
                    context.codewords.append('\u00e7');
                    context.newEncoding = 5;
                    return;
                case 1:
                    context.codewords.append('\u00e6');
                    context.newEncoding = 1;
                    return;
                case 3:
                    context.codewords.append('\u00ee');
                    context.newEncoding = 3;
                    break;
                case 2:
                    context.codewords.append('\u00ef');
                    context.newEncoding = 2;
                    break;
                case 4:
                    context.codewords.append('\u00f0');
                    context.newEncoding = 4;
                    break;
                default:
                    throw new IllegalStateException(Helpers.concat(vfhrx.u.a(3295), newMode));
                }
            } else if (HighLevelEncoder.isExtendedASCII(c)) {
                // Upper shift followed by the character moved into the lower half
                context.codewords.append('\u00eb');
                // For example, character 200 becomes 200 - 128 + 1 = 73.
                context.codewords.append((char) (c - 128 + 1));
                context.pos += 1;
            } else {
                // Plain ASCII is stored as its value plus one, so 'A' (65) becomes codeword 66.
                context.codewords.append((char) (c + 1));
                context.pos += 1;
            }
        }
    }

}
