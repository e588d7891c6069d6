/*
 * Passes objects between components by key instead of serialising them. put stores a weak
 * reference under a new string key, the key travels in an Intent extra or a Parcel, and get looks
 * it up again in the shared singleton. A value lives only as long as something else holds it, so a
 * lookup can return null.
 */
package com.veldenia.util;

import android.content.Intent;
import android.os.Parcel;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ObfuscatedStrings.StringDecoder;

public class DataCache {
    public static DataCache instance;

    public Map<String, WeakReference> cache = new HashMap<String, WeakReference>();
    public int count = 0;

    static public DataCache getInstance() {
        if (instance == null) {
            instance = new DataCache();
        }
        return instance;
    }

    public static <T> T getIntentExtra(Intent intent, String key) {
        return getInstance().get(intent.getStringExtra(key));
    }

    public static <T> void putIntentExtra(Intent intent, String key, T value) {
        intent.putExtra(key, getInstance().put(value));
    }

    public static <T> T getParcelField(Parcel in) {
        String key = in.readString();
        if (key != null) {
            // A null key was written for a null value, so it reads back as null without touching
            // the cache.
            return getInstance().get(key);
        } else {
            return null;
        }
    }

    public static <T> void putParcelField(Parcel out, T value) {
        if (value == null) {
            out.writeString(null);
        } else {
            out.writeString(getInstance().put(value));
        }
    }

    public <T> T get(String key) {
        WeakReference ref = cache.get(key);
        if (ref == null) {
            return null;
        }
        // Null both for unknown keys and for values the garbage collector has already cleared.
        return (T) ref.get();
    }

    public void prune() {
        Iterator<Map.Entry<String, WeakReference>> refIterator = cache.entrySet().iterator();
        while (refIterator.hasNext()) {
            WeakReference ref = refIterator.next().getValue();
            if (ref.get() == null) {
                refIterator.remove();
            }
        }
    }

    public String put(Object data) {
        // The hashCode plus a running counter keeps keys distinct even for equal objects: the
        // fifth put of an object with hash 42 builds "42", then the separator, then "4". Each put
        // also drops cleared entries.
        String key = Integer.toString(data.hashCode()) + StringDecoder.decode(24203) + (count++);
        cache.put(key, new WeakReference(data));
        prune();
        return key;
    }
}
