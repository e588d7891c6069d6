/*
 * Reads details about the running app and device through Android's Context. Package data and build
 * and hardware facts go into JSONObjects under keys from StringDecoder; makeAppMetadataJSON nests
 * both, and writeAppMetadataJSON writes the result to a file in a session directory. The
 * getActivity overloads find the Activity behind a View or a wrapped Context, and two icon helpers
 * load drawables from PackageManager.
 */
package com.veldenia.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ObfuscatedStrings.StringDecoder;

public class ContextUtils {

    public static Activity getActivity(View view) {
        // The view's context may be a wrapper around the activity, so the lookup unwraps it.
        return getActivity(view.getContext());
    }

    public static Drawable getActivityIcon(Activity activity) {
        if (activity != null) {
            PackageManager packageManager = activity.getPackageManager();
            ResolveInfo resolveInfo = packageManager.resolveActivity(activity.getIntent(), 0);
            // Null when no component resolves the activity's own launch intent; a null activity
            // also gives null.
            if (resolveInfo == null)
                return null;
            return resolveInfo.loadIcon(packageManager);
        }
        return null;
    }

    public static Drawable getPackageIcon(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // A package name that is not installed gives null instead of an exception.
            return null;
        }
    }

    public static JSONObject getPackageInfoAsJSON(Context context) throws PackageManager.NameNotFoundException {
        // Flag 0 requests no optional sections; if the app's own package is missing,
        // NameNotFoundException reaches the caller.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

        try {
            JSONObject jPackage = new JSONObject();
            jPackage.put(StringDecoder.decode(55216), packageInfo.packageName);
            jPackage.put(StringDecoder.decode(55217), packageInfo.versionName);
            jPackage.put(StringDecoder.decode(55218), packageInfo.versionCode);
            return jPackage;
        } catch (JSONException e) {
            // Wraps JSONException as unchecked, so the method declares only the package lookup
            // failure.
            throw new RuntimeException(e);
        }
    }

    /**
     * MemoryInfo.totalMem exists from API 16, the level this annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static JSONObject getPhoneInfoAsJSON(Context context) throws JSONException {
        JSONObject jPhone = new JSONObject();
        jPhone.put(StringDecoder.decode(55219), android.os.Build.VERSION.RELEASE);
        jPhone.put(StringDecoder.decode(55220), android.os.Build.VERSION.SDK_INT);
        jPhone.put(StringDecoder.decode(55221), Build.DEVICE);
        jPhone.put(StringDecoder.decode(55222), android.os.Build.MODEL);
        jPhone.put(StringDecoder.decode(55223), android.os.Build.PRODUCT);
        jPhone.put(StringDecoder.decode(55224), android.os.Build.BRAND);
        jPhone.put(StringDecoder.decode(55225), android.os.Build.MANUFACTURER);
        jPhone.put(StringDecoder.decode(55226), Runtime.getRuntime().availableProcessors());
        jPhone.put(StringDecoder.decode(55227), android.os.Build.CPU_ABI);

        try {
            List<String> lines = org.apache.commons.io.FileUtils.readLines(new File(StringDecoder.decode(55228)));
            // Only the first line is parsed as an int; an IOException just leaves this key out of
            // the result.
            jPhone.put(StringDecoder.decode(55229), Integer.parseInt(lines.get(0)));

        } catch (IOException ioe) {
        }

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // The service name comes from StringDecoder and the result is cast to ActivityManager, so
        // that name must select this service.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(55230));
        activityManager.getMemoryInfo(mi);
        jPhone.put(StringDecoder.decode(55231), mi.totalMem);

        return jPhone;
    }

    public static JSONObject makeAppMetadataJSON(Context context) throws JSONException, PackageManager.NameNotFoundException {
        JSONObject jMetadata = new JSONObject();
        JSONObject pkg = getPackageInfoAsJSON(context);
        jMetadata.put(StringDecoder.decode(55232), pkg);

        JSONObject phone = getPhoneInfoAsJSON(context);
        jMetadata.put(StringDecoder.decode(55233), phone);
        return jMetadata;
    }


    public static void writeAppMetadataJSON(Context context, File sessionDataDirectory) {
        try {
            // A null directory or an empty name skips writing entirely; anything thrown while
            // building or writing is rethrown unchecked.
            if (sessionDataDirectory != null && !sessionDataDirectory.getName().isEmpty()) {
                JSONObject sessionMetadataJSON = ContextUtils.makeAppMetadataJSON(context);
                File sessionMetadataJSONFile = new File(sessionDataDirectory, StringDecoder.decode(55234));
                // toString(3) indents nested values by three spaces per level.
                org.apache.commons.io.FileUtils.write(sessionMetadataJSONFile, sessionMetadataJSON.toString(3));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Activity getActivity(Context context) {
        // Follows getBaseContext through each wrapper layer until an Activity appears; a
        // non-wrapper context, or a null one, ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

}
