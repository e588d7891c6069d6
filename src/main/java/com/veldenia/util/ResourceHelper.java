package com.veldenia.util;

import android.content.res.Resources;

/**
 * Resource helpers.
 */
public class ResourceHelper {

    /** The entry names (the part after "R.id.") of the given resource ids, in order. */
    public static String[] getResourceEntryName(Resources resources, int[] ids) {
        String[] names = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            names[i] = resources.getResourceEntryName(ids[i]);
        }
        return names;
    }
}
