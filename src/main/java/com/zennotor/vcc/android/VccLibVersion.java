/*
 * Exposes the library version as four integers, each parsed once when the class loads, and joins
 * them into one version string.
 */
package com.zennotor.vcc.android;

import ObfuscatedStrings.StringDecoder;

public final class VccLibVersion {

	/**
	 * Parsing happens during class initialization, in field order; what parseIntegerOrDefault
	 * returns for text it cannot parse is defined there.
	 */
	public static final int majorNumber = BuildConfigHelper.parseIntegerOrDefault(StringDecoder.decode(58648));
	public static final int minorNumber = BuildConfigHelper.parseIntegerOrDefault(StringDecoder.decode(58649));
	public static final int vcsNumber = BuildConfigHelper.parseIntegerOrDefault(StringDecoder.decode(58650));
	public static final int buildNumber = BuildConfigHelper.parseIntegerOrDefault(StringDecoder.decode(58651));

	public static String getVersion() {

		// All four parts at zero count as no version known, and a fixed string is returned instead
		// of joined numbers.
		if (majorNumber == 0 && minorNumber == 0 && vcsNumber == 0 && buildNumber == 0) {
			return StringDecoder.decode(58652);
		}

		// Parts 1, 2, 3 and 4 give the prefix, then 1, separator, 2, separator, 3, separator, 4,
		// with the same separator each time.
		return StringDecoder.decode(58653) + majorNumber + StringDecoder.decode(58654) + minorNumber + StringDecoder.decode(58654) + vcsNumber + StringDecoder.decode(58654) + buildNumber;
	}

}
