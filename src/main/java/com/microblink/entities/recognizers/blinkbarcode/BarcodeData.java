/*
 * A barcode data type with a class-name constant, whose static initializer passes this class to
 * StringDecoder.loadConstants.
 */
package com.microblink.entities.recognizers.blinkbarcode;

import androidx.annotation.NonNull;

import strings.StringDecoder;

public class BarcodeData {
    @NonNull
    public static final String CLASS_NAME = null;

    static {
        StringDecoder.loadConstants(BarcodeData.class, 2519);
    }

    @Override
    @NonNull
    public String toString() {
        throw null;
    }
}
