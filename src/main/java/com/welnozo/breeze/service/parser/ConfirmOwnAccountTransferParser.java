/*
 * Maps an XML reply onto a TransactionStatusVO by walking the inherited parser xpp from the start
 * of the document to its end. The container start tag creates the object, other start tags set
 * currentTag, and their text becomes the transaction id or status.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class ConfirmOwnAccountTransferParser extends BaseParser {

	public String currentTag;
	/**
	 * Public and not reset at the start of parseData, so content without a container tag returns
	 * whatever the previous call built.
	 */
	public TransactionStatusVO transactionStatusVO;

	@Override
	public Object parseData(String content) {
		String LOGMSG = StringDecoder.decode(50199), LOGTAG = StringDecoder.decode(50200);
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
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(50201))) {
					transactionStatusVO = new TransactionStatusVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(LOGTAG, LOGMSG);
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(50202))) {
					transactionStatusVO.transactionId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(50203))) {
					transactionStatusVO.transactionStatus = xpp.getText();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				// Without this reset, whitespace after a closing tag would be copied into the last
				// field read.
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
