/*
 * Static tag-and-message hooks for five log levels, called by the security and service utilities;
 * callers still build their message strings, but the empty bodies discard them.
 */
package com.welnozo.breeze.service.utils;

/** Logging hooks; all methods are no-ops. */
public class BreezeLog {
    public static void d(String tag, String message) {
    }

    public static void e(String tag, String message) {
    }

    public static void i(String tag, String message) {
    }

    public static void v(String tag, String message) {
    }

    public static void w(String tag, String message) {
    }
}
