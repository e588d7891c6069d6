/*
 * Runs inside a synchronization guard and returns the pending batch that the uploader's `c` loads
 * for the given transport context.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Critical section that loads the pending event batch of a transport context.
 */
public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext context;

    public UploadCriticalSection(Uploader uploader, TransportContext context) {
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public Object execute() {
        // The loaded batch becomes the guard's result, so the caller receives it directly from the
        // runCriticalSection call.
        return uploader.c.loadBatch(context);
    }
}
