/*
 * Writes the names of the app's generated resource identifiers to the debug log through
 * reflection. printAllResources logs the two contexts, then passes the public fields of each R
 * inner class to printAllResourcesByType with a label for that type.
 */
package com.zennotor.vcc.android.helpers;

import android.content.Context;

import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.R;

import java.lang.reflect.Field;

import vfhrx.u;

public class ResourceHelper {
    public static void printAllResources(Context appContext, Context mainContext) {
        Timber.d(u.a(28077), appContext, mainContext);
        // One try covers every type, so an exception partway skips all later types and is logged
        // once as a warning.
        try {
            printAllResourcesByType(R.anim.class.getFields(), u.a(28078));
            printAllResourcesByType(R.bool.class.getFields(), u.a(28079));
            printAllResourcesByType(R.color.class.getFields(), u.a(28080));
            printAllResourcesByType(R.dimen.class.getFields(), u.a(28081));
            printAllResourcesByType(R.drawable.class.getFields(), u.a(28082));
            printAllResourcesByType(R.id.class.getFields(), u.a(28083));
            printAllResourcesByType(R.integer.class.getFields(), u.a(28084));
            printAllResourcesByType(R.layout.class.getFields(), u.a(28085));
            printAllResourcesByType(R.raw.class.getFields(), u.a(28086));
            printAllResourcesByType(R.string.class.getFields(), u.a(28087));
            printAllResourcesByType(R.styleable.class.getFields(), u.a(28088));
            printAllResourcesByType(R.style.class.getFields(), u.a(28089));
        } catch (Exception e) {
            Timber.w(u.a(28090), e.toString());
        }
    }

    /**
     * Logs one line per field with the label, the field name and the field's full declaration. It
     * reads no field values, and an empty array logs nothing.
     */
    public static void printAllResourcesByType(Field[] fields, String type) {
        for (int i = 0; i < fields.length; i++) {
            Timber.d(u.a(28091), type, fields[i].getName(), fields[i].toString());
        }
    }
}
