/*
 * Wraps a runnable so it can sit in a kotlinx ThreadSafeHeap, ordered by deadline with submit time
 * breaking ties, so the earliest-deadline task is at the heap root. The heap and index fields are
 * the heap's own bookkeeping, set through setHeap and setIndex as the node is inserted or moved.
 * run only delegates to the wrapped runnable.
 */
package unnamed;

import kotlin.jvm.JvmField;

import kotlinx.coroutines.internal.ThreadSafeHeap;
import kotlinx.coroutines.internal.ThreadSafeHeapNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelayedTask implements Comparable, Runnable, ThreadSafeHeapNode {
  public final Runnable taskContext;
  public final long submitTime;
  @JvmField
  public final long deadline;
  /**
   * Position of this node in the heap's backing array, kept current by the heap through setIndex.
   */
  public int index;

  // ThreadSafeHeapNode impl
  @Nullable
  public ThreadSafeHeap<?> heap;

  @Override
  @Nullable
  public ThreadSafeHeap<?> getHeap() {
    return this.heap;
  }

  @Override
  public int getIndex() {
    return this.index;
  }

  public DelayedTask(@NotNull Runnable task, long submitTime, long deadline) {
    this.taskContext = task;
    this.submitTime = submitTime;
    this.deadline = deadline;
  }

  // bits 2 and 4 of the mask use 0 for submitTime and deadline
  public DelayedTask(Runnable task, long submitTime, long deadline, int defaultsMask) {
    long actualSubmitTime = (defaultsMask & 2) != 0 ? 0L : submitTime;
    long actualDeadline = (defaultsMask & 4) != 0 ? 0L : deadline;
    this.taskContext = task;
    this.submitTime = actualSubmitTime;
    this.deadline = actualDeadline;
  }

  @Override
  public void run() {
    this.taskContext.run();
  }

  @Override
  public int compareTo(Object o) {
    // Any argument that is not a DelayedTask makes this cast throw ClassCastException.
    DelayedTask other = (DelayedTask) o;
    long dl = this.deadline;
    long otherDl = other.deadline;
    // Equal deadlines fall back to submit time, so with deadlines 100 and 100 and submit times 5
    // and 7 the first task orders before the second.
    if (dl == otherDl) {
      dl = this.submitTime;
      otherDl = other.submitTime;
    }
    // Comparing with < and == rather than subtracting keeps very large or negative long values
    // from overflowing into a wrong sign.
    return dl < otherDl ? -1 : (dl == otherDl ? 0 : 1);
  }

  @Override
  public void setHeap(@Nullable ThreadSafeHeap<?> heap) {
    this.heap = heap;
  }

  @Override
  public void setIndex(int index) {
    this.index = index;
  }

  @Override
  @NotNull
  public String toString() {
    // Builds the text from two decoded resource strings, with the deadline and the wrapped task's
    // own text between them and a closing parenthesis at the end.
    return MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(50136)).append(this.deadline).append(StringResources.StringDecoder.decode(50137)).append(this.taskContext).append(')').toString();
  }
}
