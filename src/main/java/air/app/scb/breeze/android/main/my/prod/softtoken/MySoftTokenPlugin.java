/*
 * Provides soft-token operations through one shared instance and hands most of the work to
 * SoftTokenManager, SrpSessionHelper, DigipassSDK and SecureStorageSdkWrapper. Both OTP methods
 * follow the same path. They check device status, read the stored vector pair through VectorUtils
 * and generate a response using the current time shift and the primary device fingerprint. They
 * then persist the returned dynamic vector and either throw a SoftTokenException based on the SDK
 * return code or build an OTPEntity. initFingerprint computes the primary and secondary device
 * fingerprints and caches each one in shared preferences. Secure-storage calls all go through the
 * SecureStorageSdkWrapper singleton, which is created on first use.
 */
package air.app.scb.breeze.android.main.my.prod.softtoken;

import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.DecryptedSRPDataEntity;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.SRPSessionDataEntity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import com.welnozo.breeze.service.utils.BreezeLog;
import com.cyvevex.digipass.sdk.DigipassSDK;
import com.cyvevex.digipass.sdk.responses.GenerationResponse;
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDK;
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException;
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKParams;

import org.jsoup.helper.StringUtil;

import unnamed.DeviceFingerprints;
import unnamed.SoftTokenManager;
import unnamed.SrpSessionHelper;
import unnamed.WbcCrypto;

import strings.StringDecoder;

public class MySoftTokenPlugin {
    /**
     * Created by getInstance on the first call and returned unchanged on every later call.
     */
    public static MySoftTokenPlugin instance;
    public static MySoftTokenPlugin getInstance() {
        if (instance == null)
            instance = new MySoftTokenPlugin();
        return instance;
    }

    /**
     * Passes the arguments to SoftTokenManager in the reverse order, and any SoftTokenException it
     * raises propagates unchanged.
     */
    public String decryptMessage(String challenge, android.content.Context context) throws SoftTokenException {
        return SoftTokenManager.decryptMessage(context, challenge);
    }

    public OTPEntity generateOTP(String offset, android.content.Context context) throws SoftTokenException {
        // Default title for failures. The -4031/-4030 and -4029 branches replace it, while the
        // default branch and the device-binding catch keep it.
        String title = StringDecoder.decode(33621);
        // If this throws, no vector is read and DigipassSDK is never called.
        SoftTokenManager.checkDeviceStatus(context);
        try {
            // The secondary vector is passed before the primary one. The literal 1 here contrasts
            // with 2 in generateChallengeResponseOTP and is passed unchanged.
            GenerationResponse response = DigipassSDK.generateResponseOnly(
                    VectorUtils.getSecondaryVector(context),
                    VectorUtils.getPrimaryVector(context),
                    offset,
                    TimeShiftUseCase.Companion.getInstance().getTimeShift().getValue(),
                    1,
                    DeviceFingerprints.getPrimaryDeviceFingerprint(context)
            );
            // The dynamic vector is saved before the return code is examined, so it is persisted
            // even when the switch below throws.
            VectorUtils.saveDynamicVector(response.getDynamicVector(), context);
            // 0 is success; -4029 reports the number of attempts left
            switch (response.getReturnCode()) {
                // Both codes fall through to one outcome, a fixed decoded title and message that
                // do not depend on the response.
                case -4031:
                case -4030:
                    title = StringDecoder.decode(33623);
                    String message = StringDecoder.decode(33624);
                    throw new SoftTokenException(title, message);
                // Example: if getAttemptLeft returns 2, the exception carries the -4029 title with
                // the message "2".
                case -4029:
                    int attemptLeft = response.getAttemptLeft();
                    title = StringDecoder.decode(33622);
                    message = Integer.toString(attemptLeft);
                    throw new SoftTokenException(title, message);
                case 0:
                    break;
                // Any other nonzero code takes its text from DigipassSDK.getMessageForReturnCode
                // and keeps the default title.
                default:
                    message = DigipassSDK.getMessageForReturnCode(response.getReturnCode());
                    throw new SoftTokenException(title, message);
            }
            // Reached only for return code 0.
            return SoftTokenManager.buildOtpEntity(context, response);
        } catch (DeviceBindingSDKException ex) {
            String message = ex.getMessage();
            throw new SoftTokenException(title, message);
        }
    }

