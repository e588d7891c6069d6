/*
 * Parses an XML response into a BillPaymentVO by walking pull-parser events. The start tag named
 * by StringDecoder.get(2817) creates the object, other start tags are remembered in currentTag,
 * and each text event is stored as a raw string in the field mapped to the current tag. Besides
 * the fields the plain bill payment parser fills, it maps billTypeDesc, billerCode,
 * billerCodeName, ref1, ref2 and isFavJomPayee. Nothing is converted or checked, so an amount
 * stays exactly the text the response held.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.BillPaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class AcceptJomPayBillPaymentParser extends BaseParser {

	/**
	 * Null until the creating tag is met on a first call, after which it carries over between
	 * calls and is replaced each time that tag appears again.
	 */
	public BillPaymentVO billPayment = null;
	public String currentTag;

	@Override
	public Object parseData(String responseText) {
		// Starting at START_DOCUMENT keeps the loop running even when setInput fails, leaving
		// xpp.next() to end it.
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(responseText));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if(eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringDecoder.get(2817)))	{
					billPayment = new BillPaymentVO();									
				}else{
					// Every tag other than the creating one becomes currentTag, whether mapped or
					// not, so a wrapper element's name is replaced as soon as its first child
					// opens.
					currentTag = xpp.getName();
				}
				
			} else if(eventType == XmlPullParser.END_TAG ) {
				if(currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
					currentTag = null;
				}
			} else if(eventType == XmlPullParser.TEXT)	{
				// Text that follows an end tag, such as whitespace between sibling elements, lands
				// here because that end tag set currentTag back to null.
				if(currentTag == null)	{
					BreezeLog.i(StringDecoder.get(2818), StringDecoder.get(2819));
				} else if(billPayment != null) {
					if(currentTag.equalsIgnoreCase(StringDecoder.get(2820)))	{
						billPayment.amount = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2821)))	{
						billPayment.assessmentYear = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2822)))	{
						billPayment.description = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2823)))	{
						billPayment.destinationAccountName =xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2824)))	{
						billPayment.fromAccountIndex = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2825)))	{
						billPayment.fromAccountNumber = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2826)))	{
						billPayment.installmentNo = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2827)))	{
						billPayment.payeeName = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2828)))	{
						billPayment.paymentCodeDesc = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2829)))	{
						billPayment.resubmit = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2830)))	{
						billPayment.secondBillAccountNumber = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2831)))	{
						billPayment.toAccountName = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2832)))	{
						billPayment.toAccountNumber = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2833)))	{
						billPayment.transactionHash = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2834)))	{
						billPayment.transactionToken = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2835)))	{
						billPayment.transferDate = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2836)))	{
						billPayment.billTypeDesc = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2837)))	{
						// Each field keeps the last text read under its tag, so two billerCode
						// elements holding 111 and then 222 leave 222.
						billPayment.billerCode = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2838)))	{
						billPayment.billerCodeName = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2839)))	{
						billPayment.ref1 = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2840)))	{
						billPayment.ref2 = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2841))){
						billPayment.is2FARequired = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(2842))){
						billPayment.isFavJomPayee = xpp.getText();
					}
				}
			} 
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				// Parsing stops at the first failure and returns the partly filled object, or
				// null.
				break;
			}
		}// end while
		return billPayment;
	}
}
