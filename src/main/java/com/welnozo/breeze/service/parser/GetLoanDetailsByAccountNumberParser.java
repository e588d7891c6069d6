/*
 * Parses a loan-details XML response into a single LoanVO, or returns null when the loan container
 * element never appears. Events from the inherited pull parser xpp drive it. The container start
 * tag creates the LoanVO and every other start tag becomes currentTag. Text events copy the
 * element text into the LoanVO field chosen by currentTag, and end tags clear currentTag. Text
 * that arrives before the container, or for a tag the chain does not name, is logged rather than
 * stored.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetLoanDetailsByAccountNumberParser extends BaseParser {
	
	/**
	 * Null until the container start tag is seen; each further container start replaces it, so
	 * only the last loan's fields are returned.
	 */
	public LoanVO loan;
	
	/**
	 * Set by any non-container start tag and cleared only by the end tag of the same name.
	 */
	public String currentTag;
	
	/**
	 * Returns the loan field directly, which is null if parsing stopped before the container was
	 * reached.
	 */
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

		// The loop runs until END_DOCUMENT. Because eventType starts at START_DOCUMENT, a failed
		// setInput still enters it once.
		while (eventType != XmlPullParser.END_DOCUMENT) {
			String msg = StringDecoder.decode(15047);
			// Local TAG used by the logging in this loop body.
			String TAG = StringDecoder.decode(15048);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(TAG, msg);
			} else if (eventType == XmlPullParser.START_TAG) {
				// Matching is case-insensitive, and the container tag itself is never stored as
				// currentTag.
				if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(15049))) {
					loan = new LoanVO();
				} else {
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				// Only the end tag matching currentTag clears it; the container's end tag leaves
				// loan in place.
				if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
					//The tag is ended
					currentTag = null;
				}
			} else if (eventType == XmlPullParser.TEXT) {
				if (currentTag == null) {
					BreezeLog.i(TAG, msg);
				} else if (loan != null) {
					// Decoded once per text event so the name can be compared without decoding
					// again.
					String consolidatedCodeTag = StringDecoder.decode(15057);
					if (currentTag.equalsIgnoreCase(StringDecoder.decode(15050))) {
						// For a field element with text 0123 after the container start, currentTag
						// holds the field name and 0123 lands in the matching LoanVO field; the
						// first name in the chain that matches wins.
						loan.subProductCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15051))) {
						loan.accountType = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15052))) {
						loan.availableBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15053))) {
						loan.localAvailableBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15054))) {
						loan.accountNumber = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15055))) {
						loan.productCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15056))) {
						loan.currencyCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(consolidatedCodeTag)) {
						loan.consolidatedCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15058))) {
						loan.accountGroup = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15059))) {
						loan.accountDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15060))) {
						loan.localCurrentBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15061))) {
						loan.currentBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15062))) {
						loan.productDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15063))) {
						loan.accountStatus = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15064))) {
						loan.accountStatusDesc = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15065))) {
						loan.applicationAmount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15066))) {
						loan.borrowerName = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15067))) {
						loan.debitAccount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15068))) {
						loan.debitSource = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15069))) {
						loan.dueAmount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15070))) {
						loan.installmentAmount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15071))) {
						loan.interestRate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15072))) {
						loan.lastDrawndownDate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15073))) {
						loan.maturityDate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15074))) {
						loan.nextDueDate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15075))) {
						loan.origGPPP = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15076))) {
						loan.originalTenor = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15077))) {
						loan.remainingTenor = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15078))) {
						loan.repaymentFrequency = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15079))) {
						loan.isDMHome = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15080))) {
						loan.ceilingRate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(consolidatedCodeTag)) {
						loan.consolidatedCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(15081))) {
						loan.islamicLoan = xpp.getText();
					} else {
                        // Tags inside the loan that no branch names are reported with their name,
                        // together with xpp, instead of being dropped silently.
                        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(15082))
							.append(currentTag).append(StringDecoder.decode(15083));
						StringBuilderFactory.logUnknownElement(xpp, sb,
                                StringDecoder.decode(15084), TAG);
					}
				} else {
					// Text read before any container start tag has no LoanVO to receive it, so it
					// is only logged.
					BreezeLog.i(TAG, msg);
				}
			}
			
			// jump to the next event
			try {
				// A failure advancing the parser ends the loop and returns whatever loan has been
				// filled so far.
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
		return loan;
	}
}
