package com.zennotor.util.serializationstream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SerializationStreamTest {

    @Test
    public void valuesWrittenAreReadBackInOrder() {
        SerializationStream stream = SerializationStream.allocateDefault("test");
        stream.putInt(-7);
        stream.putLong(1234567890123L);
        stream.putFloat(2.5f);
        stream.putShort((short) 513);
        stream.putByte((byte) 9);
        stream.putBoolean(true);
        stream.put(new byte[] {1, 2, 3, 4}, 1, 2);

        assertEquals(4 + 8 + 4 + 2 + 1 + 1 + 2, stream.remaining());
        assertEquals(-7, stream.getInt());
        assertEquals(1234567890123L, stream.getLong());
        assertEquals(2.5f, stream.getFloat(), 0f);
        assertEquals(513, stream.getShort());
        assertEquals(9, stream.getByte());
        assertEquals(1, stream.getByte());
        assertArrayEquals(new byte[] {2, 3}, stream.getRemaining());
        assertFalse(stream.any());
    }

    @Test
    public void integersAreLittleEndian() {
        SerializationStream stream = SerializationStream.allocateFixed(4, "test");
        stream.putInt(0x04030201);
        assertArrayEquals(new byte[] {1, 2, 3, 4}, stream.getArray(4));
    }

    @Test
    public void growingStreamReallocatesAndKeepsItsContent() {
        SerializationStream stream = SerializationStream.allocateGrowing(4, 8, 64, "test");
        for (int i = 0; i < 5; i++) {
            stream.putInt(i);
        }
        assertTrue(stream.getInternalBuffer().capacity() >= 20);
        for (int i = 0; i < 5; i++) {
            assertEquals(i, stream.getInt());
        }
    }

    @Test
    public void fixedStreamRefusesToWritePastItsSize() {
        SerializationStream stream = SerializationStream.allocateFixed(4, "test");
        assertThrows(RuntimeException.class, () -> stream.putLong(1L));
    }

    @Test
    public void failedReadLeavesThePositionUnchanged() {
        SerializationStream stream = SerializationStream.allocateDefault("test");
        stream.putShort((short) 5);
        assertThrows(RuntimeException.class, stream::getInt);
        assertEquals(2, stream.remaining());
        assertEquals(5, stream.getShort());
    }

    @Test
    public void sliceAndReadFromMarkedPositionSeeTheWrittenBytes() {
        SerializationStream stream = SerializationStream.allocateDefault("test");
        stream.putInt(1);
        int marked = stream.getWritePosition();
        stream.putInt(2);
        stream.putInt(3);

        assertEquals(8, stream.getCountFromMarkedPosition(marked));
        ReadableStream tail = stream.readFromMarkedPosition(marked);
        assertEquals(2, tail.getInt());
        assertEquals(3, tail.getInt());

        ReadableStream head = stream.slice(4);
        assertEquals(1, head.getInt());
        assertFalse(head.any());
    }

    @Test
    public void placeholderReservedAfterWrittenBytesIsFilledInPlace() {
        SerializationStream stream = SerializationStream.allocateDefault("test");
        stream.putInt(7);
        WritableStream placeholder = stream.putPlaceHolder(4);
        stream.putInt(9);
        placeholder.putInt(5);

        assertEquals(7, stream.getInt());
        assertEquals(5, stream.getInt());
        assertEquals(9, stream.getInt());
    }
}
