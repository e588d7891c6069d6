package com.welnozo.breeze.service.module;

import java.io.Serializable;

import ObfuscatedStrings.StringDecoder;

/**
 * <pre>
 * The instance of <code>BillPaymentPayeeVO</code> hold the information of
 * a bill payment payee.
 * </pre>
 */
public class BillPaymentPayeeVO implements Serializable {

	/**
	 * Default
	 */
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(BillPaymentPayeeVO.class, 2155);
	}


	public String transactionToken;

	public MerchantVO merchantVO;

	/**
	 * Kept as a String flag, the same as is2FARequired in BillPaymentVO.
	 */
	public String is2FARequired;

}
