/*
 * Tracks a running bit count and the current encoding mode, which starts as NUMERIC.
 */
package unnamed;

public final class EncodingState {
    public enum Mode {
        NUMERIC, ALPHA, ISO_IEC_646
    }

    public int bitCount = 0;
    public Mode mode = Mode.NUMERIC;

    public void addBits(int bitCount) {
        this.bitCount += bitCount;
    }
}
