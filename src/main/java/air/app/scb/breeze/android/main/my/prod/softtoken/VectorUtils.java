/*
 * Reads and writes the byte vectors used for OTP generation, each under its own decoded key in the
 * SecureStorageSdkWrapper store. Getters return whatever the store holds for the key, and the save
 * methods persist immediately through putBytes.
 */
package air.app.scb.breeze.android.main.my.prod.softtoken;

import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;

import android.content.Context;

import strings.StringDecoder;

public class VectorUtils {
    public static byte[] getPrimaryVector(Context context) throws SoftTokenException {
        return SecureStorageSdkWrapper.getInstance(context).getBytes(StringDecoder.decode(24936));
    }

    public static byte[] getSecondaryVector(Context context) throws SoftTokenException {
        return SecureStorageSdkWrapper.getInstance(context).getBytes(StringDecoder.decode(24937));
    }

    public static void saveDynamicVector(byte[] dynamicVector, Context context) throws SoftTokenException {
        SecureStorageSdkWrapper.getInstance(context).putBytes(context, StringDecoder.decode(24938), dynamicVector);
    }

    public static void saveVectorPair(byte[] primaryVector, byte[] secondaryVector, Context context) throws SoftTokenException {
        // Two separate writes happen in order, so if the second fails the first is already saved.
        // The second value is stored under the same key that saveDynamicVector uses.
        SecureStorageSdkWrapper.getInstance(context).putBytes(context, StringDecoder.decode(24939), primaryVector);
        VectorUtils.saveDynamicVector(secondaryVector, context);
    }
}
