/*
 * Provides the low-level cryptography for the secure channel: padded AES-CBC through BouncyCastle,
 * EC key pair generation on a named curve, password key derivation, ECDH shared-key derivation and
 * encryption through the SDK cipher. The methods are static and independent, so no call order is
 * needed. The only shared state is the static SecureRandom that key pair generation draws from.
 * ecdhSharedKey depends on EcKeyCodec.encodePointLittleEndian to serialize the shared point before
 * it is hashed into a 16-byte key.
 */
package com.cyvevex.dsapp.client.obfuscated;

import bc.org.bouncycastle.asn1.x9.X962NamedCurves;
import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import bc.org.bouncycastle.crypto.CipherParameters;
import bc.org.bouncycastle.crypto.engines.AESEngine;
import bc.org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import bc.org.bouncycastle.crypto.modes.CBCBlockCipher;
import bc.org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import bc.org.bouncycastle.crypto.params.ECDomainParameters;
import bc.org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import bc.org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import bc.org.bouncycastle.crypto.params.ECPublicKeyParameters;
import bc.org.bouncycastle.crypto.params.KeyParameter;
import bc.org.bouncycastle.crypto.params.ParametersWithIV;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.ECFieldElement;
import bc.org.bouncycastle.math.ec.ECPoint;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse;
import com.cyvevex.dsapp.client.constants.SrpParameters;
import com.cyvevex.dsapp.client.exceptions.DSAPPException;

import java.math.BigInteger;
import java.security.SecureRandom;

import ObfuscatedStrings.StringDecoder;

/**
 * Low level cryptographic operations needed by the secure channel:
 * AES-CBC encryption, EC key pair generation, password key derivation, ECDH
 * shared-key derivation and SDK based encryption.
 */
public class SecureChannelCrypto {

    /**
     * Source of randomness for generateEcKeyPair; one instance is shared by every call in the
     * process.
     */
    public static SecureRandom secureRandom = new SecureRandom();

    /** Generates the requested number of random bytes using the SDK PRNG. */
    public static byte[] generateRandomBytes(int nbBytes) {
        // Returns only the output bytes of the SDK response, so the caller gets a plain array of
        // nbBytes random bytes.
        return UtilitiesSDK.generateRandomByteArray(nbBytes).getOutputData();
    }

    /** Performs a padded AES-CBC transformation using BouncyCastle. */
    public static byte[] aesCbcTransform(boolean forEncryption, byte[] aesKey, byte[] data, byte[] ivBytes) throws DSAPPException {
        try {
            AESEngine aesEngine = new AESEngine();
            CipherParameters cipherParameters = new KeyParameter(aesKey);
            // Without an IV, the cipher is initialised with the key parameter alone; otherwise the
            // key is wrapped together with the IV for CBC chaining.
            if (ivBytes != null) {
                cipherParameters = new ParametersWithIV(cipherParameters, ivBytes);
            }
            CBCBlockCipher blockCipher = new CBCBlockCipher(aesEngine);
            PaddedBufferedBlockCipher paddedBufferedCipher = new PaddedBufferedBlockCipher(blockCipher);
            paddedBufferedCipher.init(forEncryption, cipherParameters);

            // getOutputSize is an upper bound. Encrypting 20 bytes reserves 32. Decrypting those
            // 32 bytes also reserves 32, but after the padding is stripped only 20 are written.
            byte[] bytes = new byte[paddedBufferedCipher.getOutputSize(data.length)];
            int offset = 0;
            for (int i = 0; i < data.length; i++) {
                offset += paddedBufferedCipher.processByte(data[i], bytes, offset);
            }
            // doFinal flushes the last block and adds or removes padding. On decryption, bad
            // padding throws here and ends up as DSAPPException -4501.
            offset += paddedBufferedCipher.doFinal(bytes, offset);

            // Trims the buffer to the bytes actually produced, which matters on decryption where
            // the padding has been removed.
            byte[] result = new byte[offset];
            System.arraycopy(bytes, 0, result, 0, offset);
            return result;
        } catch (Exception e) {
            // Every failure, such as a wrong key length or corrupt ciphertext, becomes the same
            // error code, and the cause is kept.
            throw new DSAPPException(-4501, e);
        }
    }

