/*
 * A scope coroutine that races its own completion against the caller deciding to suspend, using an
 * int field changed only by compare-and-set. Both completion hooks go through afterResume, which
 * either records an early finish or dispatches the result to the waiting continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import strings.StringDecoder;

public final class DecisionCoroutine<T> extends ScopeCoroutine<T> {

    /**
     * newUpdater looks up a volatile int field by the name StringDecoder returns, so that name has
     * to resolve to a field of this class.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(DecisionCoroutine.class, StringDecoder.decode(49716));

    public volatile int _decision = 0;

    public DecisionCoroutine(@NotNull CoroutineContext context, @NotNull Continuation<? super T> uCont) {
        super(context, uCont);
    }

    @Override
    public void afterCompletion(@Nullable Object state) {
        afterResume(state);
    }

    @Override
    public void afterResume(@Nullable Object state) {
        int resumed;
        // The loop retries when the compare-and-set loses a race. At 0 it swaps in 2 and returns
        // without dispatching. At 1 it falls through to dispatch. Any other value, such as a
        // second resume after 2, throws.
        while (true) {
            int _decision = this._decision;
            resumed = 0;
            if (_decision != 0) {
                if (_decision != 1) {
                    throw new IllegalStateException(StringDecoder.decode(49717).toString());
                }
                break;
            }
            if (decisionUpdater.compareAndSet(this, 0, 2)) {
                resumed = 1;
                break;
            }
        }
        if (resumed != 0) {
            return;
        }
        // The result is recovered against uCont and resumed through its interceptor in cancellable
        // mode.
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.uCont), CompletionStateKt.recoverResult(state, this.uCont), null);
    }

}
