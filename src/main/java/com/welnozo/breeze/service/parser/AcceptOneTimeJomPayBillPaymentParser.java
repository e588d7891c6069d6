/*
 * Fills a BillPaymentVO from an XML response with a pull-parser loop. The start tag given by
 * StringDecoder.get(41542) creates the object, every other start tag is remembered in currentTag,
 * and the following text event is stored in the field that tag maps to. The mapped fields match
 * those of the JomPay bill payment parser, plus jomPayPayeeName. End tags only clear currentTag,
 * so fields are found by tag name alone and not by nesting.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.BillPaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class AcceptOneTimeJomPayBillPaymentParser extends BaseParser {

	/**
	 * Stays null, and is returned as null, when the response never contains the creating tag.
	 */
	public BillPaymentVO billPayment = null;
	/**
	 * Holds the name of the most recently opened tag other than the creating one until its own end
	 * tag closes it.
	 */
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
			if(eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringDecoder.get(41542)))	{
					// A new object is made rather than reused, so a second creating tag discards
					// every field read before it.
					billPayment = new BillPaymentVO();									
				}else{
					currentTag = xpp.getName();
				}
				
			} else if(eventType == XmlPullParser.END_TAG ) {
				// The comparison ignores case, like the field lookups below.
				if(currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
					currentTag = null;
				}
			} else if(eventType == XmlPullParser.TEXT)	{
				if(currentTag == null)	{
					// Text that follows an end tag, such as whitespace between sibling elements,
					// is logged here rather than stored.
					BreezeLog.i(StringDecoder.get(41543), StringDecoder.get(41544));
				} else if(billPayment != null) {
					if(currentTag.equalsIgnoreCase(StringDecoder.get(41545)))	{
						billPayment.amount = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41546)))	{
						billPayment.assessmentYear = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41547)))	{
						billPayment.description = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41548)))	{
						billPayment.destinationAccountName =xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41549)))	{
						billPayment.fromAccountIndex = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41550)))	{
						billPayment.fromAccountNumber = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41551)))	{
						billPayment.installmentNo = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41552)))	{
						billPayment.payeeName = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41553)))	{
						billPayment.paymentCodeDesc = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41554)))	{
						billPayment.resubmit = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41555)))	{
						billPayment.secondBillAccountNumber = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41556)))	{
						billPayment.toAccountName = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41557)))	{
						billPayment.toAccountNumber = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41558)))	{
						billPayment.transactionHash = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41559)))	{
						billPayment.transactionToken = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41560)))	{
						billPayment.transferDate = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41561)))	{
						billPayment.billTypeDesc = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41562)))	{
						billPayment.billerCode = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41563)))	{
						billPayment.billerCodeName = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41564)))	{
						billPayment.ref1 = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41565)))	{
						billPayment.ref2 = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41566))){
						billPayment.is2FARequired = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41567))){
						// Each text event overwrites the field, so the value kept is the last text
						// read under that tag.
						billPayment.jomPayPayeeName = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(41568))){
						billPayment.isFavJomPayee = xpp.getText();
					}
				}
			} 
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				// When next() fails, the loop ends and the object built so far is returned.
				break;
			}
		}// end while
		return billPayment;
	}
}
