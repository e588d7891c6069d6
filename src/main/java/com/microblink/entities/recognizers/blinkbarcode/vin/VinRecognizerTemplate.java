/*
 * Declares a VIN recognizer result type whose only member overrides toString.
 */
package com.microblink.entities.recognizers.blinkbarcode.vin;

import androidx.annotation.NonNull;

public class VinRecognizerTemplate {
    public class Result {
        @NonNull
        @Override
        public String toString() {
            return null;
        }
    }
}
