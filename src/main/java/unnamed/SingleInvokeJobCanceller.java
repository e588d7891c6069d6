/*
 * A cancelling node on a coroutine Job that runs a Throwable handler at most one time, however
 * often it is invoked. A volatile int flag, changed through an AtomicIntegerFieldUpdater, decides
 * which call gets to run the handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobCancellingNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import strings.StringDecoder;

public final class SingleInvokeJobCanceller extends JobCancellingNode<Job> {
    /**
     * The updater targets a volatile int field named by the decoded string. That name must match
     * such a field of this class, or newUpdater throws while the class initializes.
     */
    public static final AtomicIntegerFieldUpdater _invoked$FU = AtomicIntegerFieldUpdater.newUpdater(SingleInvokeJobCanceller.class, StringDecoder.decode(27205));
    public final Function1<Throwable, Unit> handler;
    public volatile int _invoked;

    public SingleInvokeJobCanceller(@NotNull Job job, @NotNull Function1<? super Throwable, Unit> function1) {
        super(job);
        this.handler = (Function1<Throwable, Unit>) function1;
        // 0 means the handler has not run yet; the first successful compareAndSet changes it to 1.
        this._invoked = 0;
    }

    @Override
    public Object invoke(Object o) {
        // Bridges the untyped Function1 call. The argument must be a Throwable or null, and Unit
        // is always returned.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    // Runs the handler at most once.
    @Override
    public void invoke(@Nullable Throwable th) {
        if (_invoked$FU.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    @Override
    @NotNull
    public String toString() {
        // Prints a decoded prefix, the simple class name, '@', the hex address and a closing ']'.
        return StringUtils2.newBuilder(StringDecoder.decode(27206)).append(DebugStringsKt.getClassSimpleName(this)).append('@').append(DebugStringsKt.getHexAddress(this)).append(']').toString();
    }
}
