/*
 * Stand-in for the second stage of the device-profiling library's hidden-string runtime, which is missing
 * (used by HostLookupTask). Convention for hidden strings: the first stage returns the string's number as
 * decimal text; this stage hands that text back as it was given (as MessageDecoder does). It decodes nothing and keeps no table.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

public final class StringCodec {

    private StringCodec() {
    }

    public static String transcode(String text, char first, char second, char scheme) {
        return MessageDecoder.decodeWithMode(text, first, second, scheme);
    }

    public static String decodeString(String text, char first, char scheme) {
        return MessageDecoder.decode(text, first, scheme);
    }
}
