/*
 * Logs how many milliseconds have passed since a start timestamp, through TraceLog at error level;
 * the second overload builds the description from a class name and a method name.
 */
package com.zennotor.vcc.android.helpers;

import android.util.Log;

import com.zennotor.vcc.android.logging.TraceLog;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public final class TimeLogHelper {
	public static void logTime(String description, long startTime) {
		long now = System.currentTimeMillis();

		// startTime must come from System.currentTimeMillis for the difference to be elapsed
		// milliseconds.
		TraceLog.trace(Log.ERROR, StringDecoder.decode(37528), description, now - startTime);
	}

	public static void logTime(String className, String methodName, long startTime) {
		logTime(StringBuilderFactory.concat(StringDecoder.decode(37529), className, StringDecoder.decode(37530), methodName), startTime);
	}
}
