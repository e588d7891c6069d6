/*
 * Job completion node that resumes a suspended coroutine. When the Job invokes it, the stored
 * continuation is resumed with a successful Unit, whatever the cause, so the waiter wakes once the
 * job finishes.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JobNodeContinuation extends JobNode<Job> {
   public final Continuation<Unit> continuation;

   @Override
   @NotNull
   public String toString() {
      // The text is the StringDecoder prefix, then the continuation's own toString, then a closing
      // bracket.
      return StringHelper.newBuilder(ObfuscatedStrings.StringDecoder.decode(20761)).append(this.continuation).append(']').toString();
   }

   @Override
   public void invoke(@Nullable Throwable cause) {
      Continuation<Unit> continuation = this.continuation;
      Unit unit = Unit.INSTANCE;
      Result.Companion companion = Result.Companion;
      // The cause is ignored: a failed or cancelled job still resumes the waiter normally and
      // never with an exception.
      continuation.resumeWith(Result.constructor_impl(unit));
   }

   public JobNodeContinuation(@NotNull Job job, @NotNull Continuation<? super Unit> continuation) {
      super(job);
      // The cast narrows Continuation<? super Unit> to Continuation<Unit>; this holds because only
      // Unit is ever passed to resumeWith.
      this.continuation = (Continuation<Unit>) continuation;
   }
}
