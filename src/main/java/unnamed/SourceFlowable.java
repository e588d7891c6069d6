/*
 * Base class for Flowable operators that wrap one upstream Flowable. The constructor rejects a
 * null source with a NullPointerException, and source() returns that same upstream.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.HasUpstreamPublisher;

import org.reactivestreams.Publisher;

public abstract class SourceFlowable<T, R> extends Flowable<R> implements HasUpstreamPublisher<T> {
    public final Flowable<T> source;

    public SourceFlowable(Flowable<T> source) {
        this.source = ObjectHelper.requireNonNull(source, ObfuscatedStrings.StringDecoder.decode(64123));
    }

    @Override
    public final Publisher<T> source() {
        return this.source;
    }
}
