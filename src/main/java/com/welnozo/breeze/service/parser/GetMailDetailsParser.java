/*
 * Reads an XML mail-details response into one MailVO, using the inherited pull parser xpp in a
 * single event loop. The loop ends at the end of the document or when a read fails. A START_TAG
 * either opens a fresh MailVO, for the decoded mail element names, or stores the element name in
 * currentTag. TEXT events copy their text into the MailVO field that currentTag selects, and an
 * END_TAG with the same name clears currentTag. Both mail and currentTag are public fields, so
 * their values carry over between calls on one instance.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.MailVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class GetMailDetailsParser extends BaseParser {
    /**
     * Holds the MailVO being filled. It stays null until a matching start tag appears and is
     * returned as it is, so a caller gets null when no such tag is found.
     */
    public MailVO mail;
    /**
     * Name of the plain element whose text is expected next. It is null between elements, so
     * whitespace between tags is not stored.
     */
    public String currentTag;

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

        // Each pass handles the current event and then advances with xpp.next(). The loop stops at
        // END_DOCUMENT or when that call throws.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_DOCUMENT) {
                BreezeLog.i(
                        StringDecoder.decode(7790),
                        StringDecoder.decode(7789));
            } else if (eventType == XmlPullParser.START_TAG) {
                // Tag names are compared case-insensitively. The second element name counts only
                // when its first attribute, whatever that attribute is named, contains the decoded
                // marker. getAttributeCount is checked first so that getAttributeValue(0) has an
                // attribute to read.
                if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(7791)) ||
                    (xpp.getName().equalsIgnoreCase(StringDecoder.decode(7792)) &&
                            xpp.getAttributeCount() > 0 &&
                            xpp.getAttributeValue(0).contains(StringDecoder.decode(7793)))) {
                    // Each matching start tag replaces the previous object, so when several appear
                    // only the last one's fields are returned.
                    mail = new MailVO();
                } else {
                    currentTag = xpp.getName();
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                // The end of the mail element only logs. The mail field is kept so that it can be
                // returned after the loop.
                if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(7791))) {
                    BreezeLog.i(
                            StringDecoder.decode(7790),
                            StringDecoder.decode(7789));
                } else if (currentTag != null &&
                        currentTag.equalsIgnoreCase(xpp.getName())) {
                    // Example: for <x>7</x> followed by a newline, the text 7 is stored while
                    // currentTag is x. The newline arrives after this reset, so it reaches the
                    // logging branch and does not overwrite the field.
                    currentTag = null;
                }
            } else if (eventType == XmlPullParser.TEXT) {
                // Text outside any recorded element, such as indentation between tags, is only
                // logged.
                if (currentTag == null) {
                    BreezeLog.i(
                            StringDecoder.decode(7790),
                            StringDecoder.decode(7789));
                } else if (mail != null) {
                    // Text seen before a mail element opens is dropped. Inside a mail element the
                    // first matching decoded name wins, and the raw text is stored unchanged as a
                    // String.
                    if (currentTag
                            .equalsIgnoreCase(StringDecoder.decode(7794))) {
                        mail.dateCreated = xpp.getText();
                    } else if (currentTag
                            .equalsIgnoreCase(StringDecoder.decode(7795))) {
                        mail.index = xpp.getText();
                    } else if (currentTag
                            .equalsIgnoreCase(StringDecoder.decode(7796))) {
                        mail.messageBody = xpp.getText();
                    } else if (currentTag
                            .equalsIgnoreCase(StringDecoder.decode(7797))) {
                        mail.messageCategory = xpp.getText();
                    } else if (currentTag
                            .equalsIgnoreCase(StringDecoder.decode(7798))) {
                        mail.messageId = xpp.getText();
                    } else if (currentTag
                            .equalsIgnoreCase(StringDecoder.decode(7799))) {
                        mail.messageMasterId = xpp.getText();
                    } else if (currentTag
                            .equalsIgnoreCase(StringDecoder.decode(7800))) {
                        mail.messageReceiverAddressType = xpp.getText();
                    } else if (currentTag
                            .equalsIgnoreCase(StringDecoder.decode(7801))) {
                        mail.messageReceiverAddressTypeDescription = xpp
                                .getText();
                    } else if (currentTag
                            .equalsIgnoreCase(StringDecoder.decode(7802))) {
                        mail.messageSenderAddressType = xpp.getText();
                    } else if (currentTag
                            .equalsIgnoreCase(StringDecoder.decode(7803))) {
                        mail.messageSenderAddressTypeDescription = xpp.getText();
                    } else if (currentTag
                            .equalsIgnoreCase(StringDecoder.decode(7804))) {
                        mail.messageStatus = xpp.getText();
                    } else if (currentTag
                            .equalsIgnoreCase(StringDecoder.decode(7805))) {
                        mail.messageStatusDescription = xpp.getText();
                    } else if (currentTag
                            .equalsIgnoreCase(StringDecoder.decode(7806))) {
                        mail.messageSubject = xpp.getText();
                    } else {
                        // Text under an unrecognised element name is not stored. The builder gets
                        // the current tag placed between two decoded strings and is passed, with
                        // the parser, to logUnhandledTag.
                        StringBuilder stringBuilder = StringBuilderFactory
                                .create(StringDecoder.decode(7807));
                        stringBuilder.append(currentTag);
                        stringBuilder.append(StringDecoder.decode(7808));
                        StringBuilderFactory.logUnhandledTag(xpp, stringBuilder,
                                StringDecoder.decode(7809),
                                StringDecoder.decode(7790));
                    }
                }
            }
            try {
                // A failure here ends parsing early, but the fields already set on mail are still
                // returned.
                eventType = xpp.next();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        return mail;
    }
}
