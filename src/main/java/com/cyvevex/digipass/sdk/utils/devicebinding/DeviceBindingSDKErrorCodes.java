/*
 * Names the device binding SDK's error conditions as int constants. The static block fills in
 * their values through StringDecoder.initConstants when the class loads.
 */
package com.cyvevex.digipass.sdk.utils.devicebinding;

import decoder.StringDecoder;

public class DeviceBindingSDKErrorCodes {

    public static final int CONTEXT_NULL =                      0;
    public static final int INTERNAL_ERROR =                    0;
    public static final int PERMISSION_DENIED =                 0;
    public static final int SALT_NULL =                         0;
    /**
     * Names the condition that getFingerprint rejects: a salt shorter than 64 characters.
     */
    public static final int SALT_TOO_SHORT =                    0;
    public static final int UNIQUE_DATA_UNDEFINED =             0;
    public static final int PARAMETERS_NULL =                   0;

    static {
        // Fills in the protected constants of this class.
        StringDecoder.initConstants(DeviceBindingSDKErrorCodes.class, 570);
    }
}
