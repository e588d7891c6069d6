package com.veldenia.smma.session.executors;

import java.util.concurrent.Executor;

/**
 * An executor that owns a resource (a thread) which must be set up before and released after use.
 */
public interface ResourceExecutor extends Executor {
    void initialize();

    void shutDown();
}
