package com.zennotor.util.threading;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory whose threads report uncaught throwables to one listener.
 */
public interface ISafeThreadFactory extends ThreadFactory {
    ThrowableListener getThreadThrowableListener();
}
