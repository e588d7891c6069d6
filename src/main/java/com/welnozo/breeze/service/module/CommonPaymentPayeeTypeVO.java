package com.welnozo.breeze.service.module;

import java.io.Serializable;

import ObfuscatedStrings.StringDecoder;

/**
 * <pre>
 * The instance of <code>CommonPaymentPayeeTypeVO</code> hold the information of a payee
 * payment type.
 * 
 * </pre>
 */
public class CommonPaymentPayeeTypeVO implements Serializable{
	
	/**
	 * Default
	 */
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(CommonPaymentPayeeTypeVO.class, 2420);
	}

	public String payeePaymentType;
	
	public String payeePaymentTypeDesc;
	
	@Override
	public String toString() {
		// Prints the type code and its description. Either may be null and then prints as "null".
		return StringDecoder.decode(32604) + payeePaymentType + StringDecoder.decode(32605) + payeePaymentTypeDesc + StringDecoder.decode(32606);
	}

}
