package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import ObfuscatedStrings.StringDecoder;

/**
 * <pre>
 * This is the value object that holds and transfer the information for card.
 * 
 * </pre>
 */
public class CardHistoryVO implements Serializable {

	/**
	 * Default.
	 */
	public static final long serialVersionUID = 0L;

	static {
		StringDecoder.register(CardHistoryVO.class, 1869);
	}

	/**
	 * page
	 */
	public PageVO page;

	public SearchHistoryVO searchHistory;

	/**
	 * card
	 */
	public CardVO card;

	/**
	 * card transaction list
	 */
	public ArrayList<CardTransactionVO> cardTransactionList;

	@Override
	public String toString() {
		// The card field is not part of this text. Null fields print as "null".
		return StringDecoder.decode(45074) + page + StringDecoder.decode(45075) + searchHistory + StringDecoder.decode(45076)
				+ cardTransactionList + StringDecoder.decode(45077);
	}

}
