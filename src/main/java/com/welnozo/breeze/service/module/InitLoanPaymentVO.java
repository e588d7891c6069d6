/*
 * Serializable holder of a transaction token, debit and credit BaseAccountVO lists and a
 * PaymentVO, laid out like the other Init holders in this package.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.LinkedList;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class InitLoanPaymentVO implements Serializable
{
	public static final long       serialVersionUID        = 0;

	public String transactionToken;

	public LinkedList<BaseAccountVO> debitAccountList;

	public LinkedList<BaseAccountVO> creditAccountList;

	public PaymentVO paymentVO;

	static
	{
		StringDecoder.initClass(InitLoanPaymentVO.class, 759);
	}

	/**
	 * Lists debit accounts, credit accounts and the payment in that order, with the token appended
	 * last.
	 */
	@Override
	public String toString()
	{
		return StringBuilderFactory.appendAndBuild(StringBuilderFactory.create(StringDecoder.decode(17460))
				.append(debitAccountList)
				.append(StringDecoder.decode(17461))
				.append(creditAccountList)
				.append(StringDecoder.decode(17462))
				.append(paymentVO)
				.append(StringDecoder.decode(17463)), transactionToken, StringDecoder.decode(17464));
	}

}
