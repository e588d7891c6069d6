/*
 * Fetches a holiday XML feed and broadcasts the first holiday that is currently active; it is a
 * Runnable meant to run off the caller's thread. run() reads the whole body, from a bundled asset
 * when the offline debug flag is set or otherwise by an HTTP request to url, and hands the text to
 * parseHolidays. parseHolidays builds its own namespace-aware pull parser, collects Holiday
 * objects into holidays, and sends one Intent carrying the holiday and its image, overlay and
 * alignment. Nothing is broadcast if no holiday reports isNow() or if reading the feed throws.
 */
package com.welnozo.breeze.service.parser;

import static decoder.StringDecoder.decode;

import android.content.Context;
import android.content.Intent;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.module.Holiday;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import decoder.StringDecoder;

public class HolidayParserThread implements Runnable {

    /**
     * These fields are not read in this class; parseHolidays builds its Intent keys and action
     * with direct decode calls.
     */
    public static final String ACTION_HOLIDAY_RECEIVED = null;
    public static final String INTENT_KEY_HOLIDAY = null;
    public static final String INTENT_KEY_IMAGE = null;
    public static final String INTENT_KEY_OVERLAY = null;
    public static final String INTENT_KEY_ALIGNMENT = null;

    // Fills in the static string constants above.
    static {
        StringDecoder.decodeStaticFields(HolidayParserThread.class, 781);
    }

    /**
     * Never cleared, so calling parseHolidays twice on one instance checks holidays from both
     * runs.
     */
    public ArrayList<Holiday> holidays = new ArrayList<>();
    /**
     * Non-null between a holiday start tag and its end tag; leaf text outside that span is
     * ignored.
     */
    public Holiday currentHoliday;
    public XmlPullParserFactory parserFactory;
    public XmlPullParser parser;

    /**
     * Used to open the asset in offline mode and to send the broadcast, so it must be non-null
     * before run().
     */
    public Context context;
    public String url;

    public HolidayParserThread(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * Runs on the calling thread, and context must be set because a matching holiday triggers
     * context.sendBroadcast.
     */
    public final void parseHolidays(String xml) {
        int eventType = XmlPullParser.START_DOCUMENT;
        try {
            // A new factory and parser are created on every call, replacing the previous ones held
            // in the fields.
            parserFactory = XmlPullParserFactory.newInstance();
            parserFactory.setNamespaceAware(true);
            parser = parserFactory.newPullParser();
            parser.setInput(new StringReader(xml));
            eventType = parser.getEventType();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }

        String currentTag = null;
        // The alignment and image names serve both as element names and as Intent extra keys
        // below.
        String alignmentTag = decode(45479);
        String imageTag = decode(45480);

        while (eventType != XmlPullParser.END_DOCUMENT) {

            String logMessage = decode(45481);
            String logTag = decode(45482);

            if (eventType == XmlPullParser.START_DOCUMENT) {
                BreezeLog.i(logTag, logMessage);
            } else {
                String holidayTag = decode(45483);
                if (eventType == XmlPullParser.START_TAG) {
                    // Unlike leaf-only handling, the holiday element also becomes currentTag
                    // itself; its child start tags then overwrite it.
                    if (parser.getName().equalsIgnoreCase(holidayTag)) {
                        currentHoliday = new Holiday();
                    }
                    currentTag = parser.getName();

                } else if (eventType == XmlPullParser.END_TAG) {
                    if (parser.getName().equalsIgnoreCase(holidayTag)) {
                        if (currentHoliday != null) {
                            holidays.add(currentHoliday);
                            currentHoliday = null;
                        }
                    } else {
                        // An end tag clears currentTag only when the names match, so unrelated end
                        // tags leave it set.
                        if (currentTag != null && currentTag.equalsIgnoreCase(parser.getName())) {
                            currentTag = null;
                        }
                    }

                } else if (eventType == XmlPullParser.TEXT) {
                    if (currentTag != null) {
                        if (currentHoliday != null) {
                            // Each field takes the raw text of its leaf; a repeated leaf inside
                            // one holiday keeps the last value.
                            if (currentTag.equalsIgnoreCase(decode(45484))) {
                                currentHoliday.start = parser.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(45485))) {
                                currentHoliday.end = parser.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(45486))) {
                                currentHoliday.name = parser.getText();
                            } else if (currentTag.equalsIgnoreCase(imageTag)) {
                                currentHoliday.image = parser.getText();
                            } else if (currentTag.equalsIgnoreCase(decode(45487))) {
                                currentHoliday.overlay = parser.getText();
                            } else if (currentTag.equalsIgnoreCase(alignmentTag)) {
                                currentHoliday.alignment = parser.getText();
                            }
                        }
                    } else {
                        BreezeLog.i(logTag, logMessage);
                    }
                }
            }
            try {
                // A failing next() breaks the loop, but holidays collected so far are still
                // checked below.
                eventType = parser.next();
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }


        // Scans in document order and stops at the first active holiday; for example, if entries 0
        // and 2 both report isNow(), only entry 0 is broadcast.
        for (int i = 0; i < holidays.size(); i++) {
            if (holidays.get(i).isNow()) {
                Intent runningHoliday = new Intent();
                // The whole Holiday goes in one extra, and its image, overlay and alignment are
                // also copied into separate string extras.
                runningHoliday.putExtra(decode(45488), holidays.get(i));
                runningHoliday.putExtra(imageTag, holidays.get(i).image);
                runningHoliday.putExtra(decode(45489), holidays.get(i).overlay);
                runningHoliday.putExtra(alignmentTag, holidays.get(i).alignment);
                // No component is set, so delivery depends on receivers registered for this
                // action.
                runningHoliday.setAction(decode(45490));
                context.sendBroadcast(runningHoliday);
                break;
            }
        }
    }

    @Override
    public void run() {
        String logTag = decode(45491);
        BreezeLog.i(logTag, decode(45492));
        HttpURLConnection urlConnection = null;
        InputStream in = null;
        ByteArrayOutputStream result = null;
        try {
            // When the configured offline flag is true, the feed comes from an app asset and no
            // network request is made.
            if (Boolean.valueOf(Config.getInstance().DEBUG_OFFLINE)) {
                in = context.getAssets().open(decode(45493));
            } else {
                URL urlObj = new URL(url);
                urlConnection = (HttpURLConnection) urlObj.openConnection();
                // The method is set before getInputStream, which is the call that performs the
                // request.
                urlConnection.setRequestMethod(decode(45494));
                in = urlConnection.getInputStream();

                // HttpURLConnection.getInputStream throws for status codes of 400 and above, so
                // error statuses end in the catch block instead of reaching this log.
                BreezeLog.i(logTag,
                        decode(45495) + urlConnection.getResponseCode() + decode(45496));
            }
            int byteRead;
            byte[] streamBytes = null;
            result = new ByteArrayOutputStream();
            // read returns -1 at end of stream, and each chunk is copied by its actual length; for
            // example, a 2500-byte body takes at least three reads.
            streamBytes = new byte[1024];
            while ((byteRead = in.read(streamBytes)) != -1) {
                result.write(streamBytes, 0, byteRead);
            }
            // ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
            parseHolidays(result.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The finally block runs on both success and failure, and disconnects only when a
            // network connection was actually opened.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (result != null) {
                try {
                    result.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
