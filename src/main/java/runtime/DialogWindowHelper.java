/*
 * Window call that was split out of its caller: it makes the one Window call that the call site
 * made inline.
 */
package runtime;

import android.view.Window;

public final class DialogWindowHelper {

    private DialogWindowHelper() {
    }

    public static void setWindowFlags(Window window, int flags, int mask) {
        window.setFlags(flags, mask);
    }
}
