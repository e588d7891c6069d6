/*
 * Carries the debit and credit account lists, the payment details and a transaction token for a
 * third party transfer, in the same shape as the own-account transfer object. toString joins the
 * four values between strings from StringDecoder. Because the lists are typed as BaseAccountVO,
 * each entry may be a subclass that applies its own balance and icon rules.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.LinkedList;

import ObfuscatedStrings.StringDecoder;

/**
 * The instance of <code>AssignFromAccountForThirdPartyTransferVO</code> hold the information of
 * the accounts for a third party transfer.
 */


public class AssignFromAccountForThirdPartyTransferVO implements Serializable {

	/**
	 * Default 
	 */
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(AssignFromAccountForThirdPartyTransferVO.class, 1297);
	}


	public String transactionToken;

	public LinkedList<BaseAccountVO> debitAccountList;

	public LinkedList<BaseAccountVO> creditAccountList;

	public PaymentVO paymentVO;

	@Override
	public String toString() {
		return  StringDecoder.decode(33778) + debitAccountList + StringDecoder.decode(33779) + creditAccountList + StringDecoder.decode(33780)
				+ paymentVO + StringDecoder.decode(33781) + transactionToken + StringDecoder.decode(33782);
	}

}
