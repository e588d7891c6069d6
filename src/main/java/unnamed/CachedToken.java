/*
 * Holds a token with an app version and a save time, and converts between that and a JSON string.
 * parse accepts both the JSON form and a bare token string. toJsonString writes the JSON text, and
 * getToken reads the token from a result that may be null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class CachedToken {
    /**
     * Seven days in milliseconds: 604,800,000.
     */
    public static final long cacheLifetime = TimeUnit.DAYS.toMillis(7);
    public final String appVersion;
    public final String token;
    public final long timestamp;

    public CachedToken(String token2, String appVersion2, long timestamp2) {
        this.token = token2;
        this.appVersion = appVersion2;
        this.timestamp = timestamp2;
    }

    public static CachedToken parse(String tokenWithTimestamp) {
        if (TextUtils.isEmpty(tokenWithTimestamp)) {
            return null;
        }
        // Text without the expected leading marker is taken as a bare token, with a null app
        // version and timestamp 0.
        if (!tokenWithTimestamp.startsWith(ObfuscatedStrings.StringDecoder.decode(13167))) {
            return new CachedToken(tokenWithTimestamp, (String) null, 0);
        }
        try {
            JSONObject json = new JSONObject(tokenWithTimestamp);
            return new CachedToken(json.getString(ObfuscatedStrings.StringDecoder.decode(13168)), json.getString(ObfuscatedStrings.StringDecoder.decode(13169)), json.getLong(ObfuscatedStrings.StringDecoder.decode(13170)));
        } catch (JSONException e) {
            // Malformed JSON or a missing key ends here: a warning is logged and null is returned,
            // the same as for empty input.
            String valueOf = String.valueOf(e);
            Log.w(ObfuscatedStrings.StringDecoder.decode(13172), new StringBuilder(valueOf.length() + 23).append(ObfuscatedStrings.StringDecoder.decode(13171)).append(valueOf).toString());
            return null;
        }
    }

    /**
     * Returns null for a null entry, so it can take the output of parse directly.
     */
    public static String getToken(@Nullable CachedToken token2) {
        if (token2 == null) {
            return null;
        }
        return token2.token;
    }

    public static String toJsonString(String token2, String appVersion2, long timestamp2) {
        try {
            JSONObject json = new JSONObject();
            json.put(ObfuscatedStrings.StringDecoder.decode(13173), token2);
            json.put(ObfuscatedStrings.StringDecoder.decode(13174), appVersion2);
            json.put(ObfuscatedStrings.StringDecoder.decode(13175), timestamp2);
            return json.toString();
        } catch (JSONException e) {
            // A failure while building the object is logged and gives null instead of a JSON
            // string.
            String valueOf = String.valueOf(e);
            Log.w(ObfuscatedStrings.StringDecoder.decode(13177), new StringBuilder(valueOf.length() + 24).append(ObfuscatedStrings.StringDecoder.decode(13176)).append(valueOf).toString());
            return null;
        }
    }
}
