/*
 * Ignores the content and always returns one fixed string from StringDecoder.
 */
package com.welnozo.breeze.service.parser;

import ObfuscatedStrings.StringDecoder;

public class DisplayCustomerProfileParser extends BaseParser {

	@Override
	public Object parseData(String content) {
		return StringDecoder.decode(24700);
	}
}
