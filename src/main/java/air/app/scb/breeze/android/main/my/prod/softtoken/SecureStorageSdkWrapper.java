/*
 * Wraps one SecureStorageSDK store opened with the secondary device fingerprint. Every SDK or
 * device-binding exception becomes a SoftTokenException carrying a decoded title, the SDK message
 * and its error code. getInstance creates the shared instance with double-checked locking. Every
 * mutating method changes sdk and then calls write with a freshly fetched secondary fingerprint
 * and 300, so each put, remove or reset is persisted at once, while reads never write.
 * deleteStorage is static and works on the storage named by its own decoded string without needing
 * an instance.
 */
package air.app.scb.breeze.android.main.my.prod.softtoken;

import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;

import android.content.Context;

import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDK;
import com.cyvevex.digipass.sdk.utils.securestorage.SecureStorageSDKException;

import unnamed.DeviceFingerprints;

import strings.StringDecoder;

public class SecureStorageSdkWrapper {
    /**
     * Declared volatile so that a thread seeing it non-null in the unlocked check also sees a
     * fully constructed wrapper.
     */
    public static volatile SecureStorageSdkWrapper instance;

    /**
     * Opened in the constructor; every instance method reads or changes this object.
     */
    public SecureStorageSDK sdk;

    /**
     * Wraps a deletion failure with its error code so callers can distinguish SDK error codes.
     */
    public static void deleteStorage(Context context) throws SoftTokenException {
        try {
            SecureStorageSDK.delete(StringDecoder.decode(32098), context);
        } catch (SecureStorageSDKException ex) {
            String message = ex.getMessage();
            int errCode = ex.getErrorCode();
            throw new SoftTokenException(StringDecoder.decode(32099), message, errCode);
        }
    }

    public static SecureStorageSdkWrapper getInstance(android.content.Context context) throws SoftTokenException {
        if (instance == null) {
            // The lock object is VectorUtils.class. The second null check inside it stops two
            // threads that both passed the outer check from each constructing a wrapper.
            synchronized (VectorUtils.class) {
                if (instance == null) {
                    try {
                        instance = new SecureStorageSdkWrapper(context);
                    } catch (DeviceBindingSDKException | SecureStorageSDKException e) {
                        if (e instanceof DeviceBindingSDKException) {
                            int errCode = ((DeviceBindingSDKException) e).getErrorCode();
                            throw new SoftTokenException(StringDecoder.decode(32100), e.getMessage(), errCode);
                        } else {
                            int errCode = ((SecureStorageSDKException) e).getErrorCode();
                            throw new SoftTokenException(StringDecoder.decode(32101), e.getMessage(), errCode);
                        }
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Opens the store with the secondary fingerprint and 300. Every later write passes the same
     * fingerprint source and the same 300.
     */
    public SecureStorageSdkWrapper(Context context) throws DeviceBindingSDKException, SecureStorageSDKException {
        String fp = DeviceFingerprints.getSecondaryDeviceFingerprint(context);
        sdk = SecureStorageSDK.init(StringDecoder.decode(32097), fp, 300, context);
    }

    public void resetStorage(Context context) throws SoftTokenException {
        try {
            // Write follows clear so that the emptied state is persisted. Both exception types map
            // to the same decoded title.
            sdk.clear();
            sdk.write(DeviceFingerprints.getSecondaryDeviceFingerprint(context), 300, context);
        } catch (DeviceBindingSDKException | SecureStorageSDKException e) {
            if (e instanceof DeviceBindingSDKException) {
                int errCode = ((DeviceBindingSDKException) e).getErrorCode();
                throw new SoftTokenException(StringDecoder.decode(32102), e.getMessage(), errCode);
            } else {
                int errCode = ((SecureStorageSDKException) e).getErrorCode();
                throw new SoftTokenException(StringDecoder.decode(32102), e.getMessage(), errCode);
            }
        }
    }

    /**
     * Reads from the in-memory store opened at init, so no write or fingerprint lookup is needed.
     */
    public byte[] getBytes(String key) throws SoftTokenException {
        try {
            return sdk.getBytes(key);
        } catch (SecureStorageSDKException ex) {
            String message = ex.getMessage();
            int errCode = ex.getErrorCode();
            throw new SoftTokenException(StringDecoder.decode(32103), message, errCode);
        }
    }

    public String getString(String key) throws SoftTokenException {
        try {
            return sdk.getString(key);
        } catch (SecureStorageSDKException ex) {
            String message = ex.getMessage();
            int errCode = ex.getErrorCode();
            throw new SoftTokenException(StringDecoder.decode(32104), message, errCode);
        }
    }

    public void putBytes(android.content.Context context, String key, byte[] value) throws SoftTokenException {
        try {
            // Each put is followed by its own write, so saving several keys costs one write, and
            // one fingerprint lookup, per key.
            sdk.putBytes(key, value);
            sdk.write(DeviceFingerprints.getSecondaryDeviceFingerprint(context), 300, context);
        } catch (DeviceBindingSDKException | SecureStorageSDKException e) {
            if (e instanceof DeviceBindingSDKException) {
                int errCode = ((DeviceBindingSDKException) e).getErrorCode();
                throw new SoftTokenException(StringDecoder.decode(32105), e.getMessage(), errCode);
            } else {
                int errCode = ((SecureStorageSDKException) e).getErrorCode();
                throw new SoftTokenException(StringDecoder.decode(32105), e.getMessage(), errCode);
            }
        }
    }

    public void putString(android.content.Context context, String key, String value) throws SoftTokenException {
        try {
            // Same put-then-write sequence as putBytes, under a separate decoded title.
            sdk.putString(key, value);
            sdk.write(DeviceFingerprints.getSecondaryDeviceFingerprint(context), 300, context);
        } catch (DeviceBindingSDKException | SecureStorageSDKException e) {
            if (e instanceof DeviceBindingSDKException) {
                int errCode = ((DeviceBindingSDKException) e).getErrorCode();
                throw new SoftTokenException(StringDecoder.decode(32106), e.getMessage(), errCode);
            } else {
                int errCode = ((SecureStorageSDKException) e).getErrorCode();
                throw new SoftTokenException(StringDecoder.decode(32106), e.getMessage(), errCode);
            }
        }
    }

    public void removeKey(android.content.Context context, String key) throws SoftTokenException {
        try {
            // A missing key is a no-op: nothing is removed and no write happens.
            if (sdk.contains(key)) {
                sdk.remove(key);
                sdk.write(DeviceFingerprints.getSecondaryDeviceFingerprint(context), 300, context);
            }
        } catch (DeviceBindingSDKException | SecureStorageSDKException e) {
            if (e instanceof DeviceBindingSDKException) {
                int errCode = ((DeviceBindingSDKException) e).getErrorCode();
                throw new SoftTokenException(StringDecoder.decode(32107), e.getMessage(), errCode);
            } else {
                int errCode = ((SecureStorageSDKException) e).getErrorCode();
                throw new SoftTokenException(StringDecoder.decode(32107), e.getMessage(), errCode);
            }
        }
    }
}
