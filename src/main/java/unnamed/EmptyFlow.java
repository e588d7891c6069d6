/*
 * A Flow that completes at once without ever calling the collector, so it emits no values; EMPTY
 * is one shared instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyFlow implements Flow {
    public static final EmptyFlow EMPTY = new EmptyFlow();

    @Override
    @Nullable
    public Object collect(@NotNull FlowCollector collector,
                          @NotNull Continuation continuation) {
        // Returning Unit directly finishes collection without suspending.
        return Unit.INSTANCE;
    }
}