    /**
     * Follows the same flow as generateOTP, but the response is derived from the given challenge,
     * 2 is passed instead of 1, and its own set of decoded titles and messages is used.
     */
    public OTPEntity generateChallengeResponseOTP(String challenge, String offset, android.content.Context context) throws SoftTokenException {
        String title = StringDecoder.decode(33617);
        SoftTokenManager.checkDeviceStatus(context);
        try {
            GenerationResponse response = DigipassSDK.generateResponseFromChallenge(
                    VectorUtils.getSecondaryVector(context),
                    VectorUtils.getPrimaryVector(context),
                    challenge,
                    offset,
                    TimeShiftUseCase.Companion.getInstance().getTimeShift().getValue(),
                    2,
                    DeviceFingerprints.getPrimaryDeviceFingerprint(context)
            );
            // Saved before the return-code check, as in generateOTP, so even a failing response
            // updates the stored dynamic vector.
            VectorUtils.saveDynamicVector(response.getDynamicVector(), context);
            // 0 is success; -4029 reports the number of attempts left
            switch (response.getReturnCode()) {
                case -4031:
                case -4030:
                    title = StringDecoder.decode(33619);
                    String message = StringDecoder.decode(33620);
                    throw new SoftTokenException(title, message);
                case -4029:
                    int attemptLeft = response.getAttemptLeft();
                    title = StringDecoder.decode(33618);
                    message = Integer.toString(attemptLeft);
                    throw new SoftTokenException(title, message);
                case 0:
                    break;
                default:
                    message = DigipassSDK.getMessageForReturnCode(response.getReturnCode());
                    throw new SoftTokenException(title, message);
            }
            return SoftTokenManager.buildOtpEntity(context, response);
        } catch (DeviceBindingSDKException ex) {
            String message = ex.getMessage();
            throw new SoftTokenException(title, message);
        }
    }

    /**
     * The wrapper writes the store to disk right after the put, so the value survives a restart
     * once this returns.
     */
    public void putString(android.content.Context context, String alias, String value) throws SoftTokenException {
        SecureStorageSdkWrapper.getInstance(context).putString(context, alias, value);
    }

    public String getString(android.content.Context context, String alias) throws SoftTokenException {
        return SecureStorageSdkWrapper.getInstance(context).getString(alias);
    }

    /**
     * Any SoftTokenException from the change becomes false and its cause is discarded.
     */
    public boolean changeSoftTokenPin(String oldPassword, String newPassword, android.content.Context context) {
        try {
            SoftTokenManager.changePassword(context, oldPassword, newPassword);
        } catch (SoftTokenException ex) {
            return false;
        }
        return true;
    }

    /**
     * Returns false on any SoftTokenException, whether it comes from a wrong password or from
     * another failure inside validatePassword.
     */
    public boolean verifySoftTokenPin(String password, android.content.Context context) {
        try {
            SoftTokenManager.validatePassword(context, password);
        } catch (SoftTokenException ex) {
            return false;
        }
        return true;
    }

    public boolean isPasswordWeak(String password) {
        return DigipassSDK.isPasswordWeak(password);
    }

    public void deregisterDevice(android.content.Context context) throws SoftTokenException {
        SoftTokenManager.deleteStorage(context);
    }

    /**
     * Returns true whenever checkDeviceStatus returns normally. An unregistered or failing state
     * reaches the caller only as the thrown exception, never as false.
     */
    public boolean isUserSoftTokenRegistered(android.content.Context context) throws SoftTokenException {
        SoftTokenManager.checkDeviceStatus(context);
        return true;
    }

    /**
     * Returns null instead of throwing when SrpSessionHelper raises SoftTokenException, so callers
     * must check for null.
     */
    public SRPSessionDataEntity generateSRPSessionData(String username, String password) {
        try {
            SRPSessionDataEntity entity = SrpSessionHelper.createSessionData(username, password);
            return entity;
        } catch (SoftTokenException e) {
            return null;
        }
    }

