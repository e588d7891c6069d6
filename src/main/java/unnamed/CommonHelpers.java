/*
 * Helper method that was split out of its caller; it does what the call site did inline.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class CommonHelpers {

    private CommonHelpers() {
    }

    /** Stores a feature switch for the fragment's application. */
    public static void setToggleState(Fragment fragment, String key, boolean value) {
        StringBuilderFactory.setBooleanPreference(fragment, key, value);
    }
}
