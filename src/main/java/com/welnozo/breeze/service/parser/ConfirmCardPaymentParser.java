/*
 * Builds a TransactionStatusVO from an XML reply by reading events from the inherited parser xpp
 * until the end of the document. The container start tag creates the object, other start tags are
 * remembered in currentTag, and their text fills the transaction id or status.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class ConfirmCardPaymentParser extends BaseParser {

	public String currentTag;
	public TransactionStatusVO transactionStatusVO;

	@Override
	public Object parseData(String content) {
		String LOGMSG = StringDecoder.decode(12983), LOGTAG = StringDecoder.decode(12984);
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
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(12985))) {
					transactionStatusVO = new TransactionStatusVO();
				} else {
					// Nested elements overwrite currentTag, and the inner end tag then clears it,
					// so text of an outer element that follows a child is not stored.
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					// Text before any field tag, or between elements, is only logged with the
					// LOGTAG and LOGMSG pair decoded at the start of the call.
					BreezeLog.i(LOGTAG, LOGMSG);
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(12986))) {
					transactionStatusVO.transactionId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(12987))) {
					transactionStatusVO.transactionStatus = xpp.getText();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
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
