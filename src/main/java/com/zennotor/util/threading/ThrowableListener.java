package com.zennotor.util.threading;

/**
 * Receives the throwables that escape threads made by {@link SafeThreadFactory}.
 */
public interface ThrowableListener {
    void handle(Throwable throwable);

    void handle(Throwable throwable, boolean wasGcEnabled);

    /**
     * The last throwable handled, or null before the first one.
     */
    Throwable getInternalThrowableInfo();
}
