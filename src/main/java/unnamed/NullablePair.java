/*
 * Immutable holder for two values, either of which may be null.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullablePair {

    @JvmField
    @Nullable
    public final Object first;

    @JvmField
    @Nullable
    public final Object second;

    public NullablePair(@Nullable Object first, @Nullable Object second) {
        this.first = first;
        this.second = second;
    }

    @NotNull
    @Override
    public String toString() {
        // The text is a decoded prefix, then the second value, which StringBuilder prints as
        // "null" when it is null, then a closing bracket.
        StringBuilder pairBuilder = new StringBuilder(StringResources.StringDecoder.decode(27195));
        pairBuilder.append(second);
        pairBuilder.append(']');
        return pairBuilder.toString();
    }
}
