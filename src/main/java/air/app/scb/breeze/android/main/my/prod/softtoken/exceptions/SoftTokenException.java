/*
 * Checked exception carrying a string error code, a message and a separate integer code, which
 * toJSONObject renders as a three-key JSON object.
 */
package air.app.scb.breeze.android.main.my.prod.softtoken.exceptions;

import org.json.JSONException;
import org.json.JSONObject;

import vfhrx.u;

public class SoftTokenException extends Exception {

    public String errorCode;
    public String errorMessage;
    /**
     * Stays 0 when the two-argument constructor is used.
     */
    public int vascoErrorCode;
    public SoftTokenException(String errorCode,String errorMessage,int vascoErrorCode) {

        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.vascoErrorCode = vascoErrorCode;
    }
    /**
     * Calls no super constructor with the message, so getMessage() returns null, and the text
     * lives only in errorMessage.
     */
    public SoftTokenException(String errorCode,String errorMessage) {

        this.errorCode = errorCode;
        this.errorMessage = errorMessage;

    }
    public String getErrorCode() {
        return errorCode;
    }

    public int getVascoErrorCode() {
        return vascoErrorCode;
    }

    /**
     * A null errorCode or errorMessage makes JSONObject.put drop that key instead of storing it.
     */
    public JSONObject toJSONObject() throws JSONException {

        final JSONObject mObject = new JSONObject();
        mObject.put(u.a(27097),  errorCode);
        mObject.put(u.a(27098),  errorMessage);
        mObject.put(u.a(27099),  vascoErrorCode);

        return mObject;
    }
}
