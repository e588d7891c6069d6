package com.zennotor.util.nio;

import com.zennotor.util.serializationstream.ReadableStream;

/**
 * Receives the bytes of one received content.
 */
public interface DataListener {
    void handle(ReadableStream data);
}
