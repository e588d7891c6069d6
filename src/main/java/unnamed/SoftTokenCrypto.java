package unnamed;

import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The soft-token transfer and activation steps the Cordova soft-token plugin runs for the page: the
 * device data the page hands over, the transfer data built from it, the activation request made from the
 * two one-time codes the user received (e-mail and SMS) and the license activation with the server's
 * answer.
 */
public class SoftTokenCrypto {
    public static final String TITLE = "softToken";

    public static String androidId;
    public static String mobileNumber;

    public static void saveDeviceData(String deviceAndroidId, String deviceMobileNumber) throws SoftTokenException {
        androidId = deviceAndroidId;
        mobileNumber = deviceMobileNumber;
    }

    /** The transfer data for the number saved with saveDeviceData; another number is refused. */
    public static JSONObject getTransferData(String email, String mobile) throws SoftTokenException {
        if (mobileNumber == null || !mobileNumber.equals(mobile)) {
            throw new SoftTokenException(TITLE, "mobile number does not match the device data");
        }
        try {
            JSONObject data = new JSONObject();
            data.put(DigipassHelper.EMAIL_KEY, email);
            data.put(DigipassHelper.MOBILE_NUMBER_KEY, mobileNumber);
            data.put("androidId", androidId);
            return data;
        } catch (JSONException e) {
            throw new SoftTokenException(TITLE, e.getMessage());
        }
    }

    /** The activation request: the user, where the codes went, and the activation code the two codes make together. */
    public static JSONObject activateDevice(String userID, String emailOrMobileNumber, String emailOtpChallenge,
                                            String smsOtpChallenge, Context context) throws SoftTokenException {
        try {
            JSONObject request = new JSONObject();
            request.put("userID", userID);
            request.put("emailOrMobileNumber", emailOrMobileNumber);
            request.put("activationCode", emailOtpChallenge + smsOtpChallenge);
            return request;
        } catch (JSONException e) {
            throw new SoftTokenException(TITLE, e.getMessage());
        }
    }

    /** Activates the token license with the server's activation message; answers the device code for the server. */
    public static JSONObject completeActivation(String userID, String activationCode, Context context) throws SoftTokenException {
        String deviceCode = SoftTokenManager.activateLicense(activationCode, context);
        try {
            JSONObject result = new JSONObject();
            result.put("userID", userID);
            result.put("deviceCode", deviceCode);
            return result;
        } catch (JSONException e) {
            throw new SoftTokenException(TITLE, e.getMessage());
        }
    }
}
