/*
 * Reads a challenge-code reply with the inherited pull parser xpp into two objects. One container
 * tag creates a ChallengeCodeVO and another creates a Response. Text under four recognised field
 * tags is routed to the challenge code, transaction reference, timestamp or status setters. Only
 * the ChallengeCodeVO is returned, while the Response stays in the public response field.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.ChallengeCodeVO;
import com.welnozo.breeze.service.module.Response;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class GenerateSTChallengeCodesParser extends BaseParser {

	public ChallengeCodeVO challengeCodeVO;
	/**
	 * Filled during parseData but not returned, so after the call it can be reached only through
	 * this field.
	 */
	public Response response;
	public String currentTag;

	@Override
	public Object parseData(String content) {
		String LOGMSG = StringDecoder.decode(12272), LOGTAG = StringDecoder.decode(12273);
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
				if (xpp.getName().equalsIgnoreCase(
						StringDecoder.decode(12274))) {
					challengeCodeVO = new ChallengeCodeVO();
				} else if (xpp.getName().equalsIgnoreCase(
						StringDecoder.decode(12275))) {
					response = new Response();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				// For an element holding 5, currentTag equals its name on the closing tag, so it
				// is cleared. Closing a container tag, which never set currentTag, leaves it as
				// is.
				if (currentTag != null
						&& currentTag.equalsIgnoreCase(xpp.getName())) {
					// only null the current tag if you are closing it
					currentTag = null;
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(LOGTAG, LOGMSG);
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(12276))) {
					// These setters assume the matching container tag was seen first, because they
					// write into the object it creates.
					challengeCodeVO.setChallengeCode(xpp.getText());
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(12277))) {
					challengeCodeVO.setTransactionRefNo(xpp.getText());
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(12278))) {
					response.setCurrentTimestamp(xpp.getText());
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(12279))) {
					response.setStatus(xpp.getText());
				}
			}
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		return challengeCodeVO;
	}
}
