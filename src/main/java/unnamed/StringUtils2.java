/*
 * Helper methods that were split out of their callers (string building, request maps, broadcasts,
 * dialogs). Each method does what the code at its call sites did inline; the strings it gets are
 * ordinary parameters and nothing here decodes them.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welnozo.breeze.service.WSServiceFactory;

import java.util.LinkedHashMap;

public final class StringUtils2 {

    private StringUtils2() {
    }

    // ---- builders ----

    public static StringBuilder newBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder newStringBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder startBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder builderFrom(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder newBuilderWithChar(char first) {
        return new StringBuilder().append(first);
    }

    /** A builder of the given capacity holding the four pieces; the caller appends the rest. */
    public static StringBuilder builderSized(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    /** The length of the value as text, plus the extra characters around it. */
    public static int lengthPlus(String value, int extra) {
        return String.valueOf(value).length() + extra;
    }

    // ---- concatenation ----

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatSized(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    // ---- a builder finished with one more value and a closing piece ----

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndToString(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendField(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishWithAddress(StringBuilder builder, long address, String suffix) {
        return builder.append(address).append(suffix).toString();
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    // ---- request parameter maps ----

    public static <V> LinkedHashMap<String, V> linkedMapOf(String firstKey, V firstValue, String secondKey, V secondValue) {
        return StringBuilderFactory.linkedMapOf(firstKey, firstValue, secondKey, secondValue);
    }

    /**
     * Puts the OTP and the token serial number under the two keys and hands back the sequence
     * number, which the caller puts under a third key.
     */
    public static String putOtpEntries(OTPEntity otp, LinkedHashMap<String, Object> params, String otpKey, String serialKey) {
        return StringBuilderFactory.putOtp(otp, params, otpKey, serialKey);
    }

    public static String putOtpParam(OTPEntity otp, LinkedHashMap<String, Object> params, String otpKey, String serialKey) {
        return StringBuilderFactory.putOtp(otp, params, otpKey, serialKey);
    }

    public static String buildParams(OTPEntity otp, LinkedHashMap<String, Object> params, String otpKey, String serialKey) {
        return StringBuilderFactory.putOtp(otp, params, otpKey, serialKey);
    }

    /** Puts the value under the key and returns the service factory that the request goes through. */
    public static WSServiceFactory putEntryAndGetService(String value, LinkedHashMap<String, Object> params, String key) {
        return StringBuilderFactory.putParamAndGetFactory(value, params, key);
    }

    public static WSServiceFactory createFactory(String value, LinkedHashMap<String, Object> params, String key) {
        return StringBuilderFactory.putParamAndGetFactory(value, params, key);
    }

    public static WSServiceFactory createServiceFactory(String value, LinkedHashMap<String, Object> params, String key) {
        return StringBuilderFactory.putParamAndGetFactory(value, params, key);
    }

    /** Shows the progress dialog with the given message and returns the service factory. */
    public static WSServiceFactory createServiceFactory(BaseActivity activity, int messageId) {
        return StringBuilderFactory.showProgress(activity, messageId);
    }

    // ---- broadcasts ----

    public static void sendBroadcast(String action, LocalBroadcastManager manager) {
        manager.sendBroadcast(new Intent(action));
    }

    public static void sendLocalBroadcast(String action, LocalBroadcastManager manager) {
        manager.sendBroadcast(new Intent(action));
    }

    // ---- stored settings ----

    /** True when the soft-token parameter stored under the key holds the value. */
    public static boolean hasPermissions(Activity activity, String key, String value) {
        return StringBuilderFactory.softTokenParamEquals(activity, key, value);
    }

    /** Stores a feature switch for the fragment's application. */
    public static void saveBooleanSetting(Fragment fragment, String key, boolean value) {
        StringBuilderFactory.setBooleanPreference(fragment, key, value);
    }

    public static void putBoolean(Fragment fragment, String key, boolean value) {
        StringBuilderFactory.setBooleanPreference(fragment, key, value);
    }

    // ---- messages ----

    /** Shows the string resource as the fragment's alert. */
    public static void showMessage(Context context, int messageId, BaseFragment fragment) {
        StringBuilderFactory.showFragmentAlert(context, messageId, fragment);
    }

    public static void showDialogMessage(Context context, int messageId, BaseFragment fragment) {
        StringBuilderFactory.showFragmentAlert(context, messageId, fragment);
    }
}
