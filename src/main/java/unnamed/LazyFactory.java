/*
 * Returns a Lazy that already holds the given value, so reading it runs no initializer.
 */
package unnamed;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public class LazyFactory extends LazyHolderBase {
    @NotNull
    public static final <T> Lazy<T> lazyOf(T value) {
        return new InitializedLazyImpl(value);
    }
}
