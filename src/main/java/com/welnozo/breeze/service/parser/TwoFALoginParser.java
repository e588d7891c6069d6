/*
 * Reads a two-factor login XML response into a PreConfigTokenVO and a Response, using xpp from
 * BaseParser. Two decoded start tags create the objects, and other start tags become
 * currentElement. Their text sets the access token, refresh token, timestamp or status. Only
 * tokenVO is returned; response is not linked to it here and stays reachable through the public
 * field.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.PreConfigTokenVO;
import com.welnozo.breeze.service.module.Response;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class TwoFALoginParser extends BaseParser {

	public PreConfigTokenVO tokenVO;
	public Response response;
	public String currentElement;

	@Override
	public Object parseData(String data) {

		int event;
		try {
			xpp.setInput(new StringReader(data));
			event = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			event = XmlPullParser.START_DOCUMENT;
		}

		while (event != XmlPullParser.END_DOCUMENT) {
			final String startDoc = StringDecoder.decode(23318), logTag = StringDecoder.decode(23319);

			switch (event) {
			case XmlPullParser.START_DOCUMENT:
				BreezeLog.i(logTag, startDoc);
				break;
			case XmlPullParser.START_TAG:
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(23320))) {
					tokenVO = new PreConfigTokenVO();
				} else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(23321))) {
					response = new Response();
				} else {
					currentElement = xpp.getName();
				}
				break;
			case XmlPullParser.END_TAG:
				if (currentElement != null && currentElement.equalsIgnoreCase(xpp.getName())) {
					currentElement = null;
				}
				break;
			case XmlPullParser.TEXT:
				if (currentElement == null) {
					BreezeLog.i(logTag, startDoc);
				} else if (currentElement.equalsIgnoreCase(StringDecoder.decode(23322))) {
					tokenVO.setAccessToken(xpp.getText());
				} else if (currentElement.equalsIgnoreCase(StringDecoder.decode(23323))) {
					tokenVO.setRefreshToken(xpp.getText());
				} else if (currentElement.equalsIgnoreCase(StringDecoder.decode(23324))) {
					response.setCurrentTimestamp(xpp.getText());
				} else if (currentElement.equalsIgnoreCase(StringDecoder.decode(23325))) {
					response.setStatus(xpp.getText());
				}
				break;
			}
			// A read error ends the loop and returns whatever tokenVO holds.
			try {
				event = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		return tokenVO;
	}
}
