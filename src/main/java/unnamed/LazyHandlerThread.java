/*
 * Background-thread poster that creates its HandlerThread and Handler on first use, then runs
 * posted runnables on that thread's looper. Creation requires refCount above zero.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class LazyHandlerThread {

    public static LazyHandlerThread instance;

    public int refCount = 0;
    public Handler handler;
    public HandlerThread handlerThread;
    public final Object lock = new Object();

    public final void ensureStarted() {
        synchronized (lock) {
            if (handler == null) {
                // When refCount is 0 and nothing has started yet, this throws
                // IllegalStateException, so the count must be raised before the first post.
                if (refCount > 0) {
                    handlerThread = new HandlerThread(ObfuscatedStrings.StringDecoder.decode(8894));
                    handlerThread.start();
                    handler = new Handler(handlerThread.getLooper());
                } else {
                    throw new IllegalStateException(ObfuscatedStrings.StringDecoder.decode(8895));
                }
            }
        }
    }

    public void post(Runnable runnable) {
        // Holding the lock across start and post keeps another thread from seeing a half-built
        // handler; the nested lock in ensureStarted is reentrant.
        synchronized (lock) {
            ensureStarted();
            handler.post(runnable);
        }
    }
}
