/*
 * Reads an XML mail-list response into a MailListVO that holds the mails read and the paging
 * values. A START_TAG creates the result for the decoded list element. It opens a new MailVO for a
 * mail element whose first attribute contains the decoded marker, and otherwise stores the element
 * name in currentTag. TEXT events fill the open MailVO, or the PageVO when no mail is open, and a
 * mail element's END_TAG appends it to mails. After the loop, the list and the page are attached
 * to result only if at least one mail was collected.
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

public class GetMailListByPageParser extends BaseParser {

    /**
     * Created once in the constructor and never cleared by parseData, so a second call on the same
     * instance adds to the mails already held.
     */
    public ArrayList<MailVO> mails;
    /**
     * Filled from paging elements that appear outside any mail element.
     */
    public PageVO page;
    /**
     * Non-null only between a mail element's start and end tags. Whether it is set decides if text
     * goes to a mail or to page.
     */
    public MailVO currentMail;
    /**
     * Stays null unless the decoded list element starts, and each such start replaces it.
     */
    public MailListVO result;
    public String currentTag;

    public GetMailListByPageParser() {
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
            // After a failed setInput the loop still starts in the start-document branch.
            eventType = XmlPullParser.START_DOCUMENT;
        }

        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_DOCUMENT) {
                BreezeLog.i(
                        StringDecoder.decode(13321),
                        StringDecoder.decode(13320));
            } else if (eventType == XmlPullParser.START_TAG) {
                if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(13323))) {
                    // Only the object is created here. Its list and page are assigned after
                    // parsing.
                    result = new MailListVO();
                } else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(13322)) && xpp.getAttributeCount() > 0 &&
                        xpp.getAttributeValue(0).contains(StringDecoder.decode(13324))) {
                    // The first attribute is read by position. getAttributeCount is checked first
                    // so that index 0 exists.
                    currentMail = new MailVO();
                } else {
                    currentTag = xpp.getName();
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(13322))) {
                    if (currentMail != null) {
                        // Appending at the end tag keeps mails in document order. The null check
                        // skips a mail-named end tag whose start tag did not pass the attribute
                        // test.
                        mails.add(currentMail);
                        currentMail = null;
                    }
                } else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
                    currentTag = null;
                }
            } else if (eventType == XmlPullParser.TEXT) {
                if (currentTag == null) {
                    BreezeLog.i(
                            StringDecoder.decode(13321),
                            StringDecoder.decode(13320));
                } else {
                    if (currentMail != null) {
                        // Unlike the details parser, this chain has no message body branch, so
                        // such text falls through to the unhandled-tag log.
                        if (currentTag.equalsIgnoreCase(StringDecoder.decode(13325))) {
                            currentMail.dateCreated = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(13326))) {
                            currentMail.index = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(13327))) {
                            currentMail.messageCategory = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(13328))) {
                            currentMail.messageId = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(13329))) {
                            currentMail.messageMasterId = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(13330))) {
                            currentMail.messageReceiverAddressType = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(13331))) {
                            currentMail.messageReceiverAddressTypeDescription = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(13332))) {
                            currentMail.messageSenderAddressType = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(13333))) {
                            currentMail.messageSenderAddressTypeDescription = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(13334))) {
                            currentMail.messageStatus = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(13335))) {
                            currentMail.messageStatusDescription = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(13336))) {
                            currentMail.messageSubject = xpp.getText();
                        } else {
                            StringBuilder stringBuilder = StringBuilderFactory.create(StringDecoder.decode(13337));
                            stringBuilder.append(currentTag);
                            stringBuilder.append(StringDecoder.decode(13338));
                            StringBuilderFactory.logUnhandledTag(xpp, stringBuilder, StringDecoder.decode(13339), StringDecoder.decode(13321));
                        }
                    } else {
                        // With no mail open, the text is treated as paging data. For example, a
                        // page-number element reading 3 sets page.pageNumber to the String "3".
                        // Names that match none of the four are ignored without logging.
                        if (currentTag.equalsIgnoreCase(StringDecoder.decode(13340))) {
                            page.pageNumber = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(13341))) {
                            page.pageSize = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(13342))) {
                            page.totalPage = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(StringDecoder.decode(13343))) {
                            page.totalRecord = xpp.getText();
                        }
                    }
                }
            }
            try {
                // An exception here stops the loop and keeps the mails gathered so far. A mail
                // that is still open at that point is not added.
                eventType = xpp.next();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        // With no mails, result is returned without a list or page, even if paging values were
        // read.
        if (mails != null && mails.size() > 0) {
            result.mailList = mails;
            result.page = page;
        }
        return result;
    }
}
