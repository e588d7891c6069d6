package com.samsung.android.sdk.pass;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

/**
 * Stand-in for Samsung Pass (not served by any registry): this device has no Samsung Pass, so
 * initialize refuses and no feature is enabled.
 */
public class Spass {
    public void initialize(Context context) throws SsdkUnsupportedException {
        throw new SsdkUnsupportedException("Samsung Pass is not available");
    }

    public boolean isFeatureEnabled(int type) {
        return false;
    }
}
