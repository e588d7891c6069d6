/*
 * Turns an XML response into a list of EventLogVO records by walking the events of the inherited
 * parser xpp. A start tag matching one decoded name creates a new empty list. An event_log start
 * tag whose attribute contains a given value starts a new record. Later text events fill the
 * record field chosen by currentTag, and the matching end tag adds the record to the list.
 * currentTag, currentEvent and eventLogs are instance fields, so their values carry over between
 * calls on the same parser object.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.EventLogVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class LogoutParser extends BaseParser{

	/**
	 * Name of the latest start tag that did not open the list or a record. Its own end tag sets it
	 * back to null.
	 */
	public String currentTag;

	/**
	 * The record being filled. It is non-null only between a qualifying event_log start tag and
	 * its end tag.
	 */
	public EventLogVO currentEvent;

	/**
	 * Replaced by a new empty list each time the list start tag is seen. On a fresh parser with no
	 * such tag it stays null, and null is what parseData returns.
	 */
	public ArrayList<EventLogVO> eventLogs;

	@Override
	public Object parseData(String responseString) {

		int eventType = XmlPullParser.START_DOCUMENT;

		try {
			// A failure here is only printed. eventType then stays START_DOCUMENT and the loop
			// still runs and advances with next().
			this.xpp.setInput(new StringReader(responseString)); // pass input whatever xml you have
			eventType = this.xpp.getEventType();

		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

		// Each pass handles one event and then advances. The loop ends at END_DOCUMENT or at the
		// first exception thrown by next().
		while (eventType != XmlPullParser.END_DOCUMENT) {
			// Log message
			String logMsg = StringDecoder.decode(50147);

			// Log Tag
			String LOG_TAG = StringDecoder.decode(50148);


			if(eventType == XmlPullParser.START_DOCUMENT) {

				BreezeLog.i(LOG_TAG, logMsg);

			} else {

				String event_log = StringDecoder.decode(50149);

				if(eventType == XmlPullParser.START_TAG) {

					if(xpp.getName().equalsIgnoreCase(StringDecoder.decode(50150))) {
						eventLogs = new ArrayList<EventLogVO>();
					}
					else if (xpp.getName().equalsIgnoreCase(event_log)) 
					{
						String att = StringDecoder.decode(50151);
						String attValue = StringDecoder.decode(50152);
						// The attribute is looked up with no namespace. An event_log tag that
						// lacks it, or whose value does not contain attValue, is tracked as an
						// ordinary tag. Because no record is open, text inside that tag is not
						// stored.
						if (xpp.getAttributeValue(null, att) != null && xpp.getAttributeValue(null,att).contains(attValue)) 
						{
							currentEvent = new EventLogVO();
						}
						else 
						{
							currentTag = xpp.getName();
						}

					} else {
						currentTag =xpp.getName();
					}
				}
				else if(eventType == XmlPullParser.END_TAG) {

					if (xpp.getName() != null && xpp.getName().equalsIgnoreCase(event_log)) 
					{
						if(currentEvent != null) {
							// The finished record is added once and currentEvent is cleared, so
							// text after this end tag cannot change the record.
							eventLogs.add(currentEvent);
							currentEvent = null;
						}
					} 
					else 
					{
						// Example: for <a><b>x</b></a>, currentTag becomes a, then b. The end tag
						// of b clears it, so the end tag of a finds null, and text between those
						// two end tags is not assigned.
						if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
							currentTag = null;
						}

					}


				} else if(eventType == XmlPullParser.TEXT) {

					// Text, including whitespace between tags, is stored only while both a record
					// and a tag are active.
					if(currentTag == null || currentEvent == null){
						BreezeLog.i(LOG_TAG, logMsg);
					} else {
						// Each branch compares currentTag case-insensitively with a decoded name
						// and copies the raw text into one field. Text under a tag that matches no
						// name is ignored. A second text event for the same tag overwrites the
						// first value.
						if(currentTag.equalsIgnoreCase(StringDecoder.decode(50153))) {
							currentEvent.logTimestamp = xpp.getText();
						} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(50154))) {
							currentEvent.fromAccount = xpp.getText();
						} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(50155))) {
							currentEvent.transactionCurrency = xpp.getText();
						} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(50156))) {
							currentEvent.toAccount = xpp.getText();
						} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(50157))) {
							currentEvent.toAccountName = xpp.getText();
						} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(50158))) {
							currentEvent.transactionId = xpp.getText();
						} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(50159))) {
							currentEvent.transactionAmount = xpp.getText();
						} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(50160))) {
							currentEvent.transactionCategory = xpp.getText();
						} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(50161))) {
							currentEvent.transactionType = xpp.getText();
						} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(50162))) {
							currentEvent.fromAccountName = xpp.getText();
						}else if(currentTag.equalsIgnoreCase(StringDecoder.decode(50163))) {
							currentEvent.proxyId = xpp.getText();
						} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(50164))) {
							currentEvent.txnType = xpp.getText();
						} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(50165))) {
							currentEvent.useCase = xpp.getText();
						} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(50166))) {
							currentEvent.receiverAccount = xpp.getText();
						}else if(currentTag.equalsIgnoreCase(StringDecoder.decode(50167))) {
							currentEvent.proxyType = xpp.getText();
						} else if(currentTag.equalsIgnoreCase(StringDecoder.decode(50168))) {
							currentEvent.payeeName = xpp.getText();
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

		// Records whose end tag never arrives before the document ends are not in the list.
		return eventLogs;
	}

}
