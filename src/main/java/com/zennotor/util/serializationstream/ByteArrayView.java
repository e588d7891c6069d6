package com.zennotor.util.serializationstream;

/**
 * A window of count bytes starting at offset in an array, without a copy.
 */
public class ByteArrayView {
    public final byte[] array;
    public final int offset;
    public final int count;

    public ByteArrayView(byte[] array, int offset, int count) {
        this.array = array;
        this.offset = offset;
        this.count = count;
    }

    public byte[] getArray() {
        return array;
    }

    /**
     * A copy of count bytes from offset, so it stays valid after the stream behind the view is
     * recycled.
     */
    public byte[] getArray(int offset, int count) {
        return java.util.Arrays.copyOfRange(array, offset, offset + count);
    }

    public int getOffset() {
        return offset;
    }

    public int getCount() {
        return count;
    }
}
