/*
 * Declares a VIN parser result type whose only member overrides toString.
 */
package com.microblink.entities.parsers.vin;

import androidx.annotation.NonNull;

public class VinParserTemplate {
    /**
     * VIN parser result.
     */
    public class Result {
        @Override
        @NonNull
        public String toString() {
            return null;
        }
    }
}
