/*
 * Returns the device's primary and secondary fingerprints. Each is computed by the device-binding
 * SDK from its own decrypted input, then cached in shared preferences under its own key. The two
 * methods differ only in that input and key. Later calls return the cached string without calling
 * the SDK.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.content.Context;
import android.os.Build;

import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDK;
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException;
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKParams;

import org.jsoup.helper.StringUtil;

public class DeviceFingerprints {
    public static String getPrimaryDeviceFingerprint(Context context) throws DeviceBindingSDKException {
        String key = ObfuscatedStrings.StringDecoder.decode(6372);
        String fingerPrintPrimary = MySharedPreferences.getStringBySharedPreferences(context, key);
        // A blank stored value, whether null, empty or whitespace, counts as missing and causes
        // the fingerprint to be recomputed.
        if (!StringUtil.isBlank(fingerPrintPrimary)) {
            return fingerPrintPrimary;
        }
        // Below Android 10 (Q) the SDK derives the fingerprint directly. From Q on, a parameter
        // object is used that explicitly enables the Android ID as an input.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            fingerPrintPrimary = DeviceBindingSDK.getDeviceFingerprint(WbcCrypto.decryptPrimary(), context);
        } else {
            DeviceBindingSDKParams deviceBindingSDKParams = new DeviceBindingSDKParams(WbcCrypto.decryptPrimary(), context);
            deviceBindingSDKParams.useAndroidId(true);
            fingerPrintPrimary = DeviceBindingSDK.getFingerprint(deviceBindingSDKParams);
        }
        // An SDK failure propagates as DeviceBindingSDKException before anything is cached. A
        // blank result is computed again on the next call because of the check above.
        MySharedPreferences.putStringBySharedPreferences(context, key, fingerPrintPrimary);
        return fingerPrintPrimary;
    }

    public static String getSecondaryDeviceFingerprint(Context context) throws DeviceBindingSDKException {
        String key = ObfuscatedStrings.StringDecoder.decode(6373);
        String fingerPrintPrimary = MySharedPreferences.getStringBySharedPreferences(context, key);
        // Same flow as the primary method, using the secondary key and the secondary decrypted
        // input.
        if (!StringUtil.isBlank(fingerPrintPrimary)) {
            return fingerPrintPrimary;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            fingerPrintPrimary = DeviceBindingSDK.getDeviceFingerprint(WbcCrypto.decryptSecondary(), context);
        } else {
            DeviceBindingSDKParams deviceBindingSDKParams = new DeviceBindingSDKParams(WbcCrypto.decryptSecondary(), context);
            deviceBindingSDKParams.useAndroidId(true);
            fingerPrintPrimary = DeviceBindingSDK.getFingerprint(deviceBindingSDKParams);
        }
        MySharedPreferences.putStringBySharedPreferences(context, key, fingerPrintPrimary);
        return fingerPrintPrimary;
    }
}
