// Stand-in for the Play services utility class of this name (gone from play-services-basement 17.1.0; the build uses
// 18.1.0, which lacks it too): only the member that this project calls. Hides the soft keyboard shown for the view's window.
package com.google.android.gms.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {

    public static boolean hideSoftInput(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) return false;
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return true;
    }
}
