/*
 * Reads a response XML string in one pass of the pull parser `xpp`, which comes from BaseParser.
 * Opening an account, payment, payee or attributed payment code element creates that object. Text
 * is then routed by the currently open field element's name into the open object or straight into
 * the result. Closing an account or payment code adds the object to its list. After the loop, the
 * token decides whether the lists, payment and payee are attached to the result.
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

/**
 * Parses the one-time JomPay bill payment init response into an InitBillPaymentVO. Parse state
 * sits in public fields, so one instance serves one parseData call.
 */
public class InitOneTimeJomPayBillPaymentParser extends BaseParser {
	/**
	 * Set only in the TEXT branch. If its element appears more than once, the last text read wins.
	 */
	public String transactionToken = null;
	/**
	 * Holds the name of the most recently opened non-container element and is cleared by the end
	 * tag of the same name. If one field element nests inside another, the inner close clears it,
	 * so the outer element's remaining text is only logged.
	 */
	public String currentTag;
	
	/**
	 * These lists are never cleared, so reusing the instance appends to earlier results.
	 */
	public LinkedList<BaseAccountVO> debitAccounts = new LinkedList<BaseAccountVO>();
	/**
	 * Never reset to null, so a second payment element replaces the first and only the last one
	 * can reach the result.
	 */
	public PaymentVO payment;
	/**
	 * Like payment, a later payee element replaces an earlier one.
	 */
	public PayeeVO payee;
	/**
	 * Non-null only between an account's start and end tags. The currency code branch uses this to
	 * choose between account and payment.
	 */
	public BaseAccountVO currentAccount;
	public InitBillPaymentVO billPaymentResult = new InitBillPaymentVO();
	/**
	 * Non-null only between an attributed payment code start tag and its end tag. The payment code
	 * field branches check it before writing.
	 */
	public PaymentCodeVO currentPaymentCode = null;
	/**
	 * Filled in document order, one entry per closed payment code that had an attribute.
	 */
	public ArrayList<PaymentCodeVO> paymentCodes = new ArrayList<PaymentCodeVO>();

	/**
	 * A single pass over pull-parser events. Element names come from StringDecoder, and every
	 * comparison ignores case.
	 */
	@Override
	public Object parseData(String xml) {
		// A failed setInput still enters the loop as if at the document start.
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(xml));
			// The current event is read here, not assumed, before the loop tests for END_DOCUMENT.
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

		while (eventType != XmlPullParser.END_DOCUMENT) {
			// Both strings are decoded again on every event, including text events.
			final String debugMsg = StringDecoder.decode(17133);
			final String tag = StringDecoder.decode(17134);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(tag, debugMsg);
			} else {
				// Used by both the start and end branches, so the same element name opens and
				// closes a payment code.
				final String paymentCodeTag = StringDecoder.decode(17135);
				final String accountTag = StringDecoder.decode(17136);
				if (eventType == XmlPullParser.START_TAG) {
					// Container elements create their object and never become currentTag. Any
					// other element's name becomes currentTag, which routes the next text.
					if (xpp.getName().equalsIgnoreCase(accountTag)) {
						currentAccount = new BaseAccountVO();
					} else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(17137))) {
						payment = new PaymentVO();
					} else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(17138))) {
						payee = new PayeeVO();
					} else if (xpp.getName().equalsIgnoreCase(paymentCodeTag) && xpp.getAttributeCount() > 0) {
						currentPaymentCode = new PaymentCodeVO();
					} else {
						currentTag = xpp.getName();
					}

				} else if (eventType == XmlPullParser.END_TAG) {
					// Closing an account adds it once to the debit list, then clears
					// currentAccount.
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
					// Text outside any field element, such as whitespace, is only logged.
					if (currentTag == null) {
						BreezeLog.i(tag, debugMsg);
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17139))) {
						// The mandatory flags are written straight to the result and survive even
						// when no transaction token is found.
						billPaymentResult.policyNoMandatory = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17140))) {
						billPaymentResult.secondBillNoMandatory = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17141))) {
						currentAccount.subProductCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17142))) {
						currentAccount.availableBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17143))) {
						currentAccount.productCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17144))) {
						// While an account is open the currency goes to the account. After it
						// closes, it goes to the payment if one exists, and otherwise the text is
						// dropped.
						if (currentAccount != null) {
							currentAccount.currencyCode = xpp.getText();
						} else if (payment != null) {
							payment.currencyCode = xpp.getText();
						}
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17145))) {
						currentAccount.consolidatedCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17146))) {
						currentAccount.accountGroup = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17147))) {
						currentAccount.currentBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17148))) {
						currentAccount.localAvailableBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17149))) {
						currentAccount.index = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17150))) {
						currentAccount.accountNumber = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17151))) {
						currentAccount.localCurrentBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17152))) {
						currentAccount.accountDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17153))) {
						currentAccount.productDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17154))) {
						// Reading this text is what later lets the lists, payment and payee onto
						// the result.
						transactionToken = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17155))) {
						payment.transactionDate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17156))) {
						payment.repeatTransfer = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17157)) && currentPaymentCode != null) {
						currentPaymentCode.assementYear = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17158)) && currentPaymentCode != null) {
						currentPaymentCode.description = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17159)) && currentPaymentCode != null) {
						currentPaymentCode.installmentNo = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17160)) && currentPaymentCode != null) {
						currentPaymentCode.paymentCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17161)) && currentPaymentCode != null) {
						currentPaymentCode.validFileType = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17162)) && payee != null) {
						payee.billAccountNumber = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17163)) && payee != null) {
						payee.isMaxisPayee = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17164)) && payee != null) {
						payee.merchantShortName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17165)) && payee != null) {
						payee.payeeName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17166)) && payee != null) {
						payee.payeeSeqNo = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17167)) && payee != null) {
						payee.payeeShortName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17168)) && payee != null) {
						payee.payeeType = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17169))) {
						if (payee != null) {
							payee.status = xpp.getText();
						}
					}
				}
			}
			// A failing next() is printed and ends the loop.
			try {
				// Each pass handles exactly one event. The loop ends when this returns
				// END_DOCUMENT.
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}

		// Lists, payment and payee reach the result only when a transaction token was read.
		if (transactionToken != null) {
			// The field lists are assigned directly, so the result and this instance refer to the
			// same list objects.
			billPaymentResult.debitAccountList = debitAccounts;
			billPaymentResult.transactionToken = transactionToken;
			billPaymentResult.paymentVO = payment;
			billPaymentResult.paymentCodeVOs = paymentCodes;
			billPaymentResult.payeeVO = payee;
		}

		// Without a token this result carries at most the two mandatory flags.
		return billPaymentResult;
	}
}
