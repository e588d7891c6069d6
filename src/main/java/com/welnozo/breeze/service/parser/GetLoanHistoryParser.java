/*
 * Parses a loan-history XML response into a LoanHistoryVO carrying the transaction list and a
 * SearchHistoryVO. Start tags create the history, open a LoanTransactionVO record or set
 * currentTag. Text events fill the open transaction or, outside a record, the search history's
 * account number, and each record end tag appends the transaction. The list and search history are
 * attached to the history only after the loop, and only when at least one transaction was
 * collected.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.LoanHistoryVO;
import com.welnozo.breeze.service.module.LoanTransactionVO;
import com.welnozo.breeze.service.module.SearchHistoryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetLoanHistoryParser extends BaseParser {
	
	/**
	 * Null until the history container start tag appears; this is what parseData returns.
	 */
	public LoanHistoryVO history;
	/**
	 * Created once in the constructor and never cleared, so another parseData call on this
	 * instance appends to it.
	 */
	public ArrayList<LoanTransactionVO> transactions;
	public SearchHistoryVO searchHistory;
	
	public String currentTag;
	public LoanTransactionVO currentTransaction;

	public GetLoanHistoryParser() {
		transactions = new ArrayList<LoanTransactionVO>();
		searchHistory = new SearchHistoryVO();
	}
	
	@Override
	public Object parseData(String responseString) {
		// initialize the event : START_DOCUMENT
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(responseString));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

		while (eventType != XmlPullParser.END_DOCUMENT) {
			String msg = StringDecoder.decode(54442);
			String TAG = StringDecoder.decode(54443);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(TAG, msg);
			} else if (eventType == XmlPullParser.START_TAG) {
				// The container tag is tested before the record tag; a record opens only when its
				// first attribute value, whatever that attribute is called, contains the expected
				// text.
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(54445))) {
					history = new LoanHistoryVO();
				} else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(54444))
						&& xpp.getAttributeCount() > 0 && xpp.getAttributeValue(0).contains(StringDecoder.decode(54446))) {

					//start new records
					currentTransaction = new LoanTransactionVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				// A record end tag with no open transaction adds nothing.
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(54444))) {
					if (currentTransaction != null) {
						// The record is ended... add record to the array list
						transactions.add(currentTransaction);
						currentTransaction = null;
					}
				} else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
					//The tag is ended
					currentTag = null;
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(TAG, msg);
				} else if (currentTransaction != null) {
					//We are handling loan transaction list...
					if (currentTag.equalsIgnoreCase(StringDecoder.decode(54448))) {
						currentTransaction.depositAmount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(54449))) {
						currentTransaction.withdrawalAmount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(54447))) {
						currentTransaction.accountNumber = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(54450))) {
						currentTransaction.transactionDate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(54451))) {
						currentTransaction.transactionDescription = xpp.getText();
					} else {
                        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(54452))
							.append(currentTag).append(StringDecoder.decode(54453));
						StringBuilderFactory.logUnknownElement(xpp, sb,
                                StringDecoder.decode(54454), TAG);
					}
				} else {
                    // The same account-number tag feeds the transaction when a record is open and
                    // the search history otherwise, so its meaning depends on where it sits in the
                    // document.
                    if (currentTag.equalsIgnoreCase(StringDecoder.decode(54447))) {
						searchHistory.accountNumber = xpp.getText();
					}
				}
			}
			
			// jump to the next event
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		// When no transaction was collected, history is returned without the list or search
		// history attached here.
		if (transactions != null && transactions.size() > 0) {
			history.loanTransactionList = transactions;
			
			//Add search history information
			history.searchHistory = searchHistory;
		}
		return history;
	}

}
