/*
 * Declares an empty outer class whose nested Result overrides only toString, returning a string
 * from StringDecoder.
 */
package com.microblink.entities.recognizers.blinkid.germany;

import ObfuscatedStrings.StringDecoder;

public class GermanyDlBackRecognizerTemplate {
    public static class Result {
        @Override
        public String toString() {
            return StringDecoder.decode(10279);
        }
    }
}
