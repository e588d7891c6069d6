/*
 * Holds a non-null resource in an atomic reference and releases it exactly once. dispose swaps in
 * null and passes the old value to onDispose, and a null reference is what marks the object as
 * disposed.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposable<T> extends AtomicReference<T> implements Disposable {

    public static final long        serialVersionUID = 0;

    static {
        vfhrx.u.a(AtomicDisposable.class, 1643);
    }

    public AtomicDisposable(T value) {
        super(ObjectHelper.requireNonNull(value, vfhrx.u.a(11273)));
    }

    @Override
    public final void dispose() {
        // The plain get skips the swap when the object is already disposed. getAndSet then lets
        // only one of several racing callers receive the non-null value and call onDispose.
        if (get() != null) {
            T value = getAndSet(null);
            if (value != null) {
                onDispose(value);
            }
        }
    }
    public abstract void onDispose(@NonNull T value);

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
