/*
 * Loads a native library when the class is initialized and exposes two native checks that it
 * provides.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import ObfuscatedStrings.StringDecoder;

public class AntiDebugTools
{
    static
    {
        System.loadLibrary(StringDecoder.decode(8105));
    }

    public static native void checkJdwpMissing();

    public static native void checkPid();
}
