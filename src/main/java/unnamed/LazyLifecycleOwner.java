/*
 * Lifecycle owner whose registry is created on the first getLifecycle call and reused after that.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LazyLifecycleOwner implements LifecycleOwner {


    /**
     * Public and null until getLifecycle first runs, so reading it directly before then gives
     * null.
     */
    public LifecycleRegistry lifecycleRegistry = null;

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        if (lifecycleRegistry == null) { // Lazy init
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        return lifecycleRegistry;
    }



}
