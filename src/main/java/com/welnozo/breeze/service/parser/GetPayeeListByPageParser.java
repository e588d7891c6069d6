/*
 * Reads an XML response string into a GetPayeeListVO by walking pull-parser events once, from
 * start to end. A start tag either opens a new PayeeVO (for the payee element whose attribute
 * holds the required value) or records its name in currentTag. Text events then write into the
 * open payee, the page record or the token, chosen by currentTag, and the payee element's end tag
 * appends the open payee to payeeList. The instance fields carry this state between events, and
 * parseData never resets them, so a second call on the same instance adds to the list and values
 * from the first. The list, token and page are copied into result only when a token was read.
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

/**
 * Parses the paged payee list response.
 */
public class GetPayeeListByPageParser extends BaseParser {
    public static final String TAG = null;

    static {
        StringDecoder.register(GetPayeeListByPageParser.class, 1711);
    }

    /**
     * Name of the latest start tag other than an opening payee element. An end tag with the same
     * name, ignoring case, clears it, but the payee end tag does not.
     */
    public String currentTag;

    /**
     * Stays null unless the response contains the token tag. If it is still null at the end,
     * parseData returns result without the list or page.
     */
    public String transactionToken = null;
    public GetPayeeListVO result = new GetPayeeListVO();

    /**
     * Payees in document order, one for each closing payee tag seen while currentPayee was
     * non-null.
     */
    public LinkedList<PayeeVO> payeeList = new LinkedList<PayeeVO>();
    public PageVO page = new PageVO();
    /**
     * Starts as a fresh PayeeVO, so fields read before any payee element fill it. It is appended
     * at the first closing payee tag unless a matching start tag replaced it first. It is set to
     * null after each closing payee tag.
     */
    public PayeeVO currentPayee = new PayeeVO();

    @Override
    public Object parseData(String data) {
        int eventType = XmlPullParser.START_DOCUMENT;
        try {

            // If setInput throws, the exception is only printed and eventType stays
            // START_DOCUMENT, so the loop still starts and relies on next() to end it.
            xpp.setInput(new StringReader(data));
            eventType = xpp.getEventType();
        } catch (XmlPullParserException e1) {
            e1.printStackTrace();
        }

        // One iteration per pull event. The loop exits on END_DOCUMENT, or through the catch at
        // the bottom when next() throws, and keeps whatever was collected so far.
        while (eventType != XmlPullParser.END_DOCUMENT) {

            // Both strings are looked up again on every event. logMessage is written at the
            // document start and for any text read while no tag is current.
            String logMessage = StringDecoder.decode(62178);

            final String logTag = StringDecoder.decode(62179);
            if (eventType == XmlPullParser.START_DOCUMENT) {
                BreezeLog.i(logTag, logMessage);
            } else if (eventType == XmlPullParser.START_TAG) {

                String payeeElement = StringDecoder.decode(62180);

                // A payee element with the matching attribute starts a new payee record
                if (xpp.getName().equalsIgnoreCase(payeeElement) && xpp.getAttributeCount() > 0
                        && xpp.getAttributeValue(null, StringDecoder.decode(62181)) != null
                        && xpp.getAttributeValue(null, StringDecoder.decode(62181)).contains(StringDecoder.decode(62182))) {
                    // For example, a payee start tag whose attribute value contains the required
                    // substring gets a fresh record. A payee start tag with no attributes falls to
                    // the else branch and only sets currentTag, so no new record is made.
                    currentPayee = new PayeeVO();
                } else {
                    this.currentTag = xpp.getName();
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                // The closing payee tag ends the record whatever its start tag's attributes were.
                // After it, currentPayee is null until another matching start tag, so any payee
                // fields read in between go to a throwaway object.
                if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(62180))) {
                    if (currentPayee != null) {
                        payeeList.add(currentPayee);
                    }
                    currentPayee = null;
                } else {
                    // For <a><b>x</b>y</a>, closing b clears currentTag, so y is then logged
                    // rather than stored, because currentTag no longer names a.
                    if (this.currentTag != null && this.currentTag.equalsIgnoreCase(xpp.getName())) {
                        this.currentTag = null;
                    }
                }
            } else if (eventType == XmlPullParser.TEXT) {
                // Field text read while no payee record is open goes to a throwaway payee.
                PayeeVO currentPayee = this.currentPayee != null ? this.currentPayee : new PayeeVO();

                // Reached for whitespace between elements as well as for text that follows a
                // closed child.
                if (this.currentTag == null) {
                    BreezeLog.i(logTag, logMessage);
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62183))) {
                    // Tags are compared ignoring case and the first matching branch wins. The raw
                    // text is stored with no trimming or conversion, and a later text event under
                    // the same tag overwrites it.
                    currentPayee.billAccountNumber = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62184))) {
                    currentPayee.index = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62185))) {
                    currentPayee.payeeBankAccount = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62186))) {
                    currentPayee.payeeBankCode = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62187))) {
                    currentPayee.payeeBankName = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62188))) {
                    currentPayee.payeeName = xpp.getText();
                    BreezeLog.i(logTag, StringBuilderFactory.create(StringDecoder.decode(62189)).append(currentPayee.payeeName).toString());
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62190))) {
                    currentPayee.payeeSeqNo = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62191))) {
                    currentPayee.payeeShortName = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62192))) {
                    currentPayee.payeePaymentType = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62193))) {
                    currentPayee.resourceId = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62194))) {
                    currentPayee.payeeType = xpp.getText();
                    BreezeLog.i(logTag, StringBuilderFactory.create(StringDecoder.decode(62195)).append(currentPayee.payeeType).toString());
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62196))) {
                    currentPayee.payeeTypeDescription = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62197))) {
                    currentPayee.isCustomField = xpp.getText();
                } else if (this.currentTag.contains(StringDecoder.decode(62198))) {
                    // Tags whose name merely contains this substring land here, keyed by the full
                    // tag name as written. This test runs before the branches below, so a tag that
                    // both contains the substring and equals one of the later names is stored here
                    // instead.
                    currentPayee.customFields.put(currentTag, xpp.getText());
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62199))) {
                    currentPayee.isMaxisPayee = xpp.getText();

                    BreezeLog.e(StringDecoder.decode(62201), StringBuilderFactory.create(StringDecoder.decode(62200)).append(currentPayee.isMaxisPayee).toString());
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62202))) {
                    if (currentPayee != null) {
                        currentPayee.statusDescription = xpp.getText();
                    }
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62203))) {
                    if (currentPayee != null) {
                        currentPayee.status = xpp.getText();
                    }
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62204))) {
                    // The token, like the page fields below, is taken from wherever its tag
                    // appears, whether or not a payee is open.
                    this.transactionToken = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62205))) {
                    page.pageNumber = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62206))) {
                    page.pageSize = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62207))) {
                    page.totalPage = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(62208))) {
                    page.totalRecord = xpp.getText();
                }
            }
            try {
                // An exception from next() is printed and ends the loop early instead of
                // propagating. Fields read up to that point still reach the return.
                eventType = xpp.next();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        // Without a token, none of the list, token or page is set on result here, even if payees
        // were parsed.
        if (this.transactionToken != null) {
            this.result.payeeList = this.payeeList;
            this.result.transactionToken = this.transactionToken;
            result.page = this.page;
        }

        // The same result object is returned on every call to this instance.
        return result;
    }
}
