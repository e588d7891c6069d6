/*
 * Serializable holder of a transaction token, a linked list of BankVO entries and a linked list of
 * ReferenceDataVO payment types. Its toString shows both lists followed by the token.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.LinkedList;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class InitThirdPartyPayeeVO implements Serializable
{

	public static final long	serialVersionUID	= 0;
	
	public String transactionToken;

	// Bank list
	public LinkedList<BankVO> bankList;

	// Payment type list
	public LinkedList<ReferenceDataVO> paymentTypeList;

	static
	{
		StringDecoder.initClass(InitThirdPartyPayeeVO.class, 2067);
	}

	@Override
	public String toString()
	{
		// A null list is printed as the text null. Otherwise each list uses its own toString.
		return StringBuilderFactory.appendAndBuild(StringBuilderFactory.create(StringDecoder.decode(6796))
				.append(bankList)
				.append(StringDecoder.decode(6797))
				.append(paymentTypeList)
				.append(StringDecoder.decode(6798)), transactionToken, StringDecoder.decode(6799));
	}
}
