package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import ObfuscatedStrings.StringDecoder;

/**
 * <pre>
 * This is the value object that holds and transfer the information for account and its transaction.
 * 
 * </pre>
 */
public class AccountHistoryVO implements Serializable {

	/**
	 * Default
	 */
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(AccountHistoryVO.class, 1266);
	}

	public PageVO page;

	public SearchHistoryVO searchHistory;

	public ArrayList<AccountTransactionVO> accountTransactionList;

	public ArrayList<AccountTransactionForUnitTrustVO> accountTransactionForUnitTrustList;

	@Override
	public String toString() {
		// Fields are joined directly, so a null list, page or search history prints as "null". The
		// unit trust list is not part of this text.
		return StringDecoder.decode(46350) + accountTransactionList + StringDecoder.decode(46351) + page
				+ StringDecoder.decode(46352) + searchHistory + StringDecoder.decode(46353);
	}

}
