/*
 * Stores and reads app settings, login details, feature flags and server-supplied configuration in
 * Android SharedPreferences through static helpers. Every method opens its preferences file afresh
 * from the given Context, so the class keeps no state apart from the string constants that the
 * static block fills in. Some values go straight into a private preferences file and others go
 * through an ObscuredSharedPreferences wrapper. Several methods choose their file from
 * Config.getInstance().DEBUG_OFFLINE: a named private file when it matches, otherwise the app's
 * default preferences. List and object configurations are turned into JSON with Gson before
 * storing and parsed back with a TypeToken on reading.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.ObscuredSharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.model.DeepLinkSsoMappingResponse;
import com.welnozo.breeze.mobile2.model.LilyLinkConfigResponse;
import com.welnozo.breeze.mobile2.model.UDPResponse;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obfuscation.StringDecoder;

public class MySharedPreferences {
    // The values of these fields are filled in by the string decoder when the class is initialized.
    public static final String TAG = null;

    public static final String SHARE_KEY_PREFIX = null;
    public static final String SHARE_PROMOTION_BANNER_CONFIG = null;
    public static final String SHARE_VIDEO_CONFIG = null;
    public static final String SHARE_TXN_CONFIG = null;
    public static final String SHARE_TOUCHID_CONFIG = null;
    public static final String SHARE_INBOX_CONFIG = null;
    public static final String SHARE_BALANCE_CONFIG = null;
    public static final String SHARE_FINGER_UNIQUE_ID = null;
    public static final String SHARE_USERNAME = null;
    public static final String SHARE_PW = null;
    public static final String CARD_NO = null;
    public static final String SHARE_PREF_FIRST = null;

    public static final String COOKIE_ID = null;
    public static final String CUSTOMER_NAME = null;

    public static final String FEATURE_DEVICE = null;
    public static final String FEATURE_USER_ID = null;

    public static final String MAX_STATEMENT_DATE = null;

    public static final String INBOX_SLIDER_TIME = null;
    public static final String IBNKTxnId = null;

    public static final String SHARE_NAME = null;

    public static final String SHARE_NAME_DEMO = null;

    static {
        // Runs once when the class is initialized, so outside code that reads any constant above
        // sees the value set here and never the null initializer.
        StringDecoder.initFields(MySharedPreferences.class, 755);
    }

    /**
     * Reads a stored boolean. Defaults to false
     *
     * @param prefKey key value
     * @param context context
     * @return the boolean value or false as default
     */
    public static boolean getBooleanBySharedPreferences(Context context, String prefKey) {
        // Opens the private file named by StringDecoder.decode(35852) on every call. A key that
        // was never written yields false, and a key stored with a non-boolean type makes
        // getBoolean throw ClassCastException.
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(35852), Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(prefKey, false); // default value
    }

    /**
     * @param context - Context
     * @param prefKey - Preference Key
     * @param value   - Boolean Value to be added
     */
    public static void putBooleanBySharedPreferences(Context context, String prefKey, boolean value) {
        // The file name comes from a different decode id than the getter's, so the two methods
        // share data only when both ids resolve to the same name.
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(35908), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(prefKey, value); // Put Boolean Value
        // commit writes to disk on the calling thread before returning; its boolean success result
        // is ignored.
        editor.commit(); // Don't forget to commit
    }

    /**
     * @param context - Context
     * @param prefKey - Preference Key
     * @param value   - String Value to be added
     */
    public static void putStringBySharedPreferences(Context context, String prefKey, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(35909), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(prefKey, value); // Put String Value
        // Unlike the boolean setter, apply updates memory at once and writes to disk in the
        // background, so the caller gets no failure signal and does not wait for the write.
        editor.apply(); // Saved asynchronously
    }

    /**
     * @param context - Context
     * @param prefKey - Preference Key
     * @return - String Value
     */
    public static String getStringBySharedPreferences(Context context, String prefKey) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(35888), Context.MODE_PRIVATE);
        // Returns null for a missing key, so callers must check for null before use.
        return sharedPreferences.getString(prefKey, null); // default value
    }

    /***
     * Clear preferences
     * */
    public static void clearSelection(String SHARE_NAME, Context context) {
        // The file is named by the SHARE_NAME argument, which shadows the static field of the same
        // name. clear empties every entry in that file, including the joined list that
        // saveSelectedItems keeps there.
        SharedPreferences mPreferences = new ObscuredSharedPreferences(context, context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE));
        SharedPreferences.Editor edit = mPreferences.edit();
        edit.clear().commit();
    }

    /***
     * Stored selected item
     * @param SHARE_NAME is key to look for the item
     * @param items list of name you want to add
     * @param context current active context
     * */
    public static void saveSelectedItems(String SHARE_NAME, ArrayList<String> items, Context context) {
        // The SHARE_NAME argument names both the file and the key, and getSelectedItems repeats
        // that pairing. items must not be null, since size() is called on it.
        SharedPreferences mPreferences = new ObscuredSharedPreferences(context, context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE));
        SharedPreferences.Editor edit = mPreferences.edit();
        // This starting value survives only when items is empty. Otherwise the first item replaces
        // it, so a one-item list is stored as that item alone with no separator.
        String s = StringDecoder.decode(35947);
        // Joins the items with the separator between them. For example, ["a", "b", "c"] becomes
        // "a" + sep + "b", and then that string + sep + "c". The string grows by concatenation,
        // one new string per item.
        for (int i = 0; i < items.size(); i++) {
            if (i == 0)
                s = items.get(i);
            else
                s = s + StringDecoder.decode(35948) + items.get(i);
        }
        // Every write goes through the obscured editor and replaces any earlier list stored under
        // this name.
        edit.putString(SHARE_NAME, s);
        edit.commit();
    }

    /***
     * Get list of selected item from user
     * @param SHARE_NAME is key to look for the item
     * @param context is the current active context
     */
    public static List<String> getSelectedItems(String SHARE_NAME, Context context) {
        SharedPreferences mPreferences = new ObscuredSharedPreferences(context, context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE));
        // Returns null when the list was never saved or the file was cleared.
        String val = mPreferences.getString(SHARE_NAME, null);
        List<String> list = null;
        if (val != null) {
            // String.split treats the separator as a regular expression and drops trailing empty
            // strings, so empty items at the end of a saved list come back missing. Arrays.asList
            // gives a fixed-size list, so add or remove on the result throws
            // UnsupportedOperationException.
            list = Arrays.asList(val.split(StringDecoder.decode(35885)));
        }
        // Yields null, not an empty list, when nothing is stored, so callers must check for null.
        return list;
    }

    public static void saveFingerprintUniqueId(Context context, String fingerprintUniqueId) {
        // Each save/get pair resolves its key and file through its own decode ids. The pair shares
        // a value only when those ids resolve to the same strings.
        String key = StringDecoder.decode(35926);
        SharedPreferences sp = null;
        // DEBUG_OFFLINE must be non-null because equalsIgnoreCase is called on it. A match picks a
        // named private file, and anything else picks the default preferences, each behind the
        // obscuring wrapper.
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(35924))) {
            sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35925), Context.MODE_PRIVATE));
        } else {
            sp = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        }
        // A null id deletes the stored entry instead of storing null, so a later read sees it as
        // absent.
        if (fingerprintUniqueId != null) {
            sp.edit().putString(key, fingerprintUniqueId).commit();
        } else {
            sp.edit().remove(key).commit();
        }
    }

    public static String getFingerprintUniqueId(Context context) {
        SharedPreferences sp = null;
        String key = StringDecoder.decode(35865);
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(35863))) {
            sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35864), Context.MODE_PRIVATE));
        } else {
            sp = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        }
        // Gives null when no id has been saved or it was removed by passing null to the saver.
        return sp.getString(key, null);
    }


    public static void saveQRSliderDisplay(Context context, String qrDiaplay) {
        // Stored in plain form, without the obscuring wrapper, and committed synchronously.
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35944), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(StringDecoder.decode(35945), qrDiaplay);
        editor.commit();
    }

    public static String getDuitnowQRDisplay(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35859), Context.MODE_PRIVATE);
        // Returns null until a display value has been saved.
        return prefs.getString(StringDecoder.decode(35860), null);
    }

    public static void saveFeatureUserID(Context context, String FEATURE_USER_ID) {
        // Writes the id directly under its key in the obscured file. getFeatureUserId instead
        // reads through getOptinalString, which first checks a prefixed key and then migrates a
        // plain one.
        SharedPreferences sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35921), Context.MODE_PRIVATE));
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(StringDecoder.decode(35922), FEATURE_USER_ID).commit();
    }

    public static String getFeatureUserId(Context context) {
        // Null is both the default and the result when neither the prefixed nor the plain entry
        // exists.
        return getOptinalString(context, StringDecoder.decode(35861), null);
    }

    public static void saveInboxFeatureId(Context context, String FEATURE_DEVICE) {
        // Same file choice and null-removes rule as the fingerprint id, with this method's own
        // decode ids.
        String key = StringDecoder.decode(35936);
        SharedPreferences sp = null;
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(35934))) {
            sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35935), Context.MODE_PRIVATE));
        } else {
            sp = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        }
        if (FEATURE_DEVICE != null) {
            sp.edit().putString(key, FEATURE_DEVICE).commit();
        } else {
            sp.edit().remove(key).commit();
        }
    }

    public static String getInboxFeatureId(Context context) {
        SharedPreferences sp = null;
        // Reads the same key scheme that saveInboxFeatureId writes and returns null when nothing
        // is stored.
        String key = StringDecoder.decode(35871);
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(35869))) {
            sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35870), Context.MODE_PRIVATE));
        } else {
            sp = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        }
        return sp.getString(key, null);
    }

    public static void saveMaxStatementDate(Context context, String statementDate) {
        // The statement date is kept as a caller-supplied string, and no parsing or validation is
        // done here. A null argument removes the stored date.
        String key = StringDecoder.decode(35941);
        SharedPreferences sp = null;
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(35939))) {
            sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35940), Context.MODE_PRIVATE));
        } else {
            sp = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        }
        if (statementDate != null) {
            sp.edit().putString(key, statementDate).commit();
        } else {
            sp.edit().remove(key).commit();
        }
    }

    public static String getMaxStatementDate(Context context) {
        SharedPreferences sp = null;
        String key = StringDecoder.decode(35876);
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(35874))) {
            sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35875), Context.MODE_PRIVATE));
        } else {
            sp = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        }
        // Returns the raw stored string or null, with no date parsing.
        return sp.getString(key, null);
    }


    public static void setFeatureStatus(Context context, String key, boolean value) {
        // Keeps one boolean per caller-chosen key in a shared plain file, so distinct features
        // need distinct keys.
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35958), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value).commit();
    }

    public static boolean isFeatureEnabled(Context context, String featureKey) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35895), Context.MODE_PRIVATE);
        // Any feature never set reads as disabled.
        return prefs.getBoolean(featureKey, false);
    }

    public static void saveRegistrationID(Context context, String key, String regID) {
        // The caller supplies the key, so several registration ids can coexist in this file.
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35946), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, regID).commit();
    }

    public static String getRegistrationID(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35884), Context.MODE_PRIVATE);
        // Null when no id has been saved under this key.
        return prefs.getString(key, null);
    }

    public static void setKeyValue(Context context, String key, String value) {
        SharedPreferences sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35959), Context.MODE_PRIVATE));
        // Stores under a prefixed form of key in the obscured file, so readers must add the same
        // prefix. getByKeyOrDefault reads prefixed keys through getOptinalString, which uses its
        // own decode ids for the file and prefix.
        sp.edit().putString(StringDecoder.decode(35960) + key, value).commit();
    }

    public static String getByKeyOrDefault(Context context, String key, String defaultValue) {
        // Delegates entirely, so it inherits the null-key warning and the plain-to-obscured
        // migration.
        return getOptinalString(context, key, defaultValue);
    }

    /**
     * Looks up key first in obscured, prefixed form and then in plain form, moving any plain value
     * into the obscured form as it goes. It returns defaultValue when the key is null or when
     * neither form holds a value.
     */
    public static String getOptinalString(Context context, String key, String defaultValue) {
        final String TAG2 = StringDecoder.decode(35877);
        if (key == null) {
            BreezeLog.w(TAG2, StringDecoder.decode(35878));
            return defaultValue;
        }
        // Both handles sit over the same file, decode(35879). sp reads prefixed keys through the
        // wrapper, and dsp sees the raw file with unprefixed keys.
        ObscuredSharedPreferences sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35879), Context.MODE_PRIVATE));
        SharedPreferences dsp = context.getSharedPreferences(StringDecoder.decode(35879), Context.MODE_PRIVATE);

        // Values still stored in plain form are moved to the obscured preferences on first read
        String value = sp.getString(StringDecoder.decode(35880) + key, null);
        // Example: key "x" saved plainly as "v". The prefixed lookup misses, dsp finds "v", which
        // is copied under prefix+"x", and the plain entry is removed. The next call then finds "v"
        // on the first lookup.
        if (value == null) {
            value = dsp.getString(key, null);
            if (value != null) {
                // The new entry is committed before the old one is removed. A failure between the
                // two steps leaves the plain copy in place, so the move is retried on the next
                // read and the value is not lost.
                try {
                    sp.edit().putString(StringDecoder.decode(35880) + key, value).commit();
                    dsp.edit().remove(key).commit();
                } catch (Exception ex) {
                    // Errors are only logged, so the value already read is still returned to the
                    // caller.
                    BreezeLog.e(TAG2, ex.getMessage());
                }
            }
        }
        return value != null ? value : defaultValue;
    }

    public static void setSoftTokenParams(Context context, String key, String value) {
        // Soft token parameters are stored plainly, keyed by the caller.
        SharedPreferences sp = context.getSharedPreferences(StringDecoder.decode(35961), Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();
    }

    public static String getSoftTokenParams(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(StringDecoder.decode(35886), Context.MODE_PRIVATE);
        // A missing key yields the decoded default, not null.
        return sp.getString(key, StringDecoder.decode(35887));
    }

    public static void saveUDPConfig(List<UDPResponse> udpResponseList, Context context) {
        String key = StringDecoder.decode(35953);
        // The same decoded string is used as both the file name and the entry key inside the
        // obscured file.
        SharedPreferences.Editor editor = new ObscuredSharedPreferences(context, context.getSharedPreferences(key, Context.MODE_PRIVATE)).edit();
        Gson gson = new Gson();
        // A null list is serialized by Gson as the JSON literal null, which reads back as null.
        String json = gson.toJson(udpResponseList);
        editor.putString(key, json);
        editor.commit();
    }

    public static List<UDPResponse> getUDPConfig(Context context) {
        String key = StringDecoder.decode(35889);

        ObscuredSharedPreferences mPreferences = new ObscuredSharedPreferences(context, context.getSharedPreferences(key, Context.MODE_PRIVATE));

        String json = mPreferences.getString(key, null);
        // The value is read a second time only for this check. Absence means no config was ever
        // saved, and the method returns null rather than an empty list.
        if (mPreferences.getString(key, null) == null) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // UDPResponse objects instead of generic maps.
        Type type = new TypeToken<List<UDPResponse>>() {
        }.getType();
        // Malformed stored JSON makes Gson throw JsonSyntaxException, which is not caught here.
        return gson.fromJson(json, type);
    }

    public static void saveLilyLinkConfigs(List<LilyLinkConfigResponse> lilyLinkConfigResponses, Context context) {
        String prefName = StringDecoder.decode(35937);
        // The file name and the entry key come from separate decode ids, unlike the UDP config,
        // which uses one string for both.
        ObscuredSharedPreferences.Editor editor = new ObscuredSharedPreferences(context, context.getSharedPreferences(prefName, Context.MODE_PRIVATE)).edit();
        Gson gson = new Gson();
        String json = gson.toJson(lilyLinkConfigResponses);
        editor.putString(StringDecoder.decode(35938), json);
        editor.commit();
    }

    public static List<LilyLinkConfigResponse> getLilyLinkConfigs(Context context) {
        String prefName = StringDecoder.decode(35872);

        ObscuredSharedPreferences mPreferences = new ObscuredSharedPreferences(context, context.getSharedPreferences(prefName, Context.MODE_PRIVATE));

        String key = StringDecoder.decode(35873);
        // Returns null when no Lily link config was saved and otherwise parses the whole stored
        // list in one step.
        String json = mPreferences.getString(key, null);
        if (mPreferences.getString(key, null) == null) {
            return null;
        }
        Gson gson = new Gson();
        // The TypeToken keeps the List element type so that entries come back as
        // LilyLinkConfigResponse objects.
        Type type = new TypeToken<List<LilyLinkConfigResponse>>() {
        }.getType();
        return gson.fromJson(json, type);
    }


    public static void saveCredentials(Context context, String username, String password) {
        SharedPreferences sp = null;
        String pwKey = StringDecoder.decode(35917);
        String userKey = StringDecoder.decode(35918);
        // Uses the same DEBUG_OFFLINE file choice as the single-value savers, so getUserName and
        // getPassword must follow the same rule to find these entries.
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(35915))) {
            sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35916), Context.MODE_PRIVATE));
        } else {
            sp = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        }

        // Both values are stored only when both are non-null. If either is null, both entries are
        // removed, so a half-set pair is never written by this method.
        if (username != null && password != null) {
            // Each put is committed on its own, so the two entries are written one after the other
            // rather than as one change.
            sp.edit().putString(userKey, username).commit();
            sp.edit().putString(pwKey, password).commit();
        } else {
            sp.edit().remove(userKey).commit();
            sp.edit().remove(pwKey).commit();
        }
    }


    public static void saveDeepLinkMappingResource(DeepLinkSsoMappingResponse deepLinkSsoMappingResponse, Context context) {
        String prefName = StringDecoder.decode(35919);

        // Stores a single mapping object, not a list. A later save replaces the earlier JSON in
        // full.
        ObscuredSharedPreferences.Editor editor = new ObscuredSharedPreferences(context, context.getSharedPreferences(prefName, Context.MODE_PRIVATE)).edit();
        Gson gson = new Gson();
        String json = gson.toJson(deepLinkSsoMappingResponse);
        editor.putString(StringDecoder.decode(35920), json);
        editor.commit();
    }

    public static DeepLinkSsoMappingResponse getDeepLinkResource(Context context) {
        String prefName = StringDecoder.decode(35857);
        ObscuredSharedPreferences mPreferences = new ObscuredSharedPreferences(context, context.getSharedPreferences(prefName, Context.MODE_PRIVATE));
        String keyLoad = StringDecoder.decode(35858);
        String json = mPreferences.getString(keyLoad, null);
        // Returns null when nothing is stored, and Gson then returns null for the stored literal
        // null.
        if (mPreferences.getString(keyLoad, null) == null) {
            return null;
        }
        Gson gson = new Gson();
        // A TypeToken is not strictly needed for this non-generic class but yields the same result
        // as passing the class itself.
        Type type = new TypeToken<DeepLinkSsoMappingResponse>() {
        }.getType();

        return gson.fromJson(json, type);
    }


    public static String getCardNo(Context context) {
        SharedPreferences sp = null;
        // Same file choice as saveCardNo, and returns null when no card number is stored.
        String key = StringDecoder.decode(35855);
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(35853))) {
            sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35854), Context.MODE_PRIVATE));
        } else {
            sp = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        }

        return sp.getString(key, null);
    }

    public static void saveCardNo(Context context, String cardNo) {
        SharedPreferences sp = null;
        String key = StringDecoder.decode(35914);
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(35912))) {
            sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35913), Context.MODE_PRIVATE));
        } else {
            sp = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        }
        // A null cardNo deletes the stored entry instead of storing null.
        if (cardNo != null) {
            sp.edit().putString(key, cardNo).commit();
        } else {
            sp.edit().remove(key).commit();
        }
    }

    public static String getUserName(Context context) {
        SharedPreferences sp = null;
        // Reads the entry written by saveCredentials. Null means no credentials were saved or they
        // were cleared.
        String userKey = StringDecoder.decode(35892);
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(35890))) {
            sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35891), Context.MODE_PRIVATE));
        } else {
            sp = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        }
        String userName = sp.getString(userKey, null);
        return userName;
    }

    public static String getPassword(Context context) {
        SharedPreferences sp = null;
        // Returns the stored password string as saved, or null when saveCredentials last received
        // a null.
        String pwKey = StringDecoder.decode(35883);
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(35881))) {
            sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35882), Context.MODE_PRIVATE));
        } else {
            sp = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        }
        String passWord = sp.getString(pwKey, null);
        return passWord;
    }

    public static void setCustomerName(Context context, String customerName) {
        // Writes the name directly under its key in the obscured file. getCustomerName reads
        // through getOptinalString, which checks a prefixed key and migrates plain values.
        SharedPreferences sharedPreferences = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35956), Context.MODE_PRIVATE));
        sharedPreferences.edit().putString(StringDecoder.decode(35957), customerName).commit();
    }

    public static String getCustomerName(Context context) {
        String key = StringDecoder.decode(35856);
        // Null when neither the prefixed nor the plain entry holds a name.
        return getOptinalString(context, key, null);
    }

    public static void saveAccessToken(Context context, String accessToken, String refreshToken) {
        // Only builds an obscured wrapper over the default preferences and hands it to the
        // LiteLoginClient singleton, which decides what is written.
        ObscuredSharedPreferences obscuredSharedPreferences = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        LiteLoginClient.getInstance().saveAccessToken(obscuredSharedPreferences, accessToken, refreshToken);
    }

    public static void saveCustomerName(Context context) {
        // Unlike setCustomerName, no name is passed in. The call only gives LiteLoginClient the
        // default-preferences wrapper.
        ObscuredSharedPreferences defaultSharedPreferences = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        LiteLoginClient.getInstance().saveCustomerName(defaultSharedPreferences);
    }

    public static void updateAccessToken(Context context, String accessToken) {
        // Takes only an access token, so no refresh token is passed on, unlike saveAccessToken.
        ObscuredSharedPreferences defaultSharedPreferences = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        LiteLoginClient.getInstance().updateAccessToken(defaultSharedPreferences, accessToken);
    }


    public static void saveFirstTimeLaunch(Context context, boolean isFirstTime) {
        SharedPreferences sp = context.getSharedPreferences(StringDecoder.decode(35927), Context.MODE_PRIVATE);
        // Stored plainly and committed synchronously, so isFirstTimeLaunch sees the new value
        // right away.
        sp.edit().putBoolean(StringDecoder.decode(35928), isFirstTime).commit();
    }

    public static boolean isFirstTimeLaunch(Context context) {
        SharedPreferences sp = context.getSharedPreferences(StringDecoder.decode(35896), Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install counts as a first launch until a false value is
        // saved.
        return sp.getBoolean(StringDecoder.decode(35897), true);
    }

    public static void savePromotionBannerConfig(Context context, boolean status) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35942), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // Committed synchronously, so the value is on disk before the method returns.
        edit.putBoolean(StringDecoder.decode(35943), status).commit();
    }

    public static boolean isPromotionBannerConfig(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35900), Context.MODE_PRIVATE);
        // Defaults to true, so the banner setting counts as on until a false is saved.
        return prefs.getBoolean(StringDecoder.decode(35901), true);
    }

    public static void saveVideoConfig(Context context, boolean status) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35954), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // The video flag uses its own plain file and key, so it is independent of the other config
        // flags.
        edit.putBoolean(StringDecoder.decode(35955), status).commit();
    }

    public static boolean isVideoConfig(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35906), Context.MODE_PRIVATE);
        // Defaults to true when nothing has been saved.
        return prefs.getBoolean(StringDecoder.decode(35907), true);
    }

    public static void saveTxnConfig(Context context, boolean status) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35951), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // Stored in a plain file and committed synchronously.
        edit.putBoolean(StringDecoder.decode(35952), status).commit();
    }

    public static boolean isTxnConfig(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35904), Context.MODE_PRIVATE);
        // Unlike the banner and video flags, this defaults to false when unset.
        return prefs.getBoolean(StringDecoder.decode(35905), false);
    }


    public static void saveTouchIdConfig(Context context, boolean status) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35949), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // The touch ID flag is a plain boolean, separate from the fingerprint support flags kept
        // per key.
        edit.putBoolean(StringDecoder.decode(35950), status).commit();
    }

    public static boolean isTouchIdConfig(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35902), Context.MODE_PRIVATE);
        // Defaults to false when nothing has been saved.
        return prefs.getBoolean(StringDecoder.decode(35903), false);
    }

    public static void saveInboxConfig(Context context, boolean status) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35932), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // Committed synchronously, so the inbox flag is saved before the method returns.
        edit.putBoolean(StringDecoder.decode(35933), status).commit();
    }

    public static boolean isInboxConfig(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35898), Context.MODE_PRIVATE);
        // Defaults to false when nothing has been saved.
        return prefs.getBoolean(StringDecoder.decode(35899), false);
    }

    public static void saveBalanceConfig(Context context, boolean status) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35910), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // The balance flag has its own key, so saving it leaves the other config flags unchanged.
        edit.putBoolean(StringDecoder.decode(35911), status).commit();
    }

    public static boolean isBalanceConfig(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35893), Context.MODE_PRIVATE);
        // Defaults to false when nothing has been saved.
        return prefs.getBoolean(StringDecoder.decode(35894), false);
    }


    public static void saveFingerprintSupport(Context context, String key, boolean status) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35923), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // Keeps one support flag per caller-chosen key in a single plain file.
        edit.putBoolean(key, status).commit();
    }

    public static boolean getFingerprintSupport(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(35862), Context.MODE_PRIVATE);
        // Any key never saved reads as unsupported.
        return prefs.getBoolean(key, false);
    }

    public static void saveIBNKTxnId(Context context, String IBNKTxnId) {
        // Same file choice and null-removes rule as the other single-value savers, with this
        // method's own decode ids.
        String key = StringDecoder.decode(35931);
        SharedPreferences sp = null;
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(35929))) {
            sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35930), Context.MODE_PRIVATE));
        } else {
            sp = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        }
        if (IBNKTxnId != null) {
            sp.edit().putString(key, IBNKTxnId).commit();
        } else {
            sp.edit().remove(key).commit();
        }
    }

    public static String getIBNKTxnId(Context context) {
        SharedPreferences sp = null;
        String key = StringDecoder.decode(35868);
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringDecoder.decode(35866))) {
            sp = new ObscuredSharedPreferences(context, context.getSharedPreferences(StringDecoder.decode(35867), Context.MODE_PRIVATE));
        } else {
            sp = new ObscuredSharedPreferences(context, PreferenceManager.getDefaultSharedPreferences(context));
        }
        // Returns null when no transaction id is stored or it was removed by a null save.
        return sp.getString(key, null);
    }

}
