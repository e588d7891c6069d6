/*
 * Parses an XML reply into a PreConfigTokenVO holding access-token, refresh-token and related
 * fields, using the inherited pull parser xpp. parseData walks events once. One start tag creates
 * the result, another creates a Response, and every other start tag becomes currentTag. Text is
 * passed to the setter that matches currentTag. The Response is filled but not linked to the
 * returned object, so callers reach its status and timestamp only through the public response
 * field.
 */
package com.welnozo.breeze.service.parser;

import static decoder.StringDecoder.decode;

import com.welnozo.breeze.service.module.PreConfigTokenVO;
import com.welnozo.breeze.service.module.Response;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetTokenParser extends BaseParser {

    /**
     * Null until its start tag is seen, and returned as is.
     */
    public PreConfigTokenVO preConfigToken;
    public Response response;
    /**
     * Nested start tags overwrite it, and end tags clear it only on a name match, so it tracks the
     * most recently opened element.
     */
    public String currentTag;

    @Override
    public Object parseData(String data) {

        // Log tag shared by every log call in this method.
        String tag = decode(46041);

        int event = XmlPullParser.START_DOCUMENT;

        try {
            xpp.setInput(new StringReader(data));
            event = xpp.getEventType();
        } catch (XmlPullParserException e1) {
            e1.printStackTrace();
        }
        while (event != XmlPullParser.END_DOCUMENT) {
            String logMessage = decode(46040);

            if (event == XmlPullParser.START_DOCUMENT) {
                BreezeLog.i(tag, logMessage);
            } else {
                if (event == XmlPullParser.START_TAG) {
                    if (xpp.getName().equalsIgnoreCase(decode(46042))) {
                        preConfigToken = new PreConfigTokenVO();
                    } else if (xpp.getName().equalsIgnoreCase(decode(46043))) {
                        response = new Response();
                    } else {
                        // Wrapper elements also become currentTag; text inside them, such as
                        // whitespace before their children, matches no leaf name and is ignored.
                        currentTag = xpp.getName();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    // Unrelated end tags leave currentTag as it is.
                    if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
                        currentTag = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    // Leaf names are checked in order; a tag that matches none is dropped without
                    // logging.
                    if (currentTag != null) {
                        if (currentTag.equalsIgnoreCase(decode(46044))) {
                            preConfigToken.setAccessToken(xpp.getText());
                        } else if (currentTag.equalsIgnoreCase(decode(46045))) {
                            preConfigToken.setExpireIn(xpp.getText());
                        } else if (currentTag.equalsIgnoreCase(decode(46046))) {
                            preConfigToken.setRefreshToken(xpp.getText());
                        } else if (currentTag.equalsIgnoreCase(decode(46047))) {
                            preConfigToken.setScope(xpp.getText());
                        } else if (currentTag.equalsIgnoreCase(decode(46048))) {
                            preConfigToken.setTokenType(xpp.getText());
                        } else if (currentTag.equalsIgnoreCase(decode(46049))) {
                            // Timestamp and status go to response rather than to preConfigToken.
                            response.setCurrentTimestamp(xpp.getText());
                        } else if (currentTag.equalsIgnoreCase(decode(46050))) {
                            response.setStatus(xpp.getText());
                        } else if (currentTag.equalsIgnoreCase(decode(46051))) {
                            preConfigToken.setCustomerName(xpp.getText());
                        }
                    } else {
                        BreezeLog.i(tag, logMessage);
                    }
                }
            }
            try {
                // Any exception from next() stops parsing, and the token built so far is returned.
                event = xpp.next();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return preConfigToken;
    }
}
