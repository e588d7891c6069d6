/*
 * Extends the TCP channel so that content is encrypted and hashed before sending, and checked and
 * decrypted on receipt, all through the given encryption handler. The initial frame is only
 * hashed: its bytes are written in clear with a hash appended.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.util.nio.NioClient;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifier;
import com.zennotor.vcc.shared.security.IEncryptionHandler;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.io.IOException;

public class SecureTcpChannelProvider extends NioTcpChannelProvider {
    public IEncryptionHandler encryptionHandler;

    public SecureTcpChannelProvider(NioClient nioClient, String hostname, int port, IEncryptionHandler encryptionHandler, TransmissionContentTypes contentType, ITcpChannelModifier channelModifier) throws IOException {
        super(nioClient, hostname, port, contentType, channelModifier);

        this.encryptionHandler = encryptionHandler;
    }

    @Override
    public void prepareDataBeforeSend(ReadableStream source, WritableStream data) {
        encryptionHandler.encryptAndHash(source, data);
    }

    @Override
    public ByteSerializable prepareInitialFrameBytesBeforeSend(final ByteSerializable bytes) {
        // Wraps the frame so that serialize writes the bytes, hashes the bytes written since the
        // start position and appends that hash to the same stream. It returns the total count from
        // that position, hash included.
        return new ByteSerializable() {
            @Override
            public int serialize(WritableStream stream) {
                int position = stream.getWritePosition();

                bytes.serialize(stream);
                encryptionHandler.hash(stream.readFromMarkedPosition(position), stream);

                int countFromMarkedPosition = stream.getCountFromMarkedPosition(position);
                return countFromMarkedPosition;
            }
        };
    }

    /**
     * Incoming data must pass the hash check in the handler before it is decrypted into the output
     * stream.
     */
    @Override
    public void prepareReceivedData(ReadableStream source, WritableStream data) {
        encryptionHandler.verifyHashAndDecrypt(source, data);
    }

}
