package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
  public static final long serialVersionUID = 0L;

  public final boolean cancelOnDispose;

  static {
    vfhrx.u.a(FutureDisposable.class, 1611);
  }

  /**
   * Constructs a FutureDisposable with the given Future.
   * @param run the Future to wrap, not null (not verified)
   * @param cancelOnDispose passed to Future.cancel as mayInterruptIfRunning when dispose is invoked.
   */
  public FutureDisposable(Future<?> run, boolean cancelOnDispose) {
    super(run);
    this.cancelOnDispose = cancelOnDispose;
  }

  @Override
  public void dispose() {
    // getAndSet(null) lets only the first dispose cancel the Future. Later calls see null and do
    // nothing.
    Future<?> f = getAndSet(null);
    if (f != null) {
      f.cancel(cancelOnDispose);
    }
  }

  @Override
  public boolean isDisposed() {
    Future<?> f = get();
    // This also reports true when the Future finished on its own without dispose.
    return f == null || f.isDone();
  }
}
