/*
 * Carries the debit and credit account lists, the payment details and a transaction token for an
 * own-account transfer. toString joins them between strings from StringDecoder. The lists are
 * typed as BaseAccountVO, so entries may be subclasses such as AccountVO or CardVO, and each keeps
 * its own balance colour and icon rules.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.LinkedList;

import ObfuscatedStrings.StringDecoder;

/**
 * The instance of <code>AssignFromAccountForOwnAccountTransferVO</code> hold the information of
 * the accounts for an own account transfer.
 */

public class AssignFromAccountForOwnAccountTransferVO implements Serializable {

	/**
	 * Default
	 */
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(AssignFromAccountForOwnAccountTransferVO.class, 382);
	}

	public String transactionToken;

	public LinkedList<BaseAccountVO> debitAccountList;

	public LinkedList<BaseAccountVO> creditAccountList;

	public PaymentVO paymentVO;

	@Override
	public String toString() {
		return StringDecoder.decode(20868) + debitAccountList + StringDecoder.decode(20869) + creditAccountList + StringDecoder.decode(20870)
				+ paymentVO + StringDecoder.decode(20871) + transactionToken + StringDecoder.decode(20872);
	}

}
