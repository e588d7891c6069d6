/*
 * A BitArrayDecoder whose description is one fixed decoded string and whose mapValue returns the
 * start pixel unchanged.
 */
package unnamed;

import com.google.zxing.common.BitArray;

import strings.StringDecoder;

public final class BitArrayNode extends BitArrayDecoder {
    public BitArrayNode(BitArray bits) {
        super(bits);
    }

    @Override
    public void appendDescription(StringBuilder result, int length) {
        result.append(StringDecoder.decode(20589));
    }

    @Override
    public int mapValue(int startPixel) {
        return startPixel;
    }
}
