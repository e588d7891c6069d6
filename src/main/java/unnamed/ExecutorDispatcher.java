/*
 * Coroutine dispatcher that runs its work on the Executor it is given.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorCoroutineDispatcherBase;

import org.jetbrains.annotations.NotNull;

public final class ExecutorDispatcher extends ExecutorCoroutineDispatcherBase {
    @NotNull
    public final Executor executor;

    @Override
    @NotNull
    public Executor getExecutor() {
        return this.executor;
    }

    public ExecutorDispatcher(@NotNull Executor executor) {
        this.executor = executor;
        // Called after the field is assigned, because this setup reads the executor through
        // getExecutor.
        this.initFutureCancellation$kotlinx_coroutines_core();
    }
}
