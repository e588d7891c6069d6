/*
 * Static wrappers around DigipassSDK for a soft token. Each call loads the primary and secondary
 * vectors through VectorUtils and, for most operations, the device fingerprint. It then runs one
 * SDK operation and turns any nonzero return code into a SoftTokenException. Operations that
 * change token state write the returned vectors back through VectorUtils, so the next call works
 * from the updated state. Device properties are fetched fresh on every getDeviceProperties call,
 * and some methods reach it more than once.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.softtoken.SecureStorageSdkWrapper;
import air.app.scb.breeze.android.main.my.prod.softtoken.TimeShiftUseCase;
import air.app.scb.breeze.android.main.my.prod.softtoken.VectorUtils;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyvevex.digipass.sdk.DigipassSDK;
import com.cyvevex.digipass.sdk.models.SecureChannelMessage;
import com.cyvevex.digipass.sdk.responses.ActivationResponse;
import com.cyvevex.digipass.sdk.responses.DigipassPropertiesResponse;
import com.cyvevex.digipass.sdk.responses.GenerationResponse;
import com.cyvevex.digipass.sdk.responses.GenericResponse;
import com.cyvevex.digipass.sdk.responses.MultiDeviceLicenseActivationResponse;
import com.cyvevex.digipass.sdk.responses.SecureChannelDecryptionResponse;
import com.cyvevex.digipass.sdk.responses.SecureChannelParseResponse;
import com.cyvevex.digipass.sdk.responses.ValidationResponse;
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException;

public class SoftTokenManager {
    /**
     * Changes the password from pin to nPin. Return code -4030 gives a fixed code and message.
     * Return code -4029 gives SET_MPIN_ERROR_CODE with the attempts left as a decimal string, so 2
     * attempts left becomes "2". Any other nonzero code gives errorCode with the SDK's text for
     * that code.
     */
    public static void changePassword(Context context,
                                      String pin,
                                      String nPin)
            throws SoftTokenException {

        String errorCode = vfhrx.u.a(7076);
        String SET_MPIN_ERROR_CODE = vfhrx.u.a(7077);

        try {
            GenericResponse response = DigipassSDK.changePasswordWithFingerprint(
                    VectorUtils.getSecondaryVector(context),
                    VectorUtils.getPrimaryVector(context),
                    pin,
                    nPin,
                    DeviceFingerprints.getPrimaryDeviceFingerprint(context));

            // The dynamic vector is saved before the return code is examined, so it is stored
            // after failures as well as after success.
            VectorUtils.saveDynamicVector(response.getDynamicVector(), context);

            switch (response.getReturnCode()) {
                case 0:
                    return;
                case -4030:
                    SoftTokenException lockedException = new SoftTokenException(vfhrx.u.a(7078),
                            vfhrx.u.a(7079));
                    throw lockedException;
                case -4029:
                    int attemps = response.getAttemptLeft();
                    throw new SoftTokenException(SET_MPIN_ERROR_CODE, Integer.toString(attemps));
                default:
                    SoftTokenException generalException = new SoftTokenException(errorCode,
                            DigipassSDK.getMessageForReturnCode(response.getReturnCode()));
                    throw generalException;
            }
        } catch (DeviceBindingSDKException ex) {
            // Device binding failures become errorCode with the exception's own message.
            SoftTokenException bindingException = new SoftTokenException(errorCode, ex.getMessage());
            throw bindingException;
        }
    }

    /**
     * Parses a secure channel message from the QR string, decrypts its body with the stored
     * vectors and fingerprint, and returns the decoded text. Both SDK failure paths carry the
     * return code as the string code and as the numeric value.
     */
    public static String decryptMessage(Context context, String qrCodeString)
            throws SoftTokenException {

        SecureChannelParseResponse parseResponse = DigipassSDK.parseSecureChannelMessage(qrCodeString);
        if (parseResponse.getReturnCode() != 0) {
            String code = Integer.toString(parseResponse.getReturnCode());
            String message = DigipassSDK.getMessageForReturnCode(parseResponse.getReturnCode());
            SoftTokenException e = new SoftTokenException(code, message, parseResponse.getReturnCode());
            throw e;
        }

        SecureChannelMessage secureChannelMessage = parseResponse.getMessage();

        try {
            SecureChannelDecryptionResponse decryptionResponse;
            decryptionResponse = DigipassSDK.decryptSecureChannelMessageBody(
                    VectorUtils.getSecondaryVector(context),
                    VectorUtils.getPrimaryVector(context),
                    secureChannelMessage,
                    DeviceFingerprints.getPrimaryDeviceFingerprint(context));

            if (decryptionResponse.getReturnCode() != 0) {
                String code = Integer.toString(decryptionResponse.getReturnCode());
                String message = DigipassSDK.getMessageForReturnCode(decryptionResponse.getReturnCode());
                SoftTokenException e = new SoftTokenException(code, message, decryptionResponse.getReturnCode());
                throw e;
            }

            // Reached only with return code 0; MessageBodyDecoder turns the body into the returned
            // string.
            return MessageBodyDecoder.decodeBody(decryptionResponse.getMessageBody());
        } catch (DeviceBindingSDKException ex) {
            // Binding failures keep the exception's own error code as the numeric value.
            SoftTokenException e = new SoftTokenException(vfhrx.u.a(7080),
                    ex.getMessage(),
                    ex.getErrorCode());
            throw e;
        }
    }

    public static void deleteStorage(Context context) throws SoftTokenException {
        SecureStorageSdkWrapper.deleteStorage(context);
    }

    /**
     * Returns the SDK response without checking its return code, so callers must check
     * getReturnCode before reading any other field.
     */
    public static DigipassPropertiesResponse getDeviceProperties(Context context) throws SoftTokenException {
        byte[] secondaryVector = VectorUtils.getSecondaryVector(context);
        byte[] primaryVector = VectorUtils.getPrimaryVector(context);
        return DigipassSDK.getDigipassProperties(secondaryVector, primaryVector);
    }

    @NonNull
    public static String getSequenceNumber(Context context) throws SoftTokenException {
        DigipassPropertiesResponse properties = getDeviceProperties(context);
        if (properties.getReturnCode() == 0) {
            // Byte.toString prints the signed value, so a byte whose unsigned value is 200 prints
            // as "-56".
            byte sequenceNumber= properties.getSequenceNumber();
            return Byte.toString(sequenceNumber);
        } else {
            throw new SoftTokenException(Integer.toString(properties.getReturnCode()),
                    DigipassSDK.getMessageForReturnCode(properties.getReturnCode()),
                    properties.getReturnCode());
        }
    }

    /**
     * The OTP is the generated response alone when the host code is empty. Otherwise it is the
     * response, then the vfhrx.u.a(7081) separator, then the host code, so "123456" and "42" are
     * joined around that separator. Device properties are then read twice: once here for the
     * serial number and once inside getSequenceNumber.
     */
    public static OTPEntity buildOtpEntity(Context context,
                                           GenerationResponse generationResponse)
            throws SoftTokenException {
        OTPEntity otpEntity = new OTPEntity();
        String response = generationResponse.getResponse();

        String otp;
        // getHostCode must not return null, since isEmpty is called on it directly.
        if (generationResponse.getHostCode().isEmpty()) {
            otp = response;
        } else {
            StringBuilder builder = StringBuilderFactory.newBuilder(response, vfhrx.u.a(7081));
            builder.append(generationResponse.getHostCode());

            otp = builder.toString();
        }
        otpEntity.setOtp(otp);
        DigipassPropertiesResponse p = getDeviceProperties(context);
        if (p.getReturnCode() == 0) {
            otpEntity.setSerialNumber(p.getSerialNumber());
        } else {
            SoftTokenException e = new SoftTokenException(Integer.toString(p.getReturnCode()),
                    DigipassSDK.getMessageForReturnCode(p.getReturnCode()),
                    p.getReturnCode());
            throw e;
        }
        String sequenceNumber = getSequenceNumber(context);
        otpEntity.setSequenceNumber(sequenceNumber);
        return otpEntity;
    }

    /**
     * Returns true only for status 1; every other outcome throws, so the result is never false and
     * callers can rely on the exception alone.
     */
    public static boolean checkDeviceStatus(Context context) throws SoftTokenException {
        DigipassPropertiesResponse properties = getDeviceProperties(context);
        SoftTokenException ex;
        if (properties.getReturnCode() != 0) {
            String code = Integer.toString(properties.getReturnCode());
            String message = DigipassSDK.getMessageForReturnCode(properties.getReturnCode());
            ex = new SoftTokenException(code, message, properties.getReturnCode());
            throw ex;
        } else {
            switch (properties.getStatus()) {
                case 1:
                    return true;
                case 2:
                // Statuses 2 and 3 share one exception whose numeric value is the status itself.
                case 3:
                    throw new SoftTokenException(vfhrx.u.a(7084),
                            vfhrx.u.a(7085),
                            properties.getStatus());
                // The numeric value passed here is the return code, which is always 0 at this
                // point; the status appears only in the message text.
                case 0:
                    throw new SoftTokenException(vfhrx.u.a(7087),
                            StringBuilderFactory
                                    .create(vfhrx.u.a(7086))
                                    .append(properties.getStatus())
                                    .toString(),
                            properties.getReturnCode());
                default:
                    throw new SoftTokenException(vfhrx.u.a(7083),
                            StringBuilderFactory
                                    .create(vfhrx.u.a(7082))
                                    .append(properties.getStatus())
                                    .toString(),
                            properties.getReturnCode());
            }
        }
    }

    /**
     * Activates the token instance from a QR secure channel message and the activation password.
     * The static and dynamic vectors are saved only after a zero return code, so on failure this
     * method writes nothing. The exceptions thrown here carry no numeric code.
     */
    public static void activateDevice(final String qrCodeString,
                                      final String activationPassword,
                                      final Context context)
            throws SoftTokenException {

        SecureChannelParseResponse parseResponse = DigipassSDK.parseSecureChannelMessage(qrCodeString);
        if (parseResponse.getReturnCode() != 0) {
            String code = Integer.toString(parseResponse.getReturnCode());
            String message = DigipassSDK.getMessageForReturnCode(parseResponse.getReturnCode());
            throw new SoftTokenException(code, message);
        }

        SecureChannelMessage secureMessage = parseResponse.getMessage();
        try {
            ActivationResponse activationResponse = DigipassSDK.multiDeviceActivateInstance(VectorUtils.getSecondaryVector(context),
                    VectorUtils.getPrimaryVector(context),
                    secureMessage,
                    activationPassword,
                    DeviceFingerprints.getPrimaryDeviceFingerprint(context));

            if (activationResponse.getReturnCode() != 0) {
                String code = Integer.toString(activationResponse.getReturnCode());
                String message = DigipassSDK.getMessageForReturnCode(activationResponse.getReturnCode());
                throw new SoftTokenException(code, message);
            }

            VectorUtils.saveVectorPair(
                    activationResponse.getStaticVector(),
                    activationResponse.getDynamicVector(),
                    context);
        } catch (DeviceBindingSDKException ex) {
            SoftTokenException e = new SoftTokenException(vfhrx.u.a(7088),
                    ex.getMessage());
            throw e;
        }
    }

    /**
     * Activates the license from a QR secure channel message and returns the SDK's device code;
     * vectors are saved only when the return code is 0.
     */
    public static String activateLicense(String qrCodeString,
                                         final Context context) throws SoftTokenException {
        SecureChannelParseResponse parseResponse = DigipassSDK.parseSecureChannelMessage(qrCodeString);
        if (parseResponse.getReturnCode() != 0) {
            String code = Integer.toString(parseResponse.getReturnCode());
            String message = DigipassSDK.getMessageForReturnCode(parseResponse.getReturnCode());
            SoftTokenException e = new SoftTokenException(code, message);
            throw e;
        }

        SecureChannelMessage secureMessage = parseResponse.getMessage();
        try {
            // The time shift value from TimeShiftUseCase is cast to Long, so a value of any other
            // type throws ClassCastException. The null and (byte) 0 arguments are passed as they
            // are.
            MultiDeviceLicenseActivationResponse activationResponse = DigipassSDK.multiDeviceActivateLicense(
                    secureMessage,
                    null,
                    DeviceFingerprints.getPrimaryDeviceFingerprint(context),
                    (byte) 0,
                    (Long) TimeShiftUseCase.Companion.getInstance().getTimeShift().getValue());

            if (activationResponse.getReturnCode() != 0) {
                String code = Integer.toString(activationResponse.getReturnCode());
                String message = DigipassSDK.getMessageForReturnCode(activationResponse.getReturnCode());
                throw new SoftTokenException(code, message);
            }

            VectorUtils.saveVectorPair(activationResponse.getStaticVector(),
                    activationResponse.getDynamicVector(),
                    context);
            return activationResponse.getDeviceCode();
        } catch (DeviceBindingSDKException ex) {
            SoftTokenException e = new SoftTokenException(vfhrx.u.a(7089),
                    ex.getMessage());
            throw e;
        }
    }

    public static void validatePassword(Context context, String password)
            throws SoftTokenException {
        String GENERAL_ERROR_CODE = vfhrx.u.a(7090);
        // Device status is checked first, so a token whose status is not 1 throws before password
        // validation runs.
        checkDeviceStatus(context);

        try {
            ValidationResponse response = DigipassSDK.validatePasswordWithFingerprint(
                    VectorUtils.getSecondaryVector(context),
                    VectorUtils.getPrimaryVector(context),
                    password,
                    DeviceFingerprints.getPrimaryDeviceFingerprint(context));

            // As in changePassword, the dynamic vector is saved before the return code is checked.
            VectorUtils.saveDynamicVector(response.getDynamicVector(), context);

            int returnCode = response.getReturnCode();
            // Attempts left are reported as a decimal string under the vfhrx.u.a(7091) code; -4030
            // and other nonzero codes follow below.
            if (returnCode == -4029) {
                int attemps = response.getAttemptLeft();
                throw new SoftTokenException(vfhrx.u.a(7091), Integer.toString(attemps));
            } else if (returnCode == -4030) {
                throw new SoftTokenException(vfhrx.u.a(7092),
                        vfhrx.u.a(7093));
            } else if (0 != returnCode) {
                throw new SoftTokenException(GENERAL_ERROR_CODE, DigipassSDK.getMessageForReturnCode(response.getReturnCode()));
            }


        } catch (DeviceBindingSDKException ex) {
            throw new SoftTokenException(GENERAL_ERROR_CODE, ex.getMessage());
        }
    }
}
