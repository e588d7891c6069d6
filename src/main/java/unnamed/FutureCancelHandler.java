/*
 * Cancellation hook that cancels a wrapped Future when it is invoked by the coroutine machinery.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.CancelHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FutureCancelHandler extends CancelHandler {
    public final Future<?> future;

    @Override
    public void invoke(@Nullable Throwable cause) {
        // cancel(false) lets a task that has already started run to completion rather than
        // interrupt its thread. The cause is ignored.
        this.future.cancel(false);
    }

    @Override
    @NotNull
    public String toString() {
        return StringUtils2.newBuilder(ObfuscatedStrings.StringDecoder.decode(3006)).append(this.future).append(']').toString();
    }

    public FutureCancelHandler(@NotNull Future<?> future) {
        this.future = future;
    }
}
