package com.samsung.android.sdk;

/** Stand-in for the Samsung SDK (not served by any registry): the SDK is not supported here. */
public class SsdkUnsupportedException extends Exception {
    public SsdkUnsupportedException(String message) {
        super(message);
    }
}
