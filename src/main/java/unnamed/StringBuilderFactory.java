/*
 * Helper methods that were split out of their callers (string building, request maps, service
 * groups, dialogs, view lookups). Each method does what the code at its call sites did inline;
 * the strings it gets are ordinary parameters and nothing here decodes them.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.microblink.image.Image;
import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.recognizers.ResponseData;
import com.welnozo.breeze.config.ServiceGroup;
import com.welnozo.breeze.service.WSServiceFactory;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    // ---- builders started with a first piece ----

    public static StringBuilder create(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder create(char first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder newBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newStringBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder startBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder builderOf(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder toStringBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder of(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder joinToBuilder(String first, String separator) {
        return new StringBuilder().append(first).append(separator);
    }

    // ---- plain concatenation ----

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, int second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concatAll(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String concatNumber(String prefix, int number) {
        return prefix + number;
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    public static String concatTriple(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatWith(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String concatAroundInt(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String format(String prefix, int value) {
        return prefix + value;
    }

    public static String valueOf(String prefix, int value) {
        return prefix + value;
    }

    public static String getPath(String directory, String name) {
        return directory + name;
    }

    public static String build(String prefix, String value) {
        return prefix + value;
    }

    // ---- a builder finished with one more value and a closing piece ----

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndToString(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendIntAndFinish(StringBuilder builder, int value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendToString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendKey(StringBuilder builder, String key, String suffix) {
        return builder.append(key).append(suffix).toString();
    }

    public static String build(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String build(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String build(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildScript(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildWithBoolean(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildWithInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildWithString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String endWithBoolean(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String endWithString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishBoolean(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishWithBoolean(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishWithInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishWithLong(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishWithString(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildPinSuffix(int lastDigit, StringBuilder builder) {
        return builder.append(Integer.toHexString(lastDigit)).toString();
    }

    public static String append(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String appendAllAndBuild(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    /**
     * Error texts of the secure-channel SDK: the text before the number, the number, then the text
     * after it, both texts through the SDK's own string decoding like its other messages.
     */
    public static String buildMessage(String text, StringBuilder builder, int number, String suffix) {
        return builder.append(UtilitiesSDK.xsVUhL4q6C(text)).append(number)
                .append(UtilitiesSDK.xsVUhL4q6C(suffix)).toString();
    }

    // ---- pieces appended to a builder that the caller goes on with ----

    public static void appendQuoted(StringBuilder builder, String value, char quote, String next) {
        builder.append(value).append(quote).append(next);
    }

    public static void appendValue(StringBuilder builder, String value, char quote, String next) {
        builder.append(value).append(quote).append(next);
    }

    public static void appendWithSeparator(StringBuilder builder, String value, char quote, String next) {
        builder.append(value).append(quote).append(next);
    }

    public static void appendAll(StringBuilder builder, String value, char quote, String next) {
        builder.append(value).append(quote).append(next);
    }

    public static void appendField(StringBuilder builder, String value, char quote, String next) {
        builder.append(value).append(quote).append(next);
    }

    public static void appendField(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static void appendParts(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    // ---- parser log lines: the message so far, the text of the current node, the closing piece ----

    public static void appendAndLog(XmlPullParser xpp, StringBuilder message, String suffix, String tag) {
        StringHelper.logWithText(xpp, message, suffix, tag);
    }

    public static void appendNodeInfo(XmlPullParser xpp, StringBuilder message, String suffix, String tag) {
        StringHelper.logWithText(xpp, message, suffix, tag);
    }

    public static void appendNodeText(XmlPullParser xpp, StringBuilder message, String suffix, String tag) {
        StringHelper.logWithText(xpp, message, suffix, tag);
    }

    public static void appendTextAndLog(XmlPullParser xpp, StringBuilder message, String suffix, String tag) {
        StringHelper.logWithText(xpp, message, suffix, tag);
    }

    public static void logUnexpectedTag(XmlPullParser xpp, StringBuilder message, String suffix, String tag) {
        StringHelper.logWithText(xpp, message, suffix, tag);
    }

    public static void logUnhandledTag(XmlPullParser xpp, StringBuilder message, String suffix, String tag) {
        StringHelper.logWithText(xpp, message, suffix, tag);
    }

    public static void logUnknown(XmlPullParser xpp, StringBuilder message, String suffix, String tag) {
        StringHelper.logWithText(xpp, message, suffix, tag);
    }

    public static void logUnknownElement(XmlPullParser xpp, StringBuilder message, String suffix, String tag) {
        StringHelper.logWithText(xpp, message, suffix, tag);
    }

    public static void logUnknownTag(XmlPullParser xpp, StringBuilder message, String suffix, String tag) {
        StringHelper.logWithText(xpp, message, suffix, tag);
    }

    // ---- request parameter maps: two entries in the order given ----

    public static <V> LinkedHashMap<String, V> linkedMapOf(String firstKey, V firstValue, String secondKey, V secondValue) {
        return mapOfTwo(firstKey, firstValue, secondKey, secondValue);
    }

    public static <V> LinkedHashMap<String, V> buildParams(String firstKey, V firstValue, String secondKey, V secondValue) {
        return mapOfTwo(firstKey, firstValue, secondKey, secondValue);
    }

    public static <V> LinkedHashMap<String, V> buildMap(String firstKey, V firstValue, String secondKey, V secondValue) {
        return mapOfTwo(firstKey, firstValue, secondKey, secondValue);
    }

    public static <V> LinkedHashMap<String, V> createMap(String firstKey, V firstValue, String secondKey, V secondValue) {
        return mapOfTwo(firstKey, firstValue, secondKey, secondValue);
    }

    public static <V> LinkedHashMap<String, V> createParams(String firstKey, V firstValue, String secondKey, V secondValue) {
        return mapOfTwo(firstKey, firstValue, secondKey, secondValue);
    }

    public static <V> LinkedHashMap<String, V> mapOf(String firstKey, V firstValue, String secondKey, V secondValue) {
        return mapOfTwo(firstKey, firstValue, secondKey, secondValue);
    }

    private static <V> LinkedHashMap<String, V> mapOfTwo(String firstKey, V firstValue, String secondKey, V secondValue) {
        LinkedHashMap<String, V> map = new LinkedHashMap<String, V>();
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return map;
    }

    /**
     * Puts the OTP and the token serial number under the two keys and hands back the sequence
     * number, which the caller puts under a third key with putParamAndGetFactory and the like.
     */
    public static String putOtpParams(OTPEntity otp, LinkedHashMap<String, Object> params, String otpKey, String serialKey) {
        return putOtp(otp, params, otpKey, serialKey);
    }

    public static String addOtpParams(OTPEntity otp, LinkedHashMap<String, Object> params, String otpKey, String serialKey) {
        return putOtp(otp, params, otpKey, serialKey);
    }

    public static String putEntityParams(OTPEntity otp, LinkedHashMap<String, Object> params, String otpKey, String serialKey) {
        return putOtp(otp, params, otpKey, serialKey);
    }

    static String putOtp(OTPEntity otp, LinkedHashMap<String, Object> params, String otpKey, String serialKey) {
        params.put(otpKey, otp.getOtp());
        params.put(serialKey, otp.getSerialNumber());
        return otp.getSequenceNumber();
    }

    /** Puts the value under the key and returns the service factory that the request goes through. */
    public static WSServiceFactory putParamAndGetFactory(String value, LinkedHashMap<String, Object> params, String key) {
        params.put(key, value);
        return WSServiceFactory.getInstance();
    }

    public static WSServiceFactory buildFactory(String value, LinkedHashMap<String, Object> params, String key) {
        return putParamAndGetFactory(value, params, key);
    }

    public static WSServiceFactory createServiceFactory(String value, LinkedHashMap<String, Object> params, String key) {
        return putParamAndGetFactory(value, params, key);
    }

    // ---- service calls behind a progress dialog ----

    /** Shows the progress dialog with the given message and returns the service factory. */
    public static WSServiceFactory getServiceFactory(BaseActivity activity, int messageId) {
        return showProgress(activity, messageId);
    }

    public static WSServiceFactory createFactory(BaseActivity activity, int messageId) {
        return showProgress(activity, messageId);
    }

    public static WSServiceFactory createServiceFactory(BaseActivity activity, int messageId) {
        return showProgress(activity, messageId);
    }

    public static WSServiceFactory prepareFactory(BaseActivity activity, int messageId) {
        return showProgress(activity, messageId);
    }

    public static WSServiceFactory serviceWithProgress(BaseActivity activity, int messageId) {
        return showProgress(activity, messageId);
    }

    static WSServiceFactory showProgress(BaseActivity activity, int messageId) {
        activity.showProgressDialog(activity.getResources().getString(messageId));
        return WSServiceFactory.getInstance();
    }

    // ---- the service method table ----

    public static void addServiceGroup(String packageName, String groupName, HashMap<String, ServiceGroup> methodMap, String method) {
        methodMap.put(method, new ServiceGroup(packageName, groupName));
    }

    public static void addServiceGroup(String packageName, String groupName, boolean needTransactionToken,
            HashMap<String, ServiceGroup> methodMap, String method) {
        methodMap.put(method, new ServiceGroup(packageName, groupName, needTransactionToken));
    }

    // ---- lookup tables ----

    /** The seven-segment table is read back with Integer keys, so the character goes in as one. */
    public static void putEntry(char key, Hashtable table, String value) {
        table.put(Integer.valueOf(key), value);
    }

    public static void putEntry(byte key, Map table, String value) {
        table.put(Byte.valueOf(key), value);
    }

    // ---- broadcasts ----

    public static void sendLocalBroadcast(String action, LocalBroadcastManager manager) {
        manager.sendBroadcast(new Intent(action));
    }

    public static void sendBroadcast(String action, LocalBroadcastManager manager) {
        manager.sendBroadcast(new Intent(action));
    }

    // ---- stored soft-token parameters ----

    /** True when the soft-token parameter stored under the key holds the value. */
    public static boolean matchesValue(Activity activity, String key, String value) {
        return softTokenParamEquals(activity, key, value);
    }

    public static boolean hasPermission(Activity activity, String key, String value) {
        return softTokenParamEquals(activity, key, value);
    }

    public static boolean hasPreference(Activity activity, String key, String value) {
        return softTokenParamEquals(activity, key, value);
    }

    public static boolean hasPreferenceValue(Activity activity, String key, String value) {
        return softTokenParamEquals(activity, key, value);
    }

    public static boolean isConfigMatch(Activity activity, String key, String value) {
        return softTokenParamEquals(activity, key, value);
    }

    public static boolean isFlagEnabled(Activity activity, String key, String value) {
        return softTokenParamEquals(activity, key, value);
    }

    public static boolean isLoginAllowed(Activity activity, String key, String value) {
        return softTokenParamEquals(activity, key, value);
    }

    public static boolean isParamEqual(Activity activity, String key, String value) {
        return softTokenParamEquals(activity, key, value);
    }

    public static boolean isParamSet(Activity activity, String key, String value) {
        return softTokenParamEquals(activity, key, value);
    }

    public static boolean isPreferenceSet(Activity activity, String key, String value) {
        return softTokenParamEquals(activity, key, value);
    }

    public static boolean isSettingEnabled(Activity activity, String key, String value) {
        return softTokenParamEquals(activity, key, value);
    }

    static boolean softTokenParamEquals(Activity activity, String key, String value) {
        return value.equals(MySharedPreferences.getSoftTokenParams(activity.getApplicationContext(), key));
    }

    /** Stores a feature switch for the fragment's application. */
    public static void setBooleanPreference(Fragment fragment, String key, boolean value) {
        MySharedPreferences.setFeatureStatus(fragment.getActivity().getApplicationContext(), key, value);
    }

    // ---- input fields ----

    public static String getText(EditText field) {
        return field.getText().toString().trim();
    }

    public static String getInputText(EditText field) {
        return field.getText().toString().trim();
    }

    public static String textOf(EditText field) {
        return field.getText().toString().trim();
    }

    // ---- list rows: the previous text view gets the bold font, then the next view is looked up ----

    public static View findView(Context context, TextView previous, View row, int id) {
        return boldThenFind(context, previous, row, id);
    }

    public static View nextViewById(Context context, TextView previous, View row, int id) {
        return boldThenFind(context, previous, row, id);
    }

    public static View prepareAndFindView(Context context, TextView previous, View row, int id) {
        return boldThenFind(context, previous, row, id);
    }

    static View boldThenFind(Context context, TextView previous, View row, int id) {
        previous.setTypeface(Utils.getRobotoBold(context));
        return row.findViewById(id);
    }

    // ---- messages ----

    /** Shows the string resource as the fragment's alert. */
    public static void showMessage(Context context, int messageId, BaseFragment fragment) {
        showFragmentAlert(context, messageId, fragment);
    }

    public static void showAlertDialog(Context context, int messageId, BaseFragment fragment) {
        showFragmentAlert(context, messageId, fragment);
    }

    public static void showAlertMessage(Context context, int messageId, BaseFragment fragment) {
        showFragmentAlert(context, messageId, fragment);
    }

    public static void showErrorAlert(Context context, int messageId, BaseFragment fragment) {
        showFragmentAlert(context, messageId, fragment);
    }

    public static void showErrorMessage(Context context, int messageId, BaseFragment fragment) {
        showFragmentAlert(context, messageId, fragment);
    }

    public static void showValidationAlert(Context context, int messageId, BaseFragment fragment) {
        showFragmentAlert(context, messageId, fragment);
    }

    static void showFragmentAlert(Context context, int messageId, BaseFragment fragment) {
        fragment.showAlertDialogWithParam(context.getResources().getString(messageId));
    }

    /** Shows the soft-token failure dialog with the string resource as its message. */
    public static void showErrorDialog(Activity context, int messageId, SoftTokenUtil softTokenUtil, Activity activity) {
        softTokenUtil.showDialogFail(activity, context.getResources().getString(messageId));
    }

    public static void showAlert(Activity context, int messageId, SoftTokenUtil softTokenUtil, Activity activity) {
        showErrorDialog(context, messageId, softTokenUtil, activity);
    }

    // ---- recognised documents ----

    /** Puts the extracted text on the document and wraps the document in a result. */
    public static DMDSResult buildResult(DMDSDocument document, HashMap<String, String> textExtracted, DMDSDocument resultDocument) {
        return ResultBuilder.build(document, textExtracted, resultDocument);
    }

    public static DMDSResult createResult(DMDSDocument document, HashMap<String, String> textExtracted, DMDSDocument resultDocument) {
        return ResultBuilder.build(document, textExtracted, resultDocument);
    }

    /** Attaches the document to the result and pairs the result with the captured frame. */
    public static ResponseData createResponseData(DMDSResult result, DMDSDocument document, DMDSResult responseResult, Image frame) {
        return respond(result, document, responseResult, frame);
    }

    public static ResponseData buildResponse(DMDSResult result, DMDSDocument document, DMDSResult responseResult, Image frame) {
        return respond(result, document, responseResult, frame);
    }

    public static ResponseData buildResponseData(DMDSResult result, DMDSDocument document, DMDSResult responseResult, Image frame) {
        return respond(result, document, responseResult, frame);
    }

    public static ResponseData buildWithImage(DMDSResult result, DMDSDocument document, DMDSResult responseResult, Image frame) {
        return respond(result, document, responseResult, frame);
    }

    static ResponseData respond(DMDSResult result, DMDSDocument document, DMDSResult responseResult, Image frame) {
        result.setDocument(document);
        return new ResponseData(responseResult, frame);
    }
}
