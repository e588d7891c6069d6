/*
 * Builds an OwnAccountTransferVO from an XML response by stepping through pull-parser events. The
 * start tag given by StringDecoder.get(9125) creates the object, and any other start tag becomes
 * currentTag. A text event is then copied into the field mapped to that tag, but only while both
 * currentTag and the object exist. The start of the document and the end of the creating tag are
 * only logged, and a failure while advancing ends the loop by forcing END_DOCUMENT.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.OwnAccountTransferVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class AcceptOwnAccountTransferParser extends BaseParser {

	/**
	 * Has no initial value, so it is null until the creating tag appears, and a later call keeps
	 * the previous object until that tag is met again.
	 */
	public OwnAccountTransferVO ownAccountTransfer;
	public String currentTag;

	@Override
	public Object parseData(String responseText) {

		// eventType starts at START_DOCUMENT, so the loop is still entered when setInput throws.
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(responseText));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		
		while (eventType != XmlPullParser.END_DOCUMENT) {
			
			// With readable input this branch runs once, on the first pass, before any tag has
			// been seen.
			if(eventType == XmlPullParser.START_DOCUMENT)	{
				BreezeLog.i(StringDecoder.get(9124), StringDecoder.get(9123));
			} else if(eventType == XmlPullParser.START_TAG) {
				
				if (xpp.getName().equalsIgnoreCase(StringDecoder.get(9125)))	{
					ownAccountTransfer = new OwnAccountTransferVO();									
				}else{
					currentTag = xpp.getName();
				}
				
			} else if(eventType == XmlPullParser.END_TAG ) {
				// The creating tag never becomes currentTag, so its end tag is handled here on its
				// own and leaves currentTag untouched.
				if (xpp.getName().equalsIgnoreCase(StringDecoder.get(9125)))	{
					BreezeLog.i(StringDecoder.get(9124), StringDecoder.get(9123));
				}else if(currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
					currentTag = null;
				}
			} else if(eventType == XmlPullParser.TEXT)	{
				// For example, <x>5</x> before the creating tag has currentTag set but no object,
				// so the 5 is logged and lost.
				if(currentTag == null || ownAccountTransfer == null)	{
					BreezeLog.i(StringDecoder.get(9124), StringDecoder.get(9126));
				} else {
					// Text is only stored once the root start tag has created ownAccountTransfer.
					// The last text seen for a tag wins.
					if(currentTag.equalsIgnoreCase(StringDecoder.get(9127)))	{
						ownAccountTransfer.amount = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(9128)))	{
						ownAccountTransfer.currencyCode = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(9129)))	{
						ownAccountTransfer.fromAccountIndex = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(9130)))	{
						ownAccountTransfer.fromAccountNumber = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(9131)))	{
						ownAccountTransfer.recurEndDate = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(9132)))	{
						ownAccountTransfer.recurInterval = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(9133)))	{
						ownAccountTransfer.repeatTransfer = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(9134)))	{
						ownAccountTransfer.toAccountIndex = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(9135)))	{
						ownAccountTransfer.toAccountNumber = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(9136)))	{
						ownAccountTransfer.transactionToken = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(9137)))	{
						ownAccountTransfer.transferDate = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(9138)))	{
						ownAccountTransfer.is2FARequired = xpp.getText();
					} 
				}
			} 
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				// Forcing END_DOCUMENT ends the loop through its own condition and returns the
				// object in its partly filled state.
				eventType = XmlPullParser.END_DOCUMENT;
			}
		} // end while
		return ownAccountTransfer;
	}
}
