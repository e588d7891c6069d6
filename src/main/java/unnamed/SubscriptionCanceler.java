/*
 * Disposable around a Reactive Streams Subscription; onDispose casts the held object back to
 * Subscription and cancels it. When the class loads, it is passed to StringDecoder.registerClass
 * with 2150.
 */
package unnamed;

import decoder.StringDecoder;

import io.reactivex.annotations.NonNull;

import org.reactivestreams.Subscription;

public final class SubscriptionCanceler extends AtomicDisposable {
    public static final long serialVersionUID = 0;

    static {
        StringDecoder.registerClass(SubscriptionCanceler.class, 2150);
    }

    public SubscriptionCanceler(Subscription subscription) {
        super(subscription);
    }

    @Override
    public void onDispose(@NonNull Object subscription) {
        ((Subscription) subscription).cancel();
    }
}
