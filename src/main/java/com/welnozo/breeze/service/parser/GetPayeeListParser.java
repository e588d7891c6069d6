/*
 * Parses an XML response string into a GetPayeeListVO in a single forward pass over pull-parser
 * events. A start tag either begins a new PayeeVO (the payee element with the required attribute
 * value) or records its name in currentTag. Text events fill the open payee, the page record or
 * the token according to currentTag, and the payee end tag appends the open payee to payeeList.
 * These instance fields hold state between events and are not reset by parseData, so calling it
 * twice on one instance accumulates payees and keeps earlier values. The list, token and page
 * reach result only if a token was read.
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
 * Parses the payee list response.
 */
public class GetPayeeListParser extends BaseParser {
    public static final String TAG = null;

    static {
        StringDecoder.register(GetPayeeListParser.class, 1221);
    }

    /**
     * Name of the most recent start tag other than an opening payee element. Only an end tag with
     * the same name, ignoring case and excluding the payee end tag, clears it.
     */
    public String currentTag;

    /**
     * Remains null when the response has no token tag. In that case result is returned without the
     * list or page.
     */
    public String transactionToken = null;
    public GetPayeeListVO result = new GetPayeeListVO();

    /**
     * Collected payees in document order, one for each closing payee tag seen while currentPayee
     * was non-null.
     */
    public LinkedList<PayeeVO> payeeList = new LinkedList<PayeeVO>();
    public PageVO page = new PageVO();
    /**
     * Begins as a fresh PayeeVO, so fields read before any payee element fill it. It is appended
     * at the first closing payee tag unless a matching start tag replaced it. It becomes null
     * after each closing payee tag.
     */
    public PayeeVO currentPayee = new PayeeVO();

    @Override
    public Object parseData(String data) {
        int eventType = XmlPullParser.START_DOCUMENT;
        try {

            // A failure here is only printed. eventType stays START_DOCUMENT, so the loop still
            // runs and depends on next() to finish.
            xpp.setInput(new StringReader(data));
            eventType = xpp.getEventType();
        } catch (XmlPullParserException e1) {
            e1.printStackTrace();
        }

        // Runs once per pull event until END_DOCUMENT, or until next() throws. Either way, data
        // gathered so far is kept.
        while (eventType != XmlPullParser.END_DOCUMENT) {

            // Looked up again on each event. logMessage is logged at the document start and for
            // text read with no current tag.
            String logMessage = StringDecoder.decode(59852);

            final String logTag = StringDecoder.decode(59853);
            if (eventType == XmlPullParser.START_DOCUMENT) {
                BreezeLog.i(logTag, logMessage);
            } else if (eventType == XmlPullParser.START_TAG) {

                String payeeElement = StringDecoder.decode(59854);

                // A payee element with the matching attribute starts a new payee record
                if (xpp.getName().equalsIgnoreCase(payeeElement) && xpp.getAttributeCount() > 0
                        && xpp.getAttributeValue(null, StringDecoder.decode(59855)) != null
                        && xpp.getAttributeValue(null, StringDecoder.decode(59855)).contains(StringDecoder.decode(59856))) {
                    // Example: a payee start tag whose attribute contains the required substring
                    // opens a fresh record. A payee start tag without attributes only sets
                    // currentTag and opens nothing.
                    currentPayee = new PayeeVO();
                } else {
                    this.currentTag = xpp.getName();
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                // Any closing payee tag ends the record, regardless of attributes. currentPayee is
                // then null, so payee fields arriving before the next matching start tag go to a
                // discarded object.
                if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(59854))) {
                    if (currentPayee != null) {
                        payeeList.add(currentPayee);
                    }
                    currentPayee = null;
                } else {
                    // For <a><b>x</b>y</a>, closing b clears currentTag, and y is therefore logged
                    // instead of stored.
                    if (this.currentTag != null && this.currentTag.equalsIgnoreCase(xpp.getName())) {
                        this.currentTag = null;
                    }
                }
            } else if (eventType == XmlPullParser.TEXT) {
                // Field text read while no payee record is open goes to a throwaway payee.
                PayeeVO currentPayee = this.currentPayee != null ? this.currentPayee : new PayeeVO();

                // Covers whitespace between elements and text that follows a closed child element.
                if (this.currentTag == null) {
                    BreezeLog.i(logTag, logMessage);
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59857))) {
                    // Tags match ignoring case and the first matching branch wins. Text is stored
                    // raw, with no trimming or conversion, and a later text event under the same
                    // tag overwrites it.
                    currentPayee.billAccountNumber = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59858))) {
                    currentPayee.index = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59859))) {
                    currentPayee.payeeBankAccount = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59860))) {
                    currentPayee.payeeBankCode = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59861))) {
                    currentPayee.payeeBankName = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59862))) {
                    currentPayee.payeeName = xpp.getText();
                    BreezeLog.i(logTag, StringBuilderFactory.create(StringDecoder.decode(59863)).append(currentPayee.payeeName).toString());
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59864))) {
                    currentPayee.payeeSeqNo = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59865))) {
                    currentPayee.payeeShortName = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59866))) {
                    currentPayee.payeePaymentType = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59867))) {
                    currentPayee.resourceId = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59868))) {
                    currentPayee.payeeType = xpp.getText();
                    BreezeLog.i(logTag, StringBuilderFactory.create(StringDecoder.decode(59869)).append(currentPayee.payeeType).toString());
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59870))) {
                    currentPayee.payeeTypeDescription = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59871))) {
                    currentPayee.isCustomField = xpp.getText();
                } else if (this.currentTag.contains(StringDecoder.decode(59872))) {
                    // Any tag whose name contains this substring is stored here under its full
                    // name. Because this test precedes the branches below, a tag that also equals
                    // one of the later names ends up here instead.
                    currentPayee.customFields.put(currentTag, xpp.getText());
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59873))) {
                    currentPayee.isMaxisPayee = xpp.getText();

                    BreezeLog.e(StringDecoder.decode(59875), StringBuilderFactory.create(StringDecoder.decode(59874)).append(currentPayee.isMaxisPayee).toString());
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59876))) {
                    if (currentPayee != null) {
                        currentPayee.statusDescription = xpp.getText();
                    }
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59877))) {
                    if (currentPayee != null) {
                        currentPayee.status = xpp.getText();
                    }
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59878))) {
                    // The token and the page fields below are read wherever their tags occur,
                    // independent of any open payee.
                    this.transactionToken = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59879))) {
                    page.pageNumber = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59880))) {
                    page.pageSize = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59881))) {
                    page.totalPage = xpp.getText();
                } else if (this.currentTag.equalsIgnoreCase(StringDecoder.decode(59882))) {
                    page.totalRecord = xpp.getText();
                }
            }
            try {
                // A failure in next() is printed and stops the loop rather than propagating.
                // Partial data still reaches the return.
                eventType = xpp.next();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        // With no token, the list, token and page are not set on result here, even if payees were
        // parsed.
        if (this.transactionToken != null) {
            this.result.payeeList = this.payeeList;
            this.result.transactionToken = this.transactionToken;
            result.page = this.page;
        }

        // Each call on this instance returns the same result object.
        return result;
    }
}
