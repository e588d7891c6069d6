/*
 * Declares four String fields, Data01 to Data04, null in source, and passes this class and 157 to
 * u.a on load.
 */
package air.app.scb.breeze.android.main.my.prod.softtoken.wbc;

import vfhrx.u;

public class Wb_typeIV_IAs_enc {

    public static final String Data01  = null;
    public static final String Data02  = null;
    public static final String Data03  = null;
    public static final String Data04  = null;

    static {
        u.a(Wb_typeIV_IAs_enc.class, 157);
    }
}
