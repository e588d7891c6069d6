/*
 * Loads two native libraries in order, logging a system property before each load and a message
 * after. An UnsatisfiedLinkError goes to stderr and the log; if the first load fails, the second
 * is not attempted.
 */
package com.zennotor.vcc.android.helpers;

import com.ailleron.timber.log.Timber;

import ObfuscatedStrings.StringDecoder;

public class NativeCheckHelper {
	
	public static void init() {
        String system = StringDecoder.decode(10292);
        try {

        	Timber.d(StringDecoder.decode(10293), System.getProperty(system));

            System.loadLibrary(StringDecoder.decode(10294));

            Timber.d(StringDecoder.decode(10295));
            Timber.d(StringDecoder.decode(10296), System.getProperty(system));

            System.loadLibrary(StringDecoder.decode(10297));

            Timber.d(StringDecoder.decode(10298));

        } catch (UnsatisfiedLinkError e) {

            System.err.println(StringDecoder.decode(10299) + e);

            Timber.e(StringDecoder.decode(10299) + e);
        }
    }
}
