/*
 * Builds a BillPaymentVO from an XML response by walking pull-parser events. The start tag named
 * by StringDecoder.get(36938) creates a new object, and any other start tag becomes currentTag.
 * The next text event is copied into the field mapped to that tag, with names compared
 * case-insensitively. The result is null when that start tag never appears, and if it appears
 * twice, only fields read after the second one survive.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.BillPaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class AcceptBillPaymentParser extends BaseParser {

	/**
	 * Kept as a field between calls, so a later response without the creating tag writes into, and
	 * returns, the previous call's object.
	 */
	public BillPaymentVO billPayment = null;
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
		// eventType stays START_DOCUMENT if setInput throws, so the loop is entered even then.
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if(eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringDecoder.get(36938)))	{
					billPayment = new BillPaymentVO();									
				}else{
					currentTag = xpp.getName();
				}
				
			} else if(eventType == XmlPullParser.END_TAG ) {
				// currentTag is cleared only by its own end tag, so in <a><b>1</b>2</a> the text 2
				// arrives with currentTag null and is only logged.
				if(currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
					currentTag = null;
				}
			} else if(eventType == XmlPullParser.TEXT)	{
				if(currentTag == null)	{
					BreezeLog.i(StringDecoder.get(36939), StringDecoder.get(36940));
				} else if(billPayment != null) {
					if(currentTag.equalsIgnoreCase(StringDecoder.get(36941)))	{
						billPayment.amount = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36942)))	{
						billPayment.assessmentYear = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36943)))	{
						billPayment.description = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36944)))	{
						billPayment.destinationAccountName =xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36945)))	{
						billPayment.fromAccountIndex = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36946)))	{
						billPayment.fromAccountNumber = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36947)))	{
						billPayment.installmentNo = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36948)))	{
						billPayment.payeeName = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36949)))	{
						billPayment.paymentCodeDesc = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36950)))	{
						billPayment.resubmit = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36951)))	{
						billPayment.secondBillAccountNumber = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36952)))	{
						billPayment.toAccountName = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36953)))	{
						billPayment.toAccountNumber = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36954)))	{
						billPayment.transactionHash = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36955)))	{
						billPayment.transactionToken = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36956)))	{
						billPayment.transferDate = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(36957))){
						billPayment.is2FARequired = xpp.getText();
					} 
				}
			} 
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				// A failure while advancing stops parsing and returns whatever was filled in so
				// far.
				break;
			}
		}// end while
		return billPayment;
	}
}
