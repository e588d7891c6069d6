/*
 * Reads a bill-payment initialisation XML string with the inherited pull parser and fills an
 * InitBillPaymentVO. Account and payment-code elements are collected into lists when they close.
 * The payment and payee are single objects that are never cleared, so the last ones opened are
 * what the result receives. Text events are routed by currentTagName, the name of the last plain
 * start tag. Two flags go straight onto resultVO, and the remaining fields are attached only when
 * a transaction token was read.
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

public class InitBillPaymentParser extends BaseParser {
	public String transactionToken = null;
	public BaseAccountVO currentAccountVO;
	public PaymentVO currentPaymentVO;
	public LinkedList<BaseAccountVO> debitAccountList;
	public InitBillPaymentVO resultVO;
	public String currentTagName;
	public PaymentCodeVO currentPaymentCodeVO = null;
	public PayeeVO currentPayeeVO;
	public ArrayList<PaymentCodeVO> paymentCodeVOs;

	/**
	 * The lists and result are created up front, so a response with no accounts or payment codes
	 * yields empty lists rather than null.
	 */
	public InitBillPaymentParser() {
		debitAccountList = new LinkedList<BaseAccountVO>();
		resultVO = new InitBillPaymentVO();
		paymentCodeVOs = new ArrayList<PaymentCodeVO>();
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
		// Each pass handles the current event and then advances; a failure in next() ends the loop
		// with what has been gathered.
		while (eventType != XmlPullParser.END_DOCUMENT) {
			final String logMessage = StringDecoder.decode(3971);
			final String logTag = StringDecoder.decode(3972);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(logTag, logMessage);
			} else {
				final String paymentCodeTag = StringDecoder.decode(3973);
				final String accountTag = StringDecoder.decode(3974);
				if (eventType == XmlPullParser.START_TAG) {
					// Accounts open on the tag name alone, with no attribute test, unlike payment
					// codes below.
					if (xpp.getName().equalsIgnoreCase(accountTag)) {
						currentAccountVO = new BaseAccountVO();
					} else if (xpp.getName().equalsIgnoreCase(
							StringDecoder.decode(3975))) {
						// A later payment or payee element replaces the earlier object, which is
						// then lost, since neither is kept in a list.
						currentPaymentVO = new PaymentVO();
					} else if (xpp.getName().equalsIgnoreCase(
							StringDecoder.decode(3976))) {
						currentPayeeVO = new PayeeVO();
					} else if (xpp.getName().equalsIgnoreCase(paymentCodeTag)
							&& xpp.getAttributeCount() > 0) {
						currentPaymentCodeVO = new PaymentCodeVO();
					} else {
						currentTagName = xpp.getName();
					}
				} else if (eventType == XmlPullParser.END_TAG) {
					// An account is filed and cleared at its closing tag, so currentAccountVO is
					// null until the next account opens.
					if (xpp.getName().equalsIgnoreCase(accountTag)) {
						if (currentAccountVO != null) {
							debitAccountList.add(currentAccountVO);
						}
						currentAccountVO = null;
					} else if (currentTagName != null
							&& currentTagName.equalsIgnoreCase(xpp.getName())) {
						// Because the field-name test comes before the payment-code test, a
						// payment-code tag that was recorded as a field name closes here and adds
						// nothing.
						currentTagName = null;
					} else if (xpp.getName().equalsIgnoreCase(paymentCodeTag)) {
						// A payment code is added only if one was opened with attributes.
						if (currentPaymentCodeVO != null) {
							paymentCodeVOs.add(currentPaymentCodeVO);
						}
						currentPaymentCodeVO = null;
					}
				} else if (eventType == XmlPullParser.TEXT) {
					// Text with no recorded field name, such as whitespace after a field has
					// closed, is only logged.
					if (currentTagName == null) {
						BreezeLog.i(logTag, logMessage);
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3977))) {
						// These two flags are written on resultVO directly, so they survive even
						// when no token is read.
						resultVO.policyNoMandatory = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3978))) {
						resultVO.secondBillNoMandatory = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3979))) {
						// Account fields are expected only between an account's start and end
						// tags, where currentAccountVO is set.
						currentAccountVO.subProductCode = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3980))) {
						currentAccountVO.availableBalance = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3981))) {
						currentAccountVO.productCode = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3982))) {
						// This field name is shared: the value goes to the open account, or else to
						// the payment.
						if (currentAccountVO != null) {
							currentAccountVO.currencyCode = xpp.getText();
						} else if (currentPaymentVO != null) {
							currentPaymentVO.currencyCode = xpp.getText();
						}

					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3983))) {
						currentAccountVO.consolidatedCode = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3984))) {
						currentAccountVO.accountGroup = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3985))) {
						currentAccountVO.currentBalance = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3986))) {
						currentAccountVO.localAvailableBalance = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3987))) {
						currentAccountVO.index = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3988))) {
						currentAccountVO.accountNumber = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3989))) {
						currentAccountVO.localCurrentBalance = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3990))) {
						currentAccountVO.accountDescription = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3991))) {
						currentAccountVO.productDescription = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3992))) {
						// The token is kept independently of any open object; a repeated tag
						// overwrites it.
						transactionToken = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3993))) {
						// Payment fields are expected after a payment element has opened and set
						// currentPaymentVO.
						currentPaymentVO.transactionDate = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3994))) {
						currentPaymentVO.repeatTransfer = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3995)) && currentPaymentCodeVO != null) {
						currentPaymentCodeVO.assementYear = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3996)) && currentPaymentCodeVO != null) {
						currentPaymentCodeVO.description = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3997)) && currentPaymentCodeVO != null) {
						currentPaymentCodeVO.installmentNo = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3998)) && currentPaymentCodeVO != null) {
						currentPaymentCodeVO.paymentCode = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(3999)) && currentPaymentCodeVO != null) {
						currentPaymentCodeVO.validFileType = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(4000)) && currentPayeeVO != null) {
						currentPayeeVO.billAccountNumber = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(4001)) && currentPayeeVO != null) {
						currentPayeeVO.isMaxisPayee = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(4002)) && currentPayeeVO != null) {
						currentPayeeVO.merchantShortName = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(4003)) && currentPayeeVO != null) {
						currentPayeeVO.payeeName = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(4004)) && currentPayeeVO != null) {
						currentPayeeVO.payeeSeqNo = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(4005)) && currentPayeeVO != null) {
						currentPayeeVO.payeeShortName = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(4006)) && currentPayeeVO != null) {
						currentPayeeVO.payeeType = xpp.getText();
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(4007))) {
						// Here the null check sits inside the branch, so a status field with no
						// open payee stops the chain without storing anything.
						if (currentPayeeVO != null) {
							currentPayeeVO.status = xpp.getText();
						}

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
		// Only a read token attaches the collected lists and objects; paymentVO and payeeVO may
		// still be null if those elements never appeared.
		if (transactionToken != null) {
			resultVO.debitAccountList = debitAccountList;
			resultVO.transactionToken = transactionToken;
			resultVO.paymentVO = currentPaymentVO;
			resultVO.paymentCodeVOs = paymentCodeVOs;
			resultVO.payeeVO = currentPayeeVO;
		}
		return resultVO;
	}
}
