/*
 * Base for linked chains of encoders over a BitArray; each keeps its successor in next, and EMPTY
 * is an EncodingStep with a null next.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public abstract class BitEncoder {
    static {
        EMPTY = new EncodingStep(null, 0, 0);
    }

    public static final BitEncoder EMPTY;

    public final BitEncoder next;

    public BitEncoder(BitEncoder next) {
        this.next = next;
    }

    public abstract void encode(BitArray bits, byte[] bytes);
}
