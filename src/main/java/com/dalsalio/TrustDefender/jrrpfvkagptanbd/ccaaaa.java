package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import android.util.Log;

/** Log tags and logging of the device-profiling library (acaaaa, accaaa): errors and warnings here, details in aacaaa. */
public final class ccaaaa {

    private static final String TAG = bv007600760076vv(ccaaaa.class);

    private ccaaaa() {
    }

    // tag of a class
    public static String bv007600760076vv(Class<?> owner) {
        return owner.getSimpleName();
    }

    // error
    public static void b0076v0076v0076v(String tag, String message) {
        Log.e(tag, message);
    }

    // warning
    public static void b00760076v0076vv(String tag, String message) {
        Log.w(tag, message);
    }

    public static final class aacaaa {

        private aacaaa() {
        }

        // detail, followed by its values
        public static void bll006Cl006C006C(String tag, String message, Object... values) {
            StringBuilder text = new StringBuilder(message);
            for (Object value : values) {
                text.append(' ').append(value);
            }
            Log.d(tag, text.toString());
        }

        // detail
        public static void b006C006Cll006C006C(String tag, String message) {
            Log.d(tag, message);
        }

        // detail under this class's tag, followed by its values
        public static void b006C006C006Cl006C006C(String message, Object... values) {
            bll006Cl006C006C(TAG, message, values);
        }

        // failure with its cause
        public static void bl006Cl006C006C006C(String tag, String message, Throwable thrown) {
            Log.e(tag, message, thrown);
        }
    }
}
