/*
 * A Job node that cancels the wrapped Future whenever it is invoked, whatever the cause.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlin.Unit;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FutureCancelNode extends JobNode<Job> {
    public final Future<?> future;
    
    public FutureCancelNode(@NotNull Job job, @NotNull Future<?> future) {
        super(job);
        this.future = future;
    }
    
    @Override
    public Object invoke(Object cause) {
        // The untyped entry point casts its argument to Throwable, delegates, and returns Unit as
        // Function1 requires.
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
    
    @NotNull
    @Override
    public String toString() {
        return StringBuilderFactory
                .create(vfhrx.u.a(34082))
                .append(future)
                .append(']')
                .toString();
    }
    
    @Override
    public void invoke(@Nullable Throwable throwable) {
        // Passing false lets an already running task finish instead of interrupting its thread;
        // the cause is ignored.
        future.cancel(false);
    }
}
