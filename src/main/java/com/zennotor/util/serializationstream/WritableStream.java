package com.zennotor.util.serializationstream;

import com.zennotor.util.Action1;

import java.nio.ByteBuffer;

/**
 * The writing side of a {@link SerializationStream}: values are appended at the write position,
 * in little-endian order.
 */
public interface WritableStream {
    void clear();

    byte getByte();

    int getCountFromMarkedPosition(int position);

    long getLong();

    int getWritePosition();

    void mark();

    /**
     * Hands the internal buffer, positioned at the write position with room for sizeBytes, to
     * writeHandler; the bytes it writes are added to the stream.
     */
    void onInternalByteBufferForWriting(Action1<ByteBuffer> writeHandler, int sizeBytes);

    void put(byte[] value, int offset, int length);

    void put(ReadableStream readStream);

    void putBoolean(boolean value);

    void putByte(byte value);

    void putFloat(float value);

    void putInt(int value);

    void putLong(long value);

    /**
     * Reserves byteCount bytes at the write position and returns a stream that writes into them.
     */
    WritableStream putPlaceHolder(int byteCount);

    void putShort(short value);

    ReadableStream readFromMarkedPosition(int markedPosition);

    int remaining();

    void reset();
}
