/*
 * Parses an XML reply into an InitBillPaymentPayeeVO with a list of MerchantVO entries, a
 * transaction token and an is2FARequired value. parseData walks pull-parser events once. A
 * merchant start tag with a qualifying attribute opens currentMerchant, and other start tags set
 * currentTag. Text fills merchant fields or the token and flag, and the merchant end tag moves the
 * merchant into merchants. The list and token are copied into payeeVO only when a transaction
 * token was read, while is2FARequired is written straight into payeeVO.
 */
package com.welnozo.breeze.service.parser;

import static decoder.StringDecoder.decode;

import com.welnozo.breeze.service.module.InitBillPaymentPayeeVO;
import com.welnozo.breeze.service.module.MerchantVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class InitAddBillPaymentPayeeParser extends BaseParser {

    public String currentTag;
    public MerchantVO currentMerchant;
    public ArrayList<MerchantVO> merchants = new ArrayList<MerchantVO>();
    /**
     * Stays null unless its leaf appears; that decides whether merchants are attached to the
     * result.
     */
    public String transactionToken = null;
    /**
     * Created with the parser, so parseData always returns this object and never null.
     */
    public InitBillPaymentPayeeVO payeeVO = new InitBillPaymentPayeeVO();

    @Override
    public Object parseData(String data) {

        // Log tag shared by every log call in this method.
        String tag = decode(1310);

        int event = XmlPullParser.START_DOCUMENT;

        try {
            xpp.setInput(new StringReader(data));
            event = xpp.getEventType();
        } catch (XmlPullParserException e1) {
            e1.printStackTrace();
        }
        while (event != XmlPullParser.END_DOCUMENT) {
            String logMessage = decode(1311);

            if (event == XmlPullParser.START_DOCUMENT) {
                BreezeLog.i(tag, logMessage);
            } else {
                String startTag = decode(1312);
                if (event == XmlPullParser.START_TAG) {
                    // A merchant needs at least one attribute and a non-namespaced named attribute
                    // whose value contains the decode(1314) marker; the null check avoids calling
                    // contains on a missing attribute. Other elements with the same name become
                    // currentTag instead.
                    if (xpp.getName().equalsIgnoreCase(startTag) && xpp.getAttributeCount() > 0
                            && xpp.getAttributeValue(null, decode(1313)) != null
                            && xpp.getAttributeValue(null, decode(1313)).contains(decode(1314))) {
                        currentMerchant = new MerchantVO();
                    } else {
                        currentTag = xpp.getName();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    // Every merchant-named end tag resets currentMerchant, storing it first only
                    // if one was open.
                    if (xpp.getName().equalsIgnoreCase(startTag)) {
                        if (currentMerchant != null) {
                            merchants.add(currentMerchant);
                        }
                        currentMerchant = null;
                    } else {
                        // Only the matching end tag clears currentTag; unrelated end tags leave it
                        // set.
                        if (currentTag != null && currentTag.equalsIgnoreCase(xpp.getName())) {
                            currentTag = null;
                        }

                    }
                } else if (event == XmlPullParser.TEXT) {
                    if (currentTag != null) {
                        // Merchant fields are stored only while a merchant is open; otherwise
                        // their text is dropped without logging.
                        if (currentTag.equalsIgnoreCase(decode(1315))) {
                            if (currentMerchant != null) {
                                currentMerchant.index = xpp.getText();
                            }
                        } else if (currentTag.equalsIgnoreCase(decode(1316))) {
                            if (currentMerchant != null) {
                                currentMerchant.merchantName = xpp.getText();
                            }
                        } else if (currentTag.equalsIgnoreCase(decode(1317))) {
                            if (currentMerchant != null) {
                                currentMerchant.merchantShortName = xpp.getText();
                            }
                        } else if (currentTag.equalsIgnoreCase(decode(1318))) {
                            // Token and flag are read wherever their leaves appear, inside or
                            // outside a merchant.
                            transactionToken = xpp.getText();
                        } else if (currentTag.equalsIgnoreCase(decode(1319))) {
                            payeeVO.is2FARequired = xpp.getText();
                        }
                    } else {
                        BreezeLog.i(tag, logMessage);
                    }
                }
            }
            try {
                // Any exception from next() stops parsing, and the partly filled result is
                // returned.
                event = xpp.next();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        // For example, with three merchants parsed but no token leaf, payeeVO is returned with
        // merchantList and transactionToken left as they were, and is2FARequired set only if its
        // leaf appeared.
        if (transactionToken != null) {
            payeeVO.merchantList = merchants;
            payeeVO.transactionToken = transactionToken;
        }
        return payeeVO;
    }
}
