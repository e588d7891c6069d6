/*
 * Fills a TransactionStatusVO from an XML reply by stepping through events of the inherited pull
 * parser xpp. The container start tag creates the object and every other start tag becomes
 * currentTag. The text that follows is routed to one of six fields: transaction id, status,
 * acknowledgement error code and message, business message id, or payee payment type description.
 * End tags clear currentTag so that stray text is only logged.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.TransactionStatusVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class ConfirmThirdPartyTransferParser extends BaseParser {

	public String currentTag;
	public TransactionStatusVO transactionStatusVO;

	@Override
	public Object parseData(String content) {
		String LOGMSG = StringDecoder.decode(39201), LOGTAG = StringDecoder.decode(39202);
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
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(39203))) {
					transactionStatusVO = new TransactionStatusVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					// Reached for text outside any field element, for example leading whitespace
					// before the first tag.
					BreezeLog.i(LOGTAG, LOGMSG);
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(39204))) {
					transactionStatusVO.transactionId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(39205))) {
					transactionStatusVO.transactionStatus = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(39206))) {
					transactionStatusVO.ackErrorCode = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(39207))) {
					transactionStatusVO.ackErrorMessage = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(39208))) {
					transactionStatusVO.businessMsgId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(39209))) {
					transactionStatusVO.payeePaymentTypeDesc = xpp.getText();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				// For input like an element holding 42 followed by a newline, the newline text
				// arrives after this reset and is logged, so the field keeps 42.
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
