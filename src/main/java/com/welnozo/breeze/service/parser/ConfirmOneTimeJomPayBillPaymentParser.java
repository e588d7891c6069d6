/*
 * Reads an XML reply into a TransactionStatusVO by looping over events from the pull parser xpp
 * inherited from BaseParser. The container start tag creates the object and other start tags are
 * held in currentTag. Text under four recognised tags fills the transaction id, status,
 * acknowledgement error code or error message, and end tags clear currentTag.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class ConfirmOneTimeJomPayBillPaymentParser extends BaseParser {

	public String currentTag;
	public TransactionStatusVO transactionStatusVO;

	@Override
	public Object parseData(String content) {
		String LOGMSG = StringDecoder.decode(17674), LOGTAG = StringDecoder.decode(17675);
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
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(17676))) {
					// Each container start tag creates a fresh object, discarding fields read into
					// an earlier one.
					transactionStatusVO = new TransactionStatusVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(LOGTAG, LOGMSG);
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17677))) {
					// If a field element appears twice, the later text wins, because each text
					// event simply overwrites the field.
					transactionStatusVO.transactionId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17678))) {
					transactionStatusVO.transactionStatus = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17679))) {
					transactionStatusVO.ackErrorCode = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(17680))) {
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
