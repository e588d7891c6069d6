package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import ObfuscatedStrings.StringDecoder;

public class accaaa {
    public static final char[] bx00780078007800780078;
    public static final String b0078x0078007800780078;
    @Nullable
    public static final MessageDigest b006Clllll;
    public static final Pattern bl006Cllll;

    @Nonnull
    public static String bv0076v00760076v(@Nonnull byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            hexChars[i * 2] = bx00780078007800780078[v >>> 4];
            hexChars[i * 2 + 1] = bx00780078007800780078[v & 0x0F];
            int seed = b0069006900690069i0069();
            if ((biiii00690069 + seed) * seed % b0069iii00690069 != 0) {
                biiii00690069 = b0069006900690069i0069();
            }
        }
        return new String(hexChars);
    }

    @Nullable
    public static byte[] bv0076007600760076v(@Nullable byte[] data) {
        if (data == null || data.length == 0 || b006Clllll == null) {
            return null;
        }
        synchronized (b006Clllll) {
            b006Clllll.update(data);
            byte[] digest = b006Clllll.digest();
            b006Clllll.reset();
            return digest;
        }
    }

    public static boolean b0076v007600760076v(@Nullable String string) {
        if (string != null) {
            int state = bi0069ii00690069;
            if ((biiii00690069 + state) * state % b0069iii00690069 != 0) {
                bi0069ii00690069 = 67;
                biiii00690069 = 26;
            }
            return string.isEmpty();
        }
        return true;
    }

    public static boolean bvv007600760076v(@Nullable String string) {
        int state = bi0069ii00690069;
        if ((biiii00690069 + state) * state % b0069iii00690069 != b00690069ii00690069) {
            bi0069ii00690069 = b0069006900690069i0069();
            b00690069ii00690069 = 79;
        }
        return string != null && !string.isEmpty();
    }

    public static boolean bvvvvv0076(@Nullable String string) {
        boolean notEmpty = bvv007600760076v(string);
        int state = bi0069ii00690069;
        if ((biiii00690069 + state) * state % bii0069i00690069() != b00690069ii00690069) {
            bi0069ii00690069 = b0069006900690069i0069();
            b00690069ii00690069 = 12;
        }
        return notEmpty && bl006Cllll.matcher(string).find();
    }

    @Nullable
    public static byte[] b00760076v00760076v(@Nullable String hexString) {
        String messageText;
        if (b0076v007600760076v(hexString)) {
            return null;
        }

        byte[] data = new byte[hexString.length() / 2];
        for (int i = 0; i < data.length; i++) {
            try {
                data[i] = (byte) Integer.parseInt(hexString.substring(2 * i, 2 * i + 2), 16);
            } catch (NumberFormatException e) {
                messageText = ccaaca.bv00760076007600760076(StringDecoder.lookup(10228), '\u001b', '\u0003');
                int state = bi0069ii00690069;
                if ((biiii00690069 + state) * state % b0069iii00690069 != 0) {
                    bi0069ii00690069 = b0069006900690069i0069();
                    b00690069ii00690069 = 45;
                }
                ccaaaa.aacaaa.b006C006C006Cl006C006C(messageText, hexString);
                return null;
            }
        }
        return data;
    }

    @Nullable
    public static byte[][] b00760076007600760076v(@Nullable List<String> hexList) {
        byte[][] data = null;
        if (hexList != null && !hexList.isEmpty()) {
            data = new byte[hexList.size()][];
            for (int i = 0; i < hexList.size(); i++) {
                byte[] decoded = b00760076v00760076v(hexList.get(i));
                int state = bi0069ii00690069;
                if ((biiii00690069 + state) * state % bii0069i00690069() != b00690069ii00690069) {
                    bi0069ii00690069 = b0069006900690069i0069();
                    b00690069ii00690069 = 2;
                }
                data[i] = decoded;
            }
        }
        return data;
    }

    public static int b0069iii00690069 = bii0069i00690069();
    public static int biiii00690069;
    public static int bi0069ii00690069;
    public static int b00690069ii00690069;

    static {
        Class<?> owner = accaaa.class;
        StringDecoder.init(owner, 1671);
        b0078x0078007800780078 = ccaaaa.bv007600760076vv(owner);
        bx00780078007800780078 = ccaaca.b0076v0076007600760076(StringDecoder.lookup(10224), '\u0088', '\u00a7', '\u0001').toCharArray();
        bl006Cllll = Pattern.compile(ccaaca.b0076v0076007600760076(StringDecoder.lookup(10225), '\u00b6', '\u00ec', '\u0002'));
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(ccaaca.bv00760076007600760076(StringDecoder.lookup(10226), '\u00bc', '\u0004'));
            int state = bi0069ii00690069;
            if ((biiii00690069 + state) * state % bii0069i00690069() != 0) {
                bi0069ii00690069 = b0069006900690069i0069();
                b00690069ii00690069 = b0069006900690069i0069();
            }
        } catch (NoSuchAlgorithmException e) {
            ccaaaa.aacaaa.bl006Cl006C006C006C(b0078x0078007800780078, ccaaca.b0076v0076007600760076(StringDecoder.lookup(10227), '\u00a6', '\u0094', '\u0001'), e);
        }
        b006Clllll = digest;
    }

    public static int b0069006900690069i0069() {
        int value = 23;
        return value;
    }

    public static int bii0069i00690069() {
        int value = 2;
        return value;
    }
}
