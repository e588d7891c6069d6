/*
 * Window calls that were split out of their callers: each method makes the one Window call that
 * the call site made inline.
 */
package ObfuscatedStrings;

import android.view.Window;

public final class DialogWindowHelper {

    private DialogWindowHelper() {
    }

    /** Clears the given flags, FLAG_DIM_BEHIND where the caller cancels dimming. */
    public static void applyDim(Window window, int flags) {
        window.clearFlags(flags);
    }

    public static void setFlags(Window window, int flags, int mask) {
        window.setFlags(flags, mask);
    }
}
