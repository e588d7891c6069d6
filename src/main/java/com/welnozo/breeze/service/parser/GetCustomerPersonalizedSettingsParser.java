/*
 * Parses a personalised-settings XML response into a CustomerPersonalizedVO and its list of
 * PersonalizedAccountVO. One element name creates settings, another opens currentAccount, and
 * every other start tag becomes currentTag. Text is stored only while an account is open; closing
 * the account element appends it to accounts, and after the loop the list is handed to settings
 * through its setter when it is not empty.
 */
package com.welnozo.breeze.service.parser;

import static ObfuscatedStrings.StringDecoder.deobfuscate;

import com.welnozo.breeze.service.module.CustomerPersonalizedVO;
import com.welnozo.breeze.service.module.PersonalizedAccountVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

public class GetCustomerPersonalizedSettingsParser extends BaseParser {

	public String currentTag;
	public CustomerPersonalizedVO settings;
	/**
	 * Finished accounts in document order; created with the parser and not cleared by parseData.
	 */
	public ArrayList<PersonalizedAccountVO> accounts = new ArrayList<PersonalizedAccountVO>();
	public PersonalizedAccountVO currentAccount;

	@Override
	public Object parseData(String stringifiedData) {

		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(stringifiedData));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}

		while (eventType != XmlPullParser.END_DOCUMENT) {
			final String WARNING_MSG = deobfuscate(4735);
			final String TAG = deobfuscate(4736);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(TAG, WARNING_MSG);
			} else if (eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equalsIgnoreCase(deobfuscate(4738))) {
					settings = new CustomerPersonalizedVO();
				} else if (xpp.getName().equalsIgnoreCase(deobfuscate(4737))) {
					// A new account element replaces any account still open without adding that
					// one to the list.
					currentAccount = new PersonalizedAccountVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				if (xpp.getName().equalsIgnoreCase(deobfuscate(4737))) {
					if (currentAccount != null) {
						// Append then clear, so text after the account closes is not written into
						// it.
						accounts.add(currentAccount);
						currentAccount = null;
					}
				} else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
					currentTag = null;
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(TAG, WARNING_MSG);
				} else if (currentAccount != null) {
					if (currentTag.equalsIgnoreCase(deobfuscate(4739))) {
						currentAccount.accountNumber = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(4740))) {
						currentAccount.id = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(4741))) {
						currentAccount.resourceId = xpp.getText();
					} else {
						// Unknown tags inside an account are reported through appendAndLog and not
						// stored.
						StringBuilder sb = StringBuilderFactory.create(deobfuscate(4742));
						sb.append(currentTag).append(deobfuscate(4743));

						final String WARNING_MSG_1 = deobfuscate(4744);
						StringBuilderFactory.appendAndLog(xpp, sb, WARNING_MSG_1, TAG);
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

		// With no accounts the setter is not called, so the list on settings keeps its default.
		if (accounts != null && accounts.size() > 0) {
			settings.setPersonalizedAccountVO(accounts);
		}

		// Null when the settings root element was not seen.
		return settings;
	}
}
