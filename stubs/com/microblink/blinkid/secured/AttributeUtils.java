// Stand-in for the Microblink SDK's card edit screen pieces (native SDK, served by no registry): only the
// members that this project calls; the card field rules are computed.
package com.microblink.blinkid.secured;

import android.content.Context;
import android.util.TypedValue;

public final class AttributeUtils {
    private AttributeUtils() {
    }

    /** The colour that the context's theme gives the attribute, or 0 when the theme does not set it. */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) return 0;
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
