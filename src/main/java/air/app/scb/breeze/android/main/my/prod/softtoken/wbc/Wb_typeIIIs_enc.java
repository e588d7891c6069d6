/*
 * Declares eight String fields, Data01 to Data08, null in source, and passes this class and 1013
 * to u.a on first load.
 */
package air.app.scb.breeze.android.main.my.prod.softtoken.wbc;

import vfhrx.u;

public class Wb_typeIIIs_enc {

    public static final String Data01  = null;
    public static final String Data02  = null;
    public static final String Data03  = null;
    public static final String Data04  = null;
    public static final String Data05  = null;
    public static final String Data06  = null;
    public static final String Data07  = null;
    public static final String Data08  = null;

    static {
        // Runs once, on first use of the class, before any Data field is read.
        u.a(Wb_typeIIIs_enc.class, 1013);
    }
}
