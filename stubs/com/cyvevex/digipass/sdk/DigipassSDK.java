/*
 * Stand-in for the soft-token SDK's DigipassSDK (vendor code, served by no registry). It keeps a token in
 * two vectors that the app stores: the static vector (serial number, secret seed, hash of the device
 * fingerprint it was activated on) and the dynamic vector (status, sequence number, password hash,
 * attempts left). One-time passwords are computed from the seed and the time like RFC 6238 TOTP
 * (HMAC-SHA1, 30-second steps, 6 digits; time = device clock + client/server time shift), with one key per
 * application index; a challenge or a secure-channel message body is hashed in with the time step.
 *
 * Secure-channel message (hexadecimal text): version (1 byte, 1), message type (1), protection type
 * (1: 0 = plain body, 1 = body encrypted with AES-CTR under SHA-256(seed), IV = nonce + 8 zero bytes),
 * serial number (10 ASCII bytes), nonce (8), body (the rest). A license activation message's body is the
 * token seed (at least 16 bytes); an instance activation message's first body byte is the sequence number.
 */
package com.cyvevex.digipass.sdk;

import com.cyvevex.digipass.sdk.models.SecureChannelMessage;
import com.cyvevex.digipass.sdk.responses.ActivationResponse;
import com.cyvevex.digipass.sdk.responses.DigipassPropertiesResponse;
import com.cyvevex.digipass.sdk.responses.GenerationResponse;
import com.cyvevex.digipass.sdk.responses.GenericResponse;
import com.cyvevex.digipass.sdk.responses.MultiDeviceLicenseActivationResponse;
import com.cyvevex.digipass.sdk.responses.SecureChannelDecryptionResponse;
import com.cyvevex.digipass.sdk.responses.SecureChannelParseResponse;
import com.cyvevex.digipass.sdk.responses.ValidationResponse;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DigipassSDK {
    public static final int SUCCESS = 0;
    public static final int MESSAGE_INCORRECT = -4010;
    public static final int VECTOR_INCORRECT = -4020;
    public static final int FINGERPRINT_INCORRECT = -4023;
    public static final int PASSWORD_NULL = -4025;
    public static final int PASSWORD_WEAK = -4026;
    public static final int PASSWORD_WRONG = -4029;
    public static final int PASSWORD_LOCKED = -4030;
    public static final int TOKEN_LOCKED = -4031;
    public static final int NOT_ACTIVATED = -4034;
    public static final int INTERNAL_ERROR = -4099;

    static final int STATUS_LICENSE_ACTIVATED = 0;
    static final int STATUS_ACTIVE = 1;
    static final int STATUS_LOCKED = 3;
    static final int MAX_ATTEMPTS = 3;
    static final int HEADER_LENGTH = 21;

    private DigipassSDK() {
    }

    public static long computeClientServerTimeShiftFromServerTime(long serverTime) {
        return serverTime - System.currentTimeMillis() / 1000;
    }

    public static boolean isPasswordWeak(String password) {
        return UtilitiesSDK.isPasswordWeak(password);
    }

    public static String getMessageForReturnCode(int returnCode) {
        switch (returnCode) {
            case SUCCESS: return "Success";
            case MESSAGE_INCORRECT: return "The secure channel message is incorrect";
            case VECTOR_INCORRECT: return "The vector is incorrect";
            case FINGERPRINT_INCORRECT: return "The device fingerprint is incorrect";
            case PASSWORD_NULL: return "The password is null";
            case PASSWORD_WEAK: return "The password is weak";
            case PASSWORD_WRONG: return "The password is wrong";
            case PASSWORD_LOCKED: return "The password is locked";
            case TOKEN_LOCKED: return "The DIGIPASS is locked";
            case NOT_ACTIVATED: return "The DIGIPASS is not activated";
            default: return "Unknown error " + returnCode;
        }
    }

    // ---- secure channel ----

    public static SecureChannelParseResponse parseSecureChannelMessage(String message) {
        if (message == null || message.length() % 2 != 0 || message.length() < 2 * HEADER_LENGTH
                || !UtilitiesSDK.isHexaDecimal(message)) {
            return new SecureChannelParseResponse(MESSAGE_INCORRECT, null);
        }
        byte[] raw = UtilitiesSDK.hexaToBytes(message);
        if (raw[0] != 1) {
            return new SecureChannelParseResponse(MESSAGE_INCORRECT, null);
        }
        String serial = new String(raw, 3, 10, StandardCharsets.US_ASCII);
        return new SecureChannelParseResponse(SUCCESS, new SecureChannelMessage(raw[1], raw[2], serial,
                Arrays.copyOfRange(raw, 13, 21), Arrays.copyOfRange(raw, HEADER_LENGTH, raw.length)));
    }

    public static SecureChannelDecryptionResponse decryptSecureChannelMessageBody(byte[] staticVector, byte[] dynamicVector,
                                                                                SecureChannelMessage message, String fingerprint) {
        Token t = Token.read(staticVector, dynamicVector);
        int check = t == null ? VECTOR_INCORRECT : message == null ? MESSAGE_INCORRECT : t.checkDevice(fingerprint);
        if (check != SUCCESS) {
            return new SecureChannelDecryptionResponse(check, null);
        }
        return new SecureChannelDecryptionResponse(SUCCESS, UtilitiesSDK.bytesToHexa(t.body(message)));
    }

    // ---- activation ----

    public static MultiDeviceLicenseActivationResponse multiDeviceActivateLicense(SecureChannelMessage message, String staticVectorPassword,
                                                                                 String fingerprint, byte jailbreakStatus, long clientServerTimeShift) {
        if (message == null || message.body.length < 16) {
            return new MultiDeviceLicenseActivationResponse(MESSAGE_INCORRECT, null, null, null);
        }
        if (fingerprint == null) {
            return new MultiDeviceLicenseActivationResponse(FINGERPRINT_INCORRECT, null, null, null);
        }
        Token t = new Token();
        t.serial = message.serialNumber;
        t.seed = message.body;
        t.fingerprintHash = sha256(fingerprint.getBytes(StandardCharsets.UTF_8));
        t.status = STATUS_LICENSE_ACTIVATED;
        t.pinHash = new byte[0];
        t.attemptsLeft = MAX_ATTEMPTS;
        String deviceCode = UtilitiesSDK.bytesToHexa(Arrays.copyOf(hmac(t.seed, t.fingerprintHash), 8));
        return new MultiDeviceLicenseActivationResponse(SUCCESS, t.staticVector(), t.dynamicVector(), deviceCode);
    }

    public static ActivationResponse multiDeviceActivateInstance(byte[] staticVector, byte[] dynamicVector, SecureChannelMessage message,
                                                                 String password, String fingerprint) {
        Token t = Token.read(staticVector, dynamicVector);
        int check = t == null ? VECTOR_INCORRECT : message == null || !message.serialNumber.equals(t.serial) ? MESSAGE_INCORRECT
                : password == null ? PASSWORD_NULL : t.checkDevice(fingerprint);
        if (check != SUCCESS) {
            return new ActivationResponse(check, null, null);
        }
        byte[] body = t.body(message);
        t.sequence = body.length > 0 ? body[0] : 0;
        t.pinHash = t.hashPassword(password);
        t.status = STATUS_ACTIVE;
        t.attemptsLeft = MAX_ATTEMPTS;
        return new ActivationResponse(SUCCESS, t.staticVector(), t.dynamicVector());
    }

    public static DigipassPropertiesResponse getDigipassProperties(byte[] staticVector, byte[] dynamicVector) {
        Token t = Token.read(staticVector, dynamicVector);
        if (t == null) {
            return new DigipassPropertiesResponse(VECTOR_INCORRECT, null, (byte) 0, 0);
        }
        return new DigipassPropertiesResponse(SUCCESS, t.serial, t.sequence, t.status);
    }

    // ---- password ----

    public static ValidationResponse validatePasswordWithFingerprint(byte[] staticVector, byte[] dynamicVector, String password, String fingerprint) {
        Token t = Token.read(staticVector, dynamicVector);
        int rc = t == null ? VECTOR_INCORRECT : t.checkPassword(password, fingerprint);
        return new ValidationResponse(rc, t == null ? dynamicVector : t.dynamicVector(), t == null ? 0 : t.attemptsLeft);
    }

    public static GenericResponse changePasswordWithFingerprint(byte[] staticVector, byte[] dynamicVector, String oldPassword,
                                                                String newPassword, String fingerprint) {
        Token t = Token.read(staticVector, dynamicVector);
        int rc = t == null ? VECTOR_INCORRECT : t.checkPassword(oldPassword, fingerprint);
        if (rc == SUCCESS) {
            if (newPassword == null) {
                rc = PASSWORD_NULL;
            } else if (isPasswordWeak(newPassword)) {
                rc = PASSWORD_WEAK;
            } else {
                t.pinHash = t.hashPassword(newPassword);
            }
        }
        return new GenericResponse(rc, t == null ? dynamicVector : t.dynamicVector(), t == null ? 0 : t.attemptsLeft);
    }

    // ---- generation ----

    public static GenerationResponse generateResponseOnly(byte[] staticVector, byte[] dynamicVector, String password,
                                                          long clientServerTimeShift, int cryptoApplicationIndex, String fingerprint) {
        return generate(staticVector, dynamicVector, password, clientServerTimeShift, cryptoApplicationIndex, fingerprint, new byte[0]);
    }

    public static GenerationResponse generateResponseFromChallenge(byte[] staticVector, byte[] dynamicVector, String challenge, String password,
                                                                   long clientServerTimeShift, int cryptoApplicationIndex, String fingerprint) {
        if (challenge == null || challenge.isEmpty()) {
            return new GenerationResponse(MESSAGE_INCORRECT, null, "", dynamicVector, 0);
        }
        return generate(staticVector, dynamicVector, password, clientServerTimeShift, cryptoApplicationIndex, fingerprint,
                challenge.getBytes(StandardCharsets.UTF_8));
    }

    public static GenerationResponse generateSignatureFromSecureChannelMessage(byte[] staticVector, byte[] dynamicVector, SecureChannelMessage message,
                                                                               String password, long clientServerTimeShift, int cryptoApplicationIndex,
                                                                               String fingerprint) {
        Token t = Token.read(staticVector, dynamicVector);
        if (message == null || t == null) {
            return new GenerationResponse(message == null ? MESSAGE_INCORRECT : VECTOR_INCORRECT, null, "", dynamicVector, 0);
        }
        return generate(staticVector, dynamicVector, password, clientServerTimeShift, cryptoApplicationIndex, fingerprint, t.body(message));
    }

    static GenerationResponse generate(byte[] staticVector, byte[] dynamicVector, String password, long timeShift, int application,
                                       String fingerprint, byte[] data) {
        Token t = Token.read(staticVector, dynamicVector);
        int rc = t == null ? VECTOR_INCORRECT : t.checkPassword(password, fingerprint);
        if (rc != SUCCESS) {
            return new GenerationResponse(rc, null, "", t == null ? dynamicVector : t.dynamicVector(), t == null ? 0 : t.attemptsLeft);
        }
        long step = (System.currentTimeMillis() / 1000 + timeShift) / 30;
        byte[] key = hmac(t.seed, new byte[]{(byte) application});
        byte[] hash = hmac(key, ByteBuffer.allocate(8 + data.length).putLong(step).put(data).array());
        int offset = hash[hash.length - 1] & 0x0f;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16) | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        String otp = String.format("%06d", binary % 1000000);
        return new GenerationResponse(SUCCESS, otp, "", t.dynamicVector(), t.attemptsLeft);
    }

    static byte[] hmac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The token held in a static and a dynamic vector. */
    static final class Token {
        String serial;
        byte[] seed;
        byte[] fingerprintHash;
        int status;
        byte sequence;
        byte[] pinHash;
        int attemptsLeft;

        static Token read(byte[] staticVector, byte[] dynamicVector) {
            if (staticVector == null || dynamicVector == null) {
                return null;
            }
            try {
                Token t = new Token();
                DataInputStream s = new DataInputStream(new ByteArrayInputStream(staticVector));
                DataInputStream d = new DataInputStream(new ByteArrayInputStream(dynamicVector));
                if (s.readByte() != 'S' || d.readByte() != 'D') {
                    return null;
                }
                t.serial = s.readUTF();
                t.seed = readBytes(s);
                t.fingerprintHash = readBytes(s);
                t.status = d.readByte();
                t.sequence = d.readByte();
                t.pinHash = readBytes(d);
                t.attemptsLeft = d.readByte();
                return t;
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }

        static byte[] readBytes(DataInputStream in) throws IOException {
            byte[] b = new byte[in.readUnsignedShort()];
            in.readFully(b);
            return b;
        }

        byte[] staticVector() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (DataOutputStream out = new DataOutputStream(bytes)) {
                out.writeByte('S');
                out.writeUTF(serial);
                out.writeShort(seed.length);
                out.write(seed);
                out.writeShort(fingerprintHash.length);
                out.write(fingerprintHash);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        byte[] dynamicVector() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (DataOutputStream out = new DataOutputStream(bytes)) {
                out.writeByte('D');
                out.writeByte(status);
                out.writeByte(sequence);
                out.writeShort(pinHash.length);
                out.write(pinHash);
                out.writeByte(attemptsLeft);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        int checkDevice(String fingerprint) {
            if (fingerprint == null || !MessageDigest.isEqual(fingerprintHash, sha256(fingerprint.getBytes(StandardCharsets.UTF_8)))) {
                return FINGERPRINT_INCORRECT;
            }
            return SUCCESS;
        }

        /** Checks the device, the status and the password; a wrong password uses up an attempt and the last one locks. */
        int checkPassword(String password, String fingerprint) {
            int rc = checkDevice(fingerprint);
            if (rc != SUCCESS) {
                return rc;
            }
            if (status == STATUS_LICENSE_ACTIVATED) {
                return NOT_ACTIVATED;
            }
            if (status != STATUS_ACTIVE) {
                return TOKEN_LOCKED;
            }
            if (password == null) {
                return PASSWORD_NULL;
            }
            if (MessageDigest.isEqual(pinHash, hashPassword(password))) {
                attemptsLeft = MAX_ATTEMPTS;
                return SUCCESS;
            }
            attemptsLeft--;
            if (attemptsLeft <= 0) {
                attemptsLeft = 0;
                status = STATUS_LOCKED;
                return PASSWORD_LOCKED;
            }
            return PASSWORD_WRONG;
        }

        byte[] hashPassword(String password) {
            return hmac(seed, password.getBytes(StandardCharsets.UTF_8));
        }

        byte[] body(SecureChannelMessage message) {
            if (message.protectionType != 1) {
                return message.body;
            }
            try {
                Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(sha256(seed), 16), "AES"),
                        new IvParameterSpec(Arrays.copyOf(message.nonce, 16)));
                return cipher.doFinal(message.body);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
