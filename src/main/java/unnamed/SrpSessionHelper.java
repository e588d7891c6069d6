package unnamed;

import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.DecryptedSRPDataEntity;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.SRPSessionDataEntity;

import android.content.Context;
import android.util.Base64;

import com.cyvevex.digipass.sdk.DigipassSDK;
import com.cyvevex.digipass.sdk.responses.SecureChannelParseResponse;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.dsapp.client.constants.SrpParameters;
import com.welnozo.breeze.mobile2.SoftTokenAPI;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Soft-token registration over SRP-6a (RFC 5054 style, SHA-256, group N and g from SrpParameters): the
 * user is the token's serial number and the password its authorization code (SoftTokenAPI), the server
 * sends its public key B and salt. The session key K then checks the server's evidence and decrypts the
 * license activation message (AES-CTR under the first 16 bytes of K, IV = the encryption counter, MAC =
 * HMAC-SHA256 under K over counter and data, whole or cut to 8 bytes or more). One session at a time,
 * kept here.
 */
public class SrpSessionHelper {
    public static final String TITLE = "SRP";

    public static BigInteger clientPrivate;
    public static byte[] clientPublic;
    public static byte[] clientEvidence;
    public static byte[] sessionKey;

    public static SRPSessionDataEntity createSessionData(String serverPublicKeyHex, String saltHex) throws SoftTokenException {
        String user = SoftTokenAPI.SERIAL_NUMBER;
        String password = SoftTokenAPI.AUTHORIZATION_CODE;
        if (serverPublicKeyHex == null || saltHex == null || user == null || password == null
                || !UtilitiesSDK.isHexaDecimal(serverPublicKeyHex) || !UtilitiesSDK.isHexaDecimal(saltHex)) {
            throw new SoftTokenException(TITLE, "missing or malformed SRP input");
        }
        BigInteger n = SrpParameters.hexNumber;
        BigInteger g = SrpParameters.two;
        BigInteger b = new BigInteger(1, UtilitiesSDK.hexaToBytes(serverPublicKeyHex));
        if (b.mod(n).signum() == 0) {
            throw new SoftTokenException(TITLE, "server public key rejected");
        }
        BigInteger a = new BigInteger(256, SrpParameters.secureRandom).mod(n.subtract(BigInteger.ONE)).add(BigInteger.ONE);
        byte[] aBytes = toBytes(g.modPow(a, n));
        byte[] bBytes = toBytes(b);
        BigInteger k = new BigInteger(1, hash(toBytes(n), toBytes(g)));
        BigInteger x = new BigInteger(1, hash(UtilitiesSDK.hexaToBytes(saltHex),
                hash((user + ":" + password).getBytes(StandardCharsets.UTF_8))));
        BigInteger u = new BigInteger(1, hash(aBytes, bBytes));
        BigInteger base = b.subtract(k.multiply(g.modPow(x, n))).mod(n);
        BigInteger s = base.modPow(a.add(u.multiply(x)), n);
        clientPrivate = a;
        clientPublic = aBytes;
        sessionKey = hash(toBytes(s));
        clientEvidence = hash(aBytes, bBytes, sessionKey);

        SRPSessionDataEntity entity = new SRPSessionDataEntity();
        entity.setClientEphemeralPublicKey(UtilitiesSDK.bytesToHexa(aBytes));
        entity.setClientEvidenceMessage(UtilitiesSDK.bytesToHexa(clientEvidence));
        return entity;
    }

