/*
 * Holds a coroutine context together with an object slot array whose size is fixed at
 * construction, plus a mutable index into those slots.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class CoroutineFrame {

    public Object[] slots;
    public int index;

    @NotNull
    public final CoroutineContext coroutineContext;

    public CoroutineFrame(@NotNull CoroutineContext coroutineContext, int ref_size) {
        this.coroutineContext = coroutineContext;
        this.slots = new Object[ref_size];
    }

}
