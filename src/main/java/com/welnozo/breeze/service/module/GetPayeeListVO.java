/*
 * Serializable response holding a PageVO, a transaction token and a linked list of PayeeVO
 * entries. Its toString shows the payee list and the token but not page.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.LinkedList;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class GetPayeeListVO implements Serializable {

	public static final long serialVersionUID = 0;
	
	public PageVO page;

	public String transactionToken;

	public LinkedList<PayeeVO> payeeList;

	static
	{
		StringDecoder.initClass(GetPayeeListVO.class, 1165);
	}

	@Override
	public String toString()
	{
		return StringBuilderFactory.appendAndBuild(StringBuilderFactory.create(StringDecoder.decode(1990))
				.append(payeeList)
				.append(StringDecoder.decode(1991)), transactionToken, StringDecoder.decode(1992));
	}
}
