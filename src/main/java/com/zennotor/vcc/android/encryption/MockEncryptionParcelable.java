/*
 * Encrypts and decrypts strings with a javax.crypto Cipher, using an IV string and a key string
 * held in two final fields, and carries those two strings across Android Parcels. Both encrypt and
 * decrypt rebuild the IV spec, key spec and Cipher on every call from fixed StringDecoder
 * constants. Instances therefore keep no cipher state, and the two methods can be called in any
 * order. Ciphertext travels as Base64 text.
 */
package com.zennotor.vcc.android.encryption;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class MockEncryptionParcelable implements IEncryption, Parcelable
{
	public final String encryptionIV;
	public final String encryptionKey;

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Takes the IV and key from fixed StringDecoder constants; the Parcel constructor instead
	 * takes whatever writeToParcel wrote.
	 */
	public MockEncryptionParcelable()
	{
		this.encryptionIV = StringDecoder.decode(15399);
		this.encryptionKey = StringDecoder.decode(15400);
	}

	public String encrypt(String plain)
	{
		String charset = StringDecoder.decode(15404);
		try
		{
			IvParameterSpec iv = new IvParameterSpec(this.encryptionIV.getBytes(charset));
			SecretKeySpec skeySpec = new SecretKeySpec(this.encryptionKey.getBytes(charset), StringDecoder.decode(15405));
			Cipher cipher = Cipher.getInstance(StringDecoder.decode(15406));
			// Any failure is caught below and turns into a null return, so callers must check for
			// null. Failures include a null plain, an unsupported transformation, or an IV or key
			// whose byte length the cipher rejects.
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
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
		String charset = StringDecoder.decode(15401);
		try
		{
			IvParameterSpec iv = new IvParameterSpec(this.encryptionIV.getBytes(charset));
			SecretKeySpec skeySpec = new SecretKeySpec(this.encryptionKey.getBytes(charset), StringDecoder.decode(15402));
			Cipher cipher = Cipher.getInstance(StringDecoder.decode(15403));
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
			// Reverses encrypt by turning the Base64 text back into bytes and then decrypting
			// them. Malformed Base64, a wrong key or IV, or bad padding ends in the null return.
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
		// The result embeds both the IV and the key strings between three fixed pieces of text.
		return StringBuilderFactory.appendAndBuild(StringBuilderFactory.newBuilder(StringDecoder.decode(15407)).append(this.encryptionIV).append(StringDecoder.decode(15408)), this.encryptionKey, StringDecoder.decode(15409));
	}

	public void writeToParcel(Parcel parcel, int i)
	{
		// The write order, IV then key, must match the read order in the Parcel constructor, or
		// the two values come back swapped.
		parcel.writeString(this.encryptionIV);
		parcel.writeString(this.encryptionKey);
	}

	public MockEncryptionParcelable(Parcel in)
	{
		this.encryptionIV = in.readString();
		this.encryptionKey = in.readString();
	}

	static
	{
		CREATOR = new Creator<MockEncryptionParcelable>()
		{
			public MockEncryptionParcelable createFromParcel(Parcel in)
			{
				return new MockEncryptionParcelable(in);
			}

			public MockEncryptionParcelable[] newArray(int size)
			{
				return new MockEncryptionParcelable[size];
			}
		};
	}

	public static final Creator<MockEncryptionParcelable> CREATOR;
}
