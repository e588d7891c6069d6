package com.microblink.entities.recognizers.blinkid.egypt;

import strings.StringDecoder;

@Deprecated
public class EgyptIdFrontRecognizerTemplate {
    /**
     * The result of Egypt ID front scanning
     */
    public static class Result {

        @Override
        public String toString() {
            // Returns a fixed decoded string that does not depend on any field values.
            return StringDecoder.decode(17835);
        }

    }
}
