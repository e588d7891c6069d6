/*
 * Turns an XML response into a ThirdPartyPayeeVO by walking pull-parser events and keeping the
 * name of the last plain start tag in currentTag, so the next text event can be routed to the
 * matching payee or bank field. A bank start tag opens a fresh BankVO, and only the matching end
 * tag attaches it to payee.bankVO, so the bank code and name must appear between the two. Every
 * call fills and returns the same payee object unless the field is set to null from outside.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.BankVO;
import com.welnozo.breeze.service.module.ThirdPartyPayeeVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class AcceptAddThirdPartyPayeeParser extends BaseParser {

	/**
	 * Set at construction, so the start tag that makes the payee only builds a new object after
	 * this field has been cleared.
	 */
	public ThirdPartyPayeeVO payee = new ThirdPartyPayeeVO();
	public BankVO bank;
	public String currentTag;
	
	@Override
	public Object parseData(String responseText) {

		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(responseText));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		
		while (eventType != XmlPullParser.END_DOCUMENT) {
    		// Kept in a local because both the start-tag and end-tag branches compare against it.
    		final String bankTag = StringDecoder.get(6656);
			if(eventType == XmlPullParser.START_TAG)	{
				if (xpp.getName().equalsIgnoreCase(StringDecoder.get(6657)))	{
					if(payee == null)	{
						payee = new ThirdPartyPayeeVO();
					}									
				} else if (xpp.getName().equalsIgnoreCase(bankTag)){
					bank = new BankVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if(eventType == XmlPullParser.END_TAG ) {
				if (xpp.getName().equalsIgnoreCase(bankTag))	{
					// This branch leaves currentTag unchanged and only hands the bank built since
					// the bank start tag to the payee.
					payee.bankVO = bank;
				}else if(currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
					currentTag = null;
				}
			} else if(eventType == XmlPullParser.TEXT) {
				if(currentTag == null)	{
					BreezeLog.i(StringDecoder.get(6658), StringDecoder.get(6659));
				} else {
					if(currentTag.equalsIgnoreCase(StringDecoder.get(6660)))	{
						// On a first call, text met before any bank start tag is dropped here
						// because bank is still null.
						if(bank != null) bank.bankCode = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(6661)))	{
						if(bank != null) bank.bankName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.get(6662))){
						payee.is2FARequired = xpp.getText();
					}else if(currentTag.equalsIgnoreCase(StringDecoder.get(6663)))	{
						payee.payeeAccountNumber =xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(6664)))	{
						payee.payeeName =xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(6665)))	{
						payee.payeeShortName =xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(6666)))	{
						payee.payeeType =xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(6667)))	{
						payee.selectedBankIndex = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(6668)))	{
						payee.transactionToken = xpp.getText();
					} 
				}
			} 
			
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				// Leaving the loop returns the payee with whatever fields were set before the
				// failure.
				break;
			}
		} // end while
		return payee;
	}
}
