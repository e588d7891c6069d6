/*
 * Stand-in for the runtime self-protection engine that BaseActivity starts; the engine is not
 * served by any registry. This stand-in lets the app run: it checks nothing and reports nothing
 * found, so the callback it is given is never called.
 */
package guard;

import android.content.Context;

public final class RaspInitializer {

    private RaspInitializer() {
    }

    /**
     * The real engine would watch the device and report threats to the callback
     * (BaseActivity passes its DeviceSecurityRASPCallback). Nothing is found here.
     */
    public static void initialize(Context context, Object callback) {
    }
}
