/*
 * Contract for turning a string into an encrypted string and back again.
 */
package com.zennotor.vcc.android.encryption;

public interface IEncryption
{
	String encrypt(String plain);

	String decrypt(String encrypted);
}
