/*
 * Coroutine scope that runs under the caller's context and continuation. When run as a Runnable,
 * it cancels itself with a timeout exception that carries its limit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.jetbrains.annotations.NotNull;

public final class TimeoutCoroutine<U, T extends U> extends ScopeCoroutine<T> implements Runnable {

    @JvmField
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, @NotNull Continuation<? super U> continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override
    @NotNull
    public String nameString$kotlinx_coroutines_core() {
        // Extends the inherited debug name with a fixed label, the limit in milliseconds and a
        // closing parenthesis.
        StringBuilder builder = new StringBuilder().append(super.nameString$kotlinx_coroutines_core());
        String label = ObfuscatedStrings.StringDecoder.decode(63884);
        return builder.append(label).append(this.timeMillis).append(")").toString();
    }

    @Override
    public void run() {
        // Cancels as soon as it is invoked; any delay before the timeout fires is not handled in
        // this class.
        cancelCoroutine(TimeoutKt.TimeoutCancellationException(this.timeMillis, this));
    }
}
