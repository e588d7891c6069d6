/*
 * Parses an XML response into a PreLogin and a Response held in fields. The preLogin and response
 * start tags each create their object and store their name in currentElement. currentElement
 * decides whether a shared status tag's text goes to the PreLogin or to the Response. Other start
 * tags become currentTag, and their text sets identifier, key, userId or the current timestamp.
 * When the response element closes, the Response is attached to the PreLogin.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.PreLogin;
import com.welnozo.breeze.service.module.Response;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Parser for login configuration resource.
 *
 */
public class PreLoginConfigureParser extends BaseParser {

	public String currentTag;

	/**
	 * Name of the last container element entered. It changes only at container start tags and is
	 * never reset when a container closes.
	 */
	public String currentElement = StringDecoder.decode(43709);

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
			String logMsg = StringDecoder.decode(43710);

			// Log Tag
			String LOG_TAG = StringDecoder.decode(43711);
			
			
			String response_tag = StringDecoder.decode(43712);
			String preLoginTag = StringDecoder.decode(43713);
		

			if(eventType == XmlPullParser.START_DOCUMENT) {

				BreezeLog.i(LOG_TAG, logMsg);

			} else {

				if(eventType == XmlPullParser.START_TAG) {

					// Container tags do not change currentTag, so the tag tracked before the
					// container stays in place.
					if(xpp.getName().equalsIgnoreCase(preLoginTag)) {
						BreezeLog.d(LOG_TAG,preLoginTag);
						preLogin = new PreLogin();
						currentElement = xpp.getName();
					}
					else if(xpp.getName().equalsIgnoreCase(response_tag)){
						BreezeLog.d(LOG_TAG, StringDecoder.decode(43714));
						response = new Response();
						currentElement = xpp.getName();
					}
					else {
						currentTag = xpp.getName();
					}


					// Logged on every start tag. For a container tag, currentTag still holds the
					// previous tag name, or null.
					BreezeLog.d(LOG_TAG, StringBuilderFactory.create(StringDecoder.decode(43715)).append(currentTag).toString());

				} else if(eventType == XmlPullParser.END_TAG) {

					if(xpp.getName().equalsIgnoreCase(response_tag)) {
						// Creating any missing object here means a response end tag always leaves
						// preLogin non-null with a Response attached, even when neither start tag
						// appeared.
						if(preLogin == null){
							preLogin = new PreLogin();
						}
						if(response == null){
							response = new Response();
						}
						// Attaching happens at the end tag, so every Response field read inside
						// the element is already set.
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
						String identifierTag = StringDecoder.decode(43716);
						if(currentTag.equalsIgnoreCase(identifierTag)) {
							BreezeLog.d(LOG_TAG, identifierTag);
							preLogin.setIdentifier(xpp.getText());
						}else if(currentTag.equalsIgnoreCase(StringDecoder.decode(43717))) {
							// Example: status text seen after the preLogin start tag but before
							// any response start tag sets the PreLogin status. Once a response
							// start tag has been seen, later status text goes to the Response,
							// even after that element closes.
							if(currentElement.equalsIgnoreCase(preLoginTag)){
								preLogin.setStatus(xpp.getText());
							}else if(currentElement.equalsIgnoreCase(response_tag)){
								response.setStatus(xpp.getText());
							}
						}else if(currentTag.equalsIgnoreCase(StringDecoder.decode(43718))) {
							preLogin.setKey(xpp.getText());
						}else if(currentTag.equalsIgnoreCase(StringDecoder.decode(43719))) {
							preLogin.setUserId(xpp.getText());
						}else if(currentTag.equalsIgnoreCase(StringDecoder.decode(43720))) {
							response.setCurrentTimestamp(xpp.getText());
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

		// Returns null on a fresh parser if neither a preLogin start tag nor a response end tag
		// was seen.
		return preLogin;
	}
}
