package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.service.module.ClickToChatVO;
import com.welnozo.breeze.service.module.Response;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import strings.StringDecoder;

/**
 * <p>
 * Parse XML Response data into {@link ClickToChatVO} object.
 * </p>
 *
 * @see ClickToChatVO
 */
public class GetC2CUnreadCountParser extends BaseParser {

    /**
     * Returned by parseData. It stays null unless its tag opens.
     */
    public ClickToChatVO clickToChat;

    /**
     * Filled during parsing but not part of the return value; it is reachable only through this
     * field.
     */
    public Response response;

    public String currentElement;

    /**
     * <p>
     * To parse XML Response data.
     * </p>
     * @return {@link ClickToChatVO}
     * @param data {@link String} XML data.
     * @see ClickToChatVO
     */
    @Override
    public Object parseData(String data) {
        // A failed setInput still starts the loop at the document start.
        int eventType = XmlPullParser.START_DOCUMENT;
        try {
            xpp.setInput(new StringReader(data));
            eventType = xpp.getEventType();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        while (eventType != XmlPullParser.END_DOCUMENT) {

            String logMessage = StringDecoder.decode(45325);
            String logTag = StringDecoder.decode(45326);

            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:

                    BreezeLog.i(logTag, logMessage);
                    break;

                case XmlPullParser.START_TAG:

                    // Each of these tags creates a fresh object and does not become
                    // currentElement.
                    if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(45327))) {
                        clickToChat = new ClickToChatVO();
                    } else if (xpp.getName().equalsIgnoreCase(StringDecoder.decode(45328))) {
                        response = new Response();
                    } else {
                        currentElement = xpp.getName();
                    }
                    break;

                case XmlPullParser.END_TAG:

                    // Only the matching end tag clears the element, so nested tags can leave an
                    // outer name unset.
                    if (currentElement != null && currentElement.equalsIgnoreCase(xpp.getName())) {
                        currentElement = null;
                    }
                    break;

                case XmlPullParser.TEXT:

                    if (currentElement == null) {
                        BreezeLog.i(logTag, logMessage);
                    } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(45329))) {
                        // Requires the tag that creates clickToChat to have opened earlier.
                        // parseBoolean gives true only for "true" in any case; any other text, a
                        // number included, gives false.
                        clickToChat.setUnreadCount(Boolean.parseBoolean(xpp.getText()));
                    } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(45330))) {
                        // Requires the tag that creates response to have opened earlier.
                        response.setCurrentTimestamp(xpp.getText());
                    } else if (currentElement.equalsIgnoreCase(StringDecoder.decode(45331))) {
                        response.setStatus(xpp.getText());
                    }
                    break;
            }
            try {
                eventType = xpp.next();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        // Null when the clickToChat tag never appeared.
        return clickToChat;
    }

}
