/*
 * Serializable pairing of a SearchHistoryVO with a list of LoanTransactionVO entries. Its toString
 * prints the transaction list before the search history.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringBuilderFactory;

import decoder.StringDecoder;

public class LoanHistoryVO implements Serializable {
	public static final long serialVersionUID = 0;

	public SearchHistoryVO searchHistory;
	
	public ArrayList<LoanTransactionVO> loanTransactionList;

	static
	{
		StringDecoder.initClass(LoanHistoryVO.class, 2637);
	}

	@Override
	public String toString() 
	{
		// Uses plain chained appends and toString, not appendAndBuild, ending with a numbered
		// closing piece.
		return StringBuilderFactory.create(StringDecoder.decode(60486)).append(loanTransactionList).append(StringDecoder.decode(60487)).append(searchHistory).append(StringDecoder.decode(60488)).toString();
	}
}
