/*
 * Reads an XML response with the base class's pull parser and builds a single card object from it.
 * A start tag with one fixed element name creates the card. Any other start tag becomes the
 * current tag, and its text fills the account number or the activation status. Text under any
 * other tag is passed to the node-info helper. The method returns the card, or null if no card
 * element appeared or if reading failed partway.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

import unnamed.StringBuilderFactory;

public class ActivateDigitalCardParser extends BaseParser {

	public String currentTag = null;

	public CardVO card;

	@Override
	public Object parseData(String response) {
		String TAG = StringDecoder.decode(57610);
		String INFO = StringDecoder.decode(57609);
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(response));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(TAG, INFO);
			} else if (eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(57611))) {
					card = new CardVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				// The current tag is cleared only by its own end tag. Text that follows that end
				// tag, such as whitespace between elements, therefore goes to the log branch and
				// not into a field.
				if (currentTag != null) {
					if (currentTag.equalsIgnoreCase(xpp.getName())) {
						currentTag = null;
					}
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(TAG, INFO);
				} else {
					// Text that arrives before the card element has opened is dropped, even under
					// a known tag.
					if (card != null) {
						if (currentTag.equalsIgnoreCase(StringDecoder.decode(57612))) {
							card.accountNumber = xpp.getText();
						} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(57613))) {
							card.activationStatus = xpp.getText();
						} else {
							StringBuilder stringBuilder = StringBuilderFactory.create(StringDecoder.decode(57614)).append(currentTag).append(StringDecoder.decode(57615));
							StringBuilderFactory.appendNodeInfo(xpp, stringBuilder, StringDecoder.decode(57616), TAG);
						}
					}
				}
			}
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

		}
		return card;
	}

}
