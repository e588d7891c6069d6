/*
 * Serializable holder of a transaction token and two ReferenceDataVO lists, one named for message
 * address types and one for message categories. Public fields are paired with plain getters and
 * setters that read and write the same references.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class InitComposeMailVO implements Serializable
{
	public static final long			serialVersionUID	= 0;
	
	public String transactionToken;

	public ArrayList<ReferenceDataVO> messageAddressTypeList;

	public ArrayList<ReferenceDataVO> messageCategoryList;

	static
	{
		StringDecoder.initClass(InitComposeMailVO.class, 1472);
	}

	public ArrayList<ReferenceDataVO> getMessageAddressTypeList()
	{
		return messageAddressTypeList;
	}

	public ArrayList<ReferenceDataVO> getMessageCategoryList()
	{
		return messageCategoryList;
	}

	public String getTransactionToken()
	{
		return transactionToken;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so later changes to that list show
	 * through this object, and null is accepted.
	 */
	public void setMessageAddressTypeList(ArrayList<ReferenceDataVO> messageAddressTypeList)
	{
		this.messageAddressTypeList = messageAddressTypeList;
	}

	public void setMessageCategoryList(ArrayList<ReferenceDataVO> messageCategoryList)
	{
		this.messageCategoryList = messageCategoryList;
	}

	public void setTransactionToken(String transactionToken)
	{
		this.transactionToken = transactionToken;
	}

	/**
	 * Shows both lists through their own toString, then the token last through appendAndBuild.
	 */
	@Override
	public String toString()
	{
		return StringBuilderFactory.appendAndBuild(StringBuilderFactory.create(StringDecoder.decode(27728))
				.append(messageAddressTypeList)
				.append(StringDecoder.decode(27729))
				.append(messageCategoryList)
				.append(StringDecoder.decode(27730)), transactionToken, StringDecoder.decode(27731));
	}
}
