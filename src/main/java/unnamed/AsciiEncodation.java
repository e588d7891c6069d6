/*
 * Encodes a run of message characters as a length-prefixed block whose bytes are then scrambled by
 * codeword position, appending the result to the context's codewords. Characters are consumed
 * until the look-ahead stops choosing mode 5, at which point the context is switched to mode 0.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

public final class AsciiEncodation implements Encoder2 {

    @Override
    public void encode( EncoderContext context) {
        // Slot 0 is a placeholder for the length header, which is filled in below.
        StringBuilder buffer = StringUtils2.newBuilderWithChar('\0');
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            buffer.append(c);
            context.pos++;
            int n = HighLevelEncoder.lookAheadTest(
                    context.msg, context.pos, 5);

            if (n != 5) {
                // Base256 always returns to ASCII; the ASCII encoder latches onward if needed.
                context.newEncodation = 0;
                break;
            }
        }
        // len leaves out the placeholder, and idx is the codeword total the symbol must hold,
        // counting one header byte.
        int len =  buffer.length() - 1;
        int idx = len + context.getCodewordCount() + 1;
        context.updateSymbolInfoFor(idx);

        // A length header is written only when more input follows or the symbol still has spare
        // capacity; otherwise slot 0 keeps its placeholder value.
        boolean counterEven = (context.symbolInfo.getDataCapacity() - idx) > 0;
        if (context.hasMoreCharacters() || counterEven) {
            if (len <= 249)  {
                buffer.setCharAt(0, (char) len);
            } else if (len <= 249 || len > 1555) {
                throw new IllegalStateException(
                        StringUtils2.concatInt(vfhrx.u.a(3928), len));
            } else {
                // Lengths from 250 to 1555 take two header bytes. For 600 these are 249 + 600/250
                // = 251 and 600 % 250 = 100.
                buffer.setCharAt(0, (char) (249 + (len / 250)));
                buffer.insert(1, (char) (len % 250));
            }
        }

        // Each character is shifted by a value derived from its codeword position
        for (int pos = 0, size = buffer.length(); pos < size; pos++) {
            char ch = buffer.charAt(pos);
            int cwPosition = 1 + context.getCodewordCount();
            // Each value gets (149 * position) % 255 + 1 added and wraps around past 255. For
            // example, a zero at position 1 becomes 150.
            int tmp = ch + ((149 * cwPosition) % 255)+1 ;
            char c = (tmp <= 255) ? (char) tmp : (char) (tmp - 256) ;
            context.codewords.append(c);
        }
    }

}
