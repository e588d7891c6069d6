package com.samsung.android.sdk.pass;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

/**
 * Stand-in for Samsung Pass fingerprints (not served by any registry): no finger is registered;
 * a scan or registration ends at once, the scan with STATUS_OPERATION_DENIED.
 */
public class SpassFingerprint {
    public static final int STATUS_AUTHENTIFICATION_SUCCESS = 0;
    public static final int STATUS_USER_CANCELLED = 8;
    public static final int STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE = 13;
    public static final int STATUS_OPERATION_DENIED = 51;

    public interface IdentifyListener {
        void onFinished(int eventStatus);

        void onReady();

        void onStarted();

        void onCompleted();
    }

    public interface RegisterListener {
        void onFinished();
    }

    public SpassFingerprint(Context context) {
    }

    public boolean hasRegisteredFinger() {
        return false;
    }

    public SparseArray<String> getRegisteredFingerprintUniqueID() {
        return null;
    }

    public SparseArray<String> getRegisteredFingerprintName() {
        return null;
    }

    public void registerFinger(Activity activity, RegisterListener listener) {
        listener.onFinished();
    }

    public void setDialogTitle(String title, int transparency) {
    }

    public void cancelIdentify() {
    }

    /** No scan succeeds here, so no finger was identified. */
    public int getIdentifiedFingerprintIndex() {
        return -1;
    }

    public void startIdentifyWithDialog(Context context, IdentifyListener listener, boolean enablePassword) {
        listener.onFinished(STATUS_OPERATION_DENIED);
        listener.onCompleted();
    }
}
