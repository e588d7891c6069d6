/*
 * Pairs one queued chunk of outgoing bytes with its content type, so shutdownChannel can drop
 * pending data by type; the array is stored by reference.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

public class HttpPollingSendQueueElement {
    public byte[] bytes;
    public TransmissionContentTypes contentType;

    public HttpPollingSendQueueElement(byte[] bytes, TransmissionContentTypes contentType) {
        this.bytes = bytes;
        this.contentType = contentType;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public TransmissionContentTypes getContentType() {
        return contentType;
    }
}
