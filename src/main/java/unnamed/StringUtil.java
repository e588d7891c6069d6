/*
 * Helper methods that were split out of their callers. Each does what the code at its call sites
 * did inline; the strings it gets are ordinary parameters and nothing here decodes them.
 */
package unnamed;

import android.app.Activity;

import java.util.LinkedHashMap;

public final class StringUtil {

    private StringUtil() {
    }

    public static StringBuilder newStringBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static <V> LinkedHashMap<String, V> linkedMapOf(String firstKey, V firstValue, String secondKey, V secondValue) {
        return StringBuilderFactory.linkedMapOf(firstKey, firstValue, secondKey, secondValue);
    }

    /** True when the soft-token parameter stored under the key holds the value. */
    public static boolean matchesValue(Activity activity, String key, String value) {
        return StringBuilderFactory.softTokenParamEquals(activity, key, value);
    }
}
