/*
 * Provides circular bit rotation for byte and short values, so bits shifted out of one end come
 * back in at the other.
 */
package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;

public class RotateBits extends NumericBase{

    @ExperimentalStdlibApi
    @SinceKotlin(version = "1.3")
    public static final byte rotateLeft(byte value, int bitCount) {
        // Masking with 7 keeps the shift within 0 to 7, so negative or large counts wrap: -1
        // becomes 7 and 9 becomes 1.
        int shift = bitCount & 7;
        // Example: 0x81 rotated left by 1 gives 0x81>>>7=0x01 OR'd with 0x102, which becomes 0x03
        // after the byte cast; a shift of 0 returns the value unchanged.
        return (byte)((value & 255) >>> (8 - shift) | value << shift);
    }

    @ExperimentalStdlibApi
    @SinceKotlin(version = "1.3")
    public static final short rotateLeft(short value, int bitCount) {
        int shift = bitCount & 15;
        return (short)((value & '\uffff') >>> 16 - shift | value << shift);
    }

    @ExperimentalStdlibApi
    @SinceKotlin(version = "1.3")
    public static final byte rotateRight(byte value, int bitCount) {
        int shift = bitCount & 7;
        return (byte)((value & 255) >>> shift | value << 8 - shift);
    }

    @ExperimentalStdlibApi
    @SinceKotlin(version = "1.3")
    public static final short rotateRight(short value, int bitCount) {
        // Masking with 15 keeps the shift within 0 to 15 for the 16-bit width.
        int shift = bitCount & 15;
        return (short)((value & '\uffff') >>> shift | value << 16 - shift);
    }


}
