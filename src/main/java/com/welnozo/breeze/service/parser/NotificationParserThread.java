/*
 * Fetches a notification XML document and reads it fully into a string. The source is a bundled
 * asset when Config's DEBUG_OFFLINE value parses as true, and an HTTP request to url otherwise.
 * parseNotification then walks the XML with a new namespace-aware pull parser and keeps the text
 * found under three decoded tag names. If the id text parses as true, it broadcasts an Intent
 * carrying the title and message texts as extras; otherwise it only logs. All work happens in
 * run(), which is called through the Runnable interface.
 */
package com.welnozo.breeze.service.parser;

import android.content.Context;
import android.content.Intent;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Downloads the XML, parses and looks for new notifications. If there are fires an intent broadcast, so that the UI
 * can display the notification.
 *
 */
public class NotificationParserThread implements Runnable {

  /**
   * Used to open the asset in offline mode and to send the broadcast.
   */
  public Context context;

  public String url;

  /**
   * The factory and the parser are both rebuilt on every parseNotification call.
   */
  public XmlPullParserFactory parserFactory;

  public XmlPullParser parser;

  public static final String ACTION_NOTIFICATION_RECEIVED = null;

  public static final String INTENT_KEY_TITLE = null;

  public static final String INTENT_KEY_MESSAGE = null;

  static {
    // Lets the string decoder set up this class's encoded constants
    StringDecoder.decodeFields(NotificationParserThread.class, 677);
  }

  /**
   * Creates a new NotificationParserThread.
   *
   * @param context the context.
   * @param url the URL to load the XML from.
   */
  public NotificationParserThread(Context context, String url) {
    // Only the inputs are stored here; nothing is fetched until run().
    this.context = context;
    this.url = url;
  }

  /**
   * Parses XML requested from the web.
   *
   * @param responseString the string to parse.
   */
  public final void parseNotification(String responseString) {

    // These decoded strings serve two roles. They are the tag names to match, and title and
    // message are also the Intent extra keys.
    String title = StringDecoder.decode(27551);
    String message = StringDecoder.decode(27550);
    String id = StringDecoder.decode(27554);
    // Log Tag
    String LOG_TAG = StringDecoder.decode(27552);

    // If the factory or setInput fails, the error is printed and eventType stays START_DOCUMENT,
    // so the loop still calls next().
    int eventType = XmlPullParser.START_DOCUMENT;
    try
    {
      parserFactory = XmlPullParserFactory.newInstance();
      // With namespace awareness on, getName() returns the local name without any prefix.
      parserFactory.setNamespaceAware(true);

      parser = parserFactory.newPullParser();

      parser.setInput(new StringReader(responseString)); // pass input whatever xml you have
      eventType = parser.getEventType();
    }
    catch (XmlPullParserException e)
    {
      e.printStackTrace();
    }

    // Each local holds the last text seen for its tag. A repeated tag overwrites the earlier
    // value, and a missing tag leaves its value null.
    String currentTag = null;

    String title_noti = null;
    String message_noti = null;
    String id_noti = null;

    while (eventType != XmlPullParser.END_DOCUMENT)
    {
      // Log message
      String logMsg = StringDecoder.decode(27553);

      if(eventType == XmlPullParser.START_DOCUMENT)
      {

        BreezeLog.i(LOG_TAG, logMsg);

      }
      else
      {

        //start to parse tag

        if(eventType == XmlPullParser.START_TAG)
        {
          // Every start tag replaces currentTag. After a child closes, currentTag is null, so text
          // that follows directly inside the parent is not matched.
          currentTag = parser.getName();

        }
        //end parse tag
        else if(eventType == XmlPullParser.END_TAG)
        {

          if (currentTag != null && currentTag.equalsIgnoreCase(parser.getName()))
          {
            currentTag = null;
          }

        }
        //parse inside tag text
        else if(eventType == XmlPullParser.TEXT)
        {
          if(currentTag == null)
          {
            BreezeLog.i(LOG_TAG, logMsg);
          }
          else
          {
            if(currentTag.equalsIgnoreCase(title))
            {
              title_noti = parser.getText();
            }
            else if (currentTag.equalsIgnoreCase(message))
            {
              message_noti = parser.getText();
            }
            else if (currentTag.equalsIgnoreCase(id))
            {
              id_noti = parser.getText();
            }
          }
        }
      }
      try
      {
        eventType = parser.next();
      }
      catch (Exception e)
      {
        e.printStackTrace();
        break;
      }
    }

    BreezeLog.d(LOG_TAG, StringDecoder.decode(27555));
    BreezeLog.d(LOG_TAG, StringDecoder.decode(27556)+title_noti+StringDecoder.decode(27557));
    BreezeLog.d(LOG_TAG, StringDecoder.decode(27558)+message_noti+StringDecoder.decode(27557));

    // Boolean.valueOf is true only for the text "true" in any letter case. For example, "1" or "
    // true" with a leading space does not trigger the broadcast.
    if(id_noti!=null && Boolean.valueOf(id_noti)){
      // The Intent names no component and is matched only by the decoded action string.
      Intent intent = new Intent();
      intent.putExtra(title, title_noti);
      intent.putExtra(message, message_noti);
      intent.setAction(StringDecoder.decode(27559));
      context.sendBroadcast(intent);
    }
    else {
    	BreezeLog.i(LOG_TAG, StringDecoder.decode(27560));
    }
  }

  /**
   * @see Runnable#run()
   */
  @Override
  public void run() {
    //Log info to let the developer know
    String LOG_TAG = StringDecoder.decode(27561);
    BreezeLog.i(LOG_TAG, StringDecoder.decode(27562));
    
    HttpURLConnection connection = null;
    ByteArrayOutputStream out = null;
    
    try
    {
      // Create connection
      
      InputStream inputStream = null;
      // Only a config value equal to "true", ignoring case, selects the asset. Any other value,
      // including null, uses the network.
      if (Boolean.valueOf(Config.getInstance().DEBUG_OFFLINE) ) 
      {
        inputStream = this.context.getAssets().open(StringDecoder.decode(27563));
      }
      else 
      {
        URL notificationUrl = new URL(this.url);
        // openConnection does not send the request. getInputStream below sends it, and it throws
        // for HTTP error statuses, which skips parsing and goes to the catch.
        connection = (HttpURLConnection) notificationUrl.openConnection();

        connection.setRequestMethod(StringDecoder.decode(27564));

        inputStream = connection.getInputStream();

        // The status code is logged after the stream opens, so this line runs only for requests
        // whose body could be read.
        BreezeLog.i(LOG_TAG, StringDecoder.decode(27565)+connection.getResponseCode()+StringDecoder.decode(27566));

      }
      
      out = new ByteArrayOutputStream();
      
      // Copies the stream in chunks of at most 1024 bytes until read() returns -1. For example,
      // reads of 1024, 1024 and 452 bytes leave 2500 bytes in out.
      byte[] buf = new byte[1024];
      int len;
      while ((len = inputStream.read(buf)) != -1) {
        out.write(buf, 0, len);
      }
      
      // toString decodes the bytes with the platform default charset.
      String response = out.toString();
      
      parseNotification(response);


    }
    catch (Exception e)
    {
      // Any failure while fetching is only printed, and no broadcast is sent.
      e.printStackTrace();
    }
    finally
    {
      // Runs on success and on failure. In offline mode connection stays null, so there is nothing
      // to disconnect.
      if (connection != null) 
      {
        connection.disconnect();
      }

      if (out != null) {
        try {
          out.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
