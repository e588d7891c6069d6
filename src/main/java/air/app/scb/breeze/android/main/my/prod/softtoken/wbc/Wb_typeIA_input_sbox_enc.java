/*
 * Declares one String field, null in source, with u.a called on load.
 */
package air.app.scb.breeze.android.main.my.prod.softtoken.wbc;

import vfhrx.u;

public class Wb_typeIA_input_sbox_enc {

    public static final String Data01  = null;

    static {
        u.a(Wb_typeIA_input_sbox_enc.class, 2027);
    }
}
