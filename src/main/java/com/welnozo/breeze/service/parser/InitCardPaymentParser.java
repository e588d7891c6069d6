/*
 * Reads a card-payment initialisation XML string with the inherited pull parser and sorts accounts
 * into debit and credit lists, plus one payment and a transaction token. Both account kinds are
 * built in the single currentAccountVO. The inDebitAccount and inCreditAccount flags remember
 * which kind opened, so the matching closing tag files the object in the right list. Text events
 * go to the open account or payment according to currentTagName, the last plain start tag. The
 * lists, payment and token reach resultVO only when a token was read.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.InitCardPaymentVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import strings.StringDecoder;

public class InitCardPaymentParser extends BaseParser {
	public BaseAccountVO currentAccountVO;
	public PaymentVO currentPaymentVO;
	public LinkedList<BaseAccountVO> debitAccountList;
	public LinkedList<BaseAccountVO> creditAccountList;
	/**
	 * Set by the debit start tag and cleared by the debit end tag; its only use is to decide
	 * whether that end tag adds the account.
	 */
	public boolean inDebitAccount;
	public boolean inCreditAccount;
	public String transactionToken = null;
	public InitCardPaymentVO resultVO;
	public String currentTagName;

	/**
	 * Both lists start empty, so a response without accounts of one kind still gives an empty list
	 * for it.
	 */
	public InitCardPaymentParser() {
		super();
		debitAccountList = new LinkedList<BaseAccountVO>();
		creditAccountList = new LinkedList<BaseAccountVO>();
		inDebitAccount = false;
		inCreditAccount = false;
		resultVO = new InitCardPaymentVO();
	}

	@Override
	public Object parseData(final String _xml) {
		// A failed setInput still enters the loop as at document start.
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(_xml));
			eventType = xpp.getEventType();
		} catch (final XmlPullParserException e) {
			e.printStackTrace();
		}
		while (eventType != XmlPullParser.END_DOCUMENT) {
			final String logMessage = StringDecoder.decode(31538);
			final String logTag = StringDecoder.decode(31539);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(logTag, logMessage);
			} else {
				final String creditAccountTag = StringDecoder.decode(31540);
				final String debitAccountTag = StringDecoder.decode(31541);
				if (eventType == XmlPullParser.START_TAG) {
					// Trace: a debit start sets inDebitAccount and a fresh account, the field
					// texts fill it, and the debit end adds it to debitAccountList and resets the
					// flag.
					if (xpp.getName().equalsIgnoreCase(debitAccountTag)) {
						inDebitAccount = true;
						currentAccountVO = new BaseAccountVO();
					} else if (xpp.getName().equalsIgnoreCase(creditAccountTag)) {
						inCreditAccount = true;
						currentAccountVO = new BaseAccountVO();
					} else if (xpp.getName().equalsIgnoreCase(
							StringDecoder.decode(31542))) {
						currentPaymentVO = new PaymentVO();
					} else {
						currentTagName = xpp.getName();
					}
				} else if (eventType == XmlPullParser.END_TAG) {
					// currentAccountVO is not cleared here, so it keeps pointing at the account
					// just added until the next account opens.
					if (xpp.getName().equalsIgnoreCase(debitAccountTag)) {
						if (inDebitAccount) {
							debitAccountList.add(currentAccountVO);
						}
						inDebitAccount = false;
					} else if (xpp.getName().equalsIgnoreCase(creditAccountTag)) {
						// A credit end tag with no credit start before it finds the flag false and
						// adds nothing.
						if (inCreditAccount) {
							creditAccountList.add(currentAccountVO);
						}
						inCreditAccount = false;
					} else if (currentTagName != null
							&& currentTagName.equalsIgnoreCase(xpp.getName())) {
						currentTagName = null;
					}
				} else if (eventType == XmlPullParser.TEXT) {
					// Text with no recorded field name is only logged.
					if (currentTagName == null) {
						BreezeLog.i(logTag, logMessage);
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31543))) {
						// Account fields go to whichever account is open, debit or credit, since
						// both share currentAccountVO.
						currentAccountVO.subProductCode = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31544))) {
						currentAccountVO.availableBalance = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31545))) {
						currentAccountVO.productCode = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31546))) {
						currentAccountVO.currencyCode = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31547))) {
						currentAccountVO.consolidatedCode = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31548))) {
						currentAccountVO.accountGroup = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31549))) {
						currentAccountVO.currentBalance = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31550))) {
						currentAccountVO.localAvailableBalance = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31551))) {
						currentAccountVO.index = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31552))) {
						currentAccountVO.accountNumber = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31553))) {
						currentAccountVO.localCurrentBalance = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31554))) {
						currentAccountVO.accountDescription = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31555))) {
						currentAccountVO.productDescription = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31556))) {
						// The token is stored whatever object is open; a later token overwrites
						// it.
						transactionToken = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31557))) {
						// Payment fields are expected after a payment element has set
						// currentPaymentVO.
						currentPaymentVO.transactionDate = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(31558))) {
						currentPaymentVO.repeatTransfer = xpp.getText();
					}
				}
			}
			try {
				eventType = xpp.next();
			} catch (final Exception e) {
				e.printStackTrace();
				break;
			}
		}
		// The token is the success marker; without it resultVO keeps its defaults and the
		// collected lists are not attached.
		if (transactionToken != null) {
			resultVO.creditAccountList = creditAccountList;
			resultVO.debitAccountList = debitAccountList;
			resultVO.transactionToken = transactionToken;
			resultVO.paymentVO = currentPaymentVO;
		}
		return resultVO;
	}
}
