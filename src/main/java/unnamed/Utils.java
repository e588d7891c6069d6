/*
 * Helper methods that were split out of their caller; each does what the call site did inline.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment;

import android.content.Context;
import android.widget.EditText;

public final class Utils {

    private Utils() {
    }

    public static String getInputText(EditText field) {
        return field.getText().toString().trim();
    }

    /** Shows the string resource as the fragment's alert. */
    public static void showErrorMessage(Context context, int messageId, BaseFragment fragment) {
        StringBuilderFactory.showFragmentAlert(context, messageId, fragment);
    }
}
