/*
 * Reads one XML response with the inherited pull parser xpp and turns it into bank entries,
 * payment-type reference entries and a transaction token. Start tags either open a new entry
 * object or record the element name in currentTagName. Text events copy into the field of the open
 * entry chosen by that name, and end tags append the open entry to its list and clear it. Lists
 * and token are copied into resultVO only if a token was read; otherwise the empty result made by
 * the constructor is returned. All state lives in fields, so a second parseData call on the same
 * instance appends to the lists of the first.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.BankVO;
import com.welnozo.breeze.service.module.InitThirdPartyPayeeVO;
import com.welnozo.breeze.service.module.ReferenceDataVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import strings.StringDecoder;

public class InitAddThirdPartyPayeeParser extends BaseParser {
	public BankVO currentBankVO;
	public ReferenceDataVO currentPaymentTypeList;
	public LinkedList<BankVO> bankList;
	public LinkedList<ReferenceDataVO> paymentTypeList;
	public String transactionToken = null;
	public InitThirdPartyPayeeVO resultVO;
	public String currentTagName;

	/**
	 * Lists and result are created here, so parseData can append without null checks and never
	 * returns null.
	 */
	public InitAddThirdPartyPayeeParser() {
		super();
		bankList = new LinkedList<BankVO>();
		paymentTypeList = new LinkedList<ReferenceDataVO>();
		resultVO = new InitThirdPartyPayeeVO();
	}

	@Override
	public Object parseData(final String _xml) {
		// If setInput throws, the loop still begins as if at document start.
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(_xml));
			eventType = xpp.getEventType();
		} catch (final XmlPullParserException e1) {
			e1.printStackTrace();
		}
		// The loop stops at END_DOCUMENT or when next() throws; either way the entries gathered so
		// far are still packed below.
		while (eventType != XmlPullParser.END_DOCUMENT) {
			final String logMessage = StringDecoder.decode(28907);
			final String logTag = StringDecoder.decode(28908);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(logTag, logMessage);
			} else {
				final String paymentTypeTag = StringDecoder.decode(28909);
				final String bankTag = StringDecoder.decode(28910);
				if (eventType == XmlPullParser.START_TAG) {
					final String typeAttribute = StringDecoder.decode(28911);
					// A bank or payment type entry only starts when its type attribute matches
					if (xpp.getName().equalsIgnoreCase(bankTag)
							&& xpp.getAttributeCount() > 0
							&& xpp.getAttributeValue(null, typeAttribute) != null
							&& xpp.getAttributeValue(null, typeAttribute)
									.contains(StringDecoder.decode(28912))) {
						// An entry left open by an earlier start tag with no closing tag is
						// replaced here and never added to the list.
						currentBankVO = new BankVO();
					} else if (xpp.getName().equalsIgnoreCase(paymentTypeTag)
							&& xpp.getAttributeCount() > 0
							&& xpp.getAttributeValue(null, typeAttribute) != null
							&& xpp.getAttributeValue(null, typeAttribute)
									.contains(StringDecoder.decode(28913))) {
						currentPaymentTypeList = new ReferenceDataVO();
					} else {
						// Any other element name becomes the target for the text that follows it.
						currentTagName = xpp.getName();
					}
				} else if (eventType == XmlPullParser.END_TAG) {
					// A closing bank tag whose opening attribute did not match finds currentBankVO
					// null and adds nothing.
					if (xpp.getName().equalsIgnoreCase(bankTag)) {
						if (currentBankVO != null) {
							bankList.add(currentBankVO);
						}
						currentBankVO = null;
					}
					if (xpp.getName().equalsIgnoreCase(paymentTypeTag)) {
						if (currentPaymentTypeList != null) {
							paymentTypeList.add(currentPaymentTypeList);
						}
						currentPaymentTypeList = null;
					} else if (currentTagName != null
							&& currentTagName.equalsIgnoreCase(xpp.getName())) {
						currentTagName = null;
					}
				} else if (eventType == XmlPullParser.TEXT) {
					if (currentTagName == null) {
						BreezeLog.i(logTag, logMessage);
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(28914))) {
						// Field text is ignored when no entry is open, for example inside a bank
						// element whose type attribute did not match.
						if (currentBankVO != null) {
							currentBankVO.bankCode = xpp.getText();
						}
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(28915))) {
						if (currentBankVO != null) {
							currentBankVO.bankName = xpp.getText();
						}
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(28916))) {
						if (currentBankVO != null) {
							currentBankVO.index = xpp.getText();
						}
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(28917))) {
						if (currentPaymentTypeList != null) {
							currentPaymentTypeList.refCd = xpp.getText();
						}
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(28918))) {
						if (currentPaymentTypeList != null) {
							currentPaymentTypeList.refValue = xpp.getText();
						}
					} else if (currentTagName.equalsIgnoreCase(StringDecoder
							.decode(28919))) {
						// The token is stored whatever entry is open; if it appears twice, the
						// later value wins.
						transactionToken = xpp.getText();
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
		// The token acts as the success marker: without it the result keeps its defaults and the
		// lists are not attached.
		if (transactionToken != null) {
			resultVO.bankList = bankList;
			resultVO.paymentTypeList = paymentTypeList;
			resultVO.transactionToken = transactionToken;
		}
		return resultVO;
	}
}
