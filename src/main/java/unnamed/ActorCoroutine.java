/*
 * Actor coroutine that sends its own failures to the exception handler of its context. When it is
 * cancelled, it also cancels its channel with a CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActorCoroutine<E> extends ChannelCoroutine<E> implements ActorScope<E> {
    public ActorCoroutine(@NotNull CoroutineContext parentContext, @NotNull Channel<E> channel, boolean active) {
        super(parentContext, channel, true, active);
    }

    /**
     * Passes an uncaught failure to handleCoroutineException with this coroutine's context. It
     * returns true so the failure counts as handled here.
     */
    @Override
    public boolean handleJobException(@NotNull Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), exception);
        return true;
    }

    /**
     * A null cause is passed to the channel's cancel as null, with nothing wrapped.
     */
    @Override
    public void onCancelling(@Nullable Throwable cause) {
        // a non-cancellation cause is wrapped so the channel still sees a CancellationException
        this.get_channel().cancel(cause != null ? (cause instanceof CancellationException ? (CancellationException)cause : ExceptionsKt.CancellationException(DebugStringsKt.getClassSimpleName(this) + StringResources.StringDecoder.decode(20862), cause)) : null);
    }
}
