/*
 * A job completion handler that lets a select clause fire when its job finishes. When invoked, it
 * tries to claim the select. Only a successful trySelect starts the block as a cancellable
 * coroutine that resumes the select's completion, so an invocation that loses the claim does
 * nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.selects.SelectInstance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectOnCancelNode<R> extends JobNode<JobSupport>
{
    public final Function1<Continuation<? super R>, Object> block;
    public final SelectInstance<R> select;

    public SelectOnCancelNode(
            @NotNull JobSupport job,
            @NotNull SelectInstance<? super R> select,
            @NotNull Function1<? super Continuation<? super R>, ? extends Object> block)
    {
        super(job);
        this.select = (SelectInstance<R>) select;
        this.block = (Function1<Continuation<? super R>, Object>) block;
    }

    /**
     * Generic entry point that casts the argument to Throwable, delegates to the typed invoke, and
     * returns Unit as Function1 requires.
     */
    @Override
    public Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public String toString() {
        return StringBuilderFactory
                .builderOf(vfhrx.u.a(43516))
                .append(select).append(']')
                .toString();
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        if (this.select.trySelect()) {
            CancellableKt.startCoroutineCancellable(this.block, this.select.getCompletion());
        }
    }
}
