// Stand-in for the Microblink processor base class (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have produced stays empty.
package com.microblink.entities.processors;

import com.microblink.entities.Entity;

public abstract class Processor<T extends Entity.Result> extends Entity<T> {

    protected Processor(long nativeContext, T result) {
        super(nativeContext, result);
    }
}
