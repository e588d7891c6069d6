/*
 * A stateless marker implementing NotCompleted, kept as one shared instance created in the static
 * initializer. Its toString returns a fixed label.
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;

import org.jetbrains.annotations.NotNull;

public final class NotCompletedState implements NotCompleted
{
    public static final NotCompletedState INSTANCE;

    static
    {
        INSTANCE = new NotCompletedState();
    }

    @Override
    @NotNull
    public String toString() {
        return vfhrx.u.a(44319);
    }
}
