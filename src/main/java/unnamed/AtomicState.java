/*
 * Holds one volatile Object slot and a shared field updater for atomic compare-and-set on it; the
 * updater is built by field name, so that name must match a volatile Object field of this class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicState {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Object.class, vfhrx.u.a(45843));
    public volatile Object _state;
}
