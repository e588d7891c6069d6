/*
 * Implements IntentDispatcher by wrapping each Intent in a TokenActionTask and running it on the
 * given ExecutorService through Tasks.call. The returned Task completes with that task's Integer
 * result.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutorService;

public final class ExecutorIntentDispatcher implements IntentDispatcher {
  public final ExecutorService executor;

  public ExecutorIntentDispatcher(ExecutorService executor) {
    this.executor = executor;
  }

  @Override
  public final Task<Integer> dispatch(Intent task) {
    return Tasks.call(executor, new TokenActionTask(task));
  }
}
