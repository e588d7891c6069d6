package com.zennotor.vcc.shared.transmission;

import com.zennotor.util.serializationstream.ReadableStream;

import java.util.List;

/**
 * Cuts received bytes into whole transmission frames.
 */
public interface ITransmissionFramePicker {
    void appendData(byte[] bytes, int offset, int count);

    void appendData(ReadableStream stream);

    List<TransmissionFrame> getUnreadFrames();

    List<TransmissionFrame> pickAllUnreadFrames();

    TransmissionFrame pickSingleUnreadFrame();

    void releaseFrameBuffer();
}
