/*
 * Checks and records runtime permission state and routes camera and microphone request results to
 * a listener. Checks go through ContextCompat, against either a given context or
 * DeviceInfoHelper's application context. A denial for which the activity says no rationale should
 * be shown is stored as true in private SharedPreferences, keyed by the permission name.
 * isPermanentlyDisabledByUser reads those flags back, and nothing here ever clears them.
 * openAppSettingsScreen starts an activity for a URI built from a fixed prefix plus the package
 * name.
 */
package com.zennotor.vcc.android.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ailleron.timber.log.Timber;

import unnamed.StringBuilderFactory;

import vfhrx.u;

public class PermissionHelper {
    public static final String VCC_AUDIO = null;
    public static final String VCC_CAMERA = null;
    public static final String VCC_PHONE = null;
    public static final String VCC_SDCARD = null;

    public enum PermissionResponse {
        GRANTED,
        DENIED,
        PERMANENTLY_DENIED
    }

    /**
     * Called for grants and denials alike, so an implementation must check the permission state
     * itself to know the outcome.
     */
    public interface AVPermissionResultListener {
        void notifyResultCameraPermission();

        void notifyResultMicrophonePermission();
    }

    static {
        u.a(PermissionHelper.class, 1564);
    }

    /**
     * A null context or a null array returns true, as does an empty array. Otherwise it stops at
     * the first permission that is not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (!(context == null || permissions == null)) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean hasPermissions(String... permissions) {
        return hasPermissions(DeviceInfoHelper.getApplicationContext(), permissions);
    }

    public static boolean isPermanentlyDisabledByUser(String permission) {
        // A permission never recorded has no key and reads as false, so it does not count as
        // permanently disabled.
        return DeviceInfoHelper.getApplicationContext().getSharedPreferences(u.a(21827), Context.MODE_PRIVATE).getBoolean(permission, false);
    }

    public static boolean isPermanentlyDisabledByUser(String[] permissions) {
        // Returns true as soon as any one permission is flagged. A null application context or
        // null array gives false.
        if (!(DeviceInfoHelper.getApplicationContext() == null || permissions == null)) {
            int length = permissions.length;
            for (int i = 0; i < length; i++) {
                if (isPermanentlyDisabledByUser(permissions[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setPermanentlyDisabledByUser(Context context, String permission) {
        // commit() writes synchronously, so the flag is on disk before this returns.
        context.getSharedPreferences(u.a(21831), Context.MODE_PRIVATE).edit().putBoolean(permission, true).commit();
    }

    public static void openAppSettingsScreen(Context ctx) {
        // A null context makes this a no-op rather than a crash.
        if (ctx == null) {
            return;
        }
        // NEW_TASK allows starting from a non-activity context. NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep the opened screen from staying in the back stack or recents.
        ctx.startActivity(new Intent().setAction(u.a(21828)).addCategory(u.a(21829)).setData(Uri.parse(StringBuilderFactory.create(u.a(21830)).append(ctx.getPackageName()).toString())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
    }

    public static boolean has(String permission) {
        // Always checks against the application context and logs the permission with its result.
        boolean hasPermission = ContextCompat.checkSelfPermission(DeviceInfoHelper.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
        Timber.d(u.a(21826), permission, Boolean.valueOf(hasPermission));
        return hasPermission;
    }

    /**
     * Walks both arrays by the same index, so grantResults must be at least as long as
     * permissions. Names other than the two matched ones are skipped. For example, [MIC, CAM] with
     * [GRANTED, DENIED] and no rationale for the camera notifies for the microphone, then flags
     * the camera and notifies for it.
     */
    public static void handleAVPermissionsResult(Activity context, @NonNull String[] permissions, @NonNull int[] grantResults, AVPermissionResultListener listener) {
        String CAMERA = u.a(21824);
        String MICROPHONE = u.a(21825);
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                if (MICROPHONE.equals(permissions[i])) {
                    listener.notifyResultMicrophonePermission();
                } else if (CAMERA.equals(permissions[i])) {
                    listener.notifyResultCameraPermission();
                }
            } else if (MICROPHONE.equals(permissions[i])) {
                if (!context.shouldShowRequestPermissionRationale(permissions[i])) {
                    setPermanentlyDisabledByUser(context, permissions[i]);
                }
                listener.notifyResultMicrophonePermission();
            } else if (CAMERA.equals(permissions[i])) {
                if (!context.shouldShowRequestPermissionRationale(permissions[i])) {
                    setPermanentlyDisabledByUser(context, permissions[i]);
                }
                listener.notifyResultCameraPermission();
            }
        }
    }
}
