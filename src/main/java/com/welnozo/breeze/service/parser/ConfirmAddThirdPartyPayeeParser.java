/*
 * Reads a confirmation reply into a TransactionStatusVO using the pull parser xpp inherited from
 * BaseParser. Each start tag either creates the result object, when it matches the container name,
 * or becomes currentTag. The text that follows is stored as the transaction id or status.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class ConfirmAddThirdPartyPayeeParser extends BaseParser {

	public String currentTag;
	/**
	 * Kept across calls, so if a later content string has no container tag, the previous object is
	 * returned again.
	 */
	public TransactionStatusVO transactionStatusVO;

	@Override
	public Object parseData(String content) {
		String LOGMSG = StringDecoder.decode(856), LOGTAG = StringDecoder.decode(857);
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
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(858))) {
					transactionStatusVO = new TransactionStatusVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(LOGTAG, LOGMSG);
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(859))) {
					transactionStatusVO.transactionId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(860))) {
					transactionStatusVO.transactionStatus = xpp.getText();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				currentTag = null;
			}
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				// Stops on a read error and returns whatever fields were filled so far, or null if
				// no container tag was seen.
				break;
			}
		}
		return transactionStatusVO;
	}
}
