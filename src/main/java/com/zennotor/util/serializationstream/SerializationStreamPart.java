package com.zennotor.util.serializationstream;

import java.nio.ByteBuffer;

/**
 * Placeholder view that keeps its own cursors but always reads and writes the parent stream's
 * current buffer.
 */
public class SerializationStreamPart extends SerializationStream {
    public final SerializationStream stream;

    public SerializationStreamPart(SerializationStream stream) {
        this.stream = stream;
    }

    @Override
    public ByteBuffer getInternalBuffer() {
        return this.stream.getInternalBuffer();
    }
}
