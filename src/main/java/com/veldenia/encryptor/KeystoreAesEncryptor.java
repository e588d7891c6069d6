/*
 * Encrypts and decrypts byte arrays with an AES key that is generated and held in the Android
 * Keystore under keyAlias, filling in the keystore-specific steps of the chunked format in
 * AesEncryptor. generateKey must run before encrypt or decrypt, because getSecretKey only looks
 * the key up. Each chunk begins with the GCM tag length, IV length and IV, written by
 * writeCipherHeader and parsed back by readCipherHeader. Chunking is forced to one, so the whole
 * input becomes a single chunk. Instances cross a Parcel carrying only the alias.
 */
package com.veldenia.encryptor;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import decoder.StringDecoder;

/**
 * Encryptor implementation that keeps its AES key in the android Keystore.
 */
@TargetApi(Build.VERSION_CODES.M)
public class KeystoreAesEncryptor extends AesEncryptor {

    public Logger logger = LoggerFactory.getLogger(KeystoreAesEncryptor.class);



    /**
     * Keystore key generation through KeyGenParameterSpec needs API 23 (M), matching the class's
     * TargetApi.
     */
    public static boolean isEncryptorSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
    public KeystoreAesEncryptor(String keyAlias, File mainDir) {
        super(keyAlias);
    }

    /**
     * The key material never leaves the keystore; the key factory lookup only reads KeyInfo so the
     * debug log can report whether the key sits in secure hardware.
     */
    @SuppressLint("TrulyRandom")
    @Override
    public void generateKey(Context context) throws GeneralSecurityException, IOException {
        // generate the secret key inside of the secure environment
        String provider = StringDecoder.decode(34299);
        KeyGenerator keyGenerator = KeyGenerator.getInstance(StringDecoder.decode(34298),
                provider);
        keyGenerator.init(new KeyGenParameterSpec.Builder(keyAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(StringDecoder.decode(34300))
                .setEncryptionPaddings(StringDecoder.decode(34301))
                .build());
        SecretKey secretKey = keyGenerator.generateKey();

        // debug output
        SecretKeyFactory factory = SecretKeyFactory.getInstance(secretKey.getAlgorithm(),
                provider);
        KeyInfo keyInfo = (KeyInfo) factory.getKeySpec(secretKey, KeyInfo.class);
        logger.debug(StringDecoder.decode(34302), keyInfo.isInsideSecureHardware());
    }

    @Override
    public SecretKey getSecretKey() throws GeneralSecurityException, IOException {
        // get entry from the keystore
        KeyStore keyStore = KeyStore.getInstance(StringDecoder.decode(34303));
        keyStore.load(null);
        // If the alias is absent, getEntry returns null and the next line throws
        // NullPointerException, which AesEncryptor.hasKey turns into false.
        KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias, null);
        return entry.getSecretKey();
    }

    @Override
    public boolean isSupported() {
        return isEncryptorSupported();
    }

    @Override
    public Cipher makeEncryptCipher(String transformation, SecretKey secretKey) throws GeneralSecurityException {
        // Initialising without a parameter spec lets the provider pick a fresh IV for every chunk;
        // writeCipherHeader later reads that IV back from this same cipher.
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        return cipher;
    }

    @Override
    public Cipher readCipherHeader(String transformation, SecretKey secretKey, DataInputStream dis) throws GeneralSecurityException, IOException {
        // get GCM parameter data
        int tLen = dis.readInt();
        int ivLength = dis.readInt();
        byte[] iv = new byte[ivLength];
        dis.read(iv);

        // create a cipher
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(tLen, iv));
        return cipher;
    }

    @Override
    public void writeCipherHeader(Cipher encryptCipher, DataOutputStream dos) throws GeneralSecurityException, IOException {
        // get GCM parameters
        GCMParameterSpec gcmParams = encryptCipher.getParameters().getParameterSpec(GCMParameterSpec.class);
        int tLen = gcmParams.getTLen();

        // write defaults
        dos.writeInt(tLen);
        byte[] iv = gcmParams.getIV();
        dos.writeInt(iv.length);
        dos.write(iv);
    }

    @Override
    public int getConcurrentEncryptChunks() {
        // With 1, encrypt builds a one-thread pool and a single chunk. For 1000 bytes,
        // chunkInBytes = 1000 / 1 = 1000, chunk 0 covers offset 0 and length 1000, and the header
        // records one chunk.
        return 1;
    }

    /**
     * Rebuilds through the Parcel constructor, which reads back only the keyAlias written by
     * writeToParcel.
     */
    public static final Parcelable.Creator<KeystoreAesEncryptor> CREATOR = new Parcelable.Creator<KeystoreAesEncryptor>() {
        @Override
        public KeystoreAesEncryptor createFromParcel(Parcel source) {
            return new KeystoreAesEncryptor(source);
        }

        @Override
        public KeystoreAesEncryptor[] newArray(int size) {
            return new KeystoreAesEncryptor[size];
        }
    };

    public KeystoreAesEncryptor(Parcel in) {
        super(in);
    }
}
