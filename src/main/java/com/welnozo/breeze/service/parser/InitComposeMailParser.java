/*
 * Reads a compose-mail initialisation XML string with the inherited pull parser into two lists of
 * reference entries: message address types and message categories. A specific start tag creates
 * resultVO. Tagged entries whose first attribute matches open a shared currentReferenceData, text
 * fills its code or value by currentTagName, and the closing tag files it in the list named by
 * that tag. Unknown field names inside an entry are logged, and each list is set on the result
 * only when it is not empty.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.InitComposeMailVO;
import com.welnozo.breeze.service.module.ReferenceDataVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class InitComposeMailParser extends BaseParser {

	/**
	 * Not created by the constructor: it stays null until parseData meets its start tag, and
	 * parseData then returns that null if the tag never appears.
	 */
	public InitComposeMailVO resultVO;
	public String currentTagName;
	public ReferenceDataVO currentReferenceData;
	public ArrayList<ReferenceDataVO> messageAddressTypeList;
	public ArrayList<ReferenceDataVO> messageCategoryList;

	public InitComposeMailParser() {
		super();
		messageAddressTypeList = new ArrayList<ReferenceDataVO>();
		messageCategoryList = new ArrayList<ReferenceDataVO>();
	}

	@Override
	public Object parseData(final String _xml) {
		// A failed setInput still enters the loop as at document start.
		int eventType = XmlPullParser.START_DOCUMENT;

		try {
			xpp.setInput(new StringReader(_xml));
			eventType = xpp.getEventType();
		} catch (final XmlPullParserException e1) {
			e1.printStackTrace();
		}
		while (eventType != XmlPullParser.END_DOCUMENT) {
			final String logMessage = StringDecoder.decode(2422);
			final String logTag = StringDecoder.decode(2423);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(logTag, logMessage);
			} else {
				final String messageCategoryTag = StringDecoder.decode(2424);
				final String messageAddressTypeTag = StringDecoder.decode(2425);
				if (eventType == XmlPullParser.START_TAG) {
					if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(2426))) {
						// A repeated occurrence of this tag replaces the result object.
						resultVO = new InitComposeMailVO();
					} else {
						final boolean isAddressTypeTag = xpp.getName()
								.equalsIgnoreCase(messageAddressTypeTag);
						final String attributeMarker = StringDecoder.decode(2427);
						// Reference entries are recognised by their first attribute
						if (isAddressTypeTag
								&& xpp.getAttributeCount() > 0
								&& xpp.getAttributeValue(0).contains(attributeMarker)) {
							currentReferenceData = new ReferenceDataVO();
						} else if (xpp.getName().equalsIgnoreCase(messageCategoryTag)
								&& xpp.getAttributeCount() > 0
								&& xpp.getAttributeValue(0).contains(attributeMarker)) {
							currentReferenceData = new ReferenceDataVO();
						} else {
							currentTagName = xpp.getName();
						}
					}
				} else if (eventType == XmlPullParser.END_TAG) {
					// An entry is filed and reset only if one is open; a closing tag without an
					// open entry changes nothing.
					if (xpp.getName().equalsIgnoreCase(messageAddressTypeTag)) {
						if (currentReferenceData != null) {
							messageAddressTypeList.add(currentReferenceData);
							currentReferenceData = null;
						}
					} else if (xpp.getName().equalsIgnoreCase(messageCategoryTag)) {
						if (currentReferenceData != null) {
							messageCategoryList.add(currentReferenceData);
							currentReferenceData = null;
						}
					} else if (currentTagName != null
							&& currentTagName.equalsIgnoreCase(xpp.getName())) {
						currentTagName = null;
					}
				} else if (eventType == XmlPullParser.TEXT) {
					if (currentTagName == null) {
						BreezeLog.i(logTag, logMessage);
					} else if (currentReferenceData != null) {
						if (currentTagName.equalsIgnoreCase(StringDecoder
								.decode(2428))) {
							currentReferenceData.refCd = xpp.getText();
						} else if (currentTagName.equalsIgnoreCase(StringDecoder
								.decode(2429))) {
							currentReferenceData.refValue = xpp.getText();
						} else {
							// An unknown field inside an entry is reported through
							// StringBuilderFactory with the tag name built into the message, and
							// its text is not stored.
							final StringBuilder stringBuilder = StringBuilderFactory
									.startBuilder(StringDecoder.decode(2430))
									.append(currentTagName)
									.append(StringDecoder.decode(2431));
							StringBuilderFactory
									.logUnexpectedTag(
											xpp,
											stringBuilder,
											StringDecoder.decode(2432),
											logTag);
						}
					}
				}
			}
			try {
				eventType = xpp.next();
			} catch (final Exception e) {
				e.printStackTrace();
				break;
			}
		}
		// Empty lists are not passed to resultVO, so its own list values stay untouched when no
		// entries were read.
		if (messageAddressTypeList != null && messageAddressTypeList.size() > 0) {
			resultVO.setMessageAddressTypeList(messageAddressTypeList);
		}
		if (messageCategoryList != null && messageCategoryList.size() > 0) {
			resultVO.setMessageCategoryList(messageCategoryList);
		}

		return resultVO;
	}
}
