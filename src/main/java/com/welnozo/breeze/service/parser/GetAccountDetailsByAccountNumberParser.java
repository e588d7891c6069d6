/*
 * Turns an XML response string into one AccountVO by walking pull-parser events from the xpp
 * parser inherited from BaseParser. A start tag whose name matches the string decoded from 4618
 * creates the account. Any other start tag is held in currentElement until its own end tag clears
 * it. Text that arrives while both an element name and an account are held is copied into the
 * account field picked by a case-insensitive name match, and other text is only logged. parseData
 * returns the account, which is null on a fresh instance when that start tag never appears.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * <p>
 * Parse XML Response data into {@link AccountVO} object.
 * </p>
 *
 * @see AccountVO
 */
public class GetAccountDetailsByAccountNumberParser extends BaseParser {

    /**
     * Name of the latest non-root start tag whose end tag has not been seen yet; null means text
     * is outside any tracked element. It lives on the instance and is not reset when parseData
     * begins.
     */
    public String currentElement;

    /**
     * Created only on the start tag decoded from 4618, so a second such tag replaces the first and
     * only the last one is returned. It is not reset on entry, so a document without that tag
     * returns whatever the field already held.
     */
    public AccountVO account;

    /**
     * <p>
     * To parse XML Response data.
     * </p>
     * @return {@link AccountVO}
     * @param data {@link String} XML data.
     * @see AccountVO
     */
    @Override
    public Object parseData(String data) {
        // If setInput throws, the loop still starts as if at the document start.
        int eventType = XmlPullParser.START_DOCUMENT;
        try {
            // The parser reads the response from memory through a StringReader, and getEventType
            // then reports START_DOCUMENT for freshly set input.
            xpp.setInput(new StringReader(data));
            eventType = xpp.getEventType();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        // The loop ends when the parser reports END_DOCUMENT or next() throws.
        while (eventType != XmlPullParser.END_DOCUMENT) {

            // Both log strings are decoded again on every event, and this one pair serves every
            // log call in the loop.
            String logMessage = StringDecoder.decode(4616);
            String logTag = StringDecoder.decode(4617);

            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:

                    BreezeLog.i(logTag, logMessage);
                    break;

                case XmlPullParser.START_TAG:

                    // The root start only creates the account and leaves currentElement alone, so
                    // the root name is never matched against field names.
                    if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(4618))) {
                        account = new AccountVO();
                    } else {
                        // Container elements other than the root also land here; their whitespace
                        // text matches no field and reaches the final else of the TEXT chain until
                        // a child start tag overwrites currentElement.
                        currentElement = xpp.getName();
                    }
                    break;

                case XmlPullParser.END_TAG:

                    // Clearing only on a matching name keeps text after a closing tag, such as
                    // whitespace between siblings, out of the previous field. Example: a start tag
                    // x sets currentElement to x, its text 5 is stored, then the end tag x sets it
                    // back to null.
                    if (currentElement != null && currentElement.equalsIgnoreCase(xpp.getName())) {
                        currentElement = null;
                    }
                    break;

                case XmlPullParser.TEXT:

                    // Text outside a tracked element, or before the account exists (the last
                    // else), is only logged.
                    if (currentElement == null) {
                        BreezeLog.i(logTag, logMessage);
                    } else if (account != null) {

                        // Each branch compares the held name, ignoring case, with one decoded name
                        // and stores the raw text as a String; a repeated element overwrites the
                        // earlier value.
                        if (currentElement.equalsIgnoreCase(StringDecoder.decode(4619))) {
                            account.subProductCode = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4620))) {
                            account.accountType = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4621))) {
                            account.availableBalance = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4622))) {
                            account.localAvailableBalance = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4623))) {
                            account.accountNumber = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4624))) {
                            account.productCode = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4625))) {
                            account.currencyCode = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4626))) {
                            account.consolidatedCode = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4627))) {
                            account.accountGroup = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4628))) {
                            account.accountDescription = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4629))) {
                            account.localCurrentBalance = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4630))) {
                            account.PIDMProtectedStatus = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4631))) {
                            account.currentBalance = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4632))) {
                            account.productDescription = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4633))) {
                            account.islamicPSR = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4634))) {
                            account.term = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4635))) {
                            account.interestRate = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4636))) {
                            account.islamicAccount = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4637))) {
                            account.issueDate = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4638))) {
                            account.renewalInstructionCode = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4639))) {
                            account.renewalInstruction = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4640))) {
                            account.principalPlusInterest = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4641))) {
                            account.termCode = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4642))) {
                            account.currentMaturityDate = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4643))) {
                            account.principal = xpp.getText();
                        } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(4644))) {
                            account.isCmtdi = xpp.getText();
                        } else {
                            // A name that matches no branch is not stored; a message built from
                            // two decoded strings around the element name goes with the parser to
                            // appendTextAndLog.
                            StringBuilder builder = StringBuilderFactory.create(StringDecoder.decode(4645)).append(currentElement).append(StringDecoder.decode(4646));
                            StringBuilderFactory.appendTextAndLog(xpp, builder, StringDecoder.decode(4647), logTag);
                        }

                    } else {
                        BreezeLog.i(logTag, logMessage);
                    }
                    break;
            }
            try {
                // Any exception from next, including malformed XML, is printed and becomes
                // END_DOCUMENT, so the loop stops and fields filled so far are kept.
                eventType = xpp.next();
            } catch (Exception e) {
                e.printStackTrace();
                eventType = XmlPullParser.END_DOCUMENT;
            }
        }
        // May be null, or only partly filled if parsing stopped early.
        return account;
    }

}
