/*
 * Job completion handler that resumes a suspended continuation with the job's final outcome. When
 * invoked, it reads the job's stored state rather than the cause it is given. An exceptional
 * completion resumes with a failure carrying that state's cause. Any other state is unboxed and
 * delivered as a success value.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import strings.StringDecoder;

public final class ResumeOnCompletion<T> extends JobNode<JobSupport> {
    public final CancellableContinuationImpl<T> continuation;

    public ResumeOnCompletion(@NotNull JobSupport job, @NotNull CancellableContinuationImpl<? super T> continuation) {
        super(job);
        this.continuation = (CancellableContinuationImpl<T>) continuation;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        // The cause parameter is not used; the result comes entirely from the job's current state.
        JobSupport job = (JobSupport) this.job;
        Object state = job.getState$kotlinx_coroutines_core();
        if (state instanceof CompletedExceptionally) {
            Continuation continuation = this.continuation;
            Throwable th = ((CompletedExceptionally) state).cause;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
            return;
        }
        // unboxState turns the stored state into the plain value that is handed to the
        // continuation.
        Object defaultResult = JobSupportKt.unboxState(state);
        Continuation continuation2 = this.continuation;
        Result.Companion companion2 = Result.Companion;
        continuation2.resumeWith(Result.constructor_impl(defaultResult));
    }

    @Override
    @NotNull
    public String toString() {
        // Renders as the decoded prefix, then the continuation, then a closing bracket.
        StringBuilder append = StringUtils2.startBuilder(StringDecoder.decode(58829)).append(this.continuation);
        append.append(']');
        return append.toString();
    }
}
