package com.zennotor.util;

/**
 * A callback without arguments.
 */
public interface Action0 {
    Action0 EMPTY = () -> { };

    void call();
}
