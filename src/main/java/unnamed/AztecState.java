/*
 * Immutable search state for an Aztec high-level text encoder. Each instance records the current
 * mode, how many bytes sit in an open binary-shift run, the bit cost so far and the head of a
 * token chain. Each transition (addCharacter, latchTo, shiftTo, endBinaryShift) wraps the previous
 * token, returns a new state and never changes the receiver, so many candidate states can share
 * one token prefix. isBetterThan compares two candidates by cost. Latch entries of
 * HighLevelEncoder.c pack the bit count in the high 16 bits and the code in the low 16.
 */
package unnamed;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

import strings.StringDecoder;

public final class AztecState {
    /**
     * Starting point: an empty token chain, mode 0, no open binary-shift run and zero bits.
     */
    public static final AztecState INITIAL = new AztecState(BitEncoder.EMPTY, 0, 0, 0);
    public final int mode;
    public final int binaryShiftCount;
    public final int bitCount;
    public final BitEncoder token;

    public AztecState(BitEncoder token, int mode, int binaryBytes, int bitCount) {
        this.token = token;
        this.mode = mode;
        this.binaryShiftCount = binaryBytes;
        this.bitCount = bitCount;
    }

    /**
     * Adds one byte to the binary-shift run. From mode 4 or 2 it first emits the c[mode][0] latch
     * and continues from mode 0. The byte costs 18 bits when the run is empty or holds exactly 31
     * bytes, 9 when it holds 62, and 8 otherwise; a fresh run therefore adds 18 bits and its
     * second byte 8.
     */
    public AztecState addCharacter(int pair) {
        BitEncoder token = this.token;
        int mode = this.mode;
        int bitCount = this.bitCount;
        if (mode == 4 || mode == 2) {
            int latch = HighLevelEncoder.c[mode][0];
            int word = latch & '\uffff';
            int bits = latch >> 16;
            token = new ValueToken(token, word, bits);
            bitCount += bits;
            mode = 0;
        }

        int bytes;
        if (this.binaryShiftCount != 0 && this.binaryShiftCount != 31) {
            bytes = this.binaryShiftCount;
            if (bytes == 62) {
                bytes = 9;
            } else {
                bytes = 8;
            }
        } else {
            bytes = 18;
        }
        bitCount += bytes;
        AztecState next = new AztecState(token, mode, this.binaryShiftCount + 1, bitCount);
        // A run that reaches 2078 bytes is closed at once; pair + 1 is the index just past this
        // byte, so the closed run starts 2078 positions earlier.
        return next.binaryShiftCount == 2078 ? next.endBinaryShift(pair + 1) : next;
    }

    /**
     * Closes an open run as a BinaryShiftToken covering the bytes that end just before index;
     * index 10 with 3 bytes gives start 7. addCharacter already charged each byte, so bitCount is
     * unchanged, and a state with no open run is returned as is.
     */
    public AztecState endBinaryShift(int index) {
        if (this.binaryShiftCount == 0) {
            return this;
        } else {
            BitEncoder token = this.token;
            int mode = this.mode;
            int bitCount = this.bitCount;
            int start = index - this.binaryShiftCount;
            token = new BinaryShiftToken(token, start, this.binaryShiftCount);
            return new AztecState(token, mode, 0, bitCount);
        }
    }

    /**
     * True when this state still costs no more bits than other after paying the latch into other's
     * mode, plus a 10-bit penalty when other has an open run that this one lacks or exceeds. Ties
     * count as better.
     */
    public boolean isBetterThan(AztecState other) {
        int mySize = this.bitCount + (HighLevelEncoder.c[this.mode][other.mode] >> 16);
        if (other.binaryShiftCount > 0 && (this.binaryShiftCount == 0 || this.binaryShiftCount > other.binaryShiftCount)) {
            mySize += 10;
        }

        return mySize <= other.bitCount;
    }

    /**
     * Emits the c latch only when the mode changes, then the value in 4 bits for mode 2 or 5 bits
     * otherwise, and resets the binary-shift count to 0.
     */
    public AztecState latchTo(int mode, int value) {
        int bitCount = this.bitCount;
        BitEncoder token = this.token;
        if (mode != this.mode) {
            int latch = HighLevelEncoder.c[this.mode][mode];
            int latchModeBitmask = '\uffff' & latch;
            int latchBitCount = latch >> 16;
            token = new ValueToken(token, latchModeBitmask, latchBitCount);
            bitCount += latchBitCount;
        }

        int latchModeBits = mode == 2 ? 4 : 5;
        return new AztecState(new ValueToken(token, value, latchModeBits), mode, 0, bitCount + latchModeBits);
    }

    /**
     * Emits the e shift code in the current mode's width (4 bits in mode 2, else 5), then the
     * value in 5 bits, and stays in the current mode; from mode 0 this adds 10 bits.
     */
    public AztecState shiftTo(int mode, int value) {
        BitEncoder token = this.token;
        int thisModeBitCount = this.mode == 2 ? 4 : 5;
        token = new ValueToken(token, HighLevelEncoder.e[this.mode][mode], thisModeBitCount);
        token = new ValueToken(token, value, 5);
        return new AztecState(token, this.mode, 0, this.bitCount + thisModeBitCount + 5);
    }

    @Override
    public String toString() {
        return String.format(StringDecoder.decode(19358), HighLevelEncoder.b[this.mode], this.bitCount, this.binaryShiftCount);
    }
}
