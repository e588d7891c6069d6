/*
 * Reads an XML mail-list response into a MailListVO with its mails and paging data, using the same
 * event flow as the by-page parser but its own decoded names. Start tags create the result, open a
 * MailVO when a mail element's first attribute contains the marker, or otherwise store the element
 * name. Text fills the open mail, or the PageVO when no mail is open, and each mail end tag moves
 * the open mail into mails. The list and the page are attached only when at least one mail was
 * read.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.MailListVO;
import com.welnozo.breeze.service.module.MailVO;
import com.welnozo.breeze.service.module.PageVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class GetMailListParser extends BaseParser {

    /**
     * Allocated by the constructor and not cleared by parseData, so calling parseData again on one
     * instance keeps the earlier mails.
     */
    public ArrayList<MailVO> mails;
    /**
     * Receives paging values from text read while no mail element is open.
     */
    public PageVO page;
    /**
     * Set between a mail element's start and end tags. While set, text goes into this mail rather
     * than into page.
     */
    public MailVO currentMail;
    /**
     * Replaced whenever the decoded list element starts, and null if that element never appears.
     */
    public MailListVO result;
    public String currentTag;

    public GetMailListParser() {
        this.mails = new ArrayList<>();
        this.page = new PageVO();
    }

    @Override
    public Object parseData(String jsonString) {
        int eventType;
        try {
            xpp.setInput(new StringReader(jsonString));
            eventType = xpp.getEventType();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            // A failed setInput still enters the loop at the start-document branch.
            eventType = XmlPullParser.START_DOCUMENT;
        }

        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_DOCUMENT) {
                BreezeLog.i(
                        StringDecoder.decode(43907),
                        StringDecoder.decode(43906));
            } else if (eventType == XmlPullParser.START_TAG) {
                if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(43909))) {
                    result = new MailListVO();
                } else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(43908)) && xpp.getAttributeCount() > 0 &&
                        xpp.getAttributeValue(0).contains(StringDecoder.decode(43910))) {
                    // Only the first attribute is inspected, and only after getAttributeCount
                    // confirms that one exists.
                    currentMail = new MailVO();
                } else {
                    currentTag = xpp.getName();
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(43908))) {
                    if (currentMail != null) {
                        // Adding at the end tag keeps document order. The null test ignores a
                        // mail-named end tag whose start tag lacked the marker.
                        mails.add(currentMail);
                        currentMail = null;
                    }
                } else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
                    currentTag = null;
                }
            } else if (eventType == XmlPullParser.TEXT) {
                // Whitespace between elements arrives here with currentTag already cleared, so it
                // is logged rather than stored.
                if (currentTag == null) {
                    BreezeLog.i(
                            StringDecoder.decode(43907),
                            StringDecoder.decode(43906));
                } else {
                    if (currentMail != null) {
                        // Matching is case-insensitive and the first match wins. This list has no
                        // body field, so body text falls through to the unhandled-tag log.
                        if (currentTag.equalsIgnoreCase(StringDecoder.decode(43911))) {
                            currentMail.dateCreated = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(43912))) {
                            currentMail.index = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(43913))) {
                            currentMail.messageCategory = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(43914))) {
                            currentMail.messageId = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(43915))) {
                            currentMail.messageMasterId = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(43916))) {
                            currentMail.messageReceiverAddressType = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(43917))) {
                            currentMail.messageReceiverAddressTypeDescription = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(43918))) {
                            currentMail.messageSenderAddressType = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(43919))) {
                            currentMail.messageSenderAddressTypeDescription = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(43920))) {
                            currentMail.messageStatus = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(43921))) {
                            currentMail.messageStatusDescription = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(43922))) {
                            currentMail.messageSubject = xpp.getText();
                        } else {
                            StringBuilder stringBuilder = StringBuilderFactory.create(StringDecoder.decode(43923));
                            stringBuilder.append(currentTag);
                            stringBuilder.append(StringDecoder.decode(43924));
                            StringBuilderFactory.logUnhandledTag(xpp, stringBuilder, StringDecoder.decode(43925), StringDecoder.decode(43907));
                        }
                    } else {
                        // Paging text is stored as raw Strings. For example, a total-record
                        // element reading 42 sets page.totalRecord to "42". Unknown names in this
                        // branch are silently ignored.
                        if (currentTag.equalsIgnoreCase(StringDecoder.decode(43926))) {
                            page.pageNumber = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(43927))) {
                            page.pageSize = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(43928))) {
                            page.totalPage = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(43929))) {
                            page.totalRecord = xpp.getText();
                        }
                    }
                }
            }
            try {
                // Any exception ends the walk, and mails gathered so far are kept. A mail that is
                // open but not yet closed is lost.
                eventType = xpp.next();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        // Example: one closed mail gives a result carrying a one-item list and the page. Zero
        // mails returns result untouched, even when paging values were read.
        if (mails != null && mails.size() > 0) {
            result.mailList = mails;
            result.page = page;
        }
        return result;
    }
}
