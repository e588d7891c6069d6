package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import android.util.Log;

/** Log tags and logging of the device-profiling library's connection tasks (HostLookupTask); hands on to LogUtil. */
public final class LogUtils {

    private LogUtils() {
    }

    public static String getTag(Class<?> owner) {
        return LogUtil.getTag(owner);
    }

    public static final class Logger {

        private Logger() {
        }

        public static void log(String tag, String message) {
            LogUtil.Logger.log(tag, message);
        }

        public static void logDetail(String tag, String message) {
            Log.v(tag, message);
        }
    }
}
