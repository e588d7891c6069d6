/*
 * Declares seventeen public static final String error codes covering SRP, activation, serial and
 * sequence numbers, OTP, storage, PIN and phone-state permission failures. Each is written as null
 * in source, and the static block hands this class and 1139 to u.a when the class is first loaded.
 */
package air.app.scb.breeze.android.main.my.prod.softtoken.exceptions;

import vfhrx.u;

public class SoftTokenErrorCodes {
    /**
     * Null is not a constant expression, so these fields are never inlined into callers, and every
     * read sees the field's run-time value.
     */
    public final static String GENERATE_SRP_DATA_ERROR = null;
    public final static String VALIDATE_SRP_PASSWORD_ERROR = null;
    public final static String DECRYPT_SRP_DATA_ERROR = null;
    public final static String INSTANCE_ACTIVATION_ERROR = null;
    public final static String SERIAL_NUMBER_ERROR = null;
    public final static String SEQUENCE_NUMBER_ERROR = null;
    public final static String DEREGISTER_ERROR = null;
    public final static String OTP_GENERATION_ERROR = null;
    public final static String DECRYPT_MESSAGE_ERROR = null;
    public final static String SECURE_STORAGE_ERROR = null;
    public final static String PIN_LOCK_ERROR = null;
    public final static String WRONG_PIN_ERROR   = null;
    public static final String PIN_GENERIC_ERROR = null;
    public static final String DIGIPASS_NOT_ACTIVATED = null;
    public static final String PHONE_STATE_PERMISSION_RATIONAL_REQUIRED = null;
    public static final String PHONE_STATE_PERMISSION_DENIED = null;
    public static final String PHONE_STATE_PERMISSION_DENIED_PERMANENTLY = null;

    // The constant values are filled in at class load time.
    static {
        // Runs once, on first use of the class, so any read of a code above triggers this call
        // first.
        u.a(SoftTokenErrorCodes.class, 1139);
    }
}
