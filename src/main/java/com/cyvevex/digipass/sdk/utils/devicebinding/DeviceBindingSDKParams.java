package com.cyvevex.digipass.sdk.utils.devicebinding;

import android.content.Context;

/**
 * 这个类包含了DeviceBinding SDK生成fingerprint所需要的params
 * <p>
 *     SDK利用以下的规则来决定用certain data，詳見[useAndroidId] 和 [useSerial].
 * <p>
 */
public class DeviceBindingSDKParams {

    public Context context;
    public String salt;
    public boolean androidIdUsed;
    public boolean serialUsed;

    /**
     * @param salt The salt used for the device fingerprint ([String]).
     * @param context Your current context or the application context ([Context]).
     */

    public DeviceBindingSDKParams(String salt, Context context) {
        this.salt = salt;
        this.context = context;
        androidIdUsed = false;
        serialUsed = false;
    }

    /**
     * The current context or the application context.
     */
    public Context getContext() { return context; }

    /**
     * The salt used to generate the device fingerprint.
     */
    public String getSalt() { return salt; }

    /**
     * Indicates whether the Android ID is used for the device fingerprint.
     * 当值为true的时候，表示使用Android ID.
     */
    public boolean isAndroidIdUsed() {return androidIdUsed;}

    /**
     * Indicates whether the serial number is used for the device fingerprint.
     */
    public boolean isSerialUsed() {return serialUsed;}


    /**
     * Set whether the Android ID is used for the device fingerprint.
     * Default value is false. default值是false.
     */
    public void useAndroidId(boolean androidIdUsed) {this.androidIdUsed = androidIdUsed;}

    /**
     * Set whether the serial number is used for the device fingerprint.
     * Default value is false. default值是false.
     */
    public void useSerial(boolean serialUsed) {this.serialUsed = serialUsed;}

}
