/*
 * Reads an XML response with the inherited pull parser xpp and builds a GetPayeeListVO holding the
 * parsed payees, the page details and the transaction token. Start tags open a new PayeeVO or set
 * currentTag. Text events route the element text by currentTag into the open payee, pageInfo or
 * transactionToken, and the record's end tag appends the payee to payeeList. The fields are
 * created only in the constructor and never reset, so state from one parseData call carries into
 * the next on the same instance.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.GetPayeeListVO;
import com.welnozo.breeze.service.module.PageVO;
import com.welnozo.breeze.service.module.PayeeVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetJomPayeeListParser extends BaseParser {

	public static final String TAG = null;

	/**
	 * The return value on every path; it is populated from the parse only when a token element was
	 * seen.
	 */
	public GetPayeeListVO responseVO;
	public LinkedList<PayeeVO> payeeList;
	
	public PageVO pageInfo;

	/**
	 * Acts as the success flag checked after the loop.
	 */
	public String transactionToken = null;
	
	/**
	 * Holds the last non-record start tag name until its own end tag clears it.
	 */
	public String currentTag;
	/**
	 * Starts as a new PayeeVO, becomes null after each record end tag, and is replaced at each
	 * qualifying record start.
	 */
	public PayeeVO currentPayee;

	static {
		StringDecoder.init(GetJomPayeeListParser.class, 1894);
	}

	public GetJomPayeeListParser() {
		responseVO = new GetPayeeListVO();
		payeeList = new LinkedList<PayeeVO>();
		pageInfo = new PageVO();
		currentPayee = new PayeeVO();
	}
	
	@Override
	public Object parseData(String responseString) {
		// initialize the event : START_DOCUMENT
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(responseString));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}

		// A failed setInput still enters the loop.
		while (eventType != XmlPullParser.END_DOCUMENT) {
			String msg = StringDecoder.decode(2501);
			// Shadows the null static TAG for the logging calls in this loop.
			String TAG = StringDecoder.decode(2502);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(TAG, msg);
			} else if (eventType == XmlPullParser.START_TAG) {
				String tagName = xpp.getName();
				// Besides the name, a record start needs the named attribute present with the
				// expected text in its value; otherwise the tag is recorded as currentTag like any
				// field.
				if (tagName.equalsIgnoreCase(StringDecoder.decode(2503))
                        && xpp.getAttributeCount() > 0 && xpp.getAttributeValue(null, StringDecoder.decode(2504)) != null
                        && xpp.getAttributeValue(null, StringDecoder.decode(2504)).contains(StringDecoder.decode(2505))) {

					//start new records
					currentPayee = new PayeeVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
                // Matched on name only; the open payee is appended, and when none is open nothing
                // is added.
                if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(2503))) {

					// The tag is ended... add the record to the list
					if (currentPayee != null) {
						payeeList.add(currentPayee);
					}

					currentPayee = null;
				} else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
					//The tag is ended
					currentTag = null;
				}
			} else if (eventType == XmlPullParser.TEXT) {
				// Field text read while no payee record is open goes to a throwaway payee.
				PayeeVO currentPayee = this.currentPayee != null ? this.currentPayee : new PayeeVO();
				// Whitespace or text between elements reaches here with currentTag null and is
				// only logged.
				if (currentTag == null) {
					BreezeLog.i(TAG, msg);
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2506))) {
					// For an element whose text is ABC123 inside an open record, its start tag set
					// currentTag, this event stores ABC123 here, and its end tag clears
					// currentTag.
					currentPayee.billAccountNumber = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2507))) {
					currentPayee.index = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2508))) {
					currentPayee.payeeBankAccount = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2509))) {
					currentPayee.payeeBankCode = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2510))) {
					currentPayee.payeeBankName = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2511))) {
					currentPayee.payeeName = xpp.getText();
					BreezeLog.i(TAG, StringBuilderFactory.create(StringDecoder.decode(2512)).append(currentPayee.payeeName).toString());
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2513))) {
					currentPayee.payeeSeqNo = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2514))) {
					currentPayee.payeeShortName = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2515))) {
					currentPayee.resourceId = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2516))) {
					currentPayee.payeeType = xpp.getText();
					BreezeLog.i(TAG, StringBuilderFactory.create(StringDecoder.decode(2517)).append(currentPayee.payeeType).toString());
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2518))) {
					currentPayee.payeeTypeDescription = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2519))) {
					currentPayee.isCustomField = xpp.getText();
				} else if (currentTag.contains(StringDecoder.decode(2520))) {
					// Any tag whose name contains the substring tested just above lands here keyed
					// by its own name, ahead of the exact-name checks that follow.
					currentPayee.customFields.put(currentTag, xpp.getText());
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2521))) {
					currentPayee.isMaxisPayee = xpp.getText();
					String devLogMessage = StringBuilderFactory.create(StringDecoder.decode(2522)).append(
							currentPayee.isMaxisPayee).toString();
					BreezeLog.e(StringDecoder.decode(2523), devLogMessage);
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2524))) {
					if (currentPayee != null) currentPayee.statusDescription = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2525))) {
					if (currentPayee != null) currentPayee.status = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2526))) {
					if (currentPayee != null) currentPayee.billRef2 = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2527))) {
					if (currentPayee != null) currentPayee.billRef1 = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2528))) {
					if (currentPayee != null) currentPayee.billerCode = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2529))) {
					if (currentPayee != null) currentPayee.billerName = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2530))) {
					if (currentPayee != null) currentPayee.billerCodeName = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2531))) {
					// Text for the token and paging elements is kept on the parser, independent of
					// which payee record is open.
					transactionToken = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2532))) {
					pageInfo.pageNumber = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2533))) {
					pageInfo.pageSize = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2534))) {
					pageInfo.totalPage = xpp.getText();
				} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(2535))) {
					pageInfo.totalRecord = xpp.getText();
				}
			}
			
			// jump to the next event
			try {
				// An exception from next() is printed and breaks out of the loop, so parsing stops
				// with whatever was collected so far.
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		// Payees, page and token are attached together only when a token was read; otherwise
		// responseVO is returned with nothing from the parse set on it.
		if (transactionToken != null) {
			responseVO.payeeList = payeeList;
			responseVO.transactionToken = transactionToken;
			responseVO.page = pageInfo;
		}
		return responseVO;
	}

}
