/*
 * Fills a TransactionStatusVO from an XML reply by walking the event stream of xpp once. The
 * container start tag creates the object and other start tags set currentTag. The text inside each
 * recognised element lands in the transaction id, status, acknowledgement error code or error
 * message, and each end tag resets currentTag.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class ConfirmBillPaymentParser extends BaseParser {

	public String currentTag;
	public TransactionStatusVO transactionStatusVO;

	@Override
	public Object parseData(String content) {
		String LOGMSG = StringDecoder.decode(9266), LOGTAG = StringDecoder.decode(9267);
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
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(9268))) {
					// A second container tag in the same content replaces the object, so only
					// fields read after it are returned.
					transactionStatusVO = new TransactionStatusVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.TEXT) {
				// The field assignments below assume the container tag came first, since they
				// write into the object it creates.
				if (currentTag == null) {
					BreezeLog.i(LOGTAG, LOGMSG);
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(9269))) {
					transactionStatusVO.transactionId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(9270))) {
					transactionStatusVO.transactionStatus = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(9271))) {
					transactionStatusVO.ackErrorCode = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(9272))) {
					transactionStatusVO.ackErrorMessage = xpp.getText();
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
