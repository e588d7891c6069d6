package com.samsung.android.sdk;

import android.os.Build;

/** Stand-in for the Samsung SDK (not served by any registry): a Samsung device by its maker name. */
public class SsdkVendorCheck {
    public static boolean isSamsungDevice() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
