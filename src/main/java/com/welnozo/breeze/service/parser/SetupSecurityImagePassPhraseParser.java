/*
 * Reads a setup response XML into a SetupSecurityImagePassPhraseVO, using the parser xpp inherited
 * from BaseParser. A decoded root tag creates the result, and other start tags become
 * currentElement. Text under four decoded element names goes to the matching setter. parseData
 * returns null if the root tag never appears, and returns the values read so far if next() fails.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.SetupSecurityImagePassPhraseVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class SetupSecurityImagePassPhraseParser extends BaseParser {

	/**
	 * Both fields are instance state, so a reused parser starts from the previous call's values
	 * until they are overwritten.
	 */
	public SetupSecurityImagePassPhraseVO result;
	public String currentElement;

	@Override
	public Object parseData(String response) {
		int event;
		try {
			xpp.setInput(new StringReader(response));
			event = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			event = XmlPullParser.START_DOCUMENT;
		}

		while (event != XmlPullParser.END_DOCUMENT) {
			final String startDoc = StringDecoder.decode(47969), logTag = StringDecoder.decode(47970);
			switch (event) {
			case XmlPullParser.START_DOCUMENT:
				BreezeLog.i(logTag, startDoc);
				break;
			case XmlPullParser.START_TAG:
				// On a fresh instance, text in a named element seen before this tag calls a setter
				// on a null result and throws NullPointerException out of parseData.
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(47971))) {
					result = new SetupSecurityImagePassPhraseVO();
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
				} else if (currentElement.equalsIgnoreCase(StringDecoder.decode(47972))) {
					result.setBaseImageUrl(xpp.getText());
				} else if (currentElement.equalsIgnoreCase(StringDecoder.decode(47973))) {
					result.setPassPhrase(xpp.getText());
				} else if (currentElement.equalsIgnoreCase(StringDecoder.decode(47974))) {
					result.setReceiptNumber(xpp.getText());
				} else if (currentElement.equalsIgnoreCase(StringDecoder.decode(47975))) {
					result.setSelectedImage(xpp.getText());
				}
				break;
			}
			try {
				event = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		return result;
	}

}
