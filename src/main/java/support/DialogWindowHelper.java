/*
 * Window calls that were split out of their callers: each method makes the one Window call that
 * the call site made inline.
 */
package support;

import android.view.Window;

public final class DialogWindowHelper {

    private DialogWindowHelper() {
    }

    /** Clears the given window flags (FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM at its caller). */
    public static void clearFlags(Window window, int flags) {
        window.clearFlags(flags);
    }

    /** Clears the given window flags (131080: FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM). */
    public static void applyFlags(Window window, int flags) {
        window.clearFlags(flags);
    }

    /** Clears the given window flags (2: FLAG_DIM_BEHIND, so the progress dialog adds no dimming). */
    public static void configure(Window window, int flags) {
        window.clearFlags(flags);
    }
}
