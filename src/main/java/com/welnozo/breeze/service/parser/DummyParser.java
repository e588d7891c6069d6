package com.welnozo.breeze.service.parser;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import ObfuscatedStrings.StringDecoder;

public class DummyParser extends BaseParser {

	/**
	 * Reads the element named tagName; returns its text, or a map of its
	 * child elements when it has no text.
	 */
	public Object readXMLTag(XmlPullParser parser, String tagName) throws XmlPullParserException,
			IOException {
		HashMap<String, Object> map = new HashMap<String, Object>();
		parser.require(XmlPullParser.START_TAG, null, tagName);

		while (parser.next() != XmlPullParser.END_TAG) {

			// Skip text events that are empty after the replacements
			if (parser.getName() == null) {
				// The replaced string only decides whether to skip. The text returned below is
				// read again from the parser, unaltered.
				String text = parser.getText();
				String pattern = StringDecoder.decode(41015);
				String replacement = StringDecoder.decode(41016);
				text = text.replaceAll(pattern, replacement).replaceAll(StringDecoder.decode(41017), replacement)
						.replaceAll(StringDecoder.decode(41018), replacement);
				if ((text == null) || (text.length() <= 0)) {
					continue;
				}
			}

			if (parser.getEventType() == XmlPullParser.START_TAG) {

				String name = parser.getName();
				// A repeated child name overwrites the earlier entry. Recursion depth equals
				// element nesting depth.
				map.put(name, readXMLTag(parser, name));
			} else if (parser.getEventType() == XmlPullParser.TEXT) {
				// The text between the opening and closing tag
				String text = parser.getText();
				// Steps onto this element's end tag so the caller's next() moves past it, instead
				// of seeing it and ending its own loop early.
				parser.next();
				return text;

			}
		}

		return map;
	}

	/**
	 * Parses the response into a map of tags and returns its string form.
	 */
	@Override
	public String parseData(String responseFromServer) {
		XmlPullParser parser = null;
		try {
			parser = Xml.newPullParser();
			parser.setFeature(StringDecoder.decode(41013), false);
			parser.setInput(new StringReader(responseFromServer));
			parser.nextTag();
			// Returns null if the root name differs, because require throws. It also returns null
			// if the root holds text, because the String result fails the cast.
			return ((HashMap<String, Object>) readXMLTag(parser, StringDecoder.decode(41014))).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
