package com.veldenia.encryptor;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Parcel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

import org.apache.commons.io.IOUtils;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

/**
 * Splits data into chunks that are encrypted independently on worker threads. Output layout:
 * encrypt header, chunk count as int, first chunk's encrypted length as int, then each chunk as
 * written by encryptChunk (its cipher header followed by ciphertext).
 */
public abstract class AesEncryptor implements Encryptor {

    public String keyAlias;

    public AesEncryptor(String keyAlias) {
        this.keyAlias = keyAlias;
    }

    /**
     * Decrypt an array of bytes
     *
     * @param data bytes to decrypt
     * @return decrypted bytes
     * @throws GeneralSecurityException
     * @throws IOException
     */
    @Override
    public byte[] decrypt(byte[] data) throws GeneralSecurityException, IOException {
        // Empty input returns empty output without checking for a header.
        if (data.length == 0) {
            return new byte[0];
        }
        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));

        // read encrypt header
        byte[] expectedHeader = getEncryptHeader();
        // The header must match getEncryptHeader byte for byte, so data written under a different
        // header is rejected.
        byte[] fileHeader = new byte[expectedHeader.length];
        dis.read(fileHeader);
        if (!Arrays.equals(fileHeader, expectedHeader))
            throw new IllegalArgumentException(StringDecoder.decode(21129));

        // read other header stuff
        int numChunks = dis.readInt();
        int chunkInBytes = dis.readInt();

        // calculate skip index
        int skipLength = data.length - dis.available();

        // decrypt segmented
        final List<byte[]> results = new ArrayList<byte[]>(
                Collections.nCopies(numChunks, (byte[]) null));
        // One thread per chunk. A SynchronousQueue holds no waiting tasks, so a task beyond
        // numChunks would be rejected; exactly numChunks are submitted.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(numChunks, numChunks,
                1L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
        final SecretKey secretKey = getSecretKey();
        final AtomicReference<Exception> exception = new AtomicReference<Exception>();
        // Chunk data starts after the header and two ints; with the default 4-byte header,
        // skipLength is 4 + 4 + 4 = 12.
        for (int i = 0; i < numChunks; ++i) {
            final int finalI = i;
            // Offsets come from multiplying, which holds only while every chunk but the last has
            // the same encrypted length as the first. Example: skipLength 12, chunkInBytes 40,
            // three chunks, data.length 125 gives starts 12, 52, 92 and lengths 40, 40, 33.
            final int start = skipLength + i * chunkInBytes;
            // This is a length, not an end offset; the last chunk takes all remaining bytes.
            final int end = i == numChunks - 1 ? data.length - start : chunkInBytes;
            executor.execute(new Runnable() {
                public void run() {
                    try {
                        byte[] decryptChunk = decryptChunk(secretKey, data, start, end);
                        // Each result lands in its own slot, so output keeps chunk order whatever
                        // order threads finish in.
                        synchronized (results) {
                            results.set(finalI, decryptChunk);
                        }
                    } catch (Exception e) {
                        // Only one failure is kept; any failing chunk fails the whole call once
                        // all threads are done.
                        exception.set(e);
                    }
                }
            });
        }
        try {
            executor.shutdown();
            // Waits until every chunk task has finished.
            executor.awaitTermination(Integer.MAX_VALUE, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (exception.get() != null)
            throw new RuntimeException(exception.get());

        // write out decrypted data
        ByteArrayOutputStream bais = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bais);
        for (byte[] result : results) {
            dos.write(result);
        }

        // return all data
        return bais.toByteArray();
    }

    /**
     * Decrypt a chunk of data
     *
     * @param encryptedData data containing header and some encrypted bytes
     * @return decrypted bytes
     * @throws GeneralSecurityException
     * @throws IOException
     */
    public byte[] decryptChunk(SecretKey secretKey, byte[] encryptedData, int offset, int length) throws GeneralSecurityException, IOException {

        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(encryptedData, offset, length));
        // The per-chunk cipher header is consumed first, leaving the stream at the ciphertext for
        // CipherInputStream.
        Cipher cipher = readCipherHeader(StringDecoder.decode(21130), secretKey, dis);
        CipherInputStream cis = new CipherInputStream(dis, cipher);

        // read data to decrypt
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        IOUtils.copy(cis, baos, 32768);

        // return decrypted data
        return baos.toByteArray();
    }


    /**
     * Encrypt an array of data
     *
     * @param data bytes to encrypt
     * @return encrypted bytes
     * @throws GeneralSecurityException
     * @throws IOException
     */
    @Override
    public byte[] encrypt(byte[] data) throws GeneralSecurityException, IOException {

        // segment workload
        int concurrentEncryptChunks = getConcurrentEncryptChunks();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(concurrentEncryptChunks, concurrentEncryptChunks,
                1L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
        // The pool size is the chunk count. Decrypt reads the count from the data, so the reading
        // side need not have the same setting.
        int numChunks = executor.getMaximumPoolSize();
        // Integer division; the last chunk absorbs the remainder. Example: 10 bytes over 4 chunks
        // gives 2, 2, 2 and 4 bytes.
        int chunkInBytes = data.length / numChunks;

        // get results from each thread
        final List<byte[]> results = new ArrayList<byte[]>(
                Collections.nCopies(numChunks, (byte[]) null));
        final SecretKey secretKey = getSecretKey();
        final AtomicReference<Exception> exception = new AtomicReference<Exception>();
        for (int i = 0; i < numChunks; ++i) {
            final int finalI = i;
            final int start = i * chunkInBytes;
            final int end = i == numChunks - 1 ? data.length - start : chunkInBytes;
            executor.execute(new Runnable() {
                public void run() {
                    try {
                        byte[] encryptBytes = encryptChunk(secretKey, data, start, end);
                        synchronized (results) {
                            results.set(finalI, encryptBytes);
                        }
                    } catch (Exception e) {
                        exception.set(e);
                    }
                }
            });
        }
        try {
            executor.shutdown();
            executor.awaitTermination(Integer.MAX_VALUE, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (exception.get() != null)
            throw new RuntimeException(exception.get());

        // write encrypt header
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        dos.write(getEncryptHeader());
        dos.writeInt(numChunks);
        // Stored as the chunk stride for decrypt; every chunk but the last has the same input
        // length, so the first is representative.
        dos.writeInt(results.get(0).length);//chunk length

        // store each block of encrypted data and return all data
        for (byte[] encryptedBytes : results) {
            dos.write(encryptedBytes);
        }
        return baos.toByteArray();
    }

    /**
     * Encrypt a chunk of data
     *
     * @param input the input data
     * @return bytes with the cipher header and an encrypted data block
     * @throws GeneralSecurityException
     * @throws IOException
     */
    public byte[] encryptChunk(SecretKey secretKey, final byte[] input, int offset, int length) throws GeneralSecurityException, IOException {

        // create cipher
        Cipher cipher = makeEncryptCipher(StringDecoder.decode(21131), secretKey);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        ByteArrayInputStream bais = new ByteArrayInputStream(input, offset, length);
        // The cipher header goes straight to dos, ahead of any ciphertext, so each chunk carries
        // what readCipherHeader needs.
        CipherOutputStream cos = new CipherOutputStream(dos, cipher);

        // write cipher header
        writeCipherHeader(cipher, dos);

        // fill buffer
        IOUtils.copy(bais, cos, 32768);
        // Closing runs the cipher's final step and writes its last bytes; reading baos before this
        // would lose them.
        cos.close();

        return baos.toByteArray();
    }

    /**
     * Get encryption secret key
     *
     * @return the encryption key
     * @throws IOException
     * @throws GeneralSecurityException
     */
    public abstract SecretKey getSecretKey() throws GeneralSecurityException, IOException;

    /**
     * Make a new cipher for encryption
     *
     * @param key the secret key to use in cipher
     * @return cipher
     * @throws GeneralSecurityException
     */
    public abstract Cipher makeEncryptCipher(String transformation, SecretKey key) throws GeneralSecurityException;

    /**
     * Get a array of bytes which uniquely identifies an encrypted stream
     *
     * @return header
     */
    @Override
    public byte[] getEncryptHeader() {
        return new byte[]{69, 78, 67, 82};
    }

    /**
     * Setup decrypt cipher
     *
     * @param secretKey the encryption key
     * @param dis       the input data stream
     * @return a new decrypt cipher
     * @throws GeneralSecurityException
     * @throws IOException
     */
    public abstract Cipher readCipherHeader(String transformation, SecretKey secretKey, DataInputStream dis) throws GeneralSecurityException, IOException;

    /**
     * Write defaults to stream before encrypting it
     *
     * @param encryptCipher the cipher used during encryption
     * @param dos           the output data stream
     * @throws GeneralSecurityException
     * @throws IOException
     */
    public abstract void writeCipherHeader(Cipher encryptCipher, DataOutputStream dos) throws GeneralSecurityException, IOException;

    /**
     * Helper method to generate random bytes
     *
     * @param length number of random bytes to generate
     * @return the bytes generated
     * @throws NoSuchAlgorithmException
     */
    public byte[] genBytes(int length) throws NoSuchAlgorithmException {
        // A length of 0 yields an empty array.
        byte[] bytes = new byte[length];
        SecureRandom.getInstance(StringDecoder.decode(21132))
                .nextBytes(bytes);
        return bytes;
    }

    /**
     * Get the number of chunks to encrypt concurrently
     * If an encryptor cannot run encryption/decryption of chunks concurrently then this method should return 1
     *
     * @return number of chunks to encrypt concurrently
     */
    public int getConcurrentEncryptChunks() {
        // Defaults to one chunk per available processor, so the number of chunks depends on the
        // device that encrypted.
        return Runtime.getRuntime().availableProcessors();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only keyAlias is parcelled; the Parcel constructor must read the same fields in the same
        // order.
        dest.writeString(keyAlias);
    }

    @Override
    public String getKeyAlias() {
        return keyAlias;
    }

    @Override
    public boolean hasKey() {
        // Any failure while fetching the key counts as having no key.
        try {
            return getSecretKey() != null;
        } catch (Exception ignore) {
        }
        return false;
    }

    public AesEncryptor(Parcel in) {
        keyAlias = in.readString();
    }

    @TargetApi(Build.VERSION_CODES.O)
    public byte[] getSpecIV(AlgorithmParameterSpec spec) {
        // Only IV and GCM specs are accepted; any other type throws, and a null spec throws
        // NullPointerException.
        if(spec instanceof IvParameterSpec)
            return ((IvParameterSpec)spec).getIV();
        else if(spec instanceof GCMParameterSpec)
            return ((GCMParameterSpec)spec).getIV();
        else
            throw new RuntimeException(StringBuilderFactory.newBuilder(StringDecoder.decode(21133)).append(spec.getClass().getName()).toString());
    }
}
