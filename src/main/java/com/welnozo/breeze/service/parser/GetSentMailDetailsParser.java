/*
 * Parses a sent-mail details XML reply with the xpp pull parser into a single MailVO, which it
 * returns. A message element, or a second element name whose first attribute contains a fixed
 * marker, creates a fresh MailVO. Other start tags set currentTag, and text inside them fills the
 * matching mail field. Only one mail is kept: a later opening element replaces the earlier object.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.MailVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetSentMailDetailsParser extends BaseParser {

    /**
     * Leaf name from the latest start tag that did not open a mail; cleared only by the end tag
     * with the same name.
     */
    public String currentTag;
    /**
     * Replaced rather than collected each time an opening element appears; if none appears in a
     * call, the value left by an earlier call on this instance is returned.
     */
    public MailVO mail;

    @Override
    public Object parseData(String xml) {
        // Starting at START_DOCUMENT makes the first pass only log and then advance.
        int eventType = XmlPullParser.START_DOCUMENT;
        try {
            xpp.setInput(new StringReader(xml));
            eventType = xpp.getEventType();
        }
        catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        while (eventType != XmlPullParser.END_DOCUMENT) {
            String tagName = StringDecoder.decode(36907);
            String logTag = StringDecoder.decode(36908);
            if (eventType == XmlPullParser.START_DOCUMENT) {
                BreezeLog.i(logTag, tagName);
            }
            else {
                String messageTag = StringDecoder.decode(36909);
                if (eventType == XmlPullParser.START_TAG) {
                    // Both opening forms create the same empty MailVO, so whichever appears last
                    // supplies the returned object.
                    if (xpp.getName().equalsIgnoreCase(messageTag))
                        mail = new MailVO();
                    else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(36910))
                        && xpp.getAttributeCount() > 0
                        && (xpp.getAttributeValue(0)).contains(StringDecoder.decode(36911)))
                        mail = new MailVO();
                    else
                        currentTag = xpp.getName();
                }
                else if (eventType == XmlPullParser.END_TAG) {
                    // The message end tag only logs; the mail stays open, so text in later leaves
                    // still writes into it.
                    if (xpp.getName().equalsIgnoreCase(messageTag)) {
                        BreezeLog.i(logTag, tagName);
                    }
                    else if ((currentTag != null) && currentTag.equalsIgnoreCase(xpp.getName())) {
                        currentTag = null;
                    }
                }
                else if (eventType == XmlPullParser.TEXT) {
                    // Text with no open leaf is only logged, and text before any mail opens is
                    // ignored.
                    if (currentTag == null)
                        BreezeLog.i(logTag, tagName);
                    else if (mail != null) {
                        // Each recognised leaf overwrites its field, so a repeated leaf keeps its
                        // last text.
                        if (currentTag.equalsIgnoreCase(StringDecoder.decode(36912))) {
                            mail.dateCreated = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36913))) {
                            mail.index = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36914))) {
                            mail.messageBody = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36915))) {
                            mail.messageCategory = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36916))) {
                            mail.messageId = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36917))) {
                            mail.messageMasterId = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36918))) {
                            mail.messageReceiverAddressType = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36919))) {
                            mail.messageReceiverAddressTypeDescription = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36920))) {
                            mail.messageSenderAddressType = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36921))) {
                            mail.messageSenderAddressTypeDescription = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36922))) {
                            mail.messageStatus = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36923))) {
                            mail.messageStatusDescription = xpp.getText();
                        }
                        else if (currentTag.equalsIgnoreCase(StringDecoder.decode(36924))) {
                            mail.messageSubject = xpp.getText();
                        }
                        else {
                            // Unhandled leaf names are logged with the name built into the
                            // message.
                            StringBuilder unknown = StringBuilderFactory
                                .create(StringDecoder.decode(36925)).append(currentTag)
                                .append(StringDecoder.decode(36926));
                            StringBuilderFactory.logUnknown(xpp, unknown,
                                StringDecoder.decode(36927), logTag);
                        }
                    }
                }
            }

            // A parse error is printed and ends the loop, returning whatever the mail held at that
            // point.
            try {
                eventType = xpp.next();
            }
            catch (Exception e) {
                e.printStackTrace();
                break;
            }

        }

        // Null when no opening element was seen on this instance.
        return mail;
    }

}
