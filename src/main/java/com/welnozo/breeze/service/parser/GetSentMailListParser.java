/*
 * Parses an XML reply into a MailListVO holding a list of MailVO entries, using the pull parser
 * xpp inherited from BaseParser. parseData walks the events once. The root start tag creates the
 * result, a qualifying mail start tag opens currentMail, and other start tags set currentTag. Text
 * fills the mail field named by currentTag, and the mail end tag moves currentMail into mails. All
 * state lives in instance fields, and mails is never cleared, so a reused instance keeps mails
 * from earlier calls.
 */
package com.welnozo.breeze.service.parser;

import static decoder.StringDecoder.decode;

import com.welnozo.breeze.service.module.MailListVO;
import com.welnozo.breeze.service.module.MailVO;
import com.welnozo.breeze.service.module.PageVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringHelper;

public class GetSentMailListParser extends BaseParser {

    /**
     * Stays null until the root start tag is seen, so a document without that tag returns null.
     */
    public MailListVO mailListResult;
    /**
     * Non-null only between a qualifying mail start tag and a mail end tag; text outside that span
     * is not stored in any mail.
     */
    public MailVO currentMail;
    public ArrayList<MailVO> mails = new ArrayList<>();
    /**
     * Never filled by this method; it is attached to the result exactly as constructed.
     */
    public PageVO page = new PageVO();

    /**
     * Name of the most recent start tag that was not the root or a qualifying mail; text events
     * are routed by it, and it is cleared at its own end tag.
     */
    public String currentTag;

    @Override
    public Object parseData(String data) {

        // Log tag shared by every log call in this method.
        String tag = decode(63429);

        // Kept as the event value if setInput throws, so the loop still starts.
        int event = XmlPullParser.START_DOCUMENT;

        try {
            xpp.setInput(new StringReader(data));
            event = xpp.getEventType();
        } catch (XmlPullParserException e1) {
            e1.printStackTrace();
        }
        // Each pass handles one event and then advances with next(); END_DOCUMENT or a failing
        // next() ends the walk.
        while (event != XmlPullParser.END_DOCUMENT) {
            String logMessage = decode(63428);

            if (event == XmlPullParser.START_DOCUMENT) {
                BreezeLog.i(tag, logMessage);
            } else {
                // Name of the repeating mail element, compared on both start and end tags.
                String startTag = decode(63430);
                if (event == XmlPullParser.START_TAG) {
                    // A root start tag always creates a fresh result, replacing any earlier one.
                    if (xpp.getName().equalsIgnoreCase(decode(63431))) {

                        mailListResult = new MailListVO();
                    } else if (xpp.getName().equalsIgnoreCase(startTag) && xpp.getAttributeCount() > 0
                            && xpp.getAttributeValue(0).contains(decode(63432))) {
                        // A mail starts only when the element has at least one attribute and its
                        // first attribute value contains the decode(63432) marker; the same
                        // element name without it falls through and becomes currentTag instead.
                        currentMail = new MailVO();
                    } else {
                        currentTag = xpp.getName();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    // Any end tag with the mail name closes the mail whether or not its start
                    // qualified; the null check adds only a mail that was actually opened.
                    if (xpp.getName().equalsIgnoreCase(startTag)) {
                        if (currentMail != null) {
                            mails.add(currentMail);
                            currentMail = null;
                        }
                    } else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
                        // Clearing only on a name match leaves currentTag untouched by unrelated
                        // end tags.
                        currentTag = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    // Text with no current leaf, such as whitespace after a leaf has closed, is
                    // only logged.
                    if (currentTag != null) {
                        // Text seen while no mail is open is dropped without logging, even when
                        // currentTag is set.
                        if (currentMail != null) {
                            if (currentTag.equalsIgnoreCase(decode(63433))) {
                                // Each branch stores the raw text of the leaf; a leaf repeated
                                // inside one mail keeps its last value.
                                currentMail.dateCreated = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(63434))) {
                                currentMail.index = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(63435))) {
                                currentMail.messageCategory = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(63436))) {
                                currentMail.messageId = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(63437))) {
                                currentMail.messageMasterId = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(63438))) {
                                currentMail.messageReceiverAddressType = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(63439))) {
                                currentMail.messageReceiverAddressTypeDescription = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(63440))) {
                                currentMail.messageSenderAddressType = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(63441))) {
                                currentMail.messageSenderAddressTypeDescription = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(63442))) {
                                currentMail.messageStatus = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(63443))) {
                                currentMail.messageStatusDescription = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(63444))) {
                                currentMail.messageSubject = xpp.getText();
                            } else {
                                // For an unrecognised leaf inside a mail, builds a message around
                                // the tag name and hands it, with the parser, to
                                // StringHelper.logWithText; nothing is stored.
                                StringBuilder builder = StringHelper.newBuilder(decode(63445)).append(currentTag)
                                        .append(decode(63446));
                                StringHelper.logWithText(xpp, builder, decode(63447), tag);
                            }
                        }
                    } else {
                        BreezeLog.i(tag, logMessage);
                    }
                }
            }
            try {
                // Advancing here for every event type keeps the loop moving; any exception from
                // next() stops parsing, and whatever was gathered so far is returned.
                event = xpp.next();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        // With no mails collected, the result is returned without this method setting its list or
        // page.
        if (mails != null && mails.size() > 0) {
            mailListResult.mailList = mails;
            mailListResult.page = page;
        }
        return mailListResult;
    }
}
