/*
 * Stand-in for the soft-token SDK's SecureStorageSDK (vendor code, served by no registry): a named
 * key/value store kept in memory and written, on write(), to a file in the app's files directory,
 * encrypted with AES-GCM under a key derived (PBKDF2-HMAC-SHA256, the given iteration count, random salt)
 * from the device fingerprint. Opening it with another fingerprint fails as unreadable.
 */
package com.cyvevex.digipass.sdk.utils.securestorage;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class SecureStorageSDK {
    private static final byte BYTES = 0;
    private static final byte STRING = 1;

    private final String name;
    /** key -> type byte followed by the value */
    private final Map<String, byte[]> values = new LinkedHashMap<>();

    private SecureStorageSDK(String name) {
        this.name = name;
    }

    public static SecureStorageSDK init(String storageName, String fingerprint, int iterationNumber, Context context)
            throws SecureStorageSDKException {
        check(storageName, context, iterationNumber);
        SecureStorageSDK storage = new SecureStorageSDK(storageName);
        File file = file(storageName, context);
        if (file.exists()) {
            try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(file.toPath())))) {
                byte[] salt = new byte[16];
                byte[] iv = new byte[12];
                in.readFully(salt);
                in.readFully(iv);
                byte[] sealed = new byte[in.available()];
                in.readFully(sealed);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, key(fingerprint, salt, iterationNumber), new GCMParameterSpec(128, iv));
                DataInputStream plain = new DataInputStream(new ByteArrayInputStream(cipher.doFinal(sealed)));
                int count = plain.readInt();
                for (int i = 0; i < count; i++) {
                    String key = plain.readUTF();
                    byte[] value = new byte[plain.readInt()];
                    plain.readFully(value);
                    storage.values.put(key, value);
                }
            } catch (GeneralSecurityException e) {
                throw new SecureStorageSDKException(SecureStorageSDKErrorCodes.UNREADABLE_STORAGE, e);
            } catch (IOException e) {
                throw new SecureStorageSDKException(SecureStorageSDKErrorCodes.STORAGE_CORRUPTED, e);
            }
        }
        return storage;
    }

    public static void delete(String storageName, Context context) throws SecureStorageSDKException {
        check(storageName, context, 1);
        File file = file(storageName, context);
        if (file.exists() && !file.delete()) {
            throw new SecureStorageSDKException(SecureStorageSDKErrorCodes.INTERNAL_ERROR);
        }
    }

    public void write(String fingerprint, int iterationNumber, Context context) throws SecureStorageSDKException {
        check(name, context, iterationNumber);
        try {
            ByteArrayOutputStream plainBytes = new ByteArrayOutputStream();
            DataOutputStream plain = new DataOutputStream(plainBytes);
            plain.writeInt(values.size());
            for (Map.Entry<String, byte[]> e : values.entrySet()) {
                plain.writeUTF(e.getKey());
                plain.writeInt(e.getValue().length);
                plain.write(e.getValue());
            }
            SecureRandom random = new SecureRandom();
            byte[] salt = new byte[16];
            byte[] iv = new byte[12];
            random.nextBytes(salt);
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(fingerprint, salt, iterationNumber), new GCMParameterSpec(128, iv));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(salt);
            out.write(iv);
            out.write(cipher.doFinal(plainBytes.toByteArray()));
            Files.write(file(name, context).toPath(), out.toByteArray());
        } catch (GeneralSecurityException | IOException e) {
            throw new SecureStorageSDKException(SecureStorageSDKErrorCodes.INTERNAL_ERROR, e);
        }
    }

    public void putBytes(String key, byte[] value) throws SecureStorageSDKException {
        put(key, BYTES, value);
    }

    public void putString(String key, String value) throws SecureStorageSDKException {
        put(key, STRING, value == null ? null : value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public byte[] getBytes(String key) throws SecureStorageSDKException {
        return get(key, BYTES);
    }

    public String getString(String key) throws SecureStorageSDKException {
        return new String(get(key, STRING), java.nio.charset.StandardCharsets.UTF_8);
    }

    public boolean contains(String key) throws SecureStorageSDKException {
        checkKey(key);
        return values.containsKey(key);
    }

    public void remove(String key) throws SecureStorageSDKException {
        checkKey(key);
        if (values.remove(key) == null) {
            throw new SecureStorageSDKException(SecureStorageSDKErrorCodes.UNKNOWN_KEY);
        }
    }

    public void clear() {
        values.clear();
    }

    private void put(String key, byte type, byte[] value) throws SecureStorageSDKException {
        checkKey(key);
        if (value == null) {
            throw new SecureStorageSDKException(SecureStorageSDKErrorCodes.VALUE_NULL);
        }
        byte[] entry = new byte[value.length + 1];
        entry[0] = type;
        System.arraycopy(value, 0, entry, 1, value.length);
        values.put(key, entry);
    }

    private byte[] get(String key, byte type) throws SecureStorageSDKException {
        checkKey(key);
        byte[] entry = values.get(key);
        if (entry == null) {
            throw new SecureStorageSDKException(SecureStorageSDKErrorCodes.UNKNOWN_KEY);
        }
        if (entry[0] != type) {
            throw new SecureStorageSDKException(SecureStorageSDKErrorCodes.INCORRECT_GETTER);
        }
        return Arrays.copyOfRange(entry, 1, entry.length);
    }

    private static void checkKey(String key) throws SecureStorageSDKException {
        if (key == null) {
            throw new SecureStorageSDKException(SecureStorageSDKErrorCodes.KEY_NULL);
        }
    }

    private static void check(String storageName, Context context, int iterations) throws SecureStorageSDKException {
        if (storageName == null) {
            throw new SecureStorageSDKException(SecureStorageSDKErrorCodes.STORAGE_NAME_NULL);
        }
        if (context == null) {
            throw new SecureStorageSDKException(SecureStorageSDKErrorCodes.CONTEXT_NULL);
        }
        if (iterations <= 0) {
            throw new SecureStorageSDKException(SecureStorageSDKErrorCodes.ITERATION_COUNT_INCORRECT);
        }
    }

    private static File file(String storageName, Context context) {
        return new File(context.getFilesDir(), storageName + ".pdb");
    }

    private static SecretKeySpec key(String fingerprint, byte[] salt, int iterations) throws GeneralSecurityException {
        char[] password = (fingerprint == null ? "" : fingerprint).toCharArray();
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec(password, salt, iterations, 256)).getEncoded();
        return new SecretKeySpec(key, "AES");
    }
}
