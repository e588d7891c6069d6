/*
 * Stand-in for the second stage of the device-profiling library's hidden-string runtime, which is missing
 * (used by HostProbe (class and method names)). Convention for hidden strings: the first stage returns the string's number as
 * decimal text; this stage hands that text back as it was given. It decodes nothing and keeps no table.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

public final class ReflectUtil {

    private ReflectUtil() {
    }

    public static String decodeWithMode(String text, char first, char second, char scheme) {
        return text;
    }

    public static String decode(String text, char first, char scheme) {
        return text;
    }
}
