/*
 * Helper methods that were split out of their callers. Each does what the code at its call sites
 * did inline; the strings it gets are ordinary parameters and nothing here decodes them.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.app.Activity;

import java.util.LinkedHashMap;

public final class StringUtil {

    private StringUtil() {
    }

    public static StringBuilder newStringBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static <V> LinkedHashMap<String, V> linkedMapOf(String firstKey, V firstValue, String secondKey, V secondValue) {
        LinkedHashMap<String, V> map = new LinkedHashMap<String, V>();
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return map;
    }

    /** True when the soft-token parameter stored under the key holds the value. */
    public static boolean matchesValue(Activity activity, String key, String value) {
        return value.equals(MySharedPreferences.getSoftTokenParams(activity.getApplicationContext(), key));
    }
}
