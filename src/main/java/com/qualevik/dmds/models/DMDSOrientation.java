package com.qualevik.dmds.models;

import com.microblink.hardware.orientation.Orientation;

/**
 * Device orientation as the scan listener reports it.
 */
public enum DMDSOrientation {
    PORTRAIT,
    PORTRAIT_UPSIDE,
    LANDSCAPE_LEFT,
    LANDSCAPE_RIGHT;

    public static DMDSOrientation fromOrientation(Orientation orientation) {
        if (orientation == null) {
            return PORTRAIT;
        }
        switch (orientation) {
            case ORIENTATION_PORTRAIT_UPSIDE:
                return PORTRAIT_UPSIDE;
            case ORIENTATION_LANDSCAPE_LEFT:
                return LANDSCAPE_LEFT;
            case ORIENTATION_LANDSCAPE_RIGHT:
                return LANDSCAPE_RIGHT;
            default:
                return PORTRAIT;
        }
    }
}
