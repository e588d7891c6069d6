/*
 * Builds a CardHistoryVO from a card-history XML response, collecting one CardTransactionVO per
 * transaction element, then runs a new GetCardDetailsParser over the same string to fill
 * history.card. Each start tag either creates the history, opens currentTransaction, or becomes
 * currentTag. Text goes into the open transaction's fields, or, outside a transaction, into
 * searchHistory.accountNumber when the tag is CARD_TRANSACTION_TAG. The transaction end tag
 * appends the open transaction to transactions. The list, searchHistory and page are attached only
 * when at least one transaction was read, and a response without the root element yields null.
 */
package com.welnozo.breeze.service.parser;

import static ObfuscatedStrings.StringDecoder.deobfuscate;

import com.welnozo.breeze.service.module.CardHistoryVO;
import com.welnozo.breeze.service.module.CardTransactionVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.PageVO;
import com.welnozo.breeze.service.module.SearchHistoryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

public class GetCardHistoryParser extends BaseParser {
	private static final String HISTORY_ROOT = deobfuscate(33645);
	private static final String CARD_TRANSACTION_TAG = deobfuscate(33647);
	/**
	 * Matched with contains against the first attribute value, so any value that holds this text
	 * qualifies.
	 */
	private static final String PREFIX_TRANSACTION_TAG = deobfuscate(33646);
	/**
	 * Used both to open a transaction on its start tag and to close it on its end tag.
	 */
	private static final String TRANSACTION_TAG = deobfuscate(33644);

	public String currentTag;
	
	/**
	 * Finished transactions in document order; the list is created with the parser and parseData
	 * does not clear it.
	 */
	public ArrayList<CardTransactionVO> transactions = new ArrayList<CardTransactionVO>();
	public CardHistoryVO history;
	public CardTransactionVO currentTransaction;
	/**
	 * Attached to the history as created; nothing in parseData fills it.
	 */
	public PageVO page = new PageVO();
	/**
	 * Only accountNumber is set, from CARD_TRANSACTION_TAG text read outside any transaction.
	 */
	public SearchHistoryVO searchHistory = new SearchHistoryVO();

	@Override
	public Object parseData(String stringifiedData) {
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(stringifiedData));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}
		while (eventType != XmlPullParser.END_DOCUMENT) {
			final String WARNING_MSG = deobfuscate(33642);
			final String TAG = deobfuscate(33643);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(TAG, WARNING_MSG);
 			} else if (eventType == XmlPullParser.START_TAG) {
				// The root check comes first. The transaction test checks getAttributeCount before
				// getAttributeValue(0), so an element without attributes is not indexed; such an
				// element, or one whose first attribute lacks the prefix, falls through to
				// currentTag.
				if (xpp.getName().equalsIgnoreCase(HISTORY_ROOT)){
					history = new CardHistoryVO();
				} else if (xpp.getName().equalsIgnoreCase(TRANSACTION_TAG) && xpp.getAttributeCount() > 0 && xpp.getAttributeValue(0).contains(PREFIX_TRANSACTION_TAG)) {
					// a transaction element is recognised by its first attribute
					currentTransaction = new CardTransactionVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				if (xpp.getName().equalsIgnoreCase(TRANSACTION_TAG)) {
					if (currentTransaction != null) {
						// Adding and then clearing the transaction keeps later text outside any
						// transaction from being written into it; an end tag with no open
						// transaction adds nothing.
						transactions.add(currentTransaction);
						currentTransaction = null;
					}
				} else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName()))
					currentTag = null;
			} else if (eventType == XmlPullParser.TEXT) {
				// Whitespace or other text with no open tag is logged and dropped.
				if (currentTag == null)
					BreezeLog.i(TAG, WARNING_MSG);
				else if (currentTransaction != null){
					// The same tag name means transactionTo inside a transaction and the search
					// account number outside one.
					if (currentTag.equalsIgnoreCase(CARD_TRANSACTION_TAG)) {
						currentTransaction.transactionTo = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33648))) {
						currentTransaction.easyPayFlag = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33649))) {
						currentTransaction.transactionType = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33650))) {
						currentTransaction.index = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33651))) {
						currentTransaction.isSelected = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33652))) {
						currentTransaction.localTransactionAmount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33653))) {
						currentTransaction.transactionAmount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33654))) {
						currentTransaction.transactionCurrency = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33655))) {
						currentTransaction.transactionCurrencyText = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33656))) {
						currentTransaction.transactionDate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33657))) {
						currentTransaction.transactionDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33658))) {
						currentTransaction.transactionId = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33659))) {
						currentTransaction.transactionCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33660))) {
						currentTransaction.postDate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33661))) {
						currentTransaction.statementDate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33662))) {
						currentTransaction.mccCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33663))) {
						currentTransaction.easyInsurproductName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33664))) {
						currentTransaction.easyInsurShortTitle = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33665))) {
						currentTransaction.easyInsururl = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33666))) {
						currentTransaction.easyInsurMinamount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(33667))) {
						currentTransaction.easyInsurFlag = xpp.getText();
					} else {
						// Unknown tags inside a transaction are logged through appendAndLog with
						// the tag name; the transaction keeps its other values.
						StringBuilder sb = StringBuilderFactory.create(deobfuscate(33668));
						sb.append(currentTag).append(deobfuscate(33669));
						
						final String WARNING_MSG_1 = deobfuscate(33670);
						StringBuilderFactory.appendAndLog(xpp, sb, WARNING_MSG_1, TAG);
					}
				} else if (currentTag.equalsIgnoreCase(CARD_TRANSACTION_TAG)) {
                    // Outside a transaction this is the only tag whose text is kept; all other
                    // text there is ignored.
                    searchHistory.accountNumber = xpp.getText();
				}
					
			}
			try {
				// An exception while advancing ends the loop; transactions closed before it stay
				// in the list.
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		
		// Without the root element nothing is returned and the card details are not parsed.
		if (history == null)
			return null;
		// the card details are read from the same response
		GetCardDetailsParser parser = new GetCardDetailsParser();
		// The new instance starts with null currentTag and card and reads the whole string a
		// second time; history.card is null when the response has no card root element.
		history.card = (CardVO) parser.parseData(stringifiedData);
		// transactions is set at declaration, so the size test decides; with no transactions,
		// cardTransactionList, searchHistory and page keep whatever values CardHistoryVO gives
		// them.
		if (transactions != null && transactions.size() > 0) {
			history.cardTransactionList = transactions;
			history.searchHistory = searchHistory;
			history.page = page;
		}

		return history;
	}

}
