/*
 * Fills a ThirdPartyTransferVO from an XML response by walking pull-parser events. It remembers
 * the last opened tag other than the creating one in currentTag and copies the next text event
 * into the field mapped to that tag name, compared case-insensitively. Twenty-six tag names are
 * mapped, one to each field, and text under any other tag is ignored. Values are stored as raw
 * strings, so amounts, charges and GST figures are neither parsed nor checked here. The start tag
 * named by StringDecoder.get(40723) builds a new object only when the field is null.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.ThirdPartyTransferVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

/**
 * Builds a ThirdPartyTransferVO from an XML response. It returns the same instance on every call
 * unless the field is set to null from outside, and null when the response can't be read.
 */
public class AcceptThirdPartyTransferParser extends BaseParser {

	/**
	 * The object is reused across calls, so fields whose tags are missing from a later response
	 * keep the values from an earlier one.
	 */
	public ThirdPartyTransferVO thirdPartyTransfer = new ThirdPartyTransferVO();
	/**
	 * Cleared only by an end tag with the same name, so text after a closing tag reaches the
	 * logging branch below.
	 */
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
			if(eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringDecoder.get(40723)))	{
					// When the object already exists, the creating tag resets nothing, unlike the
					// bill payment parsers, which replace theirs.
					if(thirdPartyTransfer == null)	{
						thirdPartyTransfer = new ThirdPartyTransferVO();
					}									
				}else{
					currentTag = xpp.getName();
				}
				
			} else if(eventType == XmlPullParser.END_TAG ) {
				// An unmapped wrapper tag is overwritten by its first child's name, so
				// <w><amount>9</amount></w> leaves currentTag null after </amount>, and </w> then
				// changes nothing.
				if(currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
					currentTag = null;
				}
			} else if(eventType == XmlPullParser.TEXT)	{
				if(currentTag == null)	{
					BreezeLog.i(StringDecoder.get(40724), StringDecoder.get(40725));
				} else {
					if(currentTag.equalsIgnoreCase(StringDecoder.get(40726)))	{
						thirdPartyTransfer.amount = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40727)))	{
						thirdPartyTransfer.bankName = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40728)))	{
						thirdPartyTransfer.destinationAccountName =xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40729)))	{
						thirdPartyTransfer.fromAccountIndex = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40730)))	{
						thirdPartyTransfer.fromAccountNumber = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40731)))	{
						thirdPartyTransfer.payeeName = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40732)))	{
						thirdPartyTransfer.transactionToken = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40733)))	{
						thirdPartyTransfer.currencyCode = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40734)))	{
						thirdPartyTransfer.description = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40735)))	{
						thirdPartyTransfer.purposeOfTransfer = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40736)))	{
						thirdPartyTransfer.repeatTransfer = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40737)))	{
						thirdPartyTransfer.toAccountNumber = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40738)))	{
						thirdPartyTransfer.transferDate = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40739)))	{
						thirdPartyTransfer.accountHolderName = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40740)))	{
						thirdPartyTransfer.financeCharges = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40741)))	{
						thirdPartyTransfer.isInstantTransfer = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40742)))	{
						thirdPartyTransfer.transactionTypeDescription = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40743))){
						thirdPartyTransfer.is2FARequired = xpp.getText();
					} else if(currentTag.equalsIgnoreCase(StringDecoder.get(40744))){
						// gst, transferFeeGST and totalAmount are each taken as sent, and nothing
						// here relates the total to the amount and fees.
						thirdPartyTransfer.gst = xpp.getText();
					}else if(currentTag.equalsIgnoreCase(StringDecoder.get(40745))){
						thirdPartyTransfer.transferFeeGST = xpp.getText();
					}else if(currentTag.equalsIgnoreCase(StringDecoder.get(40746))){
						thirdPartyTransfer.totalAmount = xpp.getText();
					}else if(currentTag.equalsIgnoreCase(StringDecoder.get(40747))){
						thirdPartyTransfer.payeeValidation = xpp.getText();
					}else if(currentTag.equalsIgnoreCase(StringDecoder.get(40748))){
						thirdPartyTransfer.proxyId = xpp.getText();
					}else if(currentTag.equalsIgnoreCase(StringDecoder.get(40749))){
						thirdPartyTransfer.proxyType = xpp.getText();
					}else if(currentTag.equalsIgnoreCase(StringDecoder.get(40750))){
						thirdPartyTransfer.payeePayementType = xpp.getText();
					}else if(currentTag.equalsIgnoreCase(StringDecoder.get(40751))){
						thirdPartyTransfer.payeePayementTypeDesc = xpp.getText();
					} 
				}
			} 
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				// Returning here skips the final return, so the caller gets null while the field
				// still holds whatever text was stored before the failure.
				return null;
			}
		} // end while
		return thirdPartyTransfer;
	}
}
