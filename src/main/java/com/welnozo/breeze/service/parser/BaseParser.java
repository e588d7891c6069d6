/*
 * Base for the response parsers. The constructor builds a namespace-aware XML pull parser that
 * subclasses reuse through xpp, and each subclass supplies parseData to turn a response into a
 * value object. preParseResponse checks a raw response for fixed marker strings. It may first
 * record a server time through the service factory. It then returns an error object for either of
 * two error markers, stores a transaction token for a token marker, or sets a soft-token flag. It
 * returns null in every case except the two error branches.
 */
package com.welnozo.breeze.service.parser;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.IOException;
import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import ObfuscatedStrings.StringDecoder;

import unnamed.StringBuilderFactory;

public abstract class BaseParser {

	public static final String TAG = null;

	public XmlPullParserFactory factory;
	/**
	 * One parser instance serves both preParseResponse and parseData. Each of them resets it with
	 * setInput, so calls that overlap on one instance would interleave their input.
	 */
	public XmlPullParser xpp;

	static {
		// sets up this class's encoded strings
		StringDecoder.initClassStrings(BaseParser.class, 2227);
	}

	public BaseParser() {
		// If the parser cannot be created, only a debug line is logged and xpp stays null.
		try {
			factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			xpp = factory.newPullParser();
		} catch (XmlPullParserException e) {
			BreezeLog.d(StringDecoder.decode(60631), StringDecoder.decode(60632));
		}
	}

	/**
	 * The abstract parse method. Each parser need to implement this method
	 * specifically in a way that can parse the xml and return a VO object
	 * 
	 * @param response
	 *            the response xml from server
	 * @return the VO that should be returned
	 */
	public abstract Object parseData(String response);

