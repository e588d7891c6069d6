package com.cyvevex.digipass.sdk.utils.devicebinding;

import android.content.Context;

import com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated.DeviceIdentifiers;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse;

import java.util.Locale;

import decoder.StringDecoder;

/**
 * This class implements the DeviceBinding SDK.
 * It provides methods to generate fingerprints from identifiers read from the device on which the SDK is
 * running (the Android ID, the device ID or the serial number), combined with application specific data.
 */
public class DeviceBindingSDK {

    /**
     * The version of the SDK.
     */
    public static final String VERSION = null;
    public static final byte[] firstBlock, secondBlock, thirdBlock, fourthBlock;

    static {
        // Fills in the protected constants of this class.
        StringDecoder.initConstants(DeviceBindingSDK.class, 984);
        firstBlock = new byte[]{};
        secondBlock = new byte[]{};
        thirdBlock = new byte[]{};
        fourthBlock = new byte[]{};
    }

    /**
     * Generate a device fingerprint specific to a device.
     *
     * @param dataUnique Optional data appended to the device identifiers, may be null.
     * @param context Your current context or the application context ([Context]).
     * @throws DeviceBindingSDKException A [DeviceBindingSDKException] is thrown if one of the following conditions is met:
     *                             The current or application context doesn't exist.
     *                             The application lacks a permission needed to read the device identifiers.
     * @return The generated fingerprint.
     */
    public static String getDeviceFingerprint(String dataUnique, Context context) throws DeviceBindingSDKException{

        DeviceIdentifiers deviceIdentifiers = new DeviceIdentifiers();

        try {
            if (context == null)
                throw new DeviceBindingSDKException(-4401);

            String androidId = deviceIdentifiers.getAndroidId(context);
            String deviceId2 = deviceIdentifiers.getDeviceId2(context);
            StringBuilder sb = new StringBuilder();
            sb.append(androidId).append(deviceId2);

            if(dataUnique != null)
                sb.append(dataUnique);

            UtilitiesSDKCryptoResponse utilitiesSDKCryptoResponse = UtilitiesSDK.hash((byte) 3, sb.toString().getBytes(StringDecoder.decode(44990)));

            if (utilitiesSDKCryptoResponse.getReturnCode() != 0)
                throw new DeviceBindingSDKException(-4400);

            return UtilitiesSDK.bytesToHexa(utilitiesSDKCryptoResponse.getOutputData());

        }  catch (DeviceBindingSDKException deviceBindingSDKException) {
            throw deviceBindingSDKException;
        } catch (SecurityException securityException) {
            throw new DeviceBindingSDKException(-4402);
        } catch (Exception exception) {
            throw new DeviceBindingSDKException(-4400, exception);
        }

    }

    /**
     * Generate a device digipass fingerprint.
     *
     * @param deviceBindingSDKParams The parameters used for generating the fingerprint ([DeviceBindingSDKParams]).
     * @throws DeviceBindingSDKException A [DeviceBindingSDKException] is thrown if one of the following conditions is met:
     *                             The parameters are null.
     *                             The parameters doesn't contain a salt.
     *                             The salt is shorter than 64 characters.
     *                             Both useAndroidId and useSerial parameters are set to false.
     *                             The context is null while the Android ID is used.
     *                             The application lacks a permission needed to read the device identifiers.
     * @return The generated fingerprint.
     */
    public static String getFingerprint (DeviceBindingSDKParams deviceBindingSDKParams) throws DeviceBindingSDKException {
        DeviceIdentifiers deviceIdentifiers = new DeviceIdentifiers();

        try {

            if (deviceBindingSDKParams == null)
                throw new DeviceBindingSDKException(-4406);

            String salt = deviceBindingSDKParams.getSalt();
            Context context = deviceBindingSDKParams.getContext();
            boolean isAndroidIdUsed = deviceBindingSDKParams.isAndroidIdUsed();
            boolean isSerialUsed = deviceBindingSDKParams.isSerialUsed();

            if (salt == null)
                throw new DeviceBindingSDKException(-4403);

            if (salt.length() < 64)
                throw new DeviceBindingSDKException(-4404);

            if (!isAndroidIdUsed && !isSerialUsed)
                throw new DeviceBindingSDKException(-4405);

            if (context == null && isAndroidIdUsed)
                throw new DeviceBindingSDKException(-4401);

            StringBuilder sb = new StringBuilder();

            if (isAndroidIdUsed) {
                String androidId = deviceIdentifiers.getAndroidId(context);
                if (androidId != null)
                    sb.append(androidId.toUpperCase(Locale.US));
            }

            if (isSerialUsed) {
                String serial = deviceIdentifiers.getSerialNumber();
                if (serial != null)
                    sb.append(serial.toUpperCase(Locale.US));
            }

            sb.append(salt);

            // The four 16-byte blocks are joined into one 64-byte value.
            byte[] merged = new byte[64];
            byte[] SAS_PART_1 = firstBlock;
            byte[] SAS_PART_2 = secondBlock;
            byte[] SAS_PART_3 = thirdBlock;
            byte[] SAS_PART_4 = fourthBlock;
            System.arraycopy(SAS_PART_1, 0, merged, 0 , SAS_PART_1.length);
            System.arraycopy(SAS_PART_2, 0, merged, 16 , SAS_PART_2.length);
            System.arraycopy(SAS_PART_3, 0, merged, 32, SAS_PART_3.length);
            System.arraycopy(SAS_PART_4, 0, merged, 48, SAS_PART_4.length);

            sb.append(UtilitiesSDK.decryptHexaToString(UtilitiesSDK.bytesToHexa(merged)));

            UtilitiesSDKCryptoResponse utilitiesSDKCryptoResponse = UtilitiesSDK.hash((byte) 3, sb.toString().getBytes(StringDecoder.decode(44991)));

            if (utilitiesSDKCryptoResponse.getReturnCode() != 0)
                throw new DeviceBindingSDKException(-4400);

            return UtilitiesSDK.bytesToHexa(utilitiesSDKCryptoResponse.getOutputData());

        } catch (DeviceBindingSDKException deviceBindingSDKException) {
            throw deviceBindingSDKException;
        } catch (SecurityException securityException) {
            throw new DeviceBindingSDKException(-4402);
        } catch (Exception exception) {
            throw new DeviceBindingSDKException(-4400, exception);
        }
    }

}
