/*
 * Shared schedule callback that ignores every outcome, so any exception passed in is dropped.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;

public final class NoOpScheduleCallback implements TransportScheduleCallback {
    public static final NoOpScheduleCallback INSTANCE = new NoOpScheduleCallback();

    @Override
    public void onSchedule(Exception exception) { }
}
