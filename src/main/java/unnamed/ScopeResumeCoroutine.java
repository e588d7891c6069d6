/*
 * Resumes the wrapped continuation uCont with this coroutine's final state, turned into a result
 * by recoverResult, while uCont's context is installed on the current thread.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScopeResumeCoroutine<T> extends ScopeCoroutine<T> {

    public ScopeResumeCoroutine(
               @NotNull CoroutineContext context,
               @NotNull Continuation<? super T> uCont) {
        super(context, uCont);
    }

    @Override
    public void afterResume(@Nullable Object state) {
        Object result = CompletionStateKt.recoverResult(state, uCont);
        CoroutineContext context = uCont.getContext();
        // updateThreadContext returns the previous thread state, and the finally block puts it
        // back even when resumeWith throws.
        Object oldValue = ThreadContextKt.updateThreadContext(context, null);
        try {
            uCont.resumeWith(result);
        } finally {
            ThreadContextKt.restoreThreadContext(context, oldValue);
        }
    }
}
