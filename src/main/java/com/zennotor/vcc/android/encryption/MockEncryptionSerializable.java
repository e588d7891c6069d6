/*
 * Performs the same Cipher-based string encryption as the Parcelable variant, but instances cross
 * boundaries through Java serialization, and each step logs a fixed message through Timber. The IV
 * and key come from StringDecoder constants in the constructor. Encrypt and decrypt rebuild the
 * Cipher on every call and return Base64 text, or null on any failure.
 */
package com.zennotor.vcc.android.encryption;

import android.util.Base64;

import com.ailleron.timber.log.Timber;

import java.io.Serializable;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class MockEncryptionSerializable implements IEncryption, Serializable
{
	/**
	 * These three constants are always null, since the static block is the only place that assigns
	 * them.
	 */
	public static final String ENCODING_UTF_8_KEY;
	public static final String ENCRYPTION_AES_KEY;
	public static final String CIPHER_TRANSFORMATION_KEY;
	public final String encryptionIV;
	public final String encryptionKey;



	/**
	 * Java deserialization restores encryptionIV and encryptionKey from the stream without running
	 * this constructor. A deserialized copy therefore neither logs this line nor takes these fixed
	 * values.
	 */
	public MockEncryptionSerializable()
	{
		Timber.d(StringDecoder.decode(36100), new Object[0]);
		this.encryptionIV = StringDecoder.decode(36101);
		this.encryptionKey = StringDecoder.decode(36102);
	}

	public String encrypt(String plain)
	{
		String charset = StringDecoder.decode(36107);
		// The plain text itself is not logged
		Timber.d(StringDecoder.decode(36108));
		try
		{
			IvParameterSpec iv = new IvParameterSpec(this.encryptionIV.getBytes(charset));
			SecretKeySpec skeySpec = new SecretKeySpec(this.encryptionKey.getBytes(charset), StringDecoder.decode(36109));
			Cipher cipher = Cipher.getInstance(StringDecoder.decode(36110));
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
			// A null plain throws inside the try and comes back as null, just like any cipher
			// failure.
			byte[] encrypted = cipher.doFinal(plain.getBytes());
			return Base64.encodeToString(encrypted, Base64.DEFAULT);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			return null;
		}
	}

	public String decrypt(String encrypted)
	{
		String charset = StringDecoder.decode(36103);
		// The encrypted text itself is not logged
		Timber.d(StringDecoder.decode(36104));
		try
		{
			IvParameterSpec iv = new IvParameterSpec(this.encryptionIV.getBytes(charset));
			SecretKeySpec skeySpec = new SecretKeySpec(this.encryptionKey.getBytes(charset), StringDecoder.decode(36105));
			Cipher cipher = Cipher.getInstance(StringDecoder.decode(36106));
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
			// The input must be Base64 of ciphertext made with the same IV, key and
			// transformation; otherwise doFinal throws and null is returned.
			byte[] original = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
			return new String(original);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			return null;
		}
	}

	public String toString()
	{
		return StringBuilderFactory.appendAndBuild(StringBuilderFactory.newBuilder(StringDecoder.decode(36111)).append(this.encryptionIV).append(StringDecoder.decode(36112)), this.encryptionKey, StringDecoder.decode(36113));
	}

	static
	{
		ENCODING_UTF_8_KEY = null;
		ENCRYPTION_AES_KEY = null;
		CIPHER_TRANSFORMATION_KEY = null;
		// Runs once, when the class is loaded, after the three nulls are set and before any
		// instance exists.
		StringDecoder.initStrings(MockEncryptionSerializable.class, 1255);
	}
}
