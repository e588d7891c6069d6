package com.zennotor.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions for views.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
