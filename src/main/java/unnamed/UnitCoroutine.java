/*
 * Coroutine with a Unit result. It passes true as the second superclass argument and its own
 * boolean as the third, and it sends job exceptions to handleCoroutineException with its own
 * context, returning true to mark each one handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import org.jetbrains.annotations.NotNull;

public class UnitCoroutine extends AbstractCoroutine<Unit> {
    public UnitCoroutine(@NotNull CoroutineContext context, boolean initParentJob) {
        super(context, true, initParentJob);
    }

    @Override
    public boolean handleJobException(@NotNull Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
