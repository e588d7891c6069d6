/*
 * Parses a payment-history XML response into a PaymentListVO by walking pull-parser events inside
 * parseData. A start tag either creates the list, a payment or an FPX detail holder, or records
 * its name in currentTag as the leaf whose text comes next. Text events copy that text into the
 * open payment or FPX detail. When no payment is open, text goes instead into the page fields or
 * the list's transaction token. End tags move finished payments into the payments list, attach FPX
 * details and clear currentTag, and the collected list and page are joined to the result after the
 * last event.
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

public class GetPaymentHistoryParser extends BaseParser {

	/**
	 * Null until the root list element starts. parseData returns this field as it stands, so input
	 * without that element yields null.
	 */
	public PaymentListVO paymentList;
	/**
	 * Marks whether text belongs to a payment. It is set by a payment start tag that passes the
	 * attribute check and cleared when a payment end tag closes it.
	 */
	public PaymentVO payment;
	/**
	 * Working FPX detail, created only when a payment is already open.
	 */
	public FpxDetailVO fpxDetail;
	/**
	 * Both payments and page live for the whole instance; parseData neither clears nor recreates
	 * them between calls.
	 */
	public ArrayList<PaymentVO> payments = new ArrayList<PaymentVO>();
	public PageVO page = new PageVO();

	/**
	 * Leaf element name that routes text events. It is null between elements, where text is only
	 * logged.
	 */
	public String currentTag;

	/**
	 * Builds the result from xmlData event by event. An exception from next() ends parsing early
	 * and returns whatever has been built.
	 */
	@Override
	public Object parseData(String xmlData) {
		int eventType;
		try {
			xpp.setInput(new StringReader(xmlData));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			// The loop proceeds as if at the document start.
			eventType = XmlPullParser.START_DOCUMENT;
		}
		while (eventType != XmlPullParser.END_DOCUMENT) {
			// The two log strings are decoded again on every pass through the loop.
			String logMessage = StringDecoder.decode(47915);
			String logTag = StringDecoder.decode(47916);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(logTag, logMessage);
			} else if (eventType == XmlPullParser.START_TAG) {
				String fpxDetailTag =StringDecoder.decode(47917);
				String childPaymentTag = StringDecoder.decode(47918);
				// Names are compared ignoring case, so case variants of a tag are handled alike.
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(47919))) {
					paymentList = new PaymentListVO();
				} else if (xpp.getName().equalsIgnoreCase(childPaymentTag) && xpp.getAttributeCount() > 0 && xpp.getAttributeValue(0).contains(StringDecoder.decode(47920))) {
					// The payment branch needs a name match, a first attribute, and that
					// attribute's value containing the decoded marker. A name match alone leads to
					// the else branch, which records the name in currentTag.
					payment = new PaymentVO();
				} else if (xpp.getName().equalsIgnoreCase(fpxDetailTag)) {
					if (payment != null) {
						// With no open payment, an FPX start tag is ignored and currentTag stays
						// as it was.
						fpxDetail = new FpxDetailVO();
					}
				} else {
					currentTag = xpp.getName();
				}

			}
			else if (eventType == XmlPullParser.END_TAG) {
				String fpxDetailTag =StringDecoder.decode(47917);
				String childPaymentTag = StringDecoder.decode(47918);
				if (xpp.getName().equalsIgnoreCase(childPaymentTag)) {
					if (payment != null) {
						// The finished payment joins the list in document order. Clearing it sends
						// following text to the page and token branches.
						payments.add(payment);
						payment = null;
					}
				} else if (xpp.getName().equalsIgnoreCase(fpxDetailTag)) {
					if (fpxDetail != null) {
						// The payment receives a copy built by the FpxDetailVO constructor, and
						// the working holder is reset for the next FPX element.
						payment.fpxDetailVO = new FpxDetailVO(fpxDetail);
						fpxDetail = null;
					}
				} else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
					// currentTag resets only on an end tag with its own name, compared ignoring
					// case.
					currentTag = null;

				}
			}
			else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(logTag, logMessage);
				}
				else if (payment != null) {

					// Within a payment, branches are tested top to bottom and only the first
					// matching name is used.
					if (currentTag.equalsIgnoreCase(StringDecoder.decode(47921)))
					{
						payment.transactionAmount = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47922)))
					{
						payment.transactionCurrency = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47923)))
					{
						payment.destinationAccountName = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47924)))
					{
						payment.transactionFrom = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47925)))
					{
						payment.index = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47926)))
					{
						payment.localAmount = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47927)))
					{
						payment.payeeName = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47928)))
					{
						payment.policyNo = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47929)))
					{
						payment.repeatTransfer = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47930)))
					{
						payment.transactionTo = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47931)))
					{
						payment.toBeCopied = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47932)))
					{
						payment.toBeEdited = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47933)))
					{
						payment.toBeCopied = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47934)))
					{
						payment.toBeEdited = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47935)))
					{
						payment.transactionId = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47936)))
					{
						payment.transactionStatus = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47937)))
					{
						payment.transactionStatusDescription = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47938)))
					{
						payment.transactionType = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47939)))
					{
						payment.transactionTypeDescription = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47940)))
					{
						payment.transactionDate = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47941)))
					{
						// ibgPaymentDes is read only while a payment is open.
						payment.ibgPaymentDes = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47942)) && fpxDetail != null)
					{
						// Each FPX field needs an open FPX holder as well as a matching name.
						// Without the holder, the text reaches the unknown-tag log.
						fpxDetail.fpxTimeStamp = xpp.getText();
					}
					else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47943)) && fpxDetail != null)
					{
						fpxDetail.fpxTxnId = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47944)) && fpxDetail != null)
					{
						fpxDetail.feeAmount = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47945)) && fpxDetail != null)
					{
						fpxDetail.gst = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47946)) && fpxDetail != null)
					{
						fpxDetail.transAmount = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47947)) && fpxDetail != null)
					{
						fpxDetail.totalAmt = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47948)) && fpxDetail != null)
					{
						fpxDetail.sellerDesc = xpp.getText();
					}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47949)) && fpxDetail != null)
					{
						fpxDetail.sellerOrderNo = xpp.getText();
					}
					 else {
						// Unrecognised leaf names inside a payment are logged, with currentTag
						// placed between two decoded strings, and their text is dropped.
						StringBuilder builder = StringBuilderFactory.newBuilder(StringDecoder.decode(47950));
						builder.append(currentTag);
						builder.append(StringDecoder.decode(47951));
						StringBuilderFactory.logUnknownTag(xpp, builder, StringDecoder.decode(47952), logTag);
					}
				}
				else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47953)))
				{
					// Page values are taken only outside a payment, because these branches follow
					// the payment != null test. An element matching these names nested inside a
					// payment is logged as unknown.
					page.pageNumber = xpp.getText();
				}
				else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47954)))
				{
					page.pageSize = xpp.getText();
				}
				else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47955)))
				{
					page.totalPage = xpp.getText();
				}
				else if (currentTag.equalsIgnoreCase(StringDecoder.decode(47956)))
				{
					page.totalRecord = xpp.getText();
				}
				else  if (currentTag.equalsIgnoreCase(StringDecoder.decode(47957)))
                {
                    // The transaction token is set directly on the result object rather than
                    // gathered in a field like page, so it is kept even when no payments are
                    // found.
                    paymentList.transactionToken = xpp.getText();
                }
			}

			try {
				// A parse error while advancing breaks out of the loop instead of propagating.
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		// With an empty payments list nothing is attached here, so page values read earlier are
		// not returned. The token set above is unaffected.
		if(payments!= null && payments.size() > 0)
		{
			paymentList.paymentVOs = payments;
			paymentList.pageVO = page;
		}
		return paymentList;
	}

}
