/*
 * Job whose children's failures never cancel it. childCancelled returns false, so a failing child
 * does not cancel this job or its other children.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NonCancellingJob extends JobImpl {
    @Override
    public final boolean childCancelled(@NotNull Throwable cause) {
        return false;
    }

    public NonCancellingJob(@Nullable Job job) {
        super(job);
    }
}
