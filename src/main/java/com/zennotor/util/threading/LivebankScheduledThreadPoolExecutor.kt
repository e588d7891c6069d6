/*
 * A ScheduledThreadPoolExecutor whose constructors pass straight to the JDK ones. After each task
 * it writes a trace line and logs any failure through Timber.
 */
package com.zennotor.util.threading

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.logging.TraceLog

import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory

import vfhrx.u

class LivebankScheduledThreadPoolExecutor : ScheduledThreadPoolExecutor {

    constructor(corePoolSize: Int) : super(corePoolSize)

    constructor(corePoolSize: Int, handler: RejectedExecutionHandler) : super(corePoolSize, handler)

    constructor(corePoolSize: Int, threadFactory: ThreadFactory) : super(corePoolSize, threadFactory)

    constructor(corePoolSize: Int, threadFactory: ThreadFactory, handler: RejectedExecutionHandler) : super(
        corePoolSize,
        threadFactory,
        handler
    )

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        // The trace uses only t's message, or a fixed fallback when t or its message is null,
        // before any Future is inspected.
        TraceLog.trace(StringBuilder(u.a(26339)).append(t?.message ?: u.a(26340)).toString())
        var throwable = t

        // If we don't have an exeption, check if this task failed.
        if (throwable == null && r is Future<*>) {
            // Tasks run through submit or schedule are wrapped in Futures that catch their
            // exceptions, so t arrives null and the failure can only be found through get().
            try {
                val future = r as Future<Any>
                // A failed or cancelled future throws from get().
                if (future.isDone) {
                    future.get()
                }
            } catch (e: Exception) {
                // Takes the ExecutionException or CancellationException thrown by get(); the
                // isDone check above keeps get() from blocking on an unfinished task.
                throwable = e
            }
        }

        if (throwable != null) {
            Timber.e(throwable, u.a(26341))
        }
    }
}
