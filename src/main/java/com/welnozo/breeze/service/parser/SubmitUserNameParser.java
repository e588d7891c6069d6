/*
 * Builds a LoginVO from a username-submission XML response, using the inherited xpp parser. One
 * decoded start tag creates the LoginVO and another creates a Response. Other start tags become
 * currentElement, and their text goes to setters on login or response. When the Response tag
 * closes, the response is attached to login, so the login tag must open first.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.module.Response;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class SubmitUserNameParser extends BaseParser {

	/**
	 * These public fields hold the objects from the last parse; response stays reachable here even
	 * if it was never attached.
	 */
	public LoginVO login;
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
			final String startDoc = StringDecoder.decode(19769), logTag = StringDecoder.decode(19770);
			switch (event) {
			case XmlPullParser.START_DOCUMENT:
				BreezeLog.i(logTag, startDoc);
				break;
			case XmlPullParser.START_TAG:
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(19772))) {
					login = new LoginVO();
				} else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(19771))) {
					response = new Response();
				} else {
					currentElement = xpp.getName();
				}
				break;
			case XmlPullParser.END_TAG:
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(19771))) {
					// Throws NullPointerException out of parseData if the Response tag closes
					// before any LoginVO exists on this instance.
					login.setResponseVO(response);
				} else if (currentElement != null && currentElement.equalsIgnoreCase(xpp.getName())) {
					currentElement = null;
				}
				break;
			case XmlPullParser.TEXT:
				if (currentElement == null) {
					BreezeLog.i(logTag, startDoc);
				} else if (currentElement.equalsIgnoreCase(StringDecoder.decode(19773))) {
					// The text of this element is not used
				} else if (currentElement.equalsIgnoreCase(StringDecoder.decode(19774))) {
					login.setPassphrase(xpp.getText());
				} else if (currentElement.equalsIgnoreCase(StringDecoder.decode(19775))) {
					login.setPassphraseConfirmation(xpp.getText());
				} else if (currentElement.equalsIgnoreCase(StringDecoder.decode(19776))) {
					login.setUserSelectedImage(xpp.getText());
				} else if (currentElement.equalsIgnoreCase(StringDecoder.decode(19777))) {
					login.setCustomerEBID(xpp.getText());
				} else if (currentElement.equalsIgnoreCase(StringDecoder.decode(19778))) {
					response.setCurrentTimestamp(xpp.getText());
				} else if (currentElement.equalsIgnoreCase(StringDecoder.decode(19779))) {
					response.setStatus(xpp.getText());
				}
				break;
			}
			// A read error stops the loop and returns login as filled so far, which may be null.
			try {
				event = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		return login;
	}

}
