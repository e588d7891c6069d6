/*
 * Converts an XML reply into a TransactionStatusVO by iterating over events from the inherited
 * parser xpp. A start tag with the container name creates the object, other start tags set
 * currentTag, and their text is stored as the transaction id or status.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class ConfirmLoanPaymentParser extends BaseParser {

	public String currentTag;
	public TransactionStatusVO transactionStatusVO;

	@Override
	public Object parseData(String content) {
		String LOGMSG = StringDecoder.decode(56179), LOGTAG = StringDecoder.decode(56180);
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
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(56181))) {
					// Tag names compare ignoring case, so a container written in upper case still
					// creates the object.
					transactionStatusVO = new TransactionStatusVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(LOGTAG, LOGMSG);
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(56182))) {
					transactionStatusVO.transactionId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(56183))) {
					transactionStatusVO.transactionStatus = xpp.getText();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				currentTag = null;
			}
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				// A failing read ends the loop early; the partly filled object, or null, is still
				// returned.
				break;
			}
		}
		return transactionStatusVO;
	}
}
