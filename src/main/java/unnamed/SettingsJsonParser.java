/*
 * Turns a crash-reporting settings JSON object into a SettingsData. It reads a version and a cache
 * duration with defaults, requires the app, session and features sub-objects, and computes an
 * absolute expiry time.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.model.AppSettingsData;
import com.google.firebase.crashlytics.internal.settings.model.FeaturesSettingsData;
import com.google.firebase.crashlytics.internal.settings.model.SessionSettingsData;
import com.google.firebase.crashlytics.internal.settings.model.SettingsData;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsJsonParser implements SettingsParser {
    /**
     * Returns milliseconds. An explicit expiry key in the JSON wins; otherwise the result is now
     * plus cacheDurationSeconds times 1000. For example, now = 10,000 and 3600 seconds give
     * 3,610,000.
     */
    public static long parseExpiry(CurrentTimeProvider currentTimeProvider, long cacheDurationSeconds, JSONObject json) {
        long expiresAt;
        String key;
        if (json.has(key = ObfuscatedStrings.StringDecoder.decode(8704))) {
            expiresAt = json.optLong(key);
        } else {
            // The multiplication is done in long because cacheDurationSeconds is long, so large
            // durations do not overflow int.
            expiresAt = currentTimeProvider.getCurrentTimeMillis() + (1000 * cacheDurationSeconds);
        }
        return expiresAt;
    }

    @Override
    public SettingsData parse(CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException {
        int settingsVersion = json.optInt(ObfuscatedStrings.StringDecoder.decode(8705), 0);
        // Defaults to 3600 seconds. The same value drives the expiry and is stored unchanged in
        // the result.
        int cacheDuration = json.optInt(ObfuscatedStrings.StringDecoder.decode(8706), 3600);
        // getJSONObject and getString throw JSONException when a key is missing, so this object
        // and its four strings are required, while the boolean defaults to false.
        JSONObject appJson = json.getJSONObject(ObfuscatedStrings.StringDecoder.decode(8707));
        AppSettingsData appSettingsData = new AppSettingsData(appJson.getString(ObfuscatedStrings.StringDecoder.decode(8708)), appJson.getString(ObfuscatedStrings.StringDecoder.decode(8709)), appJson.getString(ObfuscatedStrings.StringDecoder.decode(8710)), appJson.getString(ObfuscatedStrings.StringDecoder.decode(8711)), appJson.optBoolean(ObfuscatedStrings.StringDecoder.decode(8712), false));
        JSONObject sessionJson = json.getJSONObject(ObfuscatedStrings.StringDecoder.decode(8713));
        // The first value defaults to 8; the second is always 4.
        SessionSettingsData sessionSettingsData = new SessionSettingsData(sessionJson.optInt(ObfuscatedStrings.StringDecoder.decode(8714), 8), 4);
        // The features object is required, but its flag defaults to true.
        FeaturesSettingsData featuresSettingsData = new FeaturesSettingsData(json.getJSONObject(ObfuscatedStrings.StringDecoder.decode(8715)).optBoolean(ObfuscatedStrings.StringDecoder.decode(8716), true));
        return new SettingsData(parseExpiry(currentTimeProvider, cacheDuration, json), appSettingsData, sessionSettingsData, featuresSettingsData, settingsVersion, cacheDuration);
    }

}
