package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class EncryptionIntializationInfo {

	/**
	 * Both key arrays are stored and returned by reference, never copied.
	 */
	public byte[] HmacKey;
	
	public byte[] SymmetricKey;

	
	/**
	 * @return the hmacKey
	 */
	public byte[] getHmacKey() {
		return HmacKey;
	}

	
	/**
	 * @param hmacKey the hmacKey to set
	 */
	public void setHmacKey(byte[] hmacKey) {
		HmacKey = hmacKey;
	}

	
	/**
	 * @return the symmetricKey
	 */
	public byte[] getSymmetricKey() {
		return SymmetricKey;
	}

	
	/**
	 * @param symmetricKey the symmetricKey to set
	 */
	public void setSymmetricKey(byte[] symmetricKey) {
		SymmetricKey = symmetricKey;
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Both arrays print as type and identity hash, so their bytes never appear in this string.
		return StringBuilderFactory.newBuilder(StringDecoder.decode(59612)).append(HmacKey).append(StringDecoder.decode(59613))
				.append(SymmetricKey).append(StringDecoder.decode(59614)).toString();
	}
	
}
