/*
 * Parses an XML response into a PreLogin and a Response held in fields. Container start tags
 * create the object and record the container in currentElement. Other start tags become
 * currentTag, and their text is copied into the matching field. The status tag is routed by
 * currentElement to either object. When the response element closes, the Response is attached to
 * the PreLogin through setResponseVO.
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
 * Parser for login status resource.
 *
 */
public class PreLoginStatusParser extends BaseParser {

	public String currentTag;

	/**
	 * Starts as a decoded default and then always names the last container start tag seen.
	 */
	public String currentElement = StringDecoder.decode(35711);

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
			String logMsg = StringDecoder.decode(35712);

			// Log Tag
			String LOG_TAG = StringDecoder.decode(35713);
		

			String preLoginTag = StringDecoder.decode(35714);
			String response_tag = StringDecoder.decode(35715);

			if(eventType == XmlPullParser.START_DOCUMENT) {

				BreezeLog.i(LOG_TAG, logMsg);

			} else {

				if(eventType == XmlPullParser.START_TAG) {

					// The match ignores letter case. A repeated container tag replaces the earlier
					// object.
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

					if(currentTag == null){
						BreezeLog.i(LOG_TAG, logMsg);
					} else {
						// The status tag name is decoded once and reused in the comparisons below.
						String statusTag = StringDecoder.decode(35717);
						if (currentTag.equalsIgnoreCase(StringDecoder.decode(35716))) {
							preLogin.setIdentifier(xpp.getText());
						} else if (currentTag.equalsIgnoreCase(statusTag)) {

							// Example: if the response start tag came after the preLogin start
							// tag, a status element that follows goes to the Response. A status
							// element placed before the response start tag sets the PreLogin
							// status.
							if(currentElement.equalsIgnoreCase(preLoginTag)){
								preLogin.setStatus(xpp.getText());
							}else if(currentElement.equalsIgnoreCase(response_tag)){
								response.setStatus(xpp.getText());
							}
						} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(35718))) {
							preLogin.setKey(xpp.getText());
						} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(35719))) {
							preLogin.setUserId(xpp.getText());
						} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(35720))) {
							// Requires an earlier response start tag, because the timestamp is
							// written to response directly.
							response.setCurrentTimestamp(xpp.getText());
						}else if (currentTag.equalsIgnoreCase(statusTag)){
							response.setStatus(xpp.getText());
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