    /**
     * The server's secure remote password carries a 2-byte checksum at its end: the first two bytes of
     * SHA-256 over the serial number and the password bytes before it.
     */
    public static void verifyPasswordChecksum(String base64PasswordChecksum, String serialNumber) throws SoftTokenException {
        byte[] data;
        try {
            data = base64PasswordChecksum == null ? null : Base64.decode(base64PasswordChecksum, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            data = null;
        }
        if (data == null || data.length < 3 || serialNumber == null) {
            throw new SoftTokenException(TITLE, "malformed password checksum");
        }
        byte[] password = Arrays.copyOf(data, data.length - 2);
        byte[] expected = hash(serialNumber.getBytes(StandardCharsets.UTF_8), password);
        if (expected[0] != data[data.length - 2] || expected[1] != data[data.length - 1]) {
            throw new SoftTokenException(TITLE, "password checksum mismatch");
        }
    }

    /**
     * Checks the server's evidence and the MAC, decrypts the license activation message and activates
     * the license with it; answers the device code and the token's serial number.
     */
    public static DecryptedSRPDataEntity decryptSrpData(String serverEvidenceMessage, String activationMessage, String mac,
                                                        String encryptionCounter, Context context) throws SoftTokenException {
        if (sessionKey == null) {
            throw new SoftTokenException(TITLE, "no SRP session");
        }
        if (serverEvidenceMessage == null || activationMessage == null || mac == null || encryptionCounter == null
                || !UtilitiesSDK.isHexaDecimal(serverEvidenceMessage) || !UtilitiesSDK.isHexaDecimal(activationMessage)
                || !UtilitiesSDK.isHexaDecimal(mac) || !UtilitiesSDK.isHexaDecimal(encryptionCounter)) {
            throw new SoftTokenException(TITLE, "malformed SRP data");
        }
        if (!MessageDigest.isEqual(hash(clientPublic, clientEvidence, sessionKey), UtilitiesSDK.hexaToBytes(serverEvidenceMessage))) {
            throw new SoftTokenException(TITLE, "server evidence mismatch");
        }
        byte[] counter = Arrays.copyOf(UtilitiesSDK.hexaToBytes(encryptionCounter), 16);
        byte[] encrypted = UtilitiesSDK.hexaToBytes(activationMessage);
        byte[] macInput = Arrays.copyOf(counter, counter.length + encrypted.length);
        System.arraycopy(encrypted, 0, macInput, counter.length, encrypted.length);
        byte[] expectedMac = UtilitiesSDK.hmac((byte) 3, sessionKey, macInput).getOutputData();
        byte[] givenMac = UtilitiesSDK.hexaToBytes(mac);
        if (givenMac.length < 8 || givenMac.length > expectedMac.length
                || !MessageDigest.isEqual(Arrays.copyOf(expectedMac, givenMac.length), givenMac)) {
            throw new SoftTokenException(TITLE, "MAC mismatch");
        }
        byte[] plain = UtilitiesSDK.decrypt((byte) 3, (byte) 4, Arrays.copyOf(sessionKey, 16), counter, encrypted).getOutputData();
        String licenseMessage = new String(plain, StandardCharsets.US_ASCII);

        String deviceCode = SoftTokenManager.activateLicense(licenseMessage, context);
        SecureChannelParseResponse parsed = DigipassSDK.parseSecureChannelMessage(licenseMessage);
        DecryptedSRPDataEntity entity = new DecryptedSRPDataEntity();
        entity.setDeviceCode(deviceCode);
        entity.setSerialNumber(parsed.getMessage().serialNumber);
        return entity;
    }

    /** Activates this instance with the activation message and the user's new PIN, then makes the first OTP with it. */
    public static OTPEntity activateInstance(String activationMessage, String password, Context context) throws SoftTokenException {
        SoftTokenManager.activateDevice(activationMessage, password, context);
        return MySoftTokenPlugin.getInstance().generateOTP(password, context);
    }

    static byte[] hash(byte[]... parts) {
        int length = 0;
        for (byte[] p : parts) {
            length += p.length;
        }
        byte[] all = new byte[length];
        int at = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, all, at, p.length);
            at += p.length;
        }
        return UtilitiesSDK.hash((byte) 3, all).getOutputData();
    }

    static byte[] toBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes.length > 1 && bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }
}
