package com.welnozo.breeze.service.module;

import java.io.Serializable;

import ObfuscatedStrings.StringDecoder;

/**
 * <pre>
 * This is the value object that holds and transfer the information for bank.
 * 
 * </pre>
 */
public class BankVO implements Serializable {
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(BankVO.class, 1220);
	}

	/**
	 * bankCode
	 */

	public String bankCode;

	/**
	 * bankName
	 */

	public String bankName;

	/**
	 * index
	 */
	public String index;

	@Override
	public String toString() {
		// All three fields are Strings, index included. Unset ones print as "null".
		return StringDecoder.decode(57184) + bankCode + StringDecoder.decode(57185) + bankName + StringDecoder.decode(57186) + index + StringDecoder.decode(57187);
	}

}
