/*
 * Wraps a coroutine block so that it is created at construction but only begins running when the
 * coroutine is started.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine whose block only runs once the coroutine is started.
 */
public final class CancellableCoroutine<T> extends AbstractCoroutine2<T> {
   public final Continuation<Unit> continuation;

   public CancellableCoroutine(@NotNull CoroutineContext context, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
      super(context, false);
      // Creating the continuation does not run the block; this coroutine is both its receiver and
      // its completion, so the block's result completes this coroutine.
      this.continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
   }

   @Override
   public void onStart() {
      // The stored continuation is resumed through the cancellable start, so the block first runs
      // from here.
      CancellableKt.startCoroutineCancellable(this.continuation, this);
   }
}
