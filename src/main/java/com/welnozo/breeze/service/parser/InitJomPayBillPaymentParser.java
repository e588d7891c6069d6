/*
 * Turns one XML response into an InitBillPaymentVO by walking pull-parser events in a single loop.
 * Container start tags create a fresh BaseAccountVO, PaymentVO, PayeeVO or PaymentCodeVO, and any
 * other start tag is remembered in currentTag so the next text event can be routed by that name
 * into the matching field of whichever container is open. Closing an account or payment-code
 * element appends that object to debitAccounts or paymentCodes. The lists, payment and payee are
 * attached to billPaymentResult only when a transaction token was read, and parseData never clears
 * the instance fields, so a second call on the same instance adds to the lists from the first.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.InitBillPaymentVO;
import com.welnozo.breeze.service.module.PayeeVO;
import com.welnozo.breeze.service.module.PaymentCodeVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import strings.StringDecoder;

public class InitJomPayBillPaymentParser extends BaseParser {
	
	/**
	 * Filled from the text of one field element; whether it is non-null at the end decides if the
	 * collected lists and objects are copied into the result.
	 */
	public String transactionToken = null;
	/**
	 * Name of the last start tag that was not a container; its own end tag clears it, and null
	 * means incoming text belongs to no field.
	 */
	public String currentTag;
	
	public LinkedList<BaseAccountVO> debitAccounts = new LinkedList<BaseAccountVO>();
	public PaymentVO payment;
	public PayeeVO payee;
	/**
	 * Open account being filled; it is set back to null when its element closes, which lets later
	 * currency text fall through to payment.
	 */
	public BaseAccountVO currentAccount;
	/**
	 * Created once per instance; the two mandatory-flag fields are written straight into it from
	 * text, so they are set even when no token ever arrives.
	 */
	public InitBillPaymentVO billPaymentResult = new InitBillPaymentVO();
	public PaymentCodeVO currentPaymentCode = null;
	public ArrayList<PaymentCodeVO> paymentCodes = new ArrayList<PaymentCodeVO>();

	@Override
	public Object parseData(String xml) {
		// If setInput throws, the loop still starts as if at the document start.
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(xml));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

		while (eventType != XmlPullParser.END_DOCUMENT) {
			// These strings and the element names below are decoded again on every event; only
			// their case-insensitive equality with tag names matters here.
			final String debugMsg = StringDecoder.decode(48316);
			final String tag = StringDecoder.decode(48317);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(tag, debugMsg);
			} else {
				final String paymentCodeTag = StringDecoder.decode(48318);
				final String accountTag = StringDecoder.decode(48319);
				if (eventType == XmlPullParser.START_TAG) {
					if (xpp.getName().equalsIgnoreCase(accountTag)) {
						currentAccount = new BaseAccountVO();
					} else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(48320))) {
						payment = new PaymentVO();
					} else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(48321))) {
						payee = new PayeeVO();
					} else if (xpp.getName().equalsIgnoreCase(paymentCodeTag) && xpp.getAttributeCount() > 0) {
						currentPaymentCode = new PaymentCodeVO();
					} else {
						currentTag = xpp.getName();
					}

				} else if (eventType == XmlPullParser.END_TAG) {
					// The null check skips the add when no matching start tag created an account,
					// for example a second end tag after currentAccount was already cleared.
					if (xpp.getName().equalsIgnoreCase(accountTag)) {
						if (null != currentAccount) {
							debitAccounts.add(currentAccount);
						}
						currentAccount = null;
					} else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
						currentTag = null;
					}else if (xpp.getName().equalsIgnoreCase(paymentCodeTag)) {
						if (null != currentPaymentCode) {
							paymentCodes.add(currentPaymentCode);
						}
						currentPaymentCode = null;
					} 
				} else if (eventType == XmlPullParser.TEXT) {
					// Text outside any field element, such as whitespace between tags, is only
					// logged.
					if (currentTag == null) {
						BreezeLog.i(tag, debugMsg);
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48322))) {
						billPaymentResult.policyNoMandatory = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48323))) {
						billPaymentResult.secondBillNoMandatory = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48324))) {
						currentAccount.subProductCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48325))) {
						currentAccount.availableBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48326))) {
						currentAccount.productCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48327))) {
						// An open account takes the currency first; for example, currency text
						// inside a payment element after the accounts have closed finds
						// currentAccount null and is stored on payment, and with neither open it
						// is dropped.
						if (currentAccount != null) {
							currentAccount.currencyCode = xpp.getText();
						} else if (payment != null) {
							payment.currencyCode = xpp.getText();
						}
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48328))) {
						currentAccount.consolidatedCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48329))) {
						currentAccount.accountGroup = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48330))) {
						currentAccount.currentBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48331))) {
						currentAccount.localAvailableBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48332))) {
						currentAccount.index = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48333))) {
						currentAccount.accountNumber = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48334))) {
						currentAccount.localCurrentBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48335))) {
						currentAccount.accountDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48336))) {
						currentAccount.productDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48337))) {
						transactionToken = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48338))) {
						payment.transactionDate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48339))) {
						payment.repeatTransfer = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48340)) && currentPaymentCode != null) {
						currentPaymentCode.assementYear = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48341)) && currentPaymentCode != null) {
						currentPaymentCode.description = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48342)) && currentPaymentCode != null) {
						currentPaymentCode.installmentNo = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48343)) && currentPaymentCode != null) {
						currentPaymentCode.paymentCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48344)) && currentPaymentCode != null) {
						currentPaymentCode.validFileType = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48345)) && payee != null) {
						payee.billAccountNumber = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48346)) && payee != null) {
						payee.isMaxisPayee = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48347)) && payee != null) {
						payee.merchantShortName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48348)) && payee != null) {
						payee.payeeName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48349)) && payee != null) {
						payee.payeeSeqNo = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48350)) && payee != null) {
						payee.payeeShortName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48351)) && payee != null) {
						payee.payeeType = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(48352))) {
						// The payee check sits inside this branch, so status text with no payee
						// ends here instead of being tested further.
						if (payee != null) {
							payee.status = xpp.getText();
						}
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

		// Without a token the lists, payment and payee stay on this parser and are not attached;
		// only the fields written directly into billPaymentResult during parsing are set.
		if (transactionToken != null) {
			billPaymentResult.debitAccountList = debitAccounts;
			billPaymentResult.transactionToken = transactionToken;
			billPaymentResult.paymentVO = payment;
			billPaymentResult.paymentCodeVOs = paymentCodes;
			billPaymentResult.payeeVO = payee;
		}

		// The same result object is returned by every call on this instance.
		return billPaymentResult;
	}
}
