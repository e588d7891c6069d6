/*
 * Helper methods that were split out of their callers. Each does what the code at its call sites
 * did inline; the strings it gets are ordinary parameters and nothing here decodes them.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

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
        MySharedPreferences.setFeatureStatus(fragment.getActivity().getApplicationContext(), key, value);
    }

    /** True when the soft-token parameter stored under the key holds the value. */
    public static boolean isPreferenceSet(Activity activity, String key, String value) {
        return value.equals(MySharedPreferences.getSoftTokenParams(activity.getApplicationContext(), key));
    }

    public static <V> LinkedHashMap<String, V> newLinkedMap(String firstKey, V firstValue, String secondKey, V secondValue) {
        LinkedHashMap<String, V> map = new LinkedHashMap<String, V>();
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return map;
    }
}
