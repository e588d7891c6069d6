/*
 * Generates a symmetric key with KeyGenerator, saves it in a file under the given directory, and
 * loads it back as a SecretKeySpec. Each key file holds a 4-byte length followed by the encoded
 * key bytes. Encrypt ciphers get a 12-byte IV from genBytes, and writeCipherHeader stores that IV
 * as a length-prefixed header so readCipherHeader can build the matching decrypt cipher. A key
 * must be saved before getSecretKey can read it.
 */
package com.veldenia.encryptor;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.veldenia.util.StreamUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * AES encryptor that uses a saved secret key to encrypt files.
 */
public class SimpleAesEncryptor extends AesEncryptor
{
	/**
	 * Holds the path of the stored key, built from alias and directory in the constructor or read
	 * back from a Parcel.
	 */
	public File secretKeyFile;

	public SimpleAesEncryptor (String alias, File dir) {
		super(alias);
		// Only builds the path; nothing is read or created on disk until a key is saved or loaded.
		secretKeyFile = new File(dir, StringBuilderFactory.concat(alias, StringDecoder.decode(64157)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void generateKey (final Context context) throws GeneralSecurityException, IOException {
		KeyGenerator keyGenerator = KeyGenerator.getInstance(StringDecoder.decode(64158));
		SecretKey secretKey = keyGenerator.generateKey();
		saveSecretKey(context, secretKey);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SecretKey getSecretKey () throws GeneralSecurityException, IOException {
		SecretKey secretKey;
		Exception error = null;
		DataInputStream in = null;
		try {
			// The key file holds the length of the encoded key followed by its bytes
			in = new DataInputStream(new FileInputStream(secretKeyFile));
			// readInt takes four big-endian bytes, so a 16-byte key is stored as 00 00 00 10
			// followed by its 16 bytes, the layout saveSecretKey writes.
			int keyLength = in.readInt();
			byte[] encodedKey = new byte[keyLength];
			in.read(encodedKey);
			secretKey = new SecretKeySpec(encodedKey, 0, keyLength, StringDecoder.decode(64159));
		}
		catch (Exception e) {
			error = e;
			// Keeping the exception in error tells closeStream whether the body failed; precise
			// rethrow lets only the checked types the body can raise escape.
			throw e;
		}
		finally {
			StreamUtils.closeStream(in, error);
		}
		return secretKey;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSupported () {
		return isEncryptorSupported();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Cipher makeEncryptCipher (final String transform, final SecretKey key)
		throws GeneralSecurityException
	{
		Cipher cipher = Cipher.getInstance(transform);
		cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(genBytes(12)));
		return cipher;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Cipher readCipherHeader (final String transform, SecretKey key, final DataInputStream in)
		throws GeneralSecurityException, IOException
	{
		// The header holds the length of the IV followed by its bytes
		int numBytes = in.readInt();
		byte[] buffer = new byte[numBytes];
		// The length read just before must be the one writeCipherHeader wrote, so the stream has
		// to sit at the start of that header.
		in.read(buffer);
		Cipher cipher = Cipher.getInstance(transform);
		cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(buffer));
		return cipher;
	}

	public void saveSecretKey (final Context context, final SecretKey secretKey) throws IOException {
		DataOutputStream out = null;
		Exception error = null;
		try {
			out = new DataOutputStream(new FileOutputStream(secretKeyFile));
			byte[] encodedKey = secretKey.getEncoded();
			out.writeInt(encodedKey.length);
			out.write(encodedKey);
		}
		catch (Exception e) {
			error = e;
			throw e;
		}
		finally {
			StreamUtils.closeStream(out, error);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeCipherHeader (final Cipher cipher, final DataOutputStream out)
		throws GeneralSecurityException, IOException
	{
		// The IV comes from the cipher's own parameters, so the transform must yield parameters
		// convertible to GCMParameterSpec or getParameterSpec throws.
		GCMParameterSpec gcmSpec = cipher.getParameters().getParameterSpec(GCMParameterSpec.class);
		byte[] encodedIV = getSpecIV(gcmSpec);
		out.writeInt(encodedIV.length);
		out.write(encodedIV);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel (Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(secretKeyFile.toString());
	}

	public SimpleAesEncryptor (Parcel in) {
		super(in);
		// Reads in the order writeToParcel writes: superclass state first, then the key file path.
		secretKeyFile = new File(in.readString());
	}

	public static final Parcelable.Creator<SimpleAesEncryptor> CREATOR = new Parcelable.Creator<SimpleAesEncryptor>() {

		@Override
		public SimpleAesEncryptor createFromParcel (Parcel in) {
			return new SimpleAesEncryptor(in);
		}

		@Override
		public SimpleAesEncryptor[] newArray (int size) {
			return new SimpleAesEncryptor[size];
		}
	};

	public static boolean isEncryptorSupported () {
		return true;
	}
}
