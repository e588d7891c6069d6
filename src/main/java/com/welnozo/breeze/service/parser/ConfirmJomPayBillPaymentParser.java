/*
 * Parses an XML reply into a TransactionStatusVO with the inherited pull parser xpp in a single
 * forward pass. The container start tag creates the object, and other start tags become
 * currentTag. The text under each of four recognised tags is copied into the transaction id,
 * status, acknowledgement error code or error message.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class ConfirmJomPayBillPaymentParser extends BaseParser {

	public String currentTag;
	public TransactionStatusVO transactionStatusVO;

	@Override
	public Object parseData(String content) {
		// Both log strings are decoded once per call and reused by every log statement below.
		String LOGMSG = StringDecoder.decode(39535), LOGTAG = StringDecoder.decode(39536);
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(content));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(LOGTAG, LOGMSG);
			} else if (eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(39537))) {
					transactionStatusVO = new TransactionStatusVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(LOGTAG, LOGMSG);
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(39538))) {
					transactionStatusVO.transactionId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(39539))) {
					transactionStatusVO.transactionStatus = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(39540))) {
					transactionStatusVO.ackErrorCode = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(39541))) {
					transactionStatusVO.ackErrorMessage = xpp.getText();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				// Reset on every end tag, not only the one matching currentTag, so any text after
				// a closing tag is ignored until the next start tag.
				currentTag = null;
			}
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		return transactionStatusVO;
	}
}
