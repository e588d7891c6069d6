/*
 * Builds a GetPayeeListVO from one XML response string by walking events from the inherited pull
 * parser xpp. A start tag either opens a fresh PayeeVO record or becomes currentTag. Text events
 * copy the element's text into the open record, the page info or the transaction token, chosen by
 * currentTag, and the record's end tag appends the record to payeeList. All working state lives in
 * fields created once by the constructor and never reset, so a second parseData call on the same
 * instance keeps appending to the same list and keeps the earlier token.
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

public class GetJomPayeeListByPageParser extends BaseParser {

    public static final String TAG = null;

    /**
     * Returned by parseData on every path; its list, token and page are filled only when a
     * transaction token was read.
     */
    public GetPayeeListVO responseVO;
    /**
     * Collects each finished payee in document order; the same list object is assigned to
     * responseVO at the end.
     */
    public LinkedList<PayeeVO> payeeList;

    /**
     * Paging values are written here whenever their element's text is read, whether or not a payee
     * record is open.
     */
    public PageVO pageInfo;

    /**
     * Stays null unless the token element's text is read; parseData uses that null to decide
     * whether to publish the results.
     */
    public String transactionToken = null;

    /**
     * Name of the most recent start tag that did not open a record; the end tag of the same name
     * clears it, so whitespace between elements reaches only the log branch.
     */
    public String currentTag;
    /**
     * The open payee record, or null between records; the constructor seeds it so that text read
     * before the first record start has a target.
     */
    public PayeeVO currentPayee;

    static {
        // Runs once when the class loads, before parseData can call StringDecoder.decode.
        StringDecoder.init(GetJomPayeeListByPageParser.class, 1616);
    }

    /**
     * Creates every holder up front, so parseData never checks responseVO, payeeList or pageInfo
     * for null.
     */
    public GetJomPayeeListByPageParser() {
        responseVO = new GetPayeeListVO();
        payeeList = new LinkedList<>();
        pageInfo = new PageVO();
        currentPayee = new PayeeVO();
    }

    /**
     * Returns responseVO even when input setup or a later next() call fails; success shows as a
     * non-null transactionToken on it.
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

        // The loop is entered even when setInput throws.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            // Both strings are decoded again on every event and serve only as the log message and
            // tag below.
            String msg = StringDecoder.decode(41066);
            // This local TAG shadows the static null TAG field for the rest of the loop body.
            String TAG = StringDecoder.decode(41067);
            if (eventType == XmlPullParser.START_DOCUMENT) {
                BreezeLog.i(TAG, msg);
            } else if (eventType == XmlPullParser.START_TAG) {
                String tagName = xpp.getName();
                // A record opens only when the tag name matches and the named attribute exists and
                // contains the expected text; the same tag without that attribute falls to the
                // else branch and is treated as an ordinary field tag.
                if (tagName.equalsIgnoreCase(StringDecoder.decode(41068))
                        && xpp.getAttributeCount() > 0 && xpp.getAttributeValue(null, StringDecoder.decode(41069)) != null
                        && xpp.getAttributeValue(null, StringDecoder.decode(41069)).contains(StringDecoder.decode(41070))) {

                    //start new records
                    currentPayee = new PayeeVO();
                } else {
                    currentTag = xpp.getName();
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                // Matched by name alone: whatever payee is open is added, nothing is added when
                // none is open, and before the first record the constructor's seeded payee is the
                // one added.
                if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(41068))) {

                    // The tag is ended... add the record to the list
                    if (currentPayee != null) {
                        payeeList.add(currentPayee);
                    }

                    // Clearing it sends any text read before the next record start to a throwaway
                    // payee.
                    currentPayee = null;
                } else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
                    //The tag is ended
                    currentTag = null;
                }
            } else if (eventType == XmlPullParser.TEXT) {
                // Field text read while no payee record is open goes to a throwaway payee.
                PayeeVO currentPayee = this.currentPayee != null ? this.currentPayee : new PayeeVO();
                // Text outside a field element, such as whitespace after an end tag, is only
                // logged.
                if (currentTag == null) {
                    BreezeLog.i(TAG, msg);
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41071))) {
                    // For a field element holding 12345 inside an open record, its start tag set
                    // currentTag, this event stores 12345, and its matching end tag clears
                    // currentTag.
                    currentPayee.billAccountNumber = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41072))) {
                    currentPayee.index = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41073))) {
                    currentPayee.payeeBankAccount = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41074))) {
                    currentPayee.payeeBankCode = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41075))) {
                    currentPayee.payeeBankName = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41076))) {
                    currentPayee.payeeName = xpp.getText();
                    // Logs the stored name behind a decoded prefix each time this element is read.
                    BreezeLog.i(TAG, StringBuilderFactory.create(StringDecoder.decode(41077)).append(currentPayee.payeeName).toString());
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41078))) {
                    currentPayee.payeeSeqNo = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41079))) {
                    currentPayee.payeeShortName = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41080))) {
                    currentPayee.resourceId = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41081))) {
                    currentPayee.payeeType = xpp.getText();
                    BreezeLog.i(TAG, StringBuilderFactory.create(StringDecoder.decode(41082)).append(currentPayee.payeeType).toString());
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41083))) {
                    currentPayee.payeeTypeDescription = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41084))) {
                    currentPayee.isCustomField = xpp.getText();
                } else if (currentTag.contains(StringDecoder.decode(41085))) {
                    // The substring test above sits ahead of the remaining exact-name checks, so
                    // any tag containing that text is stored here under its own name and never
                    // reaches the branches below; only the earlier exact matches take precedence
                    // over it.
                    currentPayee.customFields.put(currentTag, xpp.getText());
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41086))) {
                    currentPayee.isMaxisPayee = xpp.getText();
                    String devLogMessage = StringBuilderFactory.create(StringDecoder.decode(41087)).append(
                            currentPayee.isMaxisPayee).toString();
                    // Logged at error level under a separately decoded tag rather than the loop's
                    // TAG.
                    BreezeLog.e(StringDecoder.decode(41088), devLogMessage);
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41089))) {
                    if (currentPayee != null) currentPayee.statusDescription = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41090))) {
                    if (currentPayee != null) currentPayee.status = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41091))) {
                    if (currentPayee != null) currentPayee.billRef2 = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41092))) {
                    if (currentPayee != null) currentPayee.billRef1 = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41093))) {
                    if (currentPayee != null) currentPayee.billerCode = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41094))) {
                    if (currentPayee != null) currentPayee.billerName = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41095))) {
                    if (currentPayee != null) currentPayee.billerCodeName = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41096))) {
                    // The token, like the paging values below, is kept on the parser itself rather
                    // than on the payee, whether or not a record is open.
                    transactionToken = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41097))) {
                    pageInfo.pageNumber = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41098))) {
                    pageInfo.pageSize = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41099))) {
                    pageInfo.totalPage = xpp.getText();
                } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(41100))) {
                    pageInfo.totalRecord = xpp.getText();
                }
            }

            // jump to the next event
            try {
                // A failing next() is printed and ends the loop.
                eventType = xpp.next();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        // Without a token none of the collected data is attached, so responseVO goes back as
        // constructed even if payees were parsed.
        if (transactionToken != null) {
            responseVO.payeeList = payeeList;
            responseVO.transactionToken = transactionToken;
            responseVO.page = pageInfo;
        }
        return responseVO;
    }


}
