/*
 * Loads Typefaces from app assets and caches them by asset path so each font file is read only
 * once.
 */
package com.zennotor.vcc.android.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;

import strings.StringDecoder;

public class Typefaces {
    public static final String TAG = null;

    public static final Hashtable<String, Typeface> cache;

    static {
        StringDecoder.initStaticStrings(Typefaces.class, 1341);
        cache = new Hashtable<String, Typeface>();
    }

    public static Typeface get(Context c, String assetPath) {
        // Locking the whole check-then-create step keeps two threads from loading the same font at
        // the same moment.
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                try {
                    Typeface t = Typeface.createFromAsset(c.getAssets(), assetPath);
                    cache.put(assetPath, t);
                } catch (Exception e) {
                    Log.e(StringDecoder.decode(40278), StringDecoder.decode(40279) + assetPath + StringDecoder.decode(40280) + e.getMessage());
                    // A failed load is logged and not cached, so the next call for this path tries
                    // again and may return null again.
                    return null;
                }
            }
            return cache.get(assetPath);
        }
    }
}
