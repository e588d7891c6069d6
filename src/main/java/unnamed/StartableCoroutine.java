/*
 * The block receives this coroutine both as its CoroutineScope receiver and as its completion, so
 * the block's result resumes this coroutine when the block ends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine whose block is created up front and started when onStart is called.
 */
public final class StartableCoroutine extends UnitCoroutine {
  /**
   * Held from construction until onStart; creating it runs none of the block.
   */
  public final Continuation<Unit> continuation;

  public StartableCoroutine(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
    super(context, false);
    continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
  }

  @Override
  public void onStart() {
    // Only here does the block begin, resuming the prepared continuation in a cancellable way
    // through the context's dispatcher.
    CancellableKt.startCoroutineCancellable(continuation, this);
  }
}
