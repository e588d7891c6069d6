/*
 * Fetches a settings XML document and turns it into a broadcast Intent. The document comes from an
 * app asset in offline debug mode, or from an HTTP request to the configured URL otherwise. run()
 * reads the whole body into memory and hands it to parseSettings(). parseSettings() collects the
 * text of known elements, stores one value in the static WSService.wsibUrl, compares the installed
 * app version with the received one and picks a message. Results also stay in the public fields
 * message, messageType, upgradeUrl and parseFailed. If parseSettings throws, run() catches it and
 * sets parseFailed, and no broadcast is sent.
 */
package com.welnozo.breeze.service.parser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSService;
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

public class SettingsParserThread implements Runnable {

	// Filled in by the static initializer below
	public final static String WSIB_URL = null;

	public final static String INTENT_KEY_PRELOGIN_SECURITY_WARNING = null;
	public final static String INTENT_KEY_PRELOGIN_SECURITY_WARNING_URL = null;
	public final static String INTENT_KEY_UPGRADE = null;
	public final static String INTENT_KEY_MAINTENACE = null;
	public final static String INTENT_PLAY_URL = null;
	public final static String ACTION_SETTINGS_RECEIVED = null;
	public final static String INTENT_KEY_MESSAGE = null;
	public final static String INTENT_KEY_MESSAGE_TYPE = null;
	public final static String INTENT_KEY_ERROR = null;

	static {
		StringDecoder.decodeFields(SettingsParserThread.class, 855);
	}

	/**
	 * These two are replaced on each parseSettings call; if the factory call fails they keep what
	 * an earlier call left, which is null on first use.
	 */
	public XmlPullParserFactory _xmlFactoryObject;
	public org.xmlpull.v1.XmlPullParser _xmlParser;
	public String settingsUrl;
	public Context context;
	public boolean parseFailed = false;// Set when loading or parsing the settings fails
	/**
	 * message, messageType and upgradeUrl are set only by the version or warning branch in
	 * parseSettings; when neither applies they keep their previous values, null on a fresh
	 * instance.
	 */
	public String message = null;
	public String messageType = null;
	public String upgradeUrl = null;

	/**
	 * The context supplies assets, the package manager and sendBroadcast; a null sUrl in online
	 * mode makes trim() throw, which ends run with parseFailed set.
	 */
	public SettingsParserThread(Context c, String sUrl) {
		context = c;
		settingsUrl = sUrl;
	}

