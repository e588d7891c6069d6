/*
 * Parses an XML reply into an SsoTokenVO that carries a list of key/value TokenVO entries, a
 * Response with status and timestamp, and several scalar fields. parseData walks pull-parser
 * events once. Container start tags create the SsoTokenVO, a token or the Response, and other
 * start tags set currentTag. Text goes into the open token if there is one, otherwise into
 * ssoToken or response. End tags link the token list and the response to the result, so a document
 * that stops before those end tags leaves the links unset.
 */
package com.welnozo.breeze.service.parser;

import static decoder.StringDecoder.decode;

import com.welnozo.breeze.service.module.Response;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.module.TokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringHelper;

public class GetSsoTokenParser extends BaseParser {

    /**
     * Created lazily by the root tag or the response tag, whichever comes first, so either order
     * yields a single result object.
     */
    public SsoTokenVO ssoToken;

    /**
     * Non-null between a token start tag and its end tag; while set, leaf text goes to the token
     * instead of to ssoToken.
     */
    public TokenVO currentToken;
    /**
     * The same list object is assigned to ssoToken.tokens and is never cleared, so a reused
     * instance also carries tokens from earlier parses.
     */
    public ArrayList<TokenVO> tokens = new ArrayList<TokenVO>();
    /**
     * Replaced at each response start tag; only the latest one is attached at its end tag.
     */
    public Response response;
    public String currentTag;

    @Override
    public Object parseData(String data) {

        // Log tag shared by every log call in this method.
        String tag = decode(40592);

        int event = XmlPullParser.START_DOCUMENT;

        try {
            xpp.setInput(new StringReader(data));
            event = xpp.getEventType();
        } catch (XmlPullParserException e1) {
            e1.printStackTrace();
        }
        while (event != XmlPullParser.END_DOCUMENT) {
            String logMessage = decode(40591);

            if (event == XmlPullParser.START_DOCUMENT) {
                BreezeLog.i(tag, logMessage);
            } else {
                // Container element names; they never become currentTag, so their text is not
                // routed to any field.
                String startTagResponse = decode(40593);
                String startTagTokens = decode(40594);
                String startTagToken = decode(40595);

                if (event == XmlPullParser.START_TAG) {
                    if (xpp.getName().equalsIgnoreCase(decode(40596))) {
                        // The null guard keeps an SsoTokenVO already created by an earlier
                        // response tag from being discarded.
                        if (ssoToken == null) {
                            ssoToken = new SsoTokenVO();
                        }
                    } else if (xpp.getName().equalsIgnoreCase(startTagTokens)) {
                        // The token list is attached when its end tag is reached.
                    } else if (xpp.getName().equalsIgnoreCase(startTagToken)) {

                        // Starting a token replaces any token that was opened but never closed.
                        currentToken = new TokenVO();
                    } else if (xpp.getName().equalsIgnoreCase(startTagResponse)) {
                        if (ssoToken == null) {
                            ssoToken = new SsoTokenVO();
                        }
                        // A second response element discards the first Response object.
                        response = new Response();
                    } else {
                        currentTag = xpp.getName();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    // The token is added only when one is open, then cleared, so text that follows
                    // goes to ssoToken again.
                    if (xpp.getName().equalsIgnoreCase(startTagToken)) {
                        if (currentToken != null) {
                            tokens.add(currentToken);
                            currentToken = null;
                        }
                    } else if (xpp.getName().equalsIgnoreCase(startTagTokens)) {
                        // The shared list reference is attached, so tokens closed after this end
                        // tag still appear in ssoToken.tokens.
                        ssoToken.tokens = tokens;

                    } else if (xpp.getName().equalsIgnoreCase(startTagResponse)) {
                        // Links whichever Response object is current at the moment the response
                        // element closes.
                        ssoToken.responseVO = response;
                    } else if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
                        currentTag = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if (currentTag != null) {
                        // While a token is open, only the key and value leaves are stored; any
                        // other leaf, including the scalar names below, is only logged.
                        if (currentToken != null) {
                            if (currentTag.equalsIgnoreCase(decode(40597))) {
                                currentToken.key = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(40598))) {
                                currentToken.value = xpp.getText();
                            } else {
                                StringBuilder builder = StringHelper.newBuilder(decode(40599)).append(currentTag)
                                        .append(decode(40600));
                                StringHelper.logWithText(xpp, builder, decode(40601), tag);
                            }
                        } else {
                            if (currentTag.equalsIgnoreCase(decode(40602))) {
                                ssoToken.targetFunction = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(40603))) {
                                ssoToken.targetSystem = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(40604))) {
                                // Two different leaf names both fill ssoUrl; whichever appears
                                // last in the document wins.
                                ssoToken.ssoUrl = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(40605))) {
                                ssoToken.ssoUrl = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(40606))) {
                                // Timestamp and status go into the Response created at the
                                // response start tag, not into ssoToken directly.
                                response.setCurrentTimestamp(xpp.getText());
                            } else if (currentTag.equalsIgnoreCase(decode(40607))) {
                                response.setStatus(xpp.getText());
                            } else if (currentTag.equalsIgnoreCase(decode(40608))) {
                                ssoToken.isTargetSystemAvailable = xpp.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(40609))) {
                                // Leaf names outside a token that match none of these branches are
                                // ignored without logging.
                                ssoToken.transferMode = xpp.getText();
                            }
                        }
                    } else {
                        BreezeLog.i(tag, logMessage);
                    }
                }
            }
            try {
                // Any exception from next() ends the walk, and the result built so far is
                // returned.
                event = xpp.next();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        // Null when neither the root tag nor the response tag appeared.
        return ssoToken;
    }
}
