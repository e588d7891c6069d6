/*
 * Converts numbers to and from little-endian byte arrays through java.nio.ByteBuffer, so bytes
 * produced by getBytes can be read back by the matching toXxx method at the same offset.
 */
package com.zennotor.vcc.shared.transmission;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LittleEndianBitConverter {

    public static final ByteOrder BIT_ORDER = ByteOrder.LITTLE_ENDIAN;

    public static byte[] getBytes(long value)
    {
        return ByteBuffer.allocate(TypeSize.LONG.size).order(BIT_ORDER).putLong(value).array();
    }

    /**
     * The toXxx methods read at the absolute startIndex without moving any position, and throw
     * IndexOutOfBoundsException when fewer bytes than the type needs remain after startIndex.
     */
    public static float toFloat(byte[] value, int startIndex){
        return ByteBuffer.wrap(value).order(BIT_ORDER).getFloat(startIndex);
    }

    public static short toInt16(byte[] value, int startIndex){
        return ByteBuffer.wrap(value).order(BIT_ORDER).getShort(startIndex);
    }

    public static int toInt32(byte[] value, int startIndex){
        return ByteBuffer.wrap(value).order(BIT_ORDER).getInt(startIndex);
    }

    public static long toInt64(byte[] value, int startIndex){
        return ByteBuffer.wrap(value).order(BIT_ORDER).getLong(startIndex);
    }

    public static byte[] getBytes(int value){
        return ByteBuffer.allocate(TypeSize.INT.size).order(BIT_ORDER).putInt(value).array();
    }

    public static byte[] getBytes(float value){
        return ByteBuffer.allocate(TypeSize.FLOAT.size).order(BIT_ORDER).putFloat(value).array();
    }

    public static byte[] getBytes(short value){
        return ByteBuffer.allocate(TypeSize.SHORT.size).order(BIT_ORDER).putShort(value).array();
    }

    /**
     * Four bytes per value, in array order: {1, 2} becomes 01 00 00 00 02 00 00 00, and an empty
     * array gives an empty result.
     */
    public static byte[] getBytes(int[] values){
        ByteBuffer buffer = ByteBuffer.allocate(4 * values.length).order(BIT_ORDER);
        for(int value: values){
            buffer.putInt(value);
        }
        return buffer.array();
    }

}