    /** Generates an EC key pair on the named curve. */
    public static AsymmetricCipherKeyPair generateEcKeyPair() {
        X9ECParameters curveParameters = X962NamedCurves.getByName(UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(26430)));
        ECCurve curve = curveParameters.getCurve();
        ECDomainParameters domainParameters = new ECDomainParameters(curve, curveParameters.getG(), curveParameters.getN(), curveParameters.getH());
        ECKeyGenerationParameters keyGenerationParameters = new ECKeyGenerationParameters(domainParameters, secureRandom);
        ECKeyPairGenerator ecKeyPairGenerator = new ECKeyPairGenerator();
        ecKeyPairGenerator.init(keyGenerationParameters);
        return ecKeyPairGenerator.generateKeyPair();
    }

    /** Derives the password key; a null or empty password yields a predefined key. */
    public static byte[] derivePasswordKey(String password, boolean srpPlus) {
        byte[] keyB;
        // An empty or null password does not fail; it selects a fixed key from SrpParameters,
        // primary or secondary according to srpPlus.
        if (UtilitiesSDK.isNullOrEmpty(password)) {
            keyB = UtilitiesSDK.hexaToBytes(srpPlus ? SrpParameters.SRP_RANDOM_PWD_SECONDARY : SrpParameters.SRP_RANDOM_PWD_PRIMARY);
        } else {
            String salt = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(26432));
            // Both branches use the same salt, 1024 iterations and a 16-byte output; srpPlus only
            // chooses which derivation implementation runs.
            if (srpPlus) {
                keyB = UtilitiesSDK.deriveKey((byte) 3, password.getBytes(), salt.getBytes(), 1024, 16).getOutputData();
            } else {
                keyB = KeyDerivation.deriveKey(password.getBytes(), salt.getBytes(), 1024, 16);
            }
        }
        return keyB;
    }

    /**
     * Performs the ECDH operation and returns the first 16 bytes of the
     * hash of X || Y of the resulting point (X, Y in little endian order).
     */
    public static byte[] ecdhSharedKey(ECPrivateKeyParameters privateKey, ECPublicKeyParameters publicKey) {
        X9ECParameters curveParameters = X962NamedCurves.getByName(UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(26431)));
        ECCurve.Fp curve = (ECCurve.Fp) curveParameters.getCurve();
        BigInteger q = curve.getQ();

        ECPoint pubKeyPoint = publicKey.getQ();
        BigInteger x = pubKeyPoint.getAffineXCoord().toBigInteger();
        BigInteger y = pubKeyPoint.getAffineYCoord().toBigInteger();

        ECFieldElement.Fp fieldElemX = new ECFieldElement.Fp(q, x);
        ECFieldElement.Fp fieldElemY = new ECFieldElement.Fp(q, y);
        // Rebuilds the peer point on the curve loaded here from its affine coordinates, so the
        // multiplication happens on that curve whatever domain publicKey carries.
        ECPoint.Fp curvePubKeyPoint = (ECPoint.Fp) curve.createPoint(fieldElemX.toBigInteger(), fieldElemY.toBigInteger());
        ECPoint.Fp dhKeyPoint = (ECPoint.Fp) curvePubKeyPoint.multiply(privateKey.getD());

        // Despite the variable name, this holds both coordinates: X and Y, each 32 bytes little
        // endian, for 64 bytes in total.
        byte[] dhKeyPointXLittleEndian = EcKeyCodec.encodePointLittleEndian(dhKeyPoint);
        byte[] dhKeyPointXLittleEndianSha256 = UtilitiesSDK.hash((byte) 3, dhKeyPointXLittleEndian).getOutputData();

        // Only the first 16 bytes of the digest are kept, which gives an AES-128 key.
        byte[] aesKey = new byte[16];
        System.arraycopy(dhKeyPointXLittleEndianSha256, 0, aesKey, 0, 16);
        return aesKey;
    }

    /** Encrypts or decrypts data with the SDK cipher. */
    public static byte[] sdkCipher(boolean encrypt, byte[] aesKey, byte[] data, byte[] iv) throws DSAPPException {
        UtilitiesSDKCryptoResponse response;
        if (encrypt) {
            response = UtilitiesSDK.encrypt((byte) 3, (byte) 3, aesKey, iv, data);
        } else {
            response = UtilitiesSDK.decrypt((byte) 3, (byte) 3, aesKey, iv, data);
        }
        // Returns the response output as it stands, so the result depends entirely on what the SDK
        // reports for this key, IV and data.
        return response.getOutputData();
    }
}
