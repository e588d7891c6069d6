package com.zennotor.util;

/**
 * A callback with one argument.
 */
public interface Action1<T> {
    @SuppressWarnings("rawtypes")
    Action1 EMPTY = value -> { };

    void call(T value);
}
