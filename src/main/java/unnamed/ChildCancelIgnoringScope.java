/*
 * A scope coroutine that ignores its children's failures: childCancelled returns false, so a
 * failing child does not cancel this scope, as in a supervisor scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

import org.jetbrains.annotations.NotNull;

public final class ChildCancelIgnoringScope<T> extends ScopeCoroutine<T> {
    public ChildCancelIgnoringScope(
            @NotNull CoroutineContext context,
            @NotNull Continuation<? super T> continuation
    ) {
        super(context, continuation);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        return false;
    }

}
