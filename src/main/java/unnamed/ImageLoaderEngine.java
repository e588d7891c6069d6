/*
 * Keeps the shared state of an image loader: the pause, network-denied and slow-network flags, the
 * executors that run tasks, a map from each ImageView to the URI it is loading, and per-URL locks.
 * Executors are taken from the configuration at construction. Any that the configuration left null
 * stay null until initExecutorsIfNeeded creates them, while the distributor is always a new cached
 * thread pool.
 */
package unnamed;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class ImageLoaderEngine {
    public final ImageLoaderConfiguration configuration;
    public final AtomicBoolean networkDenied = new AtomicBoolean(false);
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicBoolean slowNetwork = new AtomicBoolean(false);
    public ExecutorService taskDistributor;
    public Executor taskExecutor;
    public Executor taskExecutorForCachedImages;
    /**
     * Keyed by the view's hashCode and wrapped in a synchronized map, so several threads can read
     * and write it.
     */
    public final Map<Integer, String> imageUrlByViewId = Collections.synchronizedMap(new HashMap());
    /**
     * Weak keys let a lock entry be dropped once nothing else refers to its URL string.
     */
    public final Map<String, ReentrantLock> urlLocks = new WeakHashMap();

    public ImageLoaderEngine(ImageLoaderConfiguration configuration2) {
        this.configuration = configuration2;
        this.taskExecutor = configuration2.h;
        this.taskExecutorForCachedImages = configuration2.i;
        this.taskDistributor = Executors.newCachedThreadPool();
    }

    public void cancelDisplayTaskFor(ImageView imageView) {
        this.imageUrlByViewId.remove(Integer.valueOf(imageView.hashCode()));
    }

    public String getLoadingUriForView(ImageView imageView) {
        return this.imageUrlByViewId.get(Integer.valueOf(imageView.hashCode()));
    }

    /**
     * Each missing executor gets its own instance, built from the same three configuration values.
     */
    public final void initExecutorsIfNeeded() {
        if (this.taskExecutor == null) {
            this.taskExecutor = DefaultConfigurationFactory.createExecutor(this.configuration.l, this.configuration.m, this.configuration.n);
        }
        if (this.taskExecutorForCachedImages == null) {
            this.taskExecutorForCachedImages = DefaultConfigurationFactory.createExecutor(this.configuration.l, this.configuration.m, this.configuration.n);
        }
    }
}
