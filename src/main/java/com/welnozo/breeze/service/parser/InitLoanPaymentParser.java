/*
 * Builds an InitLoanPaymentVO from an XML response with one pull-parser loop: container start tags
 * open a BaseAccountVO or PaymentVO, other start tags become currentTag, and text under currentTag
 * fills a field of the current account or payment. Two container names share the single
 * currentAccount slot, and the flags inDebitAccount and inCreditAccount decide on close whether it
 * joins debitAccounts or creditAccounts. Lists, payment and token reach loanPaymentResult only
 * when a token was read, and the fields are never reset between calls.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.InitLoanPaymentVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import strings.StringDecoder;

public class InitLoanPaymentParser extends BaseParser {
	public String transactionToken = null;
	public String currentTag;
	/**
	 * True between the start and end of an account element; it guards the add so an end tag
	 * without a matching start adds nothing.
	 */
	public boolean inDebitAccount = false;
	public boolean inCreditAccount = false;
	/**
	 * Both lists are fed from the single currentAccount, which each container start replaces with
	 * a new object.
	 */
	public LinkedList<BaseAccountVO> debitAccounts = new LinkedList<BaseAccountVO>();
	public LinkedList<BaseAccountVO> creditAccounts = new LinkedList<BaseAccountVO>();
	public PaymentVO payment;
	public BaseAccountVO currentAccount;
	public InitLoanPaymentVO loanPaymentResult = new InitLoanPaymentVO();

	/**
	 * Element names come from StringDecoder and are compared ignoring case. eventType stays
	 * START_DOCUMENT if setInput throws.
	 */
	@Override
	public Object parseData(String xml) {
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(xml));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

		while (eventType != XmlPullParser.END_DOCUMENT) {
			final String debugMsg = StringDecoder.decode(47583);
			final String tag = StringDecoder.decode(47584);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(tag, debugMsg);
			} else {
				final String paymentCodeTag = StringDecoder.decode(47585);
				final String accountTag = StringDecoder.decode(47586);
				if (eventType == XmlPullParser.START_TAG) {
					// Both container kinds create the account the same way; only the flag set here
					// tells them apart when the element closes.
					if (xpp.getName().equalsIgnoreCase(accountTag)) {
						inDebitAccount = true;
						currentAccount = new BaseAccountVO();
					} else if (xpp.getName().equalsIgnoreCase(paymentCodeTag)) {
						inCreditAccount = true;
						currentAccount = new BaseAccountVO();
					} else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(47587))) {
						payment = new PaymentVO();
					} else {
						currentTag = xpp.getName();
					}
				} else if (eventType == XmlPullParser.END_TAG) {
					if (xpp.getName().equalsIgnoreCase(accountTag)) {
						if (inDebitAccount) {
							debitAccounts.add(currentAccount);
						}
						// The flag is cleared after the add, so a repeated end tag does not add
						// the same object twice.
						inDebitAccount = false;
					} else if (xpp.getName().equalsIgnoreCase(paymentCodeTag)) {
						if (inCreditAccount) {
							creditAccounts.add(currentAccount);
						}
						inCreditAccount = false;
					} else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
						currentTag = null;
					}
				} else if (eventType == XmlPullParser.TEXT) {
					if (currentTag == null) {
						BreezeLog.i(tag, debugMsg);
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47588))) {
						currentAccount.subProductCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47589))) {
						currentAccount.availableBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47590))) {
						currentAccount.productCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47591))) {
						currentAccount.currencyCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47592))) {
						currentAccount.consolidatedCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47593))) {
						currentAccount.accountGroup = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47594))) {
						currentAccount.currentBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47595))) {
						currentAccount.localAvailableBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47596))) {
						currentAccount.index = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47597))) {
						currentAccount.accountNumber = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47598))) {
						currentAccount.localCurrentBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47599))) {
						currentAccount.accountDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47600))) {
						currentAccount.productDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47601))) {
						transactionToken = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47602))) {
						payment.transactionDate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47603))) {
						payment.repeatTransfer = xpp.getText();
					}
				}
			}
			// A failing next() is printed and ends the loop.
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}

		// With no token the lists and payment are not attached, and the returned object is the
		// same one this parser holds across calls.
		if (transactionToken != null) {
			loanPaymentResult.creditAccountList = creditAccounts;
			loanPaymentResult.debitAccountList = debitAccounts;
			loanPaymentResult.transactionToken = transactionToken;
			loanPaymentResult.paymentVO = payment;
		}

		return loanPaymentResult;
	}
}
