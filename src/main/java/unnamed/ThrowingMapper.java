/*
 * Singleton SQLiteEventStore.b whose apply never returns a value.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class ThrowingMapper implements SQLiteEventStore.b {
    public static final ThrowingMapper INSTANCE = new ThrowingMapper();

    @Override
    public Object apply(Object object) {
        // The argument must be a Throwable. If f returns, throw null raises a
        // NullPointerException.
        SQLiteEventStore.f((Throwable) object);
        throw null;
    }
}
