/*
 * Disposable wrapper around an RxJava Action. The action given to the AtomicDisposable superclass
 * comes back as the value passed to onDispose, which runs it.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.internal.util.ExceptionHelper;

public final class ActionRunner extends AtomicDisposable {
    public ActionRunner(Action value) {
        super(value);
    }
    
    public static final long serialVersionUID = 0;
    
    static {
        ObfuscatedStrings.StringDecoder.initClass(ActionRunner.class, 1331);
    }
    
    @Override
    public void onDispose(@NonNull Object value) {
        Action action = (Action)value;
        try {
            action.run();
        } catch (Throwable e) {
            // Turns any Throwable from the action into an unchecked throw, because onDispose
            // declares no checked exceptions.
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }
}
