/*
 * Helper methods that were split out of their callers. Each does what the code at its call sites
 * did inline; the strings it gets are ordinary parameters and nothing here decodes them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.LinkedHashMap;

public final class AppHelpers {

    private AppHelpers() {
    }

    public static void sendLocalBroadcast(String action, LocalBroadcastManager manager) {
        manager.sendBroadcast(new Intent(action));
    }

    /** Stores a feature switch for the fragment's application. */
    public static void saveBooleanSetting(Fragment fragment, String key, boolean value) {
        StringBuilderFactory.setBooleanPreference(fragment, key, value);
    }

    /** True when the soft-token parameter stored under the key holds the value. */
    public static boolean isPreferenceSet(Activity activity, String key, String value) {
        return StringBuilderFactory.softTokenParamEquals(activity, key, value);
    }

    public static <V> LinkedHashMap<String, V> newLinkedMap(String firstKey, V firstValue, String secondKey, V secondValue) {
        return StringBuilderFactory.linkedMapOf(firstKey, firstValue, secondKey, secondValue);
    }
}
