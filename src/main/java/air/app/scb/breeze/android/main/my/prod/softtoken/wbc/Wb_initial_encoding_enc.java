/*
 * Declares seven String fields, Data01 to Data07, null in source, and passes this class and 912 to
 * u.a on first load.
 */
package air.app.scb.breeze.android.main.my.prod.softtoken.wbc;

import vfhrx.u;

public class Wb_initial_encoding_enc {

    public static final String Data01  = null;
    public static final String Data02  = null;
    public static final String Data03  = null;
    public static final String Data04  = null;
    public static final String Data05  = null;
    public static final String Data06  = null;
    public static final String Data07  = null;

    static {
        // Runs once, before any Data field is first read.
        u.a(Wb_initial_encoding_enc.class, 912);
    }
}
