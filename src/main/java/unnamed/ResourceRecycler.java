/*
 * Recycles Glide resources right away, or defers them to the main thread when a recycle is already
 * underway or the caller asks for deferral.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

public class ResourceRecycler {
    /**
     * Messages are handled on the main looper no matter which thread calls recycle2.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());

    /**
     * Set only while resource.recycle() runs inside recycle2.
     */
    public boolean recycling;
    public synchronized void recycle2(
            Resource<?> resource, boolean isLoadingFromAlternateCacheKey) {
        // Because the method lock is reentrant, a resource that recycles another resource from its
        // recycle() re-enters here on the same thread, sees recycling set and posts the inner one
        // instead of nesting. Example: A.recycle() calls recycle2(B, false), and B is queued.
        if (recycling || isLoadingFromAlternateCacheKey) {
            handler.obtainMessage(RecycleCallback.MSG_RECYCLE_RESOURCE, resource)
                    .sendToTarget();
        }
        else {
            recycling = true;
            resource.recycle();
            recycling = false;
        }
    }
    public static final class RecycleCallback implements Handler.Callback {
        static final int MSG_RECYCLE_RESOURCE = 1;

        @Override
        public boolean handleMessage(Message message) {
            // Any other message code returns false, so the handler's default handling can take it.
            if (message.what == MSG_RECYCLE_RESOURCE) {
                Resource<?> resource = (Resource<?>) message.obj;
                resource.recycle();
                return true;
            }
            return false;
        }
    }
}
