/*
 * Parses an XML response into a PreLogin and a Response held in fields. The preLogin and response
 * start tags each create their object and store their name in currentElement. currentElement
 * routes the text of the shared status tag. Other start tags become currentTag, and their text
 * fills identifier, key, userId or the current timestamp. When the response element closes, the
 * current Response is passed to the PreLogin's setResponseVO.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.PreLogin;
import com.welnozo.breeze.service.module.Response;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

/**
 * Parser for login disable resource.
 *
 */
public class PreLoginDisableParser extends BaseParser {

	public String currentTag;

	/**
	 * Name of the last container element entered. It is updated only by container start tags.
	 */
	public String currentElement = StringDecoder.decode(39774);

	public PreLogin preLogin;

	public Response response;

	@Override
	public Object parseData(String responseString) {

		int eventType = XmlPullParser.START_DOCUMENT;

		try {
			xpp.setInput(new StringReader(responseString)); // pass input whatever xml you have
			eventType = xpp.getEventType();

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

		while (eventType != XmlPullParser.END_DOCUMENT) {
			// Log message
			String logMsg = StringDecoder.decode(39775);

			// Log Tag
			String LOG_TAG = StringDecoder.decode(39776);

			String preLoginTag = StringDecoder.decode(39777);
			String response_tag = StringDecoder.decode(39778);

			if(eventType == XmlPullParser.START_DOCUMENT) {

				BreezeLog.i(LOG_TAG, logMsg);

			} else {
				if(eventType == XmlPullParser.START_TAG) {

					// The match ignores letter case. A second preLogin element replaces the
					// earlier object and discards what was read into it.
					if(xpp.getName().equalsIgnoreCase(preLoginTag)) {
						preLogin = new PreLogin();
						currentElement = xpp.getName();
					}
					else if(xpp.getName().equalsIgnoreCase(response_tag)){
						response = new Response();
						currentElement = xpp.getName();
					}
					else {

						currentTag = xpp.getName();
					}
				} else if(eventType == XmlPullParser.END_TAG) {

					if(xpp.getName().equalsIgnoreCase(response_tag)) {
						// Requires an earlier preLogin start tag, because setResponseVO is called
						// on preLogin directly.
						preLogin.setResponseVO(response);
					}else{
						if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
							currentTag = null;
						}

					}


				} else if(eventType == XmlPullParser.TEXT) {

					// Text outside a tracked tag, such as whitespace between containers, is only
					// logged.
					if(currentTag == null){
						BreezeLog.i(LOG_TAG, logMsg);
					} else {
						if (currentTag.equalsIgnoreCase(StringDecoder.decode(39779))) {
							preLogin.setIdentifier(xpp.getText());
						} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(39780))) {
							preLogin.setKey(xpp.getText());
						} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(39781))) {
							preLogin.setUserId(xpp.getText());
						} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(39782))) {
							response.setCurrentTimestamp(xpp.getText());
						} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(39783))) {
							// Status text goes to whichever container start tag came last. If
							// currentElement still holds its initial decoded value and matches
							// neither name, the text is dropped.
							if(currentElement.equalsIgnoreCase(preLoginTag)){
								preLogin.setStatus(xpp.getText());
							}else if(currentElement.equalsIgnoreCase(response_tag)){
								response.setStatus(xpp.getText());
							}

						}

					}

				}
			}
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}

		// Returns the PreLogin built, with the Response attached once its element has closed.
		return preLogin;
	}
}
