/*
 * Coroutine Incomplete state that carries only an active flag and reports no node list.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import strings.StringDecoder;

public final class EmptyState implements Incomplete {
    /**
     * Fixed at construction, and isActive returns it as is.
     */
    public final boolean active;

    /**
     * @return always {@code null}
     */
    @Override
    @Nullable
    public NodeList getList() {
        return null;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    @NotNull
    public String toString() {
        // Joins a decoded prefix, one of two decoded texts chosen by active, and a closing brace.
        return StringHelper.newBuilder(StringDecoder.decode(39547))
                .append(active ? StringDecoder.decode(39548) : StringDecoder.decode(39549))
                .append('}')
                .toString();
    }

    public EmptyState(boolean active) {
        this.active = active;
    }
}
