/*
 * Builds a bill-payment payee, with its merchant and the merchant's field configurations, from an
 * XML response. A payee element creates the payee once. A config element counts only when it has
 * attributes and one attribute contains a fixed value; each such element becomes a config that is
 * added to the list at its end tag. Text under other tags fills the merchant name and index, the
 * open config's fields, the token or the payee's 2FA flag. The merchant, token and config list are
 * attached only when both a token and a payee exist.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.BillPaymentPayeeVO;
import com.welnozo.breeze.service.module.MerchantConfigVO;
import com.welnozo.breeze.service.module.MerchantVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class AssignMerchantForAddBillPaymentPayeeParser extends BaseParser {
	public String currentTag;
	public String transactionToken;
	/**
	 * A single merchant is created with the parser. Name and index text found anywhere in the
	 * response overwrite it, so the last value read wins.
	 */
	public MerchantVO merchant = new MerchantVO();
	public ArrayList<MerchantConfigVO> configList = new ArrayList<MerchantConfigVO>();
	public MerchantConfigVO currentConfig;
	public BillPaymentPayeeVO payee;

	@Override
	public Object parseData(String response) {
		String TAG = StringDecoder.decode(49491);
		String INFO = StringDecoder.decode(49490);
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(response));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(TAG, INFO);
			} else if (eventType == XmlPullParser.START_TAG) {
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(49493))) {
					// A repeated payee element keeps the first payee and does not replace it.
					if(payee == null){
						payee = new BillPaymentPayeeVO();
					}
				}else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(49492)) && xpp.getAttributeCount() > 0
						&& xpp.getAttributeValue(null, StringDecoder.decode(49494)) != null
						&& xpp.getAttributeValue(null, StringDecoder.decode(49494)).contains(StringDecoder.decode(49495))) {
					currentConfig = new MerchantConfigVO();
				}else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				// Every end tag with the config element name clears currentConfig, including ones
				// that failed the attribute rule. The null check keeps those elements out of the
				// list.
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(49492))){
					if(currentConfig != null){
						configList.add(currentConfig);
					}
					currentConfig = null;
				}else {
					if (currentTag != null) {
						if (currentTag.equalsIgnoreCase(xpp.getName())) {
							currentTag = null;
						}
					}
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(TAG, INFO);
				} else {
					if (currentTag.equalsIgnoreCase(StringDecoder.decode(49496))) {
						merchant.merchantName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49497))) {
						merchant.index = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49498))) {
						// Config fields are written only while a qualifying config element is
						// open. The same tags anywhere else are ignored.
						if(currentConfig != null){
							currentConfig.fieldRequired = xpp.getText();
						}
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49499))) {
						if(currentConfig != null){
							currentConfig.lang = xpp.getText();
						}
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49500))) {
						if(currentConfig != null){
							currentConfig.fieldName = xpp.getText();
						}
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49501))) {
						if(currentConfig != null){
							currentConfig.merchantId = xpp.getText();
						}
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49502))) {
						if(currentConfig != null){
							currentConfig.fieldLength = xpp.getText();
						}
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49503))) {
						if(currentConfig != null){
							currentConfig.isAlphanumeric = xpp.getText();
						}
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49504))) {
						if(currentConfig != null){
							currentConfig.id = xpp.getText();
						}
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49505))) {
						if(currentConfig != null){
							currentConfig.orderSequence = xpp.getText();
						}
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49506))) {
						transactionToken = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(49507))) {
						// The 2FA flag writes into the payee created by the payee element.
						payee.is2FARequired = xpp.getText();
					}
				}
			}
			try {
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				// A read error ends the loop, but the check below still attaches what was read so
				// far when both a token and a payee exist.
				break;
			}

		}
		// If either the token or the payee is missing, nothing is attached. The payee is returned
		// as it is, possibly null.
		if (transactionToken != null && payee != null) {
			merchant.transactionToken = transactionToken;
			merchant.configVOs = configList;
			payee.transactionToken = transactionToken;
			payee.merchantVO = merchant;
		}
		return payee;
	}

}
