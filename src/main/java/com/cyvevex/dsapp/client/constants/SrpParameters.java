/*
 * Shared SRP values, all built at class initialization: two password strings from
 * UtilitiesSDK.xsVUhL4q6C, one SecureRandom, the BigInteger 2, and a big integer parsed from hex.
 */
package com.cyvevex.dsapp.client.constants;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;

import java.math.BigInteger;
import java.security.SecureRandom;

import ObfuscatedStrings.StringDecoder;

public class SrpParameters {

	public final static String SRP_RANDOM_PWD_PRIMARY = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(92));
	public final static String SRP_RANDOM_PWD_SECONDARY = UtilitiesSDK.xsVUhL4q6C(StringDecoder.decode(93));

	public final static SecureRandom secureRandom = new SecureRandom();
	public final static BigInteger two = BigInteger.valueOf(2);
	// Parsed from a hexadecimal string
	public final static BigInteger hexNumber = new BigInteger(StringDecoder.decode(94), 16);

}
