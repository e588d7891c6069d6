/*
 * Reads an XML response string with the inherited pull parser xpp and fills one CardVO from it. A
 * start tag matching CARD_ROOT creates the card; any other start tag is remembered in currentTag,
 * and the text that follows is copied into the CardVO field whose tag name matches it, ignoring
 * case. The matching end tag clears currentTag again. Text is stored only after the root element
 * has been seen, so a document without it returns null, or a card left by an earlier call on the
 * same instance, since parseData does not reset its fields.
 */
package com.welnozo.breeze.service.parser;

import static ObfuscatedStrings.StringDecoder.deobfuscate;

import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

public class GetCardDetailsParser extends BaseParser {
	/**
	 * Element name that starts a card; a match creates the CardVO instead of becoming currentTag.
	 */
	private static final String CARD_ROOT = deobfuscate(17557);

	/**
	 * Name of the element whose text is awaited, or null between elements.
	 */
	public String currentTag;
	public CardVO card;
	
	@Override
	public Object parseData(String stringifiedData) {
		// START_DOCUMENT is the fallback if setInput fails: the exception is printed, the loop is
		// still entered, and the catch around next() below stops it if the parser cannot move on.
		int eventType = XmlPullParser.START_DOCUMENT;
		try {
			xpp.setInput(new StringReader(stringifiedData));
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}
		while (eventType != XmlPullParser.END_DOCUMENT) {
			final String WARNING_MSG = deobfuscate(17555);
			final String TAG = deobfuscate(17556);
			if (eventType == XmlPullParser.START_DOCUMENT) {
				BreezeLog.i(TAG, WARNING_MSG);
 			} else if (eventType == XmlPullParser.START_TAG) {
				// Seeing the root element a second time replaces the card, so values read before
				// it are lost.
				if (xpp.getName().equalsIgnoreCase(CARD_ROOT)){
					card = new CardVO();
				} else {
					// Only the latest opened name is held. With <a><b>x</b>y</a>, x is stored
					// under b, the </b> end tag sets currentTag to null, and y is logged as stray
					// text rather than stored under a.
					currentTag = xpp.getName();
				}
			} else if (eventType == XmlPullParser.END_TAG) {
				// The tag is cleared only when the closing name matches it, so closing the root
				// element leaves currentTag alone.
				if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName()))
					currentTag = null;
			} else if (eventType == XmlPullParser.TEXT) {
				// Text with no open tag, such as whitespace between elements, is just logged.
				if (currentTag == null)
					BreezeLog.i(TAG, WARNING_MSG);
				else if (card != null){
					// Branches are checked top to bottom and the first name that matches ignoring
					// case wins; each stores the raw text without conversion.
					if (currentTag.equalsIgnoreCase(deobfuscate(17558))) {
						card.accountDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17559))) {
						card.accountGroup = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17560))) {
						card.accountNumber = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17561))) {
						card.accountType = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17562))) {
						card.availableBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17563))) {
						card.cardExpiryDate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17564))) {
						card.consolidatedCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17565))) {
						card.creditLimit = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17566))) {
						card.currencyCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17567))) {
						card.currentBalance = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17568))) {
						card.outstandingAmount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17569))) {
						card.productCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17570))) {
						card.productDescription = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17571))) {
						card.subProductCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17572))) {
						card.minimumPayment = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17573))) {
						card.billDueDate = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17574))) {
						card.pastDueFlag = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17575))) {
						card.availableCreditLimit = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17576))) {
						card.cashAdvanceLimit = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17577))) {
						card.cardLevelCreditAvailable = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17578))) {
						card.lastBillAmount = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17579))) {
						card.statementFlag = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17580))) {
						card.rewardsPointsAvailable = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17581))) {
						card.instalmentsOutstanding = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17582))) {
						card.isInstallmentOffline = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17583))) {
						card.activationStatus = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17571))) {
						card.subProductCode = xpp.getText();
					} else if (currentTag.equalsIgnoreCase(deobfuscate(17584))) {
						card.bonusPoint = xpp.getText();
					} else {
						// Text under an unrecognised tag is not stored: a message holding the tag
						// name is built and passed with the parser to appendAndLog.
						StringBuilder sb = StringBuilderFactory.create(deobfuscate(17585));
						sb.append(currentTag).append(deobfuscate(17586));
						
						final String WARNING_MSG_1 = deobfuscate(17587);
						StringBuilderFactory.appendAndLog(xpp, sb, WARNING_MSG_1, TAG);
					}
				}
			}
			try {
				// Any exception while advancing is printed and ends the loop, and the card built
				// so far is returned.
				eventType = xpp.next();
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}

		// Returned as Object; GetCardHistoryParser casts it to CardVO.
		return card;
	}

}
