package com.cyvevex.dsapp.client.obfuscated;

import bc.org.bouncycastle.asn1.x9.X962NamedCurves;
import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.crypto.params.ECDomainParameters;
import bc.org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import bc.org.bouncycastle.crypto.params.ECPublicKeyParameters;
import bc.org.bouncycastle.math.ec.ECPoint;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;

import java.math.BigInteger;

import unnamed.StringConcat;

import ObfuscatedStrings.StringDecoder;

/**
 * EC key encoding and decoding used by the secure channel.
 */
public class EcKeyCodec {

    /** Encodes a curve point into a little endian representation. */
    public static byte[] encodePointLittleEndian(ECPoint.Fp point) {
        String xHexa = point.getAffineXCoord().toBigInteger().toString(16);
        // Each coordinate is left padded to 64 hexa characters (32 bytes), so the reversal yields
        // a fixed width whatever the leading zeros.
        while (xHexa.length() != 64) {
            xHexa = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(26400)) + xHexa;
        }
        byte[] xBytesLe = reverseBytes(UtilitiesSDK.hexaToBytes(xHexa));

        String yHexa = point.getAffineYCoord().toBigInteger().toString(16);
        while (yHexa.length() != 64) {
            yHexa = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(26400)) + yHexa;
        }
        byte[] yBytesLe = reverseBytes(UtilitiesSDK.hexaToBytes(yHexa));

        // The result is 64 bytes: reversed X followed by reversed Y.
        return UtilitiesSDK.hexaToBytes(UtilitiesSDK.bytesToHexa(xBytesLe) + UtilitiesSDK.bytesToHexa(yBytesLe));
    }

    /** Reverses the byte ordering of a big endian byte sequence. */
    public static byte[] reverseBytes(byte[] data) {
        // Returns a new array and leaves the input untouched. For example, {0x01, 0x02, 0x03}
        // becomes {0x03, 0x02, 0x01}, and an empty array stays empty.
        int n = data.length;
        byte[] reversedBytes = new byte[n];
        for (int i = 0; i < n; i++) {
            reversedBytes[i] = data[n - i - 1];
        }
        return reversedBytes;
    }

    /** Decodes a public key from its X||Y hexa representation. */
    public static ECPublicKeyParameters decodePublicKey(String pubKeyHexa) {
        X9ECParameters x9Params = X962NamedCurves.getByName(UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(26401)));
        ECDomainParameters ecParams = new ECDomainParameters(x9Params.getCurve(), x9Params.getG(), x9Params.getN(), x9Params.getH());

        // public key coordinates
        String xHexa = pubKeyHexa.substring(0, 64);
        // The input needs at least 128 hexa characters. Anything shorter throws
        // StringIndexOutOfBoundsException, and characters past 128 are ignored.
        String yHexa = pubKeyHexa.substring(64, 64 + 64);
        BigInteger x = new BigInteger(xHexa, 16);
        BigInteger y = new BigInteger(yHexa, 16);
        ECPoint publicPoint = x9Params.getCurve().createPoint(x, y);

        return new ECPublicKeyParameters(publicPoint, ecParams);
    }

    /** Encodes an ECPrivateKeyParameters to its private key hexa representation, left padded to 64 characters */
    public static String encodePrivateKeyHex(ECPrivateKeyParameters key) {
        // The private key comes out in upper case, while encodePublicKeyHex keeps BigInteger's
        // lower case digits.
        String privateHexa = key.getD().toString(16).toUpperCase();
        while (privateHexa.length() != 64) {
            privateHexa = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(26398)) + privateHexa;
        }
        return privateHexa;
    }

    /** Encodes an ECPublicKeyParameters to its public key hexa representation ie X||Y: 64 hexa for X and 64 for Y */
    public static String encodePublicKeyHex(ECPublicKeyParameters key) {
        String pubXHexa = key.getQ().getAffineXCoord().toBigInteger().toString(16);
        while (pubXHexa.length() != 64) {
            pubXHexa = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(26399)) + pubXHexa;
        }

        String pubYHexa = key.getQ().getAffineYCoord().toBigInteger().toString(16);
        while (pubYHexa.length() != 64) {
            pubYHexa = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(26399)) + pubYHexa;
        }

        return StringConcat.concat(pubXHexa, pubYHexa);
    }

    /** Decodes a private key from a hexa representation without alteration */
    public static ECPrivateKeyParameters decodePrivateKey(String privateKeyHexa) {
        X9ECParameters x9Params = X962NamedCurves.getByName(UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(26397)));
        ECDomainParameters ecParams = new ECDomainParameters(x9Params.getCurve(), x9Params.getG(), x9Params.getN(), x9Params.getH());
        // Parsing ignores case, so output of encodePrivateKeyHex reads back. Non-hexa input throws
        // NumberFormatException.
        BigInteger privateKey = new BigInteger(privateKeyHexa, 16);
        return new ECPrivateKeyParameters(privateKey, ecParams);
    }
}
