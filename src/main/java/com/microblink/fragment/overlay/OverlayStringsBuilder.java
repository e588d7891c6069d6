/*
 * Collects overlay texts by key in a map and keeps a Context for resolving string resources.
 * Subclasses return themselves from getSelf, so chained putString calls keep the concrete builder
 * type.
 */
package com.microblink.fragment.overlay;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.HashMap;
import java.util.Map;

/**
 * A base class for all overlay strings builders.
 */
public abstract class OverlayStringsBuilder<Self, Key> {

    public Map<Key, String> strings = new HashMap<>();

    public Context context;

    public OverlayStringsBuilder(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public String getString(@StringRes int id) {
        return context.getString(id);
    }

    @NonNull
    public String getValue(@NonNull Key key) {
        // The key is looked up directly in the map, with no default value substituted.
        return strings.get(key);
    }

    @NonNull
    public Self putString(@NonNull Key key, @Nullable String value) {
        // A null value is ignored, so any earlier string stored for the key is kept rather than
        // cleared.
        if(value != null) {
            strings.put(key, value);
        }
        return getSelf();
    }

    @NonNull
    public abstract Self getSelf();

}
