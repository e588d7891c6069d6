/*
 * Maps indices onto the values 2048 to 65535, a span of 63488.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

public final class SurrogateSafeMapper extends RangeMapper {
    @Override
    public int encodeIndex(int index) {
        // Example: -1 % 63488 is -1, which is corrected to 63487 and encoded as 65535. An index of
        // 63488 wraps to 0 and is encoded as 2048.
        int result = index % 63488;
        if (result < 0) {
            result += 63488;
        }

        return result + 2048;
    }

    @Override
    public int decodeIndex(int index) {
        return index - 2048;
    }

    @Override
    public boolean isMappable(int index) {
        return index >= 2048 && index < 65536;
    }

    @Override
    public int getRangeSize() {
        return 63488;
    }
}
