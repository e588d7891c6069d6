/*
 * Parses a consolidated-info XML response into a ConsolidatedInfoVO with a nested CustomerVO and
 * hands the result to the WSServiceFactory singleton. Two element names create the objects; every
 * other start tag becomes currentTag, and its text is stored into either the consolidated info or
 * the customer from one shared chain of name comparisons, without checking which element encloses
 * it. The customer is attached when its element closes, and after the loop the customer and then
 * the info are passed to the factory.
 */
package com.welnozo.breeze.service.parser;

import static ObfuscatedStrings.StringDecoder.deobfuscate;

import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.ConsolidatedInfoVO;
import com.welnozo.breeze.service.module.CustomerVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetConsolidatedInfoParser extends BaseParser {

	public String currentTag;
	public CustomerVO customer;
	public ConsolidatedInfoVO consolidatedInfo;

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
			final String WARNING_MSG = deobfuscate(2784);
			final String TAG = deobfuscate(2785);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(TAG, WARNING_MSG);
			} else if (eventType == XmlPullParser.START_TAG) {
				// The root element is checked first, then the customer element; neither becomes
				// currentTag.
				if (xpp.getName().equalsIgnoreCase(deobfuscate(2787))) {
					consolidatedInfo = new ConsolidatedInfoVO();
				} else if (xpp.getName().equalsIgnoreCase(deobfuscate(2786))) {
					customer = new CustomerVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				// The customer is linked on its end tag, so if parsing stops before that tag it is
				// not attached.
				if (xpp.getName().equalsIgnoreCase(deobfuscate(2786))) {
					consolidatedInfo.customerVO = customer;
				} else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
					currentTag = null;
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(TAG, WARNING_MSG);
				} else if (currentTag.equalsIgnoreCase(deobfuscate(2788))) {
					consolidatedInfo.achievedWishListCount = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(deobfuscate(2789))) {
					consolidatedInfo.activeReminderCount = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(deobfuscate(2790))) {
					consolidatedInfo.activeWishListCount = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(deobfuscate(2791))) {
					// The unread mail count goes through a setter while the other values are
					// assigned directly.
					consolidatedInfo.setUnreadMailCount(xpp.getText());

				} else if (currentTag.equalsIgnoreCase(deobfuscate(2792))) {
					customer.customerName = xpp.getText();

				} else if (currentTag.equalsIgnoreCase(deobfuscate(2793))) {
					customer.dateOfBirth = xpp.getText();

				} else if (currentTag.equalsIgnoreCase(deobfuscate(2794))) {
					customer.emailAddress = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(deobfuscate(2795))) {
					customer.isSme = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(deobfuscate(2796))) {
					customer.lastLoginDate = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(deobfuscate(2797))) {
					customer.segmentTypeLabel = xpp.getText();
				}
			}
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}

		// Runs only when the root element was read; customerVO is passed as is, null if no
		// customer element closed. Exceptions from either call are printed and the parsed object
		// is still returned.
		if (consolidatedInfo != null) {
			try {
				WSServiceFactory.getInstance().updateCustomerVO(consolidatedInfo.customerVO);
				WSServiceFactory.getInstance().setConsolidatedInfoVO(consolidatedInfo);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return consolidatedInfo;
	}

}
