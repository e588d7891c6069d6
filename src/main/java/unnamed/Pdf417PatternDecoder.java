/*
 * Turns the eight measured bar and space widths of a PDF417 symbol into a symbol value.
 * decodeSymbol first resamples the widths onto the 17 modules of a symbol and looks up the
 * resulting bit pattern for an exact match. If none is found, it returns the table symbol whose
 * width ratios are nearest by squared error. Those ratios are precomputed in symbolPatterns from
 * PDF417Common.SYMBOL_TABLE.
 */
package unnamed;

import com.google.zxing.pdf417.PDF417Common;

import java.lang.reflect.Array;

public final class Pdf417PatternDecoder {

    // Relative widths of the eight bars and spaces of every symbol in the table.
    public static final float[][] symbolPatterns;

    static {
        symbolPatterns = (float[][]) Array.newInstance(float.class, new int[]{PDF417Common.SYMBOL_TABLE.length, 8});
        for (int i = 0; i < PDF417Common.SYMBOL_TABLE.length; i++) {
            int symbol = PDF417Common.SYMBOL_TABLE[i];
            // Runs are read from the low bit upward, so the last width is found first and widths
            // are stored from index 7 down. Each run length is divided by the 17 modules.
            int currentBit = symbol & 1;
            for (int j = 0; j < 8; j++) {
                float f = 0.0f;
                int bit;
                while ((bit = symbol & 1) == currentBit) {
                    f += 1.0f;
                    symbol >>= 1;
                }
                symbolPatterns[i][8 - j - 1] = f / 17.0f;
                currentBit = bit;
            }
        }
    }

    /**
     * moduleBitCount must hold the eight widths in order, starting with a bar.
     */
    public static int decodeSymbol(int[] moduleBitCount) {
        float val = PDF417Common.getBitCountSum(moduleBitCount);
        int[] sampledCounts = new int[8];
        int bitCountIndex = 0;
        int sumPreviousBits = 0;
        for (int sample = 0; sample < 17; sample++) {
            // Each sample sits at the centre of a module. For example, with a total of 34 and a
            // first bar of 4, the samples at 1 and 3 stay on the bar and the sample at 5 moves to
            // the next element, so the bar gets 2 modules.
            if (moduleBitCount[bitCountIndex] + sumPreviousBits <= sample * val / 17.0f + val / 34.0f) {
                sumPreviousBits += moduleBitCount[bitCountIndex];
                bitCountIndex++;
            }
            sampledCounts[bitCountIndex]++;
        }
        long bits = 0L;
        for (int k = 0; k < 8; k++) {
            for (int n = 0; n < sampledCounts[k]; n++) {
                // Even indices are bars and are written as 1 bits; odd indices are spaces and are
                // written as 0 bits. The result is 17 bits.
                bits = bits << 1 | (k % 2 == 0 ? 1 : 0);
            }
        }
        int decodedValue = (int) bits;
        int codeword = PDF417Common.getCodeword(decodedValue);
        int result = -1;
        if (codeword == -1) {
            decodedValue = -1;
        }
        if (decodedValue != -1) {
            return decodedValue;
        }
        // No exact match: pick the symbol whose width ratios are closest.
        int bitCountSum = PDF417Common.getBitCountSum(moduleBitCount);
        float[] ratios = new float[8];
        for (int k = 0; k < 8; k++) {
            ratios[k] = (float) moduleBitCount[k] / bitCountSum;
        }
        float bestError = Float.MAX_VALUE;
        for (int k = 0; k < symbolPatterns.length; k++) {
            float error = 0.0f;
            float[] pattern = symbolPatterns[k];
            for (int n = 0; n < 8; n++) {
                float diff = pattern[n] - ratios[n];
                error += diff * diff;
                // Stops summing once this pattern can no longer beat the best error found so far.
                if (error >= bestError) {
                    break;
                }
            }
            if (error < bestError) {
                result = PDF417Common.SYMBOL_TABLE[k];
                bestError = error;
            }
        }
        // The result stays -1 only when no pattern's error falls below Float.MAX_VALUE.
        return result;
    }
}
