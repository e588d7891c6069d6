package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import decoder.StringDecoder;

/**
 * Pooled wrapper around a {@link Resource} that defers recycling of the wrapped resource
 * until the wrapper has been released.
 **/
public final class PooledResource<Z> implements Resource<Z>, FactoryPools.Poolable {

    /**
     * Keeps up to 20 idle wrappers. It is thread-safe, so obtain and recycle may run on different
     * threads. When the pool is empty, the factory makes a new empty wrapper.
     */
    public static final Pools.Pool<PooledResource<?>> POOL = FactoryPools.threadSafe(20, new FactoryPools.Factory<PooledResource<?>>() {
        @Override
        public PooledResource<?> create() {
            return new PooledResource<>();
        }
    });

    // The wrapped resource.
    public Resource<Z> resource;

    // Whether the wrapper is currently acquired.
    public boolean isAcquired;

    // Whether recycling has been requested.
    public boolean isRecycled;

    /**
     * Returned by getVerifier. Both release and recycle call throwIfRecycled before changing
     * state.
     */
    public final StateVerifier stateVerifier = StateVerifier.newInstance();

    /**
     * Takes a wrapper from the pool and wraps the given resource in it.
     * @param resource The resource to wrap.
     * @return The acquired wrapper.
     */
    @NonNull
    public static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
        // Get an object to hold the requested data.
        PooledResource<Z> result = (PooledResource<Z>) Preconditions.checkNotNull(PooledResource.POOL.acquire());
        // Reset the state for the new resource.
        result.isRecycled = false;

        // The wrapper is marked acquired before it is handed out. A recycle() call made before
        // release() then only sets isRecycled, and the real recycling is deferred.
        result.isAcquired = true;

        result.resource = resource;

        return result;
    }

    /**
     * Marks the wrapper released and recycles it if recycling was requested meanwhile.
     */
    public synchronized void release() {
        // Fails if the wrapper was already recycled.
        this.stateVerifier.throwIfRecycled();

        // Calling release without a matching obtain, or calling it twice, throws.
        if (!this.isAcquired) {
            throw new IllegalStateException(StringDecoder.decode(7937));
        }

        // Mark the object released.
        this.isAcquired = false;

        // Recycle now if it was requested while acquired.
        if (this.isRecycled) {
            // isAcquired is already false here, so recycle takes its immediate path rather than
            // deferring again.
            this.recycle();
        }
    }

    /**
     * @return The wrapped object.
     */
    @NonNull
    @Override
    public Z get() {
        return this.resource.get();
    }

    /**
     * @return The class of the wrapped object.
     */
    @NonNull
    @Override
    public Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    /**
     * @return The size of the wrapped object.
     */
    @Override
    public int getSize() {
        return this.resource.getSize();
    }

    @NonNull
    @Override
    public StateVerifier getVerifier() {
        return this.stateVerifier;
    }

    /**
     * Recycles the wrapped resource and returns the wrapper to the pool, or defers this
     * until release while the wrapper is acquired.
     */
    @Override
    public synchronized void recycle() {
        // Fails if the wrapper was already recycled.
        this.stateVerifier.throwIfRecycled();

        // Mark that recycling was requested.
        this.isRecycled = true;

        // Recycle only when it's not acquired.
        if (!this.isAcquired) {
            this.resource.recycle();
            // Cleared so that a pooled wrapper does not keep the recycled resource. get,
            // getResourceClass and getSize throw NullPointerException until obtain sets a new
            // resource.
            this.resource = null;
            // From here on, obtain may hand this same wrapper out again.
            PooledResource.POOL.release(this);
        }
    }

}
