/*
 * A producer coroutine that does not cancel itself when a child is cancelled with
 * ChildCancelledException, while any other child failure cancels it with that cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ProducerCoroutine;
import kotlinx.coroutines.flow.internal.ChildCancelledException;

import org.jetbrains.annotations.NotNull;

public final class CancellableProducerCoroutine<T> extends ProducerCoroutine<T> {
    public CancellableProducerCoroutine(@NotNull CoroutineContext parentContext, @NotNull Channel<T> channel) {
        super(parentContext, channel);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        // Returning true reports this cause as handled, and this coroutine keeps running.
        if (cause instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl$kotlinx_coroutines_core(cause);
    }
}
