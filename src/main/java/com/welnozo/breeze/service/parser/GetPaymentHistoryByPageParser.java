/*
 * Turns an XML payment-history response into a PaymentListVO by walking pull-parser events in
 * parseData. A start tag opens the list, a payment or an FPX detail object, or else records the
 * element name in currentTag. Text events then write into whichever object is open, and end tags
 * close those objects. Parse state lives in the public fields, so each event sees what earlier
 * events set. Payments join the list as each payment element closes, and the list and page data
 * are attached to the result only after the last event.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.FpxDetailVO;
import com.welnozo.breeze.service.module.PageVO;
import com.welnozo.breeze.service.module.PaymentListVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

import unnamed.StringBuilderFactory;

public class GetPaymentHistoryByPageParser extends BaseParser {

	/**
	 * Created when the root list element starts. parseData returns this field, so input without
	 * that element yields null.
	 */
	public PaymentListVO paymentList;
	/**
	 * The payment being filled, non-null only between a qualifying payment start tag and the next
	 * payment end tag. Text events use it to decide whether a field belongs to a payment or to the
	 * page.
	 */
	public PaymentVO payment;
	/**
	 * Exists only inside an FPX element that sits within an open payment. It is copied into the
	 * payment and reset to null when that element ends.
	 */
	public FpxDetailVO fpxDetail;
	/**
	 * payments and page are created with the instance and parseData does not reset them, so they
	 * hold whatever earlier calls on the same instance added.
	 */
	public ArrayList<PaymentVO> payments = new ArrayList<PaymentVO>();
	public PageVO page = new PageVO();

	/**
	 * Name of the leaf element whose text is expected next. It is cleared when an end tag with the
	 * same name arrives, so whitespace between elements finds it null.
	 */
	public String currentTag;

	/**
	 * Returns the PaymentListVO built from xmlData. A failure while advancing stops the loop but
	 * still returns what was gathered so far.
	 */
	@Override
	public Object parseData(String xmlData) {
		int eventType;
		try {
			xpp.setInput(new StringReader(xmlData));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			// After a failed setInput the loop starts as if at the document start.
			eventType = XmlPullParser.START_DOCUMENT;
		}
		while (eventType != XmlPullParser.END_DOCUMENT) {
			// Both log strings are decoded on each event. logMessage is logged at document start
			// and for text outside any leaf element.
			String logMessage = StringDecoder.decode(18174);
			String logTag = StringDecoder.decode(18175);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(logTag, logMessage);
			} else if (eventType == XmlPullParser.START_TAG) {
				String fpxDetailTag =StringDecoder.decode(18176);
				String childPaymentTag = StringDecoder.decode(18177);
				// Tag names match ignoring case. The list, payment and FPX containers are not
				// recorded in currentTag, so their own text never reaches the field dispatch.
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(18178))) {
					paymentList = new PaymentListVO();
				} else if (xpp.getName().equalsIgnoreCase(childPaymentTag) && xpp.getAttributeCount() > 0 && xpp.getAttributeValue(0).contains(StringDecoder.decode(18179))) {
					// A payment opens only when the element has at least one attribute and the
					// first attribute's value contains the decoded marker. A payment element that
					// fails this test falls through to the last branch and becomes currentTag like
					// a field.
					payment = new PaymentVO();
				} else if (xpp.getName().equalsIgnoreCase(fpxDetailTag)) {
					// An FPX element outside a payment creates nothing, so its child fields are
					// not captured as FPX fields.
					if (payment != null) {
						fpxDetail = new FpxDetailVO();
					}
				} else {
					currentTag = xpp.getName();
				}

			}
			else if (eventType == XmlPullParser.END_TAG) {
				String fpxDetailTag =StringDecoder.decode(18176);
				String childPaymentTag = StringDecoder.decode(18177);
				// Closing a payment moves it into payments and clears it, so later text falls back
				// to the page branches until the next payment opens.
				if (xpp.getName().equalsIgnoreCase(childPaymentTag)) {
					if (payment != null) {
						payments.add(payment);
						payment = null;
					}
				} else if (xpp.getName().equalsIgnoreCase(fpxDetailTag)) {
					if (fpxDetail != null) {
						// The detail is stored as a new object built from fpxDetail, then the
						// working object is dropped.
						payment.fpxDetailVO = new FpxDetailVO(fpxDetail);
						fpxDetail = null;
					}
				} else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
					// Only a matching end tag clears currentTag; an end tag for a different name
					// leaves it set.
					currentTag = null;

				}
			}
			else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(logTag, logMessage);
				}
				else if (payment != null) {

					// Inside a payment, each leaf name is tried in order and the first matching
					// branch wins.
					if (currentTag.equalsIgnoreCase(StringDecoder.decode(18180)))
					{
						payment.transactionAmount = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18181)))
					{
						payment.transactionCurrency = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18182)))
					{
						payment.destinationAccountName = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18183)))
					{
						payment.transactionFrom = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18184)))
					{
						payment.index = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18185)))
					{
						payment.localAmount = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18186)))
					{
						payment.payeeName = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18187)))
					{
						payment.policyNo = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18188)))
					{
						payment.repeatTransfer = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18189)))
					{
						payment.transactionTo = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18190)))
					{
						payment.toBeCopied = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18191)))
					{
						payment.toBeEdited = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18192)))
					{
						payment.toBeCopied = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18193)))
					{
						payment.toBeEdited = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18194)))
					{
						payment.transactionId = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18195)))
					{
						payment.transactionStatus = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18196)))
					{
						payment.transactionStatusDescription = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18197)))
					{
						payment.transactionType = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18198)))
					{
						payment.transactionTypeDescription = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18199)))
					{
						payment.transactionDate = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18200)) && fpxDetail != null)
					{
						// FPX fields are accepted only while an FPX element is open. Otherwise the
						// same names fall through to the unknown-tag log below.
						fpxDetail.fpxTimeStamp = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18201)) && fpxDetail != null)
					{
						fpxDetail.fpxTxnId = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18202)) && fpxDetail != null)
					{
						fpxDetail.feeAmount = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18203)) && fpxDetail != null)
					{
						fpxDetail.gst = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18204)) && fpxDetail != null)
					{
						fpxDetail.transAmount = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18205)) && fpxDetail != null)
					{
						fpxDetail.totalAmt = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18206)) && fpxDetail != null)
					{
						fpxDetail.sellerDesc = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18207)) && fpxDetail != null)
					{
						fpxDetail.sellerOrderNo = xpp.getText();
					}
					 else {
						// Any leaf name not handled above is reported through logUnknownTag, with
						// currentTag placed between two decoded pieces, and its text is dropped.
						StringBuilder builder = StringBuilderFactory.newBuilder(StringDecoder.decode(18208));
						builder.append(currentTag);
						builder.append(StringDecoder.decode(18209));
						StringBuilderFactory.logUnknownTag(xpp, builder, StringDecoder.decode(18210), logTag);
					}
				}
				else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18211)))
				{
					// Page fields are read only when no payment is open. An element matching these
					// names nested inside a payment is logged as unknown instead.
					page.pageNumber = xpp.getText();
				}
				else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18212)))
				{
					page.pageSize = xpp.getText();
				}
				else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18213)))
				{
					page.totalPage = xpp.getText();
				}
				else if (currentTag.equalsIgnoreCase(StringDecoder.decode(18214)))
				{
					page.totalRecord = xpp.getText();
				}
			}

			try {
				// Any exception while advancing ends the loop, and the partial result is still
				// assembled below.
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		// Payments and page go onto the result only when at least one payment was collected. With
		// none, the page values read earlier are not attached.
		if(payments!= null && payments.size() > 0)
		{
			paymentList.paymentVOs = payments;
			paymentList.pageVO = page;
		}
		return paymentList;
	}

}
