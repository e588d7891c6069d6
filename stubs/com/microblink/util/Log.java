// Stand-in for the Microblink recognition engine's logger (native SDK, served by no registry): only the members
// that this project calls. It hands the message on to android.util.Log under the caller's tag.
package com.microblink.util;

public class Log {

    public static void d(Object tag, String message, Object... args) {
        android.util.Log.d(String.valueOf(tag), message);
    }

    public static void w(Object tag, String message, Object... args) {
        android.util.Log.w(String.valueOf(tag), message);
    }

    public static void e(Object tag, Throwable error, String message, Object... args) {
        android.util.Log.e(String.valueOf(tag), message, error);
    }
}
