package com.zennotor.vcc.shared.transmission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zennotor.util.serializationstream.SerializationStream;

import java.util.List;

import org.junit.Test;

public class TransmissionFramePickerTest {

    /** A media content as it travels: length prefix, sequence number, ticks, type, payload. */
    private static byte[] frameOf(MediaContent content) {
        SerializationStream body = SerializationStream.allocateDefault("body");
        content.serialize(body);
        byte[] bodyBytes = body.getRemaining();
        SerializationStream frame = SerializationStream.allocateDefault("frame");
        TransmissionFrame.serializeToStream(frame, TransmissionFrame.getHeaderLength() + bodyBytes.length);
        frame.put(bodyBytes, 0, bodyBytes.length);
        return frame.getRemaining();
    }

    private static MediaContent contentWithPayload(int sequenceNo, byte... payload) {
        return new MediaContent(MediaContent.MediaContentTypes.Content, sequenceNo, 123456789L, stream -> {
            stream.put(payload, 0, payload.length);
            return payload.length;
        });
    }

    @Test
    public void mediaContentSurvivesFramingSplitAcrossReads() {
        byte[] first = frameOf(contentWithPayload(7, (byte) 1, (byte) 2, (byte) 3));
        byte[] second = frameOf(contentWithPayload(8, (byte) 4));
        byte[] wire = new byte[first.length + second.length];
        System.arraycopy(first, 0, wire, 0, first.length);
        System.arraycopy(second, 0, wire, first.length, second.length);

        TransmissionFramePicker picker = new TransmissionFramePicker("test");
        picker.appendData(wire, 0, 10);
        assertTrue(picker.pickAllUnreadFrames().isEmpty());
        picker.appendData(wire, 10, wire.length - 10);

        List<TransmissionFrame> frames = picker.pickAllUnreadFrames();
        assertEquals(2, frames.size());
        assertEquals(first.length, frames.get(0).length);

        MediaContent received = new MediaContent(frames.get(0).getContentBuffer());
        assertEquals(7, received.sequenceNo);
        assertEquals(123456789L, received.ticksSinceZeroHour);
        assertEquals(MediaContent.MediaContentTypes.Content, received.type);
        assertArrayEquals(new byte[] {1, 2, 3}, received.contentBuffer.getRemaining());
        assertEquals(8, new MediaContent(frames.get(1).getContentBuffer()).sequenceNo);
    }

    @Test
    public void frameShorterThanItsLengthPrefixIsNotPicked() {
        TransmissionFramePicker picker = new TransmissionFramePicker("test");
        byte[] bad = LittleEndianBitConverter.getBytes(2);
        picker.appendData(bad, 0, bad.length);
        assertTrue(picker.pickAllUnreadFrames().isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownContentTypeIsRejected() {
        MediaContent.MediaContentTypes.fromByte((short) 9);
    }
}
