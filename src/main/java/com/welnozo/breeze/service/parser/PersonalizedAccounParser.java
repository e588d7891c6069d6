/*
 * Builds one PersonalizedAccountVO from an XML response using the inherited parser xpp. Each start
 * tag with the account tag name creates a new account object, replacing any earlier one. The
 * returned account therefore holds only the fields filled since the last such element. Text under
 * known tags is copied into the matching field. Text under any other tag is passed to
 * StringBuilderFactory.appendNodeText with a message that names that tag.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.PersonalizedAccountVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class PersonalizedAccounParser extends BaseParser {

	/**
	 * Null until an account start tag appears. Text before that point is skipped.
	 */
	public PersonalizedAccountVO account;

	public String currentTag;

	@Override
	public Object parseData(String responseString) {

		int eventType = XmlPullParser.START_DOCUMENT;

		try {
			this.xpp.setInput(new StringReader(responseString)); // pass input whatever xml you have
			eventType = this.xpp.getEventType();

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

		while (eventType != XmlPullParser.END_DOCUMENT) {

			// Log message
			String logMsg = StringDecoder.decode(15513);

			// Log Tag
			String LOG_TAG = StringDecoder.decode(15514);

			String account_tag = StringDecoder.decode(15515);
			if(eventType == XmlPullParser.START_DOCUMENT) {

				BreezeLog.i(LOG_TAG, logMsg);

			} else {

				if(eventType == XmlPullParser.START_TAG) {

					// The match ignores letter case, and a name match alone is enough to create
					// the account.
					if(xpp.getName().equalsIgnoreCase(account_tag)) {

						account = new PersonalizedAccountVO();
					} else if (xpp.getName().equalsIgnoreCase(account_tag) && xpp.getAttributeCount() > 0 && xpp.getAttributeValue(0).contains(StringDecoder.decode(15516))) {

						account = new PersonalizedAccountVO();
					}

					else {

						currentTag = xpp.getName();
					}

				} else if(eventType == XmlPullParser.END_TAG) {

					// The account end tag leaves currentTag and account unchanged and is only
					// logged.
					if(xpp.getName().equalsIgnoreCase(account_tag)) {

						BreezeLog.i(LOG_TAG, logMsg);

					} else {

						if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
							currentTag = null;
						}

					}

				} else if(eventType == XmlPullParser.TEXT) {

					if(currentTag == null){
						BreezeLog.i(LOG_TAG, logMsg);
					} else {
						// Text is assigned only once an account exists, even when a tag is being
						// tracked.
						if (account != null) {
							if(currentTag.equalsIgnoreCase(StringDecoder.decode(15517))) {
								account.accountNumber = xpp.getText();
							} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(15518))) {
								account.color = xpp.getText();
							} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(15519))) {
								account.id = xpp.getText();
							} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(15520))) {
								account.nickname = xpp.getText();
							} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(15521))) {
								account.resourceId = xpp.getText();
							} else {
								// The message combines decoded text with the unrecognised tag
								// name. It is then handed, together with the parser, to
								// appendNodeText.
								StringBuilder builder = StringBuilderFactory.create(StringDecoder.decode(15522)).append(currentTag).append(StringDecoder.decode(15523));
								StringBuilderFactory.appendNodeText(xpp, builder, StringDecoder.decode(15524), LOG_TAG);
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

		// Returns the last account built. On a fresh parser this is null if no account tag
		// appeared.
		return account;
	}
}
