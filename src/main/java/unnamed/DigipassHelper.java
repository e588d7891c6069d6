/*
 * Drives the DigipassSDK soft token for the app. Most operations read the stored secondary and
 * primary vectors and the device fingerprint, call the SDK, and save the dynamic vector the SDK
 * hands back before looking at its return code. Non-zero codes and DeviceBindingSDKException
 * become SoftTokenException, often after the details are recorded to Crashlytics. OTP, challenge
 * and password validation first pass through ensureDeviceActive, which reads the token properties
 * and lets only status 1 through. The two activation calls parse a secure-channel message and
 * store a fresh static and dynamic vector pair. The last region gives the plugin small wrappers
 * and the key names they use.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.softtoken.SecureStorageSdkWrapper;
import air.app.scb.breeze.android.main.my.prod.softtoken.TimeShiftUseCase;
import air.app.scb.breeze.android.main.my.prod.softtoken.VectorUtils;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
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

import org.json.JSONException;
import org.json.JSONObject;

public class DigipassHelper {

    //region changePassword
    public static void changePasswordWithFingerprint(Context context, String oldPass, String newPass) throws SoftTokenException {
        // The decoded task name becomes the exception's first argument for the generic failure
        // branch and for binding errors.
        String taskName = StringResources.StringDecoder.decode(4789);

        try {
            // As in every vector-reading call here, the secondary vector is passed before the
            // primary one.
            GenericResponse response = DigipassSDK.changePasswordWithFingerprint(VectorUtils.getSecondaryVector(context), VectorUtils.getPrimaryVector(context), oldPass, newPass, DeviceFingerprints.getPrimaryDeviceFingerprint(context));

            // The vector is saved before the return code is checked, so the stored dynamic vector
            // is replaced on every answer the SDK returns, including the -4030 and -4029 failures
            // below.
            VectorUtils.saveDynamicVector(response.getDynamicVector(), context);

            // -4030 is tested before -4029. Only the -4029 branch reads getAttemptLeft, and it
            // sends the count on as text, e.g. 2 becomes "2".
            if (response.getReturnCode() == -4030) {
                throw new SoftTokenException(StringResources.StringDecoder.decode(4791), StringResources.StringDecoder.decode(4792));
            } else if (response.getReturnCode() == -4029) {
                int attemptsLeft = response.getAttemptLeft();
                throw new SoftTokenException(StringResources.StringDecoder.decode(4790), Integer.toString(attemptsLeft));
            } else if (response.getReturnCode() != 0) {
                throw new SoftTokenException(taskName, DigipassSDK.getMessageForReturnCode(response.getReturnCode()));
            }
        } catch (DeviceBindingSDKException e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(4793)).append(Integer.toString(e.getErrorCode())).append(StringResources.StringDecoder.decode(4794)).append(e.getMessage()).toString()));
            throw new SoftTokenException(taskName, e.getMessage());
        }
    }
    //endregion

    public static JSONObject parseAndDecryptSecureChannelMessage(Context context, String message) throws SoftTokenException {
        // first, parse string to secure channel message
        SecureChannelParseResponse parseResponse = DigipassSDK.parseSecureChannelMessage(message);
        // A parse failure puts the return code in the exception twice: as text in the first
        // argument and as a number in the third.
        if (parseResponse.getReturnCode() != 0)
            throw new SoftTokenException(Integer.toString(parseResponse.getReturnCode()), DigipassSDK.getMessageForReturnCode(parseResponse.getReturnCode()), parseResponse.getReturnCode());

        SecureChannelMessage parsedMessage = parseResponse.getMessage();

        SecureChannelDecryptionResponse decryptionResponse;
        try {
            // second, decrypt the message using the vectors
            decryptionResponse = DigipassSDK.decryptSecureChannelMessageBody(VectorUtils.getSecondaryVector(context), VectorUtils.getPrimaryVector(context), parsedMessage, DeviceFingerprints.getPrimaryDeviceFingerprint(context));
            // This SoftTokenException is not one of the types the catch below lists, so it leaves
            // the method unchanged.
            if (decryptionResponse.getReturnCode() != 0)
                throw new SoftTokenException(Integer.toString(decryptionResponse.getReturnCode()), DigipassSDK.getMessageForReturnCode(decryptionResponse.getReturnCode()), decryptionResponse.getReturnCode());

            // The decrypted body goes through MessageBodyDecoder to get text, and that text must
            // then parse as a JSON object.
            String decryptedMessage = MessageBodyDecoder.decode(decryptionResponse.getMessageBody());

            return new JSONObject(decryptedMessage);
        } catch (DeviceBindingSDKException | JSONException e) {
            // Only a binding exception carries an error code to pass on. A JSONException gets the
            // same decoded title and only its message.
            if (e instanceof DeviceBindingSDKException) {
                throw new SoftTokenException(StringResources.StringDecoder.decode(4795), e.getMessage(), ((DeviceBindingSDKException) e).getErrorCode());
            } else {
                throw new SoftTokenException(StringResources.StringDecoder.decode(4795), e.getMessage());
            }
        }
    }

    /**
     * Only these two decoded keys are removed. Anything else in the secure storage stays, unlike
     * resetStorage in resetToken.
     */
    public static void clearStoredData(Context context) throws SoftTokenException {
        SecureStorageSdkWrapper.getInstance(context).removeKey(context, StringResources.StringDecoder.decode(4796));
        SecureStorageSdkWrapper.getInstance(context).removeKey(context, StringResources.StringDecoder.decode(4797));
    }

    /**
     * Nothing is generated unless ensureDeviceActive passes. The time shift and the fixed
     * application number 2 go to the SDK with the challenge and pin; generateOtp uses 1 and the
     * signature call uses 5.
     */
    public static JSONObject generateChallengeResponse(Context context, final String challenge, final String pin) throws SoftTokenException {
        final String taskName = StringResources.StringDecoder.decode(4798);

        // if device is used, it must be activated
        ensureDeviceActive(context);

        JSONObject softToken;
        try {
            GenerationResponse generationResponse = DigipassSDK.generateResponseFromChallenge(VectorUtils.getSecondaryVector(context), VectorUtils.getPrimaryVector(context), challenge, pin, TimeShiftUseCase.Companion.getInstance().getTimeShift().getValue(), 2, DeviceFingerprints.getPrimaryDeviceFingerprint(context));
            VectorUtils.saveDynamicVector(generationResponse.getDynamicVector(), context);

            // observe the return code
            switch (generationResponse.getReturnCode()) {
                // return the generated value.
                case 0:
                    // Building the result makes two more property reads through getSequenceNumber
                    // and getSerialNumber, and either one can throw.
                    softToken = buildResponseJson(context, generationResponse);
                    break;

                case -4029: { // if there is an authentication failure, throw a custom message.
                    int failedAuthenticationAttemptsLeft = generationResponse.getAttemptLeft();
                    throw new SoftTokenException(StringResources.StringDecoder.decode(4799), Integer.toString(failedAuthenticationAttemptsLeft));
                }
                // -4030 and -4031 end in one shared exception made of two decoded strings.
                case -4030:
                case -4031:
                    throw new SoftTokenException(StringResources.StringDecoder.decode(4800), StringResources.StringDecoder.decode(4801));
                default:
                    throw new SoftTokenException(taskName, DigipassSDK.getMessageForReturnCode(generationResponse.getReturnCode()));
            }
        } catch (DeviceBindingSDKException e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(4802)).append(Integer.toString(e.getErrorCode())).append(StringResources.StringDecoder.decode(4803)).append(e.getMessage()).toString()));
            throw new SoftTokenException(taskName, e.getMessage());
        }
        // This can be null, because buildResponseJson returns null when a JSONException is thrown.
        return softToken;
    }

    /**
     * Follows the same order as generateChallengeResponse: activity check, generation, vector
     * save, return-code switch. The differences are that no challenge is sent and the SDK is given
     * application number 1.
     */
    public static JSONObject generateOtp(Context context, final String pin) throws SoftTokenException {
        final String taskName = StringResources.StringDecoder.decode(4804);

        // if device is used, it must be activated
        ensureDeviceActive(context);

        JSONObject softToken;
        try {
            GenerationResponse generationResponse = DigipassSDK.generateResponseOnly(VectorUtils.getSecondaryVector(context), VectorUtils.getPrimaryVector(context), pin, TimeShiftUseCase.Companion.getInstance().getTimeShift().getValue(), 1, DeviceFingerprints.getPrimaryDeviceFingerprint(context));
            VectorUtils.saveDynamicVector(generationResponse.getDynamicVector(), context);

            // observe the return code
            switch (generationResponse.getReturnCode()) {
                // success, build the result.
                case 0:
                    softToken = buildResponseJson(context, generationResponse);
                    break;

                case -4029: { // if there is an authentication failure, throw a custom message.
                    int failedAuthenticationAttemptsLeft = generationResponse.getAttemptLeft();
                    throw new SoftTokenException(StringResources.StringDecoder.decode(4805), Integer.toString(failedAuthenticationAttemptsLeft));
                }
                case -4030:
                case -4031:
                    throw new SoftTokenException(StringResources.StringDecoder.decode(4806), StringResources.StringDecoder.decode(4807));
                default:
                    throw new SoftTokenException(taskName, DigipassSDK.getMessageForReturnCode(generationResponse.getReturnCode()));
            }
        } catch (DeviceBindingSDKException e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(4808)).append(Integer.toString(e.getErrorCode())).append(StringResources.StringDecoder.decode(4809)).append(e.getMessage()).toString()));
            throw new SoftTokenException(taskName, e.getMessage());
        }
        return softToken;
    }

    //region gets digipass properties and returns the properties response
    public static DigipassPropertiesResponse getDigipassProperties(Context context) throws SoftTokenException {
        // The return code is not checked here. Each caller tests it before using the properties,
        // and no fingerprint is needed for this read.
        return DigipassSDK.getDigipassProperties(VectorUtils.getSecondaryVector(context), VectorUtils.getPrimaryVector(context));
    }
    //endregion

    //region get digipass sequence number
    @NonNull
    public static String getSequenceNumber(Context context) throws SoftTokenException {
        DigipassPropertiesResponse response = getDigipassProperties(context);

        if (response.getReturnCode() == 0) {
            // The byte is written in decimal, e.g. 7 gives "7". A negative byte keeps its sign,
            // e.g. -1 gives "-1".
            return Byte.toString(response.getSequenceNumber());
        } else {
            FirebaseCrashlytics.getInstance().recordException(new Exception(MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(4810)).append(Integer.toString(response.getReturnCode())).append(StringResources.StringDecoder.decode(4811)).append(DigipassSDK.getMessageForReturnCode(response.getReturnCode())).toString()));
            throw new SoftTokenException(Integer.toString(response.getReturnCode()), DigipassSDK.getMessageForReturnCode(response.getReturnCode()), response.getReturnCode());
        }
    }
    //endregion

    //region get digipass serial number
    @NonNull
    public static String getSerialNumber(Context context) throws SoftTokenException {
        DigipassPropertiesResponse response = getDigipassProperties(context);

        if (response.getReturnCode() == 0) {
            // The serial number is returned as the SDK gives it, with no formatting.
            return response.getSerialNumber();
        } else {
            FirebaseCrashlytics.getInstance().recordException(new Exception(MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(4812)).append(Integer.toString(response.getReturnCode())).append(StringResources.StringDecoder.decode(4813)).append(DigipassSDK.getMessageForReturnCode(response.getReturnCode())).toString()));
            throw new SoftTokenException(Integer.toString(response.getReturnCode()), DigipassSDK.getMessageForReturnCode(response.getReturnCode()), response.getReturnCode());
        }
    }
    //endregion

    //returns JSON with the generated response, sequence number and serial number
    public static JSONObject buildResponseJson(Context context, GenerationResponse generationResponse) throws SoftTokenException {
        // A JSONException yields null rather than an exception. A SoftTokenException from the two
        // property reads is not caught here and reaches the caller.
        try {
            String response = generationResponse.getResponse();
            // A non-empty host code is added after a decoded separator, e.g. response R and host
            // code H give R, the separator, then H. An empty host code leaves the response
            // unchanged.
            if (!generationResponse.getHostCode().isEmpty())
                response += StringResources.StringDecoder.decode(4814) + generationResponse.getHostCode();
            JSONObject tokenJson = new JSONObject();
            // The JSON field names come from decoded resource strings, not from the key constants
            // at the end of the class.
            tokenJson.put(StringResources.StringDecoder.decode(4815), response);
            tokenJson.put(StringResources.StringDecoder.decode(4816), DigipassHelper.getSequenceNumber(context));
            tokenJson.put(StringResources.StringDecoder.decode(4817), DigipassHelper.getSerialNumber(context));

            return tokenJson;
        } catch (JSONException e) {
            return null;
        }
    }

    //checks device status, throws SoftTokenException if device is not active
    public static boolean ensureDeviceActive(Context context) throws SoftTokenException {
        // Each call reads the properties again. Callers that then fetch the serial or sequence
        // number cause more SDK reads.
        DigipassPropertiesResponse response = getDigipassProperties(context);

        if (response.getReturnCode() == 0) {
            // Only status 1 returns. Statuses 2 and 3 throw with the status as the numeric code,
            // and 0 or any other value throws with a message that includes the status. So whenever
            // the method returns, the value is true, and the callers shown ignore it.
            switch (response.getStatus()) {
                case 2:
                case 3:
                    throw new SoftTokenException(StringResources.StringDecoder.decode(4820), StringResources.StringDecoder.decode(4821), response.getStatus());
                case 1:
                    return true;
                case 0:
                    throw new SoftTokenException(StringResources.StringDecoder.decode(4823), MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(4822)).append(response.getStatus()).toString(), response.getReturnCode());
                default:
                    throw new SoftTokenException(StringResources.StringDecoder.decode(4819), MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(4818)).append(response.getStatus()).toString(), response.getReturnCode());
            }
        } else {
            // When the properties read itself fails, the return code and the SDK's message for it
            // are recorded before the exception is thrown.
            FirebaseCrashlytics.getInstance().recordException(new Exception(MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(4824)).append(Integer.toString(response.getReturnCode())).append(StringResources.StringDecoder.decode(4825)).append(DigipassSDK.getMessageForReturnCode(response.getReturnCode())).toString()));
            throw new SoftTokenException(Integer.toString(response.getReturnCode()), DigipassSDK.getMessageForReturnCode(response.getReturnCode()), response.getReturnCode());
        }
    }

    //region activateDevice , activate soft token
    public static void activateDevice(String rawMessage, String userId, Context context) throws SoftTokenException {
        // The message is parsed before the task name is decoded, and nothing else runs unless the
        // parse returns 0.
        SecureChannelParseResponse secureChannelParseResponse = DigipassSDK.parseSecureChannelMessage(rawMessage);

        final String taskName = StringResources.StringDecoder.decode(4826);

        if (secureChannelParseResponse.getReturnCode() == 0) {
            SecureChannelMessage message = secureChannelParseResponse.getMessage();

            try {
                // The user id is sent with the parsed message, together with the currently stored
                // vectors and the fingerprint.
                ActivationResponse activationResponse = DigipassSDK.multiDeviceActivateInstance(VectorUtils.getSecondaryVector(context), VectorUtils.getPrimaryVector(context), message, userId, DeviceFingerprints.getPrimaryDeviceFingerprint(context));
                if (activationResponse.getReturnCode() == 0)
                    //saving vector after digipass activation completed
                    VectorUtils.saveVectorPair(activationResponse.getStaticVector(), activationResponse.getDynamicVector(), context);
                else {
                    // The Crashlytics text joins a decoded prefix, the code, the task name and the
                    // SDK message with no separators. The thrown exception has no numeric third
                    // argument.
                    FirebaseCrashlytics.getInstance().recordException(new Exception(StringResources.StringDecoder.decode(4827) + Integer.toString(activationResponse.getReturnCode()) + taskName + DigipassSDK.getMessageForReturnCode(activationResponse.getReturnCode())));
                    throw new SoftTokenException(Integer.toString(activationResponse.getReturnCode()), DigipassSDK.getMessageForReturnCode(activationResponse.getReturnCode()));
                }
            } //catch any exception occurred when the DBL initialization is failed
            catch (DeviceBindingSDKException e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception(MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(4828)).append(Integer.toString(e.getErrorCode())).append(taskName).append(e.getMessage()).toString()));
                // The binding error code is recorded but not passed on, and the exception title
                // here is a separate decoded string, not taskName.
                throw new SoftTokenException(StringResources.StringDecoder.decode(4829), e.getMessage());
            }

        } else {
            FirebaseCrashlytics.getInstance().recordException(new Exception(MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(4830)).append(Integer.toString(secureChannelParseResponse.getReturnCode())).append(taskName).append(DigipassSDK.getMessageForReturnCode(secureChannelParseResponse.getReturnCode())).toString()));
            throw new SoftTokenException(Integer.toString(secureChannelParseResponse.getReturnCode()), DigipassSDK.getMessageForReturnCode(secureChannelParseResponse.getReturnCode()));
        }
    }
    //endregion

    //region activateLicense, activated soft token license
    public static String activateLicense(String rawMessage, Context context) throws SoftTokenException {
        // Unlike the other SDK calls in this class, this one reads no stored vector. Its saved
        // pair is what the later vector-reading calls use.
        SecureChannelParseResponse secureChannelParseResponse = DigipassSDK.parseSecureChannelMessage(rawMessage);

        final String taskName = StringResources.StringDecoder.decode(4831);

        if (secureChannelParseResponse.getReturnCode() == 0) {
            SecureChannelMessage message = secureChannelParseResponse.getMessage();
            try {
                // The SDK receives the parsed message, null, the fingerprint, byte 0 and the
                // current time shift.
                MultiDeviceLicenseActivationResponse activationResponse = DigipassSDK.multiDeviceActivateLicense(message, null, DeviceFingerprints.getPrimaryDeviceFingerprint(context), (byte) 0, TimeShiftUseCase.Companion.getInstance().getTimeShift().getValue());

                if (activationResponse.getReturnCode() == 0) {
                    //saving vector pair after license activation is success
                    VectorUtils.saveVectorPair(activationResponse.getStaticVector(), activationResponse.getDynamicVector(), context);

                    //returning device code back
                    return activationResponse.getDeviceCode();
                } else {
                    // Failure handling follows activateDevice: the code, the task name and the SDK
                    // message are recorded, and then the exception is thrown.
                    FirebaseCrashlytics.getInstance().recordException(new Exception(StringResources.StringDecoder.decode(4832) + Integer.toString(activationResponse.getReturnCode()) + taskName + DigipassSDK.getMessageForReturnCode(activationResponse.getReturnCode())));
                    throw new SoftTokenException(Integer.toString(activationResponse.getReturnCode()), DigipassSDK.getMessageForReturnCode(activationResponse.getReturnCode()));
                }
            } //catch any exception occurred when the DBL initialization is failed
            catch (DeviceBindingSDKException e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception(MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(4833)).append(Integer.toString(e.getErrorCode())).append(taskName).append(e.getMessage()).toString()));
                throw new SoftTokenException(StringResources.StringDecoder.decode(4834), e.getMessage());
            }

        } else {
            FirebaseCrashlytics.getInstance().recordException(new Exception(MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(4835)).append(Integer.toString(secureChannelParseResponse.getReturnCode())).append(taskName).append(DigipassSDK.getMessageForReturnCode(secureChannelParseResponse.getReturnCode())).toString()));
            throw new SoftTokenException(Integer.toString(secureChannelParseResponse.getReturnCode()), DigipassSDK.getMessageForReturnCode(secureChannelParseResponse.getReturnCode()));
        }
    }
    //endregion

    //region generateSecureChannelSignature, generate OTP
    @NonNull
    public static String generateSecureChannelSignature(String rawMessage, String pin, Context context) throws SoftTokenException {
        SecureChannelParseResponse secureChannelParseResponse = DigipassSDK.parseSecureChannelMessage(rawMessage);

        final String taskName = StringResources.StringDecoder.decode(4836);

        if (secureChannelParseResponse.getReturnCode() == 0) {
            SecureChannelMessage message = secureChannelParseResponse.getMessage();

            try {
                // The fixed application number passed to the signature call.
                int applicationId = 5;
                GenerationResponse generationResponse = DigipassSDK.generateSignatureFromSecureChannelMessage(VectorUtils.getSecondaryVector(context), VectorUtils.getPrimaryVector(context), message, pin, TimeShiftUseCase.Companion.getInstance().getTimeShift().getValue(), applicationId, DeviceFingerprints.getPrimaryDeviceFingerprint(context));
                // As in the generation calls, the dynamic vector is saved before the return code
                // decides between returning the signature and throwing.
                VectorUtils.saveDynamicVector(generationResponse.getDynamicVector(), context);

                // Unlike generateOtp, this method does not call ensureDeviceActive first and
                // returns the raw response string.
                if (generationResponse.getReturnCode() == 0)
                    return generationResponse.getResponse();
                else {
                    FirebaseCrashlytics.getInstance().recordException(new Exception(StringResources.StringDecoder.decode(4837) + Integer.toString(generationResponse.getReturnCode()) + taskName + DigipassSDK.getMessageForReturnCode(generationResponse.getReturnCode())));
                    throw new SoftTokenException(Integer.toString(generationResponse.getReturnCode()), DigipassSDK.getMessageForReturnCode(generationResponse.getReturnCode()));
                }

            } //catch any exception occurred when the DBL initialization is failed
            catch (DeviceBindingSDKException e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception(MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(4838)).append(Integer.toString(e.getErrorCode())).append(taskName).append(e.getMessage()).toString()));
                throw new SoftTokenException(StringResources.StringDecoder.decode(4839), e.getMessage());
            }

        } else {
            FirebaseCrashlytics.getInstance().recordException(new Exception(MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(4840)).append(Integer.toString(secureChannelParseResponse.getReturnCode())).append(taskName).append(DigipassSDK.getMessageForReturnCode(secureChannelParseResponse.getReturnCode())).toString()));
            throw new SoftTokenException(Integer.toString(secureChannelParseResponse.getReturnCode()), DigipassSDK.getMessageForReturnCode(secureChannelParseResponse.getReturnCode()));
        }
    }
    //endregion

    public static void validatePasswordWithFingerprint(Context context, String pin) throws SoftTokenException {
        String taskName = StringResources.StringDecoder.decode(4841);

        // if device is used, it must be activated
        ensureDeviceActive(context);

        try {
            ValidationResponse validationResponse = DigipassSDK.validatePasswordWithFingerprint(VectorUtils.getSecondaryVector(context), VectorUtils.getPrimaryVector(context), pin, DeviceFingerprints.getPrimaryDeviceFingerprint(context));

            VectorUtils.saveDynamicVector(validationResponse.getDynamicVector(), context);
            // observe the return code
            if (validationResponse.getReturnCode() == -4029) { // if there is an authentication failure, throw a custom message.
                int failedAuthenticationAttemptsLeft = validationResponse.getAttemptLeft();
                throw new SoftTokenException(StringResources.StringDecoder.decode(4842), Integer.toString(failedAuthenticationAttemptsLeft));
            } else if (validationResponse.getReturnCode() == -4030) {
                throw new SoftTokenException(StringResources.StringDecoder.decode(4843), StringResources.StringDecoder.decode(4844));
            } else if (validationResponse.getReturnCode() != 0) {
                throw new SoftTokenException(taskName, DigipassSDK.getMessageForReturnCode(validationResponse.getReturnCode()));
            }
        } catch (DeviceBindingSDKException e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(MessageBodyDecoderHelper.build(StringResources.StringDecoder.decode(4845)).append(Integer.toString(e.getErrorCode())).append(StringResources.StringDecoder.decode(4846)).append(e.getMessage()).toString()));
            throw new SoftTokenException(taskName, e.getMessage());
        }
    }

    //region members the Cordova soft-token plugin calls
    /** Removes the token from this device: its stored vectors are deleted, other stored values stay. */
    public static void removeToken(Context context) throws SoftTokenException {
        // The removal is delegated to clearStoredData, so only its two keys are deleted.
        clearStoredData(context);
    }

    /** Empties the secure storage: the token and every value the page stored. */
    public static void resetToken(Context context) throws SoftTokenException {
        // The whole secure storage is cleared, including the values that saveNumber and submitOtp
        // stored.
        SecureStorageSdkWrapper.getInstance(context).resetStorage(context);
    }

    /** What another device needs to take over the active token: the e-mail the page gives, the serial and sequence numbers. */
    public static JSONObject exportTransferData(Context context, String email) throws SoftTokenException {
        // The token must be active before anything is exported. The serial and sequence numbers
        // then each read the properties once more.
        ensureDeviceActive(context);
        try {
            JSONObject transferData = new JSONObject();
            transferData.put(EMAIL_KEY, email);
            transferData.put(SERIAL_NUMBER_KEY, getSerialNumber(context));
            transferData.put(SEQUENCE_NUMBER_KEY, getSequenceNumber(context));
            return transferData;
        } catch (JSONException e) {
            // EMAIL_KEY serves as the exception title for any JSON failure in this method.
            throw new SoftTokenException(EMAIL_KEY, e.getMessage());
        }
    }

    /** Keeps the user's mobile number in the secure storage. */
    public static void saveNumber(Context context, String phoneNumber) throws SoftTokenException {
        // The number is stored under MOBILE_NUMBER_KEY and replaces any value already there.
        SecureStorageSdkWrapper.getInstance(context).putString(context, MOBILE_NUMBER_KEY, phoneNumber);
    }

    /** Keeps the e-mail address and the one-time code sent to it, for the activation that follows. */
    public static void submitOtp(Context context, String email, String emailOtp) throws SoftTokenException {
        // The two values are written with two separate puts, the e-mail first and then the code.
        SecureStorageSdkWrapper.getInstance(context).putString(context, EMAIL_KEY, email);
        SecureStorageSdkWrapper.getInstance(context).putString(context, EMAIL_OTP_KEY, emailOtp);
    }

    /** A secure-channel message from the page: parsed, decrypted with the token and read as JSON. */
    public static JSONObject processValue(Context context, String value) throws SoftTokenException {
        // Errors come from parseAndDecryptSecureChannelMessage unchanged.
        return parseAndDecryptSecureChannelMessage(context, value);
    }

    /**
     * Signs a transaction sent as a secure-channel message; the second value the page sends is what the
     * signature call takes as its password. Answers the signature with the transaction type.
     */
    public static JSONObject signTransaction(Context context, String transactionData, String transactionType) throws SoftTokenException {
        // Any SDK failure throws before the JSON is built.
        String signature = generateSecureChannelSignature(transactionData, transactionType, context);
        try {
            JSONObject result = new JSONObject();
            // The result holds a single field: the signature under SIGNATURE_KEY.
            result.put(SIGNATURE_KEY, signature);
            return result;
        } catch (JSONException e) {
            throw new SoftTokenException(SIGNATURE_KEY, e.getMessage());
        }
    }

    /**
     * EMAIL_KEY is used both as a secure-storage key and as a JSON field name. The serial,
     * sequence and signature keys name fields in the JSON results returned to the plugin.
     */
    public static final String EMAIL_KEY = "email";
    public static final String EMAIL_OTP_KEY = "emailOtp";
    public static final String MOBILE_NUMBER_KEY = "mobileNumber";
    public static final String SERIAL_NUMBER_KEY = "serialNumber";
    public static final String SEQUENCE_NUMBER_KEY = "sequenceNumber";
    public static final String SIGNATURE_KEY = "signature";
    //endregion
}
