/*
 * Writes a run of length bytes from text, starting at startIndex, into a BitArray, as one link in
 * a chain of BitEncoder steps. Each byte is appended as 8 bits, preceded by a 5-bit value 31 and a
 * length field. For example, length 20 writes 31 then 20, once. Length 40 writes 31 then 31 before
 * byte 0, and 31 then 9 before byte 31. Length 100 writes 31, then 69 in 16 bits, once.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public final class ShortFormEncoder extends BitEncoder {
    public final short startIndex;
    public final short length;

    public ShortFormEncoder(BitEncoder previous, int startIndex, int length) {
        super(previous);
        // Both values are narrowed to short, so they must fit within its range.
        this.startIndex = (short) startIndex;
        this.length = (short) length;
    }

    @Override
    public void encode(BitArray bitArray, byte[] text) {
        for (int i = 0; i < this.length; ++i) {
            int index = this.startIndex + i;
            // The marker and byte count are written first, and again after 31 bytes for mid-sized runs
            if (i == 0 || i == 31 && this.length <= 62) {
                bitArray.appendBits(31, 5);
                if (this.length > 62) {
                    bitArray.appendBits(this.length - 31, 16);
                } else if (i == 0) {
                    bitArray.appendBits(Math.min(this.length, 31), 5);
                } else {
                    bitArray.appendBits(this.length - 31, 5);
                }
            }
            bitArray.appendBits(text[index], 8);
        }

    }

    @Override
    public String toString() {
        String prefix = ObfuscatedStrings.StringDecoder.decode(17643);
        // The range shown is inclusive: start 5 and length 3 print 5 and 7.
        return StringUtils2.newBuilder(prefix).append(this.startIndex).append(ObfuscatedStrings.StringDecoder.decode(17644)).append(this.startIndex + this.length - 1).append('>').toString();
    }
}
