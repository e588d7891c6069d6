package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import decoder.StringDecoder;

/**
 * Retrieve the data needed for creating the device fingerprint.
 *
 */
public class DeviceIdentifiers {

    /**
     * Get the Android ID of the device.
     *
     * @param context Your current context or the application context ([Context]).
     * @return The Android ID.
     */
    public String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(41483));
    }


    /**
     * Get the device ID of the first slot from the telephony service.
     * @param context Your current context or the application context ([Context]).
     * @return The Device ID.
     */
    public String getDeviceId2(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(41484));
        return telephonyManager.getDeviceId(0);
    }


    /**
     * Get the hardware serial number of the device.
     *
     * @return The hardware serial number of the device.
     */
    public String getSerialNumber() {
        return Build.getSerial();
    }


}
