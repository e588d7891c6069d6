/*
 * Immutable pair holding a coroutine result together with the handler to call if that result is
 * cancelled before delivery.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultWithCancelHandler {
    @JvmField
    @Nullable
    public final Object result;
    @JvmField
    @NotNull
    public final Function1<Throwable, Unit> onCancellation;

    public ResultWithCancelHandler(@Nullable Object result, @NotNull Function1<? super Throwable, Unit> onCancellation) {
        super();
        this.result = result;
        // The cast is unchecked, but a function accepting any supertype of Throwable can safely
        // receive a Throwable.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
    }

    @Override
    @NotNull
    public String toString() {
        // Output is the decoded prefix, then the result via String.valueOf (so null prints as
        // "null"), then ']'.
        return StringUtils2.newStringBuilder(StringResources.StringDecoder.decode(55111)).append(this.result).append(']').toString();
    }
}
