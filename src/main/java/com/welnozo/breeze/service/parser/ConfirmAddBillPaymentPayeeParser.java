/*
 * Turns an XML reply into a TransactionStatusVO by stepping through events of the pull parser xpp
 * inherited from BaseParser. A start tag matching the container name creates the object, and any
 * other start tag is kept in currentTag. Text under a recognised tag then fills the transaction id
 * or status field, with tag names matched regardless of case.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class ConfirmAddBillPaymentPayeeParser extends BaseParser {

	public String currentTag;
	public TransactionStatusVO transactionStatusVO;

	@Override
	public Object parseData(String content) {
		String LOGMSG = StringDecoder.decode(23863), LOGTAG = StringDecoder.decode(23864);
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
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(23865))) {
					transactionStatusVO = new TransactionStatusVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(LOGTAG, LOGMSG);
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(23866))) {
					transactionStatusVO.transactionId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(23867))) {
					transactionStatusVO.transactionStatus = xpp.getText();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				// Clearing here means whitespace between elements, such as a newline after the
				// id's closing tag, reaches the null branch and is only logged instead of
				// overwriting the id.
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