    /**
     * Returns true when verification finishes without an exception and false on
     * SoftTokenException.
     */
    public boolean validateSRPUserPasswordChecksum(String base64PasswordChecksum, String scs) {
        try {
            SrpSessionHelper.verifyPasswordChecksum(base64PasswordChecksum, scs);
            return true;
        } catch (SoftTokenException e) {
            return false;
        }
    }

    public DecryptedSRPDataEntity decryptSRPData(String encrypted_data, String salt_base64, String iv_base64, String tag_base64, android.content.Context context) throws SoftTokenException {
        return SrpSessionHelper.decryptSrpData(encrypted_data, salt_base64, iv_base64, tag_base64, context);
    }

    public OTPEntity performInstanceActivation(String encryptedActivationCode, String authTag, android.content.Context context) throws SoftTokenException {
        return SrpSessionHelper.activateInstance(encryptedActivationCode, authTag, context);
    }

    /**
     * Returns the same decoded constant on every call.
     */
    public String performSecureChannelDeactivation(String authTag) {
        return StringDecoder.decode(33628);
    }

    /**
     * Each fingerprint is computed only while its cached preference is blank (null, empty or
     * whitespace for StringUtil.isBlank). After one successful run, later calls only read
     * preferences.
     */
    public void initFingerprint(android.content.Context context) {
        String secondaryFingerprintKey = StringDecoder.decode(33625);
        String primaryFingerprintKey = StringDecoder.decode(33626);
        String fp;
        try {
            fp = MySharedPreferences.getStringBySharedPreferences(context, primaryFingerprintKey);
            if (StringUtil.isBlank(fp)) {
                // Below Android 10 (API 29) the older getDeviceFingerprint call is used. From Q
                // onward, DeviceBindingSDKParams with useAndroidId(true) is used instead.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                    fp = DeviceBindingSDK.getDeviceFingerprint(WbcCrypto.decryptPrimary(), context);
                } else {
                    DeviceBindingSDKParams p = new DeviceBindingSDKParams(WbcCrypto.decryptPrimary(), context);
                    p.useAndroidId(true);
                    fp = DeviceBindingSDK.getFingerprint(p);
                }
                // Caching the result means a later call returns at the blank check without calling
                // DeviceBindingSDK.
                MySharedPreferences.putStringBySharedPreferences(context, primaryFingerprintKey, fp);
            }

            // Same pattern as the primary fingerprint, built from WbcCrypto.decryptSecondary and
            // stored under its own key.
            fp = MySharedPreferences.getStringBySharedPreferences(context, secondaryFingerprintKey);
            if (StringUtil.isBlank(fp)) {
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                    fp = DeviceBindingSDK.getDeviceFingerprint(WbcCrypto.decryptSecondary(), context);
                } else {
                    DeviceBindingSDKParams p = new DeviceBindingSDKParams(WbcCrypto.decryptSecondary(), context);
                    p.useAndroidId(true);
                    fp = DeviceBindingSDK.getFingerprint(p);
                }
                MySharedPreferences.putStringBySharedPreferences(context, secondaryFingerprintKey, fp);
            }
        } catch (DeviceBindingSDKException ex) {
            // The exception is only logged. If the primary step throws, the secondary step is
            // skipped and the method still returns normally.
            String message = ex.getMessage();
            BreezeLog.d(StringDecoder.decode(33627), message);
        }
    }

    /**
     * Reads the same store as getString; only the argument order differs.
     */
    public String getSecureString(String alias, android.content.Context context) throws SoftTokenException {
        return SecureStorageSdkWrapper.getInstance(context).getString(alias);
    }

    /**
     * Writes to the same store as putString, and the value is persisted immediately.
     */
    public void putSecureString(String alias, String debugString, android.content.Context context) throws SoftTokenException {
        SecureStorageSdkWrapper.getInstance(context).putString(context, alias, debugString);
    }

    /**
     * Empties the store and persists the empty state through the wrapper.
     */
    public void clearSecureStorage(android.content.Context context) throws SoftTokenException {
        SecureStorageSdkWrapper.getInstance(context).resetStorage(context);
    }

    /**
     * Does nothing when the alias is absent.
     */
    public void removeSecureKey(String alias, android.content.Context context) throws SoftTokenException {
        SecureStorageSdkWrapper.getInstance(context).removeKey(context, alias);
    }

}
