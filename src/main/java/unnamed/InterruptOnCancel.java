/*
 * Interrupts the thread that built it when invoked, unless cancel got there first, using a small
 * state machine: 0 idle, 1 cancelled, 2 interrupting, 3 interrupted. invoke and cancel race
 * through a compareAndSet out of state 0, and the winner decides whether the interrupt happens.
 * cancel spins through state 2, so it never returns while an interrupt is still being delivered.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public final class InterruptOnCancel implements Function1 {
    public final Job job;
    public static final AtomicIntegerFieldUpdater stateUpdater =
            AtomicIntegerFieldUpdater.newUpdater(InterruptOnCancel.class,
                    vfhrx.u.a(33608));

    public volatile int _state;

    /**
     * Disposed by cancel when it wins the race out of state 0; if it is still null at that point,
     * nothing is disposed.
     */
    public DisposableHandle handle;

    /**
     * Captured at construction, so the object must be created on the thread that is meant to be
     * interrupted.
     */
    public final Thread ownerThread;

    public InterruptOnCancel(@NotNull Job job) {
        this.job = job;
        _state = 0;
        ownerThread = Thread.currentThread();
    }

    public final void cancel() {
        int oldState;
        while (true) {
            oldState = _state;
            switch (oldState) {
                case 0:
                    AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = stateUpdater;
                    if (atomicIntegerFieldUpdater.compareAndSet(this, oldState, 1)) {
                        DisposableHandle handle = this.handle;
                        if (handle != null) {
                            handle.dispose();
                        }
                        return;
                    }
                    continue;
                // Another thread is between its compareAndSet and the write of 3, so this loop
                // spins until that write lands.
                case 2:
                    continue;
                case 3:
                    // The interrupt has already been sent, so the calling thread's interrupt
                    // status is cleared before returning.
                    Thread.interrupted();
                    return;
                default:
                    // throwInvalidState always throws, so the throw after it is never reached;
                    // state 1 ends here, so a second cancel call throws.
                    this.throwInvalidState(oldState);
                    throw null;
            }
        }
    }

    public final Void throwInvalidState(int oldState) {
        String message =
                StringBuilderFactory.format(vfhrx.u.a(33609), oldState);
        throw new IllegalStateException(message.toString());
    }

    @Override
    public Object invoke(Object o) {
        Throwable throwable = (Throwable) o;
        int oldState;
        while (true) {
            oldState = _state;
            if (oldState == 0) {
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = stateUpdater;
                if (atomicIntegerFieldUpdater.compareAndSet(this, oldState, 2)) {
                    this.ownerThread.interrupt();
                    // A plain volatile write is enough because only the thread that won the move
                    // to 2 reaches this line.
                    this._state = 3;
                    return Unit.INSTANCE;
                }
                continue;
            }
            break;
        }
        // In states 1, 2 and 3, cancel has already run or an interrupt is already under way or
        // done, so this call does nothing.
        if ((oldState == 1) || (oldState == 2) || (oldState == 3)) {
            return Unit.INSTANCE;
        }
        this.throwInvalidState(oldState);
        throw null;
    }
}
