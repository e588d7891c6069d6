/*
 * Routes log text to Android's Log at verbose, debug, warn or error level and turns a Throwable's
 * stack trace into a string. Each two-argument logX method hands its tag and message to
 * printLongMessage together with one of four LogPrinter instances created in the static block. The
 * one-argument overloads substitute the shared TAG. The static enabled flag gates all output and
 * is shared by every caller.
 */
package com.qualevik.dmds.utils;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import decoder.StringDecoder;

public class DobsLogUtils {
    public static String TAG;
    /**
     * While this is false, printLongMessage prints nothing at any level; setEnabled is the shown
     * way to change it.
     */
    public static boolean enabled;
    /**
     * These printer fields are public and not final, so assigning another LogPrinter to one of
     * them redirects every logX call of that level.
     */
    public static VerboseLogger verboseLogger;
    public static DebugLogger debugLogger;
    public static ErrorLogger errorLogger;
    public static WarnLogger warnLogger;

    static {
        StringDecoder.decodeFields(DobsLogUtils.class, 923);
        verboseLogger = new VerboseLogger();
        debugLogger = new DebugLogger();
        errorLogger = new ErrorLogger();
        warnLogger = new WarnLogger();
    }

    public static class DebugLogger implements LogPrinter {
        @Override
        public int print(String tag, String message) {
            return Log.d(tag, message);
        }
    }

    /**
     * The int that print returns comes straight from Log, and printLongMessage ignores it.
     */
    public interface LogPrinter {
        int print(String tag, String message);
    }

    public static class VerboseLogger implements LogPrinter {
        @Override
        public int print(String tag, String message) {
            return Log.v(tag, message);
        }
    }

    public static class ErrorLogger implements LogPrinter {
        @Override
        public int print(String tag, String message) {
            return Log.e(tag, message);
        }
    }

    public static class WarnLogger implements LogPrinter {
        @Override
        public int print(String tag, String message) {
            return Log.w(tag, message);
        }
    }

    // Logs the message in chunks of at most 4000 characters.
    public static void printLongMessage(String tag, String message, LogPrinter logPrinter) {
        // A null message or a disabled flag returns without output, while an empty message takes
        // the single-print branch below.
        if (enabled && message != null) {
            // Despite its name, maxLogSize is the exclusive end index of the current chunk, and
            // the literal 4000 on the following lines must change together with it.
            int maxLogSize = 4000;
            int len = message.length();
            if (len <= 4000) {
                logPrinter.print(tag, message);
                return;
            }
            int start = 0;
            boolean done = false;
            // For a 9500-character message this prints [0,4000) and [4000,8000), then clips the
            // end to 9500, prints [8000,9500) and stops; for exactly 8000 characters it stops
            // after the second chunk without clipping.
            while (!done) {
                logPrinter.print(tag, message.substring(start, maxLogSize));
                // The loop ends only because the clip below makes maxLogSize equal len exactly on
                // the last chunk.
                if (maxLogSize == len) {
                    done = true;
                } else {
                    start += 4000;
                    maxLogSize += 4000;
                    if (maxLogSize > len) {
                        maxLogSize = len;
                    }
                }
            }
        }
    }

    public static String getStackTrace(Throwable e) {
        StringWriter w = new StringWriter();
        // The PrintWriter flushes on each println, so the buffer holds the whole trace, including
        // any causes, when it is read back.
        e.printStackTrace(new PrintWriter(w, true));
        return w.getBuffer().toString();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void logDebug(String message) {
        // All one-argument overloads log under the same shared TAG.
        logDebug(TAG, message);
    }

    public static void logDebug(String tag, String message) {
        printLongMessage(tag, message, debugLogger);
    }

    public static void logError(String message) {
        logError(TAG, message);
    }

    public static void logError(String tag, String message) {
        printLongMessage(tag, message, errorLogger);
    }

    public static void logVerbose(String message) {
        logVerbose(TAG, message);
    }

    public static void logVerbose(String tag, String message) {
        printLongMessage(tag, message, verboseLogger);
    }

    public static void logWarn(String message) {
        logWarn(TAG, message);
    }

    public static void logWarn(String tag, String message) {
        printLongMessage(tag, message, warnLogger);
    }

    public static void setEnabled(boolean enabled) {
        // The parameter shadows the field, so the class name qualifies the assignment.
        DobsLogUtils.enabled = enabled;
    }
}
