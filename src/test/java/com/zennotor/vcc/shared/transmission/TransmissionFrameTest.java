package com.zennotor.vcc.shared.transmission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.zennotor.util.serializationstream.SerializationStream;

import org.junit.Test;

public class TransmissionFrameTest {

    @Test
    public void frameBytesCarryTheirLengthAndContent() {
        byte[] content = {5, 6, 7};
        byte[] bytes = TransmissionFrame.fromContent(content).toBytes();

        assertEquals(TransmissionFrame.getHeaderLength() + content.length, bytes.length);
        TransmissionFrame parsed = TransmissionFrame.fromBytes(bytes);
        assertEquals(bytes.length, parsed.length);
        assertArrayEquals(content, parsed.content);
    }

    @Test
    public void frameReadFromAStreamLeavesItsContentInTheBuffer() {
        SerializationStream stream = SerializationStream.allocateDefault("frame");
        TransmissionFrame.serializeToStream(stream, TransmissionFrame.getHeaderLength() + 2);
        stream.putShort((short) 0x0102);

        TransmissionFrame frame = TransmissionFrame.fromSerializationStream(stream);
        assertEquals(6, frame.length);
        assertEquals(0x0102, frame.getContentBuffer().getShort());
    }

    @Test
    public void valuesBuiltByByteBuilderAreReadBackByByteDeserializer() {
        byte[] bytes = new ByteBuilder(TypeSize.getTotalSizeForElements(TypeSize.INT, TypeSize.LONG, TypeSize.FLOAT, TypeSize.BOOLEAN))
                .Append(42).Append(7L).Append(1.5f).Append(true).GetBytes();

        ByteDeserializer reader = new ByteDeserializer(bytes, 0);
        assertEquals(42, reader.GetInt());
        assertEquals(7L, reader.GetLong());
        assertEquals(1.5f, reader.GetFloat(), 0f);
        assertEquals(true, reader.GetBool());
        assertEquals(0, reader.BytesLeft());
    }
}
