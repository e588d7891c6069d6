package com.zennotor.vcc.android;

/**
 * Reads the build's version fields, which are text: a value that is not a whole number counts as 0.
 */
public final class BuildConfigHelper {

    private BuildConfigHelper() {
    }

    public static int parseIntegerOrDefault(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
