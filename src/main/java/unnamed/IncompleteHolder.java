/*
 * Wraps one coroutine Incomplete state in a final field that JvmField exposes as a plain Java
 * field with no getter.
 */
package unnamed;

import kotlin.jvm.JvmField;

import kotlinx.coroutines.Incomplete;

import org.jetbrains.annotations.NotNull;

public final class IncompleteHolder {
    @JvmField
    @NotNull
    public final Incomplete incomplete;

    public IncompleteHolder(@NotNull Incomplete incomplete) {
        this.incomplete = incomplete;
    }
}
