/*
 * Disposable that holds a Runnable, which its onDispose runs. toString reports whether it is
 * disposed and which runnable it holds, between decoded labels.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

import strings.StringDecoder;

public final class RunnableDisposable extends AtomicDisposable {

    public static final long serialVersionUID = 0L;

    static {
        // Registers the class with StringDecoder under 1883 when the class is loaded.
        StringDecoder.registerClass(RunnableDisposable.class, 1883);
    }

    public RunnableDisposable(Runnable run) {
        super(run);
    }

    @Override
    public void onDispose(@NonNull Object value) {
        ((Runnable) value).run();
    }

    @Override
    public String toString() {
        return StringUtils2.newBuilder(StringDecoder.decode(38944))
                .append(isDisposed())
                .append(StringDecoder.decode(38945))
                .append(get())
                .append(StringDecoder.decode(38946))
                .toString();
    }
}
