package com.zennotor.util.serializationstream;

/**
 * Something that writes itself into a stream.
 */
public interface ByteSerializable {
    /**
     * Writes this object at the stream's write position.
     *
     * @return the number of bytes written
     */
    int serialize(WritableStream stream);
}
