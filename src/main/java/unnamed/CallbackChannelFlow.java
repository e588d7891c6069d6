/*
 * A ChannelFlow whose producer is a suspending block supplied by the caller. collectTo runs the
 * block against the producer scope. create builds a copy with a new context and buffer capacity,
 * and the copy shares the same block. The second constructor fills in defaults chosen by bits of a
 * mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CallbackChannelFlow<T> extends ChannelFlow<T> {
    public final Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object> block;

    @Override
    @Nullable
    public Object collectTo(@NotNull ProducerScope<? super T> scope, @NotNull Continuation<? super Unit> continuation) {
        Object invoke = this.block.invoke(scope, continuation);
        // A suspended invocation must return the COROUTINE_SUSPENDED marker unchanged so the
        // coroutine can be resumed later. Any other result means the block has finished, and it is
        // reported as Unit.
        if (invoke == COROUTINE_SUSPENDED.getCOROUTINE_SUSPENDED()) {
            return invoke;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public ChannelFlow<T> create(@NotNull CoroutineContext context, int capacity) {
        // Only the context and capacity change, so every copy runs the identical producer block.
        return new CallbackChannelFlow<>(this.block, context, capacity);
    }

    @Override
    @NotNull
    public String toString() {
        return StringUtils2.newBuilder(ObfuscatedStrings.StringDecoder.decode(7159)).append(this.block).append(ObfuscatedStrings.StringDecoder.decode(7160)).append(super.toString()).toString();
    }

    public CallbackChannelFlow(@NotNull Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block, @NotNull CoroutineContext context, int capacity) {
        super(context, capacity);
        // The double cast drops the wildcard bounds so the field can be invoked directly. The cast
        // is unchecked.
        this.block = (Function2<ProducerScope<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    // Bits of defaultsMask select the default context (2) and the default capacity (4).
    public CallbackChannelFlow(Function2 function2, CoroutineContext coroutineContext, int capacity, int defaultsMask) {
        // For example, a mask of 6 ignores both passed values and uses EmptyCoroutineContext with
        // Channel.BUFFERED, a mask of 4 keeps the context, and a mask of 0 keeps both values.
        super((defaultsMask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (defaultsMask & 4) != 0 ? Channel.BUFFERED : capacity);
        this.block = function2;
    }
}
