/*
 * Adapts a Future to a coroutine DisposableHandle, so disposing the handle cancels the future;
 * toString shows the future inside a bracketed label.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.DisposableHandle;

import org.jetbrains.annotations.NotNull;

public final class FutureDisposableHandle implements DisposableHandle {
    public final Future<?> future;

    public FutureDisposableHandle(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // Passing false leaves a task that is already running uninterrupted; cancelling a future
        // that has already finished has no effect.
        future.cancel(false);
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builderFrom(vfhrx.u.a(44322));
        sb.append(future);
        sb.append(']');
        return sb.toString();
    }
}
