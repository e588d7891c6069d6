package com.zennotor.util.nio;

/**
 * A notification without data.
 */
public interface EmptyListener {
    EmptyListener EMPTY = () -> { };

    void handle();
}
