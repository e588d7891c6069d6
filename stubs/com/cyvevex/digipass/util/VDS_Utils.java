/*
 * Stand-in for the older Digipass engine's VDS_Utils (vendor code, served by no registry), which the old managers
 * call. Text and number conversions are computed. What reads the engine's vectors (SV, DV), whose layout is not in
 * the source, is a plain stand-in: the SV check refuses (DP4Java.ENGINE_UNAVAILABLE), the application
 * codeword has no flags set, and a counter cannot be read.
 */
package com.cyvevex.digipass.util;

import com.cyvevex.digipass.api.DP4Java;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class VDS_Utils {

    private VDS_Utils() {
    }

    public static String BytesToHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)))
                    .append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return hex.toString();
    }

    public static byte[] HexStringToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** Two hexadecimal characters as a number 0..255. */
    public static int HexFF_2_Int(String hex) {
        return Integer.parseInt(hex, 16);
    }

    /** 20 decimal digits, two 10-digit numbers, as two 4-byte big-endian values (the reverse of VDS_FADManager.hexToDecimalPair). */
    public static byte[] from_20DEC_2_To_8Bytes(String digits) {
        byte[] bytes = new byte[8];
        for (int half = 0; half < 2; half++) {
            long value = Long.parseLong(digits.substring(half * 10, half * 10 + 10));
            for (int i = 0; i < 4; i++) {
                bytes[half * 4 + i] = (byte) (value >>> (24 - 8 * i));
            }
        }
        return bytes;
    }

    /** The digits of a PIN as values 0..9 after their count at index 0; no PIN gives a count of 0. */
    public static byte[] DigitsToBytesLngIn0(String digits) {
        int length = digits == null ? 0 : digits.length();
        byte[] bytes = new byte[length + 1];
        bytes[0] = (byte) length;
        for (int i = 0; i < length; i++) {
            bytes[i + 1] = (byte) Character.digit(digits.charAt(i), 10);
        }
        return bytes;
    }

    public static boolean isDec(String text) {
        return text != null && !text.isEmpty() && text.chars().allMatch(c -> c >= '0' && c <= '9');
    }

    public static boolean isHexa(String text) {
        return text != null && !text.isEmpty() && text.chars().allMatch(c -> Character.digit(c, 16) >= 0);
    }

    public static String getFormattedGMTDateTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    public static int isSVCorrect(String hexSv) {
        return DP4Java.ENGINE_UNAVAILABLE;
    }

    public static long getCodewordAppi(byte[] sv, int application) {
        return 0;
    }

    public static String getCounterDECValFromDV(byte[] dv, int counter) {
        throw new UnsupportedOperationException("the engine's vector layout is not available");
    }
}
