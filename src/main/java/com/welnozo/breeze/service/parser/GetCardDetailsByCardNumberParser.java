/*
 * Turns an XML response into one CardVO with the same event walk as the account details parser.
 * The start tag decoded from 21767 creates the card, and other start tags set currentElement until
 * their own end tag clears it. Text inside a tracked element is copied into the card field whose
 * decoded name matches, ignoring case. Text with no tracked element, or before the card exists, is
 * logged, and unknown names go to appendTextAndLog. The card is returned, null on a fresh instance
 * if its start tag never appeared.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * <p>
 * Parse XML Response data into {@link CardVO} object.
 * </p>
 *
 * @see CardVO
 */
public class GetCardDetailsByCardNumberParser extends BaseParser {

    /**
     * Open element name, or null between elements; it stays on the instance between calls.
     */
    public String currentElement;

    /**
     * Replaced by each start tag decoded from 21767, so the last such element wins; it is not
     * reset on entry.
     */
    public CardVO card;

    /**
     * <p>
     * To parse XML Response data.
     * </p>
     * @return {@link CardVO}
     * @param data {@link String} XML data.
     * @see CardVO
     */
    @Override
    public Object parseData(String data) {
        // A failed setInput still enters the loop at the document start.
        int eventType = XmlPullParser.START_DOCUMENT;
        try {
            // Reads from memory through a StringReader, and getEventType reports START_DOCUMENT
            // for fresh input.
            xpp.setInput(new StringReader(data));
            eventType = xpp.getEventType();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        while (eventType != XmlPullParser.END_DOCUMENT) {

            String logMessage = StringDecoder.decode(21765);
            String logTag = StringDecoder.decode(21766);

            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:

                    BreezeLog.i(logTag, logMessage);
                    break;

                case XmlPullParser.START_TAG:

                    // The card element never becomes currentElement, so its own text is not
                    // matched against field names.
                    if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(21767))) {
                        card = new CardVO();
                    } else {
                        currentElement = xpp.getName();
                    }
                    break;

                case XmlPullParser.END_TAG:

                    // Matching ignores case; a closing tag with any other name leaves
                    // currentElement unchanged.
                    if (currentElement != null && currentElement.equalsIgnoreCase(xpp.getName())) {
                        currentElement = null;
                    }
                    break;

                case XmlPullParser.TEXT:

                    // Text outside a tracked element, or before the card exists (the last else),
                    // is only logged.
                    if (currentElement == null) {
                        BreezeLog.i(logTag, logMessage);
                    } else if (card != null) {

                        // Twenty-three decoded names are checked in order and the first match
                        // wins; the raw text is stored as a String, and a repeated element
                        // overwrites the earlier value.
                        if (currentElement.equalsIgnoreCase(StringDecoder.decode(21768))) {
                            card.subProductCode = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21769))) {
                            card.accountType = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21770))) {
                            card.availableBalance = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21771))) {
                            card.localAvailableBalance = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21772))) {
                            card.accountNumber = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21773))) {
                            card.productCode = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21774))) {
                            card.currencyCode = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21775))) {
                            card.consolidatedCode = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21776))) {
                            card.accountGroup = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21777))) {
                            card.accountDescription = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21778))) {
                            card.localCurrentBalance = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21779))) {
                            card.currentBalance = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21780))) {
                            card.productDescription = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21781))) {
                            card.cardExpiryDate = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21782))) {
                            card.creditLimit = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21783))) {
                            card.outstandingAmount = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21784))) {
                            card.billDueDate = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21785))) {
                            card.pastDueFlag = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21786))) {
                            card.availableCreditLimit = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21787))) {
                            card.cashAdvanceLimit = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21788))) {
                            card.cardLevelCreditAvailable = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21789))) {
                            card.lastBillAmount = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(21790))) {
                            card.statementFlag = xpp.getText();
                        } else {
                            // A name that matches none of the branches is not stored and goes with
                            // the parser to appendTextAndLog.
                            StringBuilder builder = StringBuilderFactory.create(StringDecoder.decode(21791)).append(currentElement).append(StringDecoder.decode(21792));
                            StringBuilderFactory.appendTextAndLog(xpp, builder, StringDecoder.decode(21793), logTag);
                        }

                    } else {
                        BreezeLog.i(logTag, logMessage);
                    }
                    break;
            }
            try {
                // Any exception from next breaks the loop, so the card keeps only the fields read
                // before the error.
                eventType = xpp.next();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        // May be null, or only partly filled if parsing stopped early.
        return card;
    }

}
