package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import android.util.Log;

/** Log tags and logging of the device-profiling library's connection tasks (HostProbe). */
public final class LogUtil {

    private LogUtil() {
    }

    public static String getTag(Class<?> owner) {
        return owner.getSimpleName();
    }

    public static final class Logger {

        private Logger() {
        }

        public static void log(String tag, String message) {
            Log.d(tag, message);
        }

        public static void logThrowable(String tag, String message, Throwable thrown) {
            Log.w(tag, message, thrown);
        }
    }
}
