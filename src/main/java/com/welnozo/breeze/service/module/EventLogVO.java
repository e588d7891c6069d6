/*
 * Serializable record of one logged transaction event, all as Strings: the log time, use case and
 * type codes, source and destination accounts with their names, proxy details, payee, transaction
 * id, amount, currency and category. The class has no behaviour besides toString, which lists
 * every field in a fixed order that differs from the declaration order.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class EventLogVO implements Serializable
{

	public static final long	serialVersionUID	= 0;

	public String logTimestamp;

	public String useCase;

	public String transactionType;

	public String fromAccountName;

	public String fromAccount;

	public String receiverAccount;

	public String proxyId;

	public String proxyType;

	public String toAccount;

	public String toAccountName;

	public String payeeName;

	public String transactionId;

	public String txnType;

	/**
	 * Held as text, so any caller doing arithmetic must parse it first, and a malformed value only
	 * fails at that point.
	 */
	public String transactionAmount;

	public String transactionCurrency;

	public String transactionCategory;

	static
	{
		StringDecoder.initClass(EventLogVO.class, 401);
	}

	@Override
	public String toString()
	{
		// All sixteen fields appear, each preceded by a numbered StringDecoder piece, and
		// payeeName is handed last to appendAndBuild with a closing piece. Null fields come out as
		// the text null.
		return StringBuilderFactory.appendAndBuild(StringBuilderFactory.create(StringDecoder.decode(60039))
				.append(logTimestamp)
				.append(StringDecoder.decode(60040))
				.append(fromAccount)
				.append(StringDecoder.decode(60041))
				.append(transactionCurrency)
				.append(StringDecoder.decode(60042))
				.append(toAccount)
				.append(StringDecoder.decode(60043))
				.append(toAccountName)
				.append(StringDecoder.decode(60044))
				.append(transactionId)
				.append(StringDecoder.decode(60045))
				.append(transactionAmount)
				.append(StringDecoder.decode(60046))
				.append(transactionCategory)
				.append(StringDecoder.decode(60047))
				.append(txnType)
				.append(StringDecoder.decode(60048))
				.append(useCase)
				.append(StringDecoder.decode(60049))
				.append(transactionType)
				.append(StringDecoder.decode(60050))
				.append(fromAccountName)
				.append(StringDecoder.decode(60051))
				.append(proxyId)
				.append(StringDecoder.decode(60052))
				.append(receiverAccount)
				.append(StringDecoder.decode(60053))
				.append(proxyType)
				.append(StringDecoder.decode(60054)), payeeName, StringDecoder.decode(60055));
	}
}
