package com.zennotor.util.serializationstream;

import com.zennotor.util.Action1;

import java.nio.ByteBuffer;

/**
 * The reading side of a {@link SerializationStream}: values are taken from the read position,
 * in little-endian order.
 */
public interface ReadableStream {
    boolean any();

    void clear();

    void compact();

    byte[] getArray(int length);

    byte getByte();

    int getCountFromMarkedPosition(int position);

    float getFloat();

    int getInt();

    ByteArrayView getInternalArrayView();

    long getLong();

    byte[] getRemaining();

    short getShort();

    void getToArray(byte[] targetArray, int targetOffset, int length);

    int getWritePosition();

    void mark();

    /**
     * Hands the internal buffer, positioned at the read position and limited to at most maxCount
     * bytes, to readHandler; the bytes it consumes are taken from the stream.
     */
    void onInternalByteBufferForReading(Action1<ByteBuffer> readHandler, int maxCount);

    void put(byte[] value, int offset, int length);

    void put(ReadableStream readStream);

    void putByte(byte value);

    int remaining();

    void reset();

    void skip(int length);

    ReadableStream slice();

    ReadableStream slice(int length);
}