	@Override
	public void run() {
		BreezeLog.i(StringDecoder.decode(6989), StringDecoder.decode(6990));
		HttpURLConnection connection = null;
		InputStream inputStream = null;
		ByteArrayOutputStream bufferOutstream = null;
		try {
			
			// To provide offline lookups for debugging and testing
			if (Boolean.valueOf(Config.getInstance().DEBUG_OFFLINE)) {
				// Offline mode opens no connection, so the finally block has nothing to
				// disconnect.
				inputStream = context.getAssets().open(StringDecoder.decode(6991));
			} else {
				// Appends a decoded suffix and a random double in [0, 1000), for example
				// 417.2093..., so repeated requests use different URLs.
				String fullURL = settingsUrl.trim() + StringDecoder.decode(6992)
						+ Math.random() * 1000;
				URL url = new URL(fullURL);
				connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod(StringDecoder.decode(6993));
				// For status codes of 400 and above getInputStream throws IOException, so the code
				// below is logged only for responses that can be read.
				inputStream = connection.getInputStream();
				BreezeLog.i(StringDecoder.decode(6989), StringDecoder.decode(6994)
						+ connection.getResponseCode() + StringDecoder.decode(6995));

			}

			// Copies the whole body into memory in 1024-byte chunks until read returns -1;
			// toString() decodes it with the platform default charset.
			bufferOutstream = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = inputStream.read(buffer)) != -1) {
				bufferOutstream.write(buffer, 0, len);
			}
			parseSettings(bufferOutstream.toString());

		} catch (Exception e) {
			e.printStackTrace();
			parseFailed = true;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
			if (bufferOutstream != null) {
				try {
					bufferOutstream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}




	/**
	 * Parses the XML text, then derives the message and broadcasts the result on the caller's
	 * thread; unchecked exceptions propagate to the caller.
	 */
	public final void parseSettings(String result) {
		int event;
		try {
			_xmlFactoryObject = XmlPullParserFactory.newInstance();
			_xmlFactoryObject.setNamespaceAware(true);
			_xmlParser = _xmlFactoryObject.newPullParser();
			_xmlParser.setInput(new StringReader(result));
			event = _xmlParser.getEventType();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
			parseFailed = true;
			// Falls back to START_DOCUMENT so the loop still runs once; if _xmlParser is null, the
			// next() call below throws NullPointerException, which is caught and ends the loop.
			event = XmlPullParser.START_DOCUMENT;
		}
		String text = null;
		// Name of the most recent start tag; its matching end tag clears it, so text that follows
		// a closed nested element is ignored.
		String receivedEvent = null;
		String preLoginSecurityWarning = null;
		String preLoginSecurityWarningURL = null;
		String playStore = null;
		String maintenance = null;
		String upgradeURl = null;
		String errorText = null;
		String receivedMessageType = null;

		// Each known element's text goes into its local, and when an element repeats, the last
		// text wins.
		while (event != XmlPullParser.END_DOCUMENT) {
			String name = null;
			final String logTag = StringDecoder.decode(6963);
			final String startDocument = StringDecoder.decode(6964);

			switch (event) {
			case XmlPullParser.START_DOCUMENT:
				BreezeLog.i(logTag, startDocument);
				break;
			case XmlPullParser.START_TAG:
				receivedEvent = _xmlParser.getName();
				break;
			case XmlPullParser.END_TAG:
				name = _xmlParser.getName();
				if (receivedEvent != null
						&& receivedEvent.equalsIgnoreCase(name)) {
					receivedEvent = null;
				}
				break;
			case XmlPullParser.TEXT:
				// Whitespace between tags and text outside any tracked element is only logged.
				if (receivedEvent == null) {
					BreezeLog.i(logTag, startDocument);
				} else if (receivedEvent.equalsIgnoreCase(StringDecoder.decode(6965))) {
					preLoginSecurityWarning = _xmlParser.getText();
				} else if (receivedEvent
						.equalsIgnoreCase(StringDecoder.decode(6966))) {
					preLoginSecurityWarningURL = _xmlParser.getText();
				} else if (receivedEvent
						.equalsIgnoreCase(StringDecoder.decode(6967))) {
					playStore = _xmlParser.getText();
				} else if (receivedEvent
						.equalsIgnoreCase(StringDecoder.decode(6968))) {
					maintenance = _xmlParser.getText();
				} else if (receivedEvent
						.equalsIgnoreCase(StringDecoder.decode(6962))) {
					upgradeURl = _xmlParser.getText();
				}

				else if (receivedEvent
						.equalsIgnoreCase(StringDecoder.decode(6961))) {
					errorText = _xmlParser.getText();
				}

				else if (receivedEvent
						.equalsIgnoreCase(StringDecoder.decode(6960))) {
					receivedMessageType = _xmlParser.getText();
				}

				else if (receivedEvent.equalsIgnoreCase(StringDecoder.decode(6969))) {
					text = _xmlParser.getText();
				}

				break;

			}

			// A read error keeps the values gathered so far and still goes on to the version check
			// and broadcast.
			try {
				event = _xmlParser.next();
			} catch (Exception e) {
				e.printStackTrace();
				parseFailed = true;
				break;
			}
		}

		final String endDocument = StringDecoder.decode(6970);
		final String logTag = StringDecoder.decode(6963);
		BreezeLog.d(logTag, endDocument);
		String temp = StringDecoder.decode(6971);
		String tail = StringDecoder.decode(6972);
		BreezeLog.d(logTag, temp + preLoginSecurityWarning + tail);
		BreezeLog.d(logTag, StringDecoder.decode(6973) + preLoginSecurityWarningURL
				+ tail);
		BreezeLog.d(logTag, StringDecoder.decode(6974) + playStore + tail);
		BreezeLog.d(logTag, StringDecoder.decode(6975) + maintenance + tail);
		BreezeLog.d(logTag, StringDecoder.decode(6976) + upgradeURl + tail);
		BreezeLog.d(logTag, StringDecoder.decode(6977) + errorText + tail);
		BreezeLog.d(logTag, StringDecoder.decode(6978) + receivedMessageType + tail);
		BreezeLog.d(logTag, StringDecoder.decode(6979) + text + tail);

		// Shared static state, written on every call, and set to null when the element is absent.
		WSService.wsibUrl = text;
		PackageInfo pInfo = null;
		try {
			PackageManager manager = context.getPackageManager();
			pInfo = manager.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
			parseFailed = true;
		}

		// A missing package info throws here, which run() catches; parseFailed is already true but
		// nothing is broadcast.
		if (null == pInfo)
			throw new RuntimeException(StringDecoder.decode(6988));
		String version = pInfo.versionName;

		// Compare the installed version with the received one, part by part
		int compareResult = 0;
		// Identical version strings return early, so their parts are never parsed as integers. A
		// missing received version counts as identical.
		if (playStore == null || version.equals(playStore)) {
			compareResult = 0;
		} else {
			// split takes a regular expression, so the decoded delimiter is matched as a pattern.
			String delimiter = StringDecoder.decode(6980);
			String[] myVersionDigits = version.split(delimiter);
			String[] playVersionDigits = playStore.split(delimiter);
			int myVersionLength = myVersionDigits.length;
			int playVersionLength = playVersionDigits.length;
			int minLength = Math.min(myVersionLength, playVersionLength);
			compareResult = 0;

			// Compares the common parts numerically and stops at the first difference: parts 2,10
			// against 2,9 give 10 - 9 = 1, so the installed version counts as newer.
			for (int i = 0; i < minLength; i++) {
				int myVersionDigit = Integer.parseInt(myVersionDigits[i]);
				int playVersionDigit = Integer.parseInt(playVersionDigits[i]);
				compareResult = myVersionDigit - playVersionDigit;
				if (compareResult != 0)
					break;
			}

			// When the common parts match, any nonzero extra part decides: 2,3 against 2,3,1 gives
			// -1, while 2,3 against 2,3,0 stays 0.
			if (compareResult == 0) {
				for (int i = minLength; i < myVersionLength; i++) {
					if (Integer.parseInt(myVersionDigits[i]) > 0) {
						compareResult = 1;
						break;
					}
				}

				if (compareResult == 0) {
					for (int i = minLength; i < playVersionLength; i++) {
						if (Integer.parseInt(playVersionDigits[i]) > 0) {
							compareResult = -1;
							break;
						}
					}
				}
			} else if (compareResult > 0) {
				// Normalises the difference to 1 or -1.
				compareResult = 1;
			} else {
				compareResult = -1;
			}
		}

		// An older installed version wins over the security warning; the warning branch needs text
		// equal to "true" ignoring case, as Boolean.valueOf(String) requires.
		if (compareResult < 0) { 
			messageType = StringDecoder.decode(6981);
			message = maintenance + StringDecoder.decode(6982) + upgradeURl;
			upgradeUrl = upgradeURl;
		} else if (Boolean.valueOf(preLoginSecurityWarning)) { 
			messageType = StringDecoder.decode(6983);
			message = preLoginSecurityWarningURL;
			upgradeUrl = upgradeURl;
		}

		// The last three extras are keyed by the same decoded names that the loop matched as the
		// upgrade URL, error and message-type elements.
		Intent intent = new Intent();
		intent.putExtra(StringDecoder.decode(6984), parseFailed);
		intent.putExtra(StringDecoder.decode(6985), message);
		intent.putExtra(StringDecoder.decode(6986), messageType);
		intent.putExtra(StringDecoder.decode(6962), upgradeUrl);
		intent.putExtra(StringDecoder.decode(6961), errorText);
		intent.putExtra(StringDecoder.decode(6960), receivedMessageType);

		intent.setAction(StringDecoder.decode(6987));
		context.sendBroadcast(intent);
	
}
	

	
}
