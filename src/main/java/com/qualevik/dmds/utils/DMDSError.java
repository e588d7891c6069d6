package com.qualevik.dmds.utils;

/**
 * Why a scan stopped: a code and a reason for the user or the log.
 */
public class DMDSError {
    public static final int TIMEOUT = 1;
    public static final int SCAN_FAILED = 2;
    public static final int LICENSE = 3;
    public static final int CAMERA = 4;

    public final int code;
    public final String reason;

    public DMDSError(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
