package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import android.util.Log;

/** Log tags and logging of the device-profiling library's connection tasks (HostLookupTask). */
public final class LogUtils {

    private LogUtils() {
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

        public static void logDetail(String tag, String message) {
            Log.v(tag, message);
        }
    }
}