	/**
	 * A preParse method to verify/parse if the response contains any system
	 * level errors or not
	 */
	public WSServiceError preParseResponse(String response) {
		// token starts as the whole response. If the token branch finds no matching text, the full
		// response is what gets passed to updateTransactionToken.
		String token = response;
		String tag = StringDecoder.decode(60634);

		// The time check runs outside the branch chain below. A single response can both update
		// the server time and be returned as an error.
		if (response.contains(StringDecoder.decode(60633))) {

			
			Pattern pattern = Pattern.compile(StringDecoder.decode(60635));
			Matcher matcher = pattern.matcher(response);
			// Capture group 1 of the pattern is the time value logged and handed to
			// setCurrentTime. A missing match only logs an error.
			if (matcher.find()) {
				BreezeLog.d(tag, StringBuilderFactory.create(StringDecoder.decode(60636)).append(matcher.group(1)).toString());
				try {
					WSServiceFactory.getInstance().setCurrentTime(matcher.group(1));
				} catch (Exception e) {

					e.printStackTrace();
				}
			} else {
				BreezeLog.e(tag, StringDecoder.decode(60637));
			}
		}

		// Only one branch of this chain runs, in order. A response that contains the first error
		// marker is handled there even if it also contains later markers.
		if (response.contains(StringDecoder.decode(60638))) {
			// This is a system level error, should handle the error
			WSServiceError result = new WSServiceError();
			BreezeLog.e(tag, StringDecoder.decode(60642) + response + StringDecoder.decode(60639));
			int eventType = XmlPullParser.START_DOCUMENT;
			try {
				xpp.setInput(new StringReader(response));
				eventType = xpp.getEventType();
			} catch (XmlPullParserException e1) {
				BreezeLog.d(tag, StringDecoder.decode(60641));
			}

			String currentTag = null;

			// currentTag is never cleared at end tags in this branch. Each text event under the
			// code or message tag overwrites its field, so the last one read wins.
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					currentTag = xpp.getName();
				} else if (eventType == XmlPullParser.TEXT) {
					if (currentTag != null) {
						if (currentTag.equalsIgnoreCase(StringDecoder.decode(60643))) {
							result.errorCode = xpp.getText();
						} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(60644))) {
							result.errorMessage = xpp.getText();
						}
					}
				}

				try {
					eventType = xpp.next();
				} catch (XmlPullParserException e) {
					BreezeLog.d(tag, StringDecoder.decode(60641));
					break;

				} catch (IOException e) {
					BreezeLog.d(tag, StringDecoder.decode(60640));

				}

			}

			return result;

		} else if (response.contains(StringDecoder.decode(60645))) {
			WSServiceError result = new WSServiceError();
			BreezeLog.e(tag, StringDecoder.decode(60647) + response + StringDecoder.decode(60639));
			int eventType = XmlPullParser.START_DOCUMENT;
			try {
				xpp.setInput(new StringReader(response));
				eventType = xpp.getEventType();
			} catch (XmlPullParserException e1) {
				BreezeLog.d(tag, StringDecoder.decode(60641));
			}

			String currentTag = null;

			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					currentTag = xpp.getName();
					if ( currentTag.equalsIgnoreCase(StringDecoder.decode(60648))) {
						BreezeLog.i(tag, StringDecoder.decode(60646));
					}
				} else if (eventType == XmlPullParser.END_TAG) {
					// In this branch every end tag clears the current tag, so text between
					// elements is not credited to the element that just closed.
					currentTag = null;
				} else if (eventType == XmlPullParser.TEXT) {
					if (currentTag != null) {
						if (currentTag.equalsIgnoreCase(StringDecoder.decode(60633))) {
							result.currentTimestamp = xpp.getText();
						}else if (currentTag.equalsIgnoreCase(StringDecoder.decode(60649))) {
							result.status = xpp.getText();
						} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(60650))) {
							result.errorCode = xpp.getText();
						} else if (currentTag.equalsIgnoreCase(StringDecoder.decode(60651))) {
							result.errorMessage = xpp.getText();
						}
					}
				}
				try {
					eventType = xpp.next();
				} catch (XmlPullParserException e) {
					BreezeLog.d(tag, StringDecoder.decode(60641));
					break;
				} catch (IOException e) {
					BreezeLog.d(tag, StringDecoder.decode(60640));
				}
			}

			return result;
		} else if (response.contains(StringDecoder.decode(60652))) {
			int eventType = XmlPullParser.START_DOCUMENT;
			try {
				xpp.setInput(new StringReader(response));
				eventType = xpp.getEventType();
			} catch (XmlPullParserException e1) {
				BreezeLog.d(tag, StringDecoder.decode(60641));
			}
			String currentTag = null;

			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_DOCUMENT) {
					BreezeLog.i(tag, StringDecoder.decode(60646));
				} else if (eventType == XmlPullParser.START_TAG) {
					currentTag = xpp.getName();
				} else if (eventType == XmlPullParser.TEXT) {
					// The first text found under the token tag is taken, and the loop stops there.
					if (currentTag.equalsIgnoreCase(StringDecoder.decode(60652))) {
						token = xpp.getText();
						break;
					}
				}
				try {
					eventType = xpp.next();
				} catch (XmlPullParserException e) {
					BreezeLog.d(tag, StringDecoder.decode(60641));
					break;
				} catch (IOException e) {
					BreezeLog.d(tag, StringDecoder.decode(60640));

				}
			}

			try {
				// The token is updated whether or not the tag was found. When no matching text was
				// read, token still holds the whole response.
				WSServiceFactory.getInstance().updateTransactionToken(token);
			} catch (Exception e) {

				e.printStackTrace();
			}
			return null;
		}else if (response.contains(StringDecoder.decode(60653))) {
			// This branch only sets a static flag on SoftTokenAPI and parses nothing.
			SoftTokenAPI.checkDGLApprovePushStatus = true;
			return null;
		}

		// A response with none of the markers also yields null, the same as the token and flag
		// branches. Callers therefore cannot tell these outcomes apart by the return value alone.
		return null;
	}
}
