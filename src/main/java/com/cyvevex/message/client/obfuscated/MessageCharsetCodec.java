/*
 * Converts strings to and from an escaped text form, one UTF-16 unit at a time, and also expands
 * base-40 hex groups and splits strings. There are three table-driven encoder and decoder pairs
 * plus a table-free URL-style pair. Static blocks fill five byte-keyed tables when the class
 * loads, using the charset field, which therefore has to be initialised before them. Each encodeX
 * method passes characters from an allowed set through unchanged, replaces a character found as a
 * table value with an escape built from that value's key, and hex-escapes the charset bytes of
 * anything else. Each decodeX method reads two hex digits after a marker, maps table keys back to
 * their strings and decodes other bytes through the charset. Failures surface as
 * SecureMessagingSDKException: -4800 wraps unexpected exceptions, -4841 marks malformed input and
 * -4861 marks characters an encoder refuses.
 */
package com.cyvevex.message.client.obfuscated;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.message.exception.SecureMessagingSDKException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * Holds only static members, so the tables below are shared by every caller that uses this class
 * within the same class loader.
 */
public final class MessageCharsetCodec {

	/**
	 * Key 59 of primaryExtMap, and the only entry of that table whose value comes from
	 * StringDecoder rather than from bytes decoded in charset.
	 */
	private static final byte codeSymbol = (byte) 59;
	
	public static final byte[] primaryReserved = new byte[] {};
	public static final byte[] secondaryReserved = new byte[] {};
	public static final byte[] tertiaryReserved = new byte[] {};

	/**
	 * Byte-to-string table of the standard variant. encodeStandard searches its values to choose
	 * an escape, and decodeStandard maps a decoded byte that is one of its keys back to the value.
	 * Keys are signed Byte objects, so 0x80 is stored as -128 and must be looked up with the same
	 * signed value, which is what the byte arrays from getBytes supply.
	 */
	public static final Map primaryExtMap = new HashMap();
	/**
	 * Second table of the extended variant, searched by encodeExtended after secondaryExtMap;
	 * decodeExtended does not read it.
	 */
	public static final Map hexEscapes = new HashMap();
	/**
	 * Main table of the extended variant, read in both directions by encodeExtended and
	 * decodeExtended.
	 */
	public static final Map secondaryExtMap = new HashMap();
	/**
	 * Main table of the alternate variant, read in both directions by encodeAlternate and
	 * decodeAlternate.
	 */
	public static final Map tertiaryExtMap = new HashMap();
	/**
	 * Second table of the alternate variant, searched only by encodeAlternate after
	 * tertiaryExtMap.
	 */
	public static final Map tertiaryHexEscapes = new HashMap();
	/**
	 * Charset name that every table value is built with. As a static field declared above the
	 * static blocks, it is assigned before they run; moving it below them would leave it null
	 * while the tables are being filled.
	 */
	private static String charset = StringDecoder.decode(41318);


  static {

	  // Put outside the try, so this entry survives even when the charset is rejected in the block
	  // below.
	  primaryExtMap.put(new Byte(codeSymbol), StringDecoder.decode(41319));
	  // An UnsupportedEncodingException from any String constructor ends this block at that entry,
	  // leaving primaryExtMap with only the entries put before it. The error is only printed, so
	  // the class still loads with a partial table.
	  try {
		  primaryExtMap.put(new Byte((byte) 0x80), new String(new byte[] {},
				  charset));
		  primaryExtMap.put(new Byte((byte) 0x81),
				  new String(new byte[] {}, charset));
		  primaryExtMap.put(new Byte((byte) 0x82),
				  new String(new byte[] {}, charset));
		  primaryExtMap.put(new Byte((byte) 0x83), new String(new byte[] {},
				  charset));
		  primaryExtMap.put(new Byte((byte) 0x8a),
				  new String(new byte[] {}, charset));
		  primaryExtMap.put(new Byte((byte) 0x8b),
				  new String(new byte[] {}, charset));
		  primaryExtMap.put(new Byte((byte) 0x8c), new String(new byte[] {},
				  charset));
		  primaryExtMap.put(new Byte((byte) 0x8d), new String(new byte[] {},
				  charset));
		  primaryExtMap.put(new Byte((byte) 0x8e), new String(new byte[] {},
				  charset));
		  primaryExtMap.put(new Byte((byte) 0x8f),
				  new String(new byte[] {}, charset));
		  // Keys 0x91 to 0x9f. The int sum is cast back to byte, so these keys are stored as
		  // negative values.
		  for (byte i = 1; i <= 15; i++)
			  primaryExtMap.put(new Byte((byte) (i + 0x90)), new String(
					  new byte[] {}, charset));
		  primaryExtMap.put(new Byte((byte) 0xa4), new String(new byte[] {},
				  charset));
		  // Keys 0xb0 to 0xbf. Each value is decoded from a three-byte sequence whose last byte
		  // equals the key; for example, key 0xb5 comes from 0xe3, 0x82, 0xb5.
		  for (byte i = 0; i <= 15; i++)
			  primaryExtMap.put(new Byte((byte) (i + 0xb0)), new String(
					  new byte[] { (byte) 0xe3, (byte) 0x82, (byte) (i + 0xb0) },
					  charset));
		  // Keys 0xc0 to 0xf6, with i running 0 to 54. A byte counter is enough here because it
		  // never goes past 55.
		  for (byte i = 0; i <= 54; i++)
			  primaryExtMap.put(new Byte((byte) (i + 0xc0)), new String(
					  new byte[] {}, charset));
		  // Keys 0xfb to 0xfe, so 0xf7 to 0xfa and 0xff are not keys of primaryExtMap.
		  for (byte i = 11; i <= 14; i++)
			  primaryExtMap.put(new Byte((byte) (i + 0xf0)), new String(
					  new byte[] {}, charset));
	  } catch (UnsupportedEncodingException e) {
		  e.printStackTrace();
	  }

	  // This is a separate try, so a charset failure here cannot undo the entries of
	  // primaryExtMap. It does stop secondaryExtMap at the failing entry.
	  try {
	  // The control-range keys run 1 to 31, skipping 10 and 13, and 0 is never a key. A decoded
	  // byte that is not a key falls through to plain charset decoding in decodeExtended.
	  secondaryExtMap.put(new Byte((byte) 1), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 2), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 3), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 4), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 5), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 6), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 7), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 8), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 9), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 11), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 12), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 14), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 15), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 16), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 17), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 18), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 19), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 20), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 21), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 22), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 23), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 24), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 25), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 26), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 27), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 28), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 29), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 30), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 31), new String(new byte[] {},
			  charset));

	  // Keys 34, 91 to 94 and 124 are the only ones this table has between 32 and 127.
	  secondaryExtMap.put(new Byte((byte) 34), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 91), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 92), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 93), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 94), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 124), new String(new byte[] {},
			  charset));

	  // From here on, keys are 0x80 and above and are stored as negative Byte values. Together
	  // with the loop and the puts that follow, they form an unbroken run from 0x80 to 0xa2, after
	  // which gaps such as 0xa3, 0xa5, 0xc1 and 0xc4 are left out.
	  secondaryExtMap.put(new Byte((byte) 0x80), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x81), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x82), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x83), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x84), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x85), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x86), new String(new byte[] {},
			  charset));
	  // Keys 0x87 to 0x8e, with j running 1 to 8 alongside i. So key 0x87 is built from bytes
	  // 0xc5, 0x81 and key 0x8e from bytes 0xc5, 0x88.
	  for (byte i = 7, j = 1; i <= 14; i++, j++)
		  secondaryExtMap.put(new Byte((byte) (i + 0x80)), new String(
				  new byte[] { (byte) 0xc5, (byte) (j + 0x80) }, charset));
	  secondaryExtMap.put(new Byte((byte) 0x8f), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x90), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x91), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x92), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x93), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x94), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x95), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x96), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x97), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x98), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x99), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x9a), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x9b), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x9c), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x9d), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x9e), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0x9f), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xa0), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xa1), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xa2), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xa4), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xa6), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xa7), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xa8), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xa9), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xaa), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xab), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xac), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xad), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xae), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xaf), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xb0), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xb1), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xb2), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xb3), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xb4), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xb5), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xb6), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xb7), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xb8), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xb9), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xba), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xbb), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xbc), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xbd), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xbe), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xbf), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xc0), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xc2), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xc3), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xc5), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xc6), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xc7), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xc8), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xca), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xcc), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xcf), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xd0), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xd1), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xd2), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xd7), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xd8), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xd9), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xde), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xe1), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xe5), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xe6), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xe7), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xee), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xf0), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xf1), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xf7), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xf8), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xfa), new String(new byte[] {},
			  charset));
	  secondaryExtMap.put(new Byte((byte) 0xfe), new String(new byte[] {},
			  charset));
	  } catch (UnsupportedEncodingException e) {
		  e.printStackTrace();
	  }
  }

  static {
	  // Key 65 is put directly. The keys from 66 onward are handed to
	  // StringBuilderFactory.putEntry together with this map and a StringDecoder string, and key
	  // 235 at the end is put directly again.
	  hexEscapes.put(new Byte((byte) 65), StringDecoder.decode(41320));
	  StringBuilderFactory.putEntry((byte) 66, hexEscapes, StringDecoder.decode(41321));
	  StringBuilderFactory.putEntry((byte) 67, hexEscapes, StringDecoder.decode(41322));

	  StringBuilderFactory.putEntry((byte) 69, hexEscapes, StringDecoder.decode(41323));

	  StringBuilderFactory.putEntry((byte) 72, hexEscapes, StringDecoder.decode(41324));

	  StringBuilderFactory.putEntry((byte) 75, hexEscapes, StringDecoder.decode(41325));
	  StringBuilderFactory.putEntry((byte) 77, hexEscapes, StringDecoder.decode(41326));
	  StringBuilderFactory.putEntry((byte) 79, hexEscapes, StringDecoder.decode(41327));
	  StringBuilderFactory.putEntry((byte) 80, hexEscapes, StringDecoder.decode(41328));

	  StringBuilderFactory.putEntry((byte) 83, hexEscapes, StringDecoder.decode(41329));
	  StringBuilderFactory.putEntry((byte) 84, hexEscapes, StringDecoder.decode(41330));

	  StringBuilderFactory.putEntry((byte) 88, hexEscapes, StringDecoder.decode(41331));

	  StringBuilderFactory.putEntry((byte) 97, hexEscapes, StringDecoder.decode(41332));

	  StringBuilderFactory.putEntry((byte) 99, hexEscapes, StringDecoder.decode(41333));

	  StringBuilderFactory.putEntry((byte) 101, hexEscapes, StringDecoder.decode(41334));

	  StringBuilderFactory.putEntry((byte) 105, hexEscapes, StringDecoder.decode(41335));

	  StringBuilderFactory.putEntry((byte) 111, hexEscapes, StringDecoder.decode(41336));
	  StringBuilderFactory.putEntry((byte) 112, hexEscapes, StringDecoder.decode(41337));

	  StringBuilderFactory.putEntry((byte) 115, hexEscapes, StringDecoder.decode(41338));

	  StringBuilderFactory.putEntry((byte) 120, hexEscapes, StringDecoder.decode(41339));
	  StringBuilderFactory.putEntry((byte) 121, hexEscapes, StringDecoder.decode(41340));

	  // Keys above 127 (198, 203, 230, 232 and 235) turn negative when cast to byte; for example,
	  // 198 is stored as -58. That signed value is what lookupEscape formats.
	  StringBuilderFactory.putEntry((byte) 198, hexEscapes, StringDecoder.decode(41341));
	  StringBuilderFactory.putEntry((byte) 203, hexEscapes, StringDecoder.decode(41342));
	  StringBuilderFactory.putEntry((byte) 230, hexEscapes, StringDecoder.decode(41343));
	  StringBuilderFactory.putEntry((byte) 232, hexEscapes, StringDecoder.decode(41344));
	  hexEscapes.put(new Byte((byte) 235), StringDecoder.decode(41345));
  }

  static {

	  // Same pattern as the other table blocks: a rejected charset stops tertiaryExtMap at that
	  // entry and only prints the error.
	  try {
	  // Keys 1 to 31, without 10 and 13, as in secondaryExtMap.
	  tertiaryExtMap.put(new Byte((byte) 1), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 2), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 3), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 4), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 5), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 6), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 7), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 8), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 9), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 11), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 12), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 14), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 15), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 16), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 17), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 18), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 19), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 20), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 21), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 22), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 23), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 24), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 25), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 26), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 27), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 28), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 29), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 30), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 31), new String(new byte[] {},
			  charset));

	  // The keys in the 32 to 127 range are 32, 33, 35 to 47, 58, 60 to 64, 95, 97 to 123 and 125.
	  // Bytes such as 34, 48 to 57, 59, 65 to 94, 96, 124, 126 and 127 are not keys.
	  tertiaryExtMap.put(new Byte((byte) 32), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 33), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 35), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 36), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 37), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 38), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 39), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 40), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 41), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 42), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 43), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 44), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 45), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 46), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 47), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 58), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 60), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 61), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 62), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 63), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 64), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 95), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 97), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 98), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 99), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 100), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 101), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 102), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 103), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 104), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 105), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 106), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 107), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 108), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 109), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 110), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 111), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 112), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 113), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 114), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 115), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 116), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 117), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 118), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 119), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 120), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 121), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 122), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 123), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 125), new String(new byte[] {},
			  charset));

	  // The high keys cover 0x80 to 0xff except 0x8e, 0x8f, 0x9e and 0x9f.
	  tertiaryExtMap.put(new Byte((byte) 0x80), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x81), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x82), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x83), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x84), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x85), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x86), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x87), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x88), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x89), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x8a), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x8b), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x8c), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x8d), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 0x90), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x91), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x92), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x93), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x94), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x95), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x96), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x97), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x98), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x99), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x9a), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x9b), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x9c), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0x9d), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 0xa0), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xa1), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xa2), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xa3), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xa4), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xa5), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xa6), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xa7), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xa8), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xa9), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xaa), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xab), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xac), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xad), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xae), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xaf), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xb0), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xb1), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xb2), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xb3), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xb4), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xb5), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xb6), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xb7), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xb8), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xb9), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xba), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xbb), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xbc), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xbd), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xbe), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xbf), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 0xc0), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xc1), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xc2), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xc3), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xc4), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xc5), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xc6), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xc7), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xc8), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xc9), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xca), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xcb), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 0xcc), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xcd), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xce), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xcf), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 0xd0), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xd1), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xd2), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xd3), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xd4), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xd5), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xd6), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xd7), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xd8), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xd9), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xda), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xdb), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 0xdc), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xdd), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xde), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xdf), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 0xe0), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xe1), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xe2), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xe3), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xe4), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xe5), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xe6), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xe7), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xe8), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xe9), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xea), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xeb), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 0xec), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xed), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xee), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xef), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 0xf0), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xf1), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xf2), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xf3), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xf4), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xf5), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xf6), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xf7), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xf8), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xf9), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xfa), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xfb), new String(new byte[] {},
			  charset));

	  tertiaryExtMap.put(new Byte((byte) 0xfc), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xfd), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xfe), new String(new byte[] {},
			  charset));
	  tertiaryExtMap.put(new Byte((byte) 0xff), new String(new byte[] {},
			  charset));
	  } catch (UnsupportedEncodingException e) {
		  e.printStackTrace();
	  }

  }

  static {
	  // Keys 65 to 90 plus 111 and 118, none of them above 127. decodeAlternate never reads this
	  // table.
	  tertiaryHexEscapes.put(new Byte((byte) 65), StringDecoder.decode(41346));
	  StringBuilderFactory.putEntry((byte) 66, tertiaryHexEscapes, StringDecoder.decode(41347));

	  StringBuilderFactory.putEntry((byte) 69, tertiaryHexEscapes, StringDecoder.decode(41348));

	  StringBuilderFactory.putEntry((byte) 72, tertiaryHexEscapes, StringDecoder.decode(41349));
	  StringBuilderFactory.putEntry((byte) 73, tertiaryHexEscapes, StringDecoder.decode(41350));

	  StringBuilderFactory.putEntry((byte) 75, tertiaryHexEscapes, StringDecoder.decode(41351));
	  StringBuilderFactory.putEntry((byte) 77, tertiaryHexEscapes, StringDecoder.decode(41352));
	  StringBuilderFactory.putEntry((byte) 78, tertiaryHexEscapes, StringDecoder.decode(41353));
	  StringBuilderFactory.putEntry((byte) 79, tertiaryHexEscapes, StringDecoder.decode(41354));
	  StringBuilderFactory.putEntry((byte) 80, tertiaryHexEscapes, StringDecoder.decode(41355));


	  StringBuilderFactory.putEntry((byte) 84, tertiaryHexEscapes, StringDecoder.decode(41356));

	  StringBuilderFactory.putEntry((byte) 88, tertiaryHexEscapes, StringDecoder.decode(41357));
	  StringBuilderFactory.putEntry((byte) 89, tertiaryHexEscapes, StringDecoder.decode(41358));
	  StringBuilderFactory.putEntry((byte) 90, tertiaryHexEscapes, StringDecoder.decode(41359));


	  StringBuilderFactory.putEntry((byte) 111, tertiaryHexEscapes, StringDecoder.decode(41360));
	  StringBuilderFactory.putEntry((byte) 118, tertiaryHexEscapes, StringDecoder.decode(41361));
  }


  /**
   * Escapes a string in a URL-style form without any table. Each UTF-16 unit is either kept,
   * turned into '&' or '=' when it equals one of two StringDecoder strings, or replaced by a
   * prefix and the hex of its bytes in a StringDecoder-named charset. A null input is first
   * replaced by a StringDecoder default. A character outside the basic plane is two units, so each
   * half is encoded on its own.
   */
  public static String encodeUrlSafe(String param) throws SecureMessagingSDKException {
	  if (param == null)
		  param = StringDecoder.decode(41362);
	  // The capacity is only a starting size; every escaped unit adds several characters.
	  StringBuilder strB = new StringBuilder(param.length());
	  try {
		  for (int i = 0; i < param.length(); i++) {
			  String currentStr = String.valueOf(param.charAt(i));
			  // Calling indexOf with a one-character string acts as a membership test against the
			  // pass-through set.
			  if (StringDecoder.decode(41363).indexOf(currentStr) != -1) {
				  strB.append(currentStr);
			  } else if (StringDecoder.decode(41364).equals(currentStr)) {
				  strB.append('&');
			  } else if (StringDecoder.decode(41365).equals(currentStr)) {
				  strB.append('=');
			  } else {
				  // Only this one unit is encoded, so the hex may cover one byte or several,
				  // depending on the charset.
				  byte[] bytes = currentStr.getBytes(StringDecoder.decode(41366));
				  strB.append(StringDecoder.decode(41367));
				  strB.append(UtilitiesSDK.bytesToHexa(bytes));
			  }
		  }
	  } catch (Exception e) {
		  // Any exception from the charset lookup or from UtilitiesSDK is wrapped under the one
		  // code -4800, so callers cannot tell these causes apart by code.
		  throw new SecureMessagingSDKException(-4800, e);
	  }
	  return strB.toString();
  }

  /**
   * Reverses escapes without tables. After the marker, it needs two hex digits, turns them into
   * one byte and decodes that byte alone in the charset, so a multi-byte sequence written as
   * several escapes is decoded byte by byte and not joined. Two other markers become '\n' and
   * '\t', and every other unit is copied. A null input is not replaced here and fails at
   * param.length().
   */
  public static String decodeHexEscapes(String param) throws SecureMessagingSDKException {
	  StringBuilder strB = new StringBuilder(param.length());
	  for(int i = 0; i < param.length(); i++){
		  String currentStr = String.valueOf(param.charAt(i));
		  if(StringDecoder.decode(41369).equals(currentStr)){
			  // Requires that positions i+1 and i+2 exist. With a length of 5, a marker at index 3
			  // gives 6 > 5 and is rejected as -4841, while a marker at index 2 passes.
			  if((i + 3) > param.length()){
				  throw new SecureMessagingSDKException(-4841);
			  }
			  String hex = param.substring(i+1,i+3);
			  if(!UtilitiesSDK.isHexaDecimal(hex)){
				  throw new SecureMessagingSDKException(-4841);
			  }
			  // Values 0x80 to 0xff wrap to negative bytes; for example, "C3" parses to 195, which
			  // becomes the byte -61. The bit pattern handed to the charset is unchanged.
			  byte bits = (byte) Integer.parseInt(hex, 16);
			  try {
				  strB.append(new String(new byte[]{bits},StringDecoder.decode(41370)));
			  } catch (Exception e) {
				throw new SecureMessagingSDKException(-4800,e);
			  }
			  // Together with the loop's own increment, this steps over the marker's two hex
			  // digits.
			  i+=2;
		  }
		  else if(StringDecoder.decode(41371).equals(currentStr)) {
			  strB.append('\n');
		  }
		  else if(StringDecoder.decode(41372).equals(currentStr)) {
			  strB.append('\t');
		  }
		  else{
			  strB.append(currentStr);
		  }
	  }
	  return strB.toString();
  }

  /**
   * Builds the escape for a character that is a value in mappings. It walks the keys, formats each
   * key byte with a StringDecoder format string, and returns a StringDecoder prefix followed by
   * that text for the first key whose value equals param. It returns null when param is not a
   * value, which the encoders read as "not in this table". If several keys share the value,
   * HashMap iteration order decides which key is used.
   */
  public static String lookupEscape(Map mappings, String param) {
	  // containsValue scans the whole map first, so an absent character costs one scan and a
	  // present one costs a second walk over the keys.
	  if(mappings.containsValue(param)){
		  Set<Byte> keys = mappings.keySet();
		  for(Byte keyByte : keys){
			  byte escCharByte = keyByte.byteValue();
			  String escCharString = String.format(StringDecoder.decode(41373), escCharByte);
			  if(param.equals(mappings.get(keyByte))){
				  return new StringBuilder(StringDecoder.decode(41374)).append(escCharString).toString();
			  }
		  }
	  }
	  return null;
  }


  /**
   * Standard-variant encoder. For each UTF-16 unit it tries, in order, the pass-through set, a
   * primaryExtMap escape from lookupEscape, and the '&' and '=' markers. Whatever is left must fit
   * in one byte and must not collide with a primaryExtMap key; it is then written as a prefix plus
   * the hex of its charset bytes. Because of this order, a character in the pass-through set is
   * never looked up in the table, and a table value wins over the two markers. A null input
   * becomes a StringDecoder default.
   */
  public static String encodeStandard(String param) throws SecureMessagingSDKException {
	  if (param == null)
		  param = StringDecoder.decode(41375);
	  StringBuilder strB = new StringBuilder(param.length());
	  try {
		  for (int i = 0; i < param.length(); i++) {
			  char currentChar = param.charAt(i);
			  String currentStr = String.valueOf(currentChar);
			  if (StringDecoder.decode(41376).indexOf(currentStr) != -1) {
				  strB.append(currentStr);
			  } else if ((lookupEscape(primaryExtMap, currentStr)) != null) {
				  strB.append(lookupEscape(primaryExtMap, currentStr));
			  } else if (StringDecoder.decode(41377).equals(currentStr)) {
				  strB.append('&');
			  } else if (StringDecoder.decode(41378).equals(currentStr)) {
				  strB.append('=');
			  } else {
				  byte[] bytes;
				  // Characters above 0xFF, such as U+0100 (256), are refused with -4861 rather
				  // than hex-escaped.
				  if (currentChar > 0xFF)
					  throw new SecureMessagingSDKException(-4861);
				  for (int index = 0; index < 55; index++) {
					  if ((byte) currentChar == primaryReserved[index])
						  throw new SecureMessagingSDKException(-4861);
				  }

				  bytes = currentStr.getBytes(StringDecoder.decode(41379));

				  // decodeStandard replaces a byte that is a primaryExtMap key with the table's
				  // string instead of decoding it through the charset. For that reason, a
				  // character whose first encoded byte is such a key is refused here rather than
				  // written as plain hex.
				  if (primaryExtMap.containsKey(new Byte(bytes[0]))) {
					  throw new SecureMessagingSDKException(-4861);
				  }
				  strB.append(StringDecoder.decode(41380));
				  strB.append(UtilitiesSDK.bytesToHexa(bytes));
			  }
		  }
	  } catch (SecureMessagingSDKException sce) {
		  // Rethrown as is, so -4861 and other codec errors keep their own code instead of being
		  // wrapped as -4800 by the next clause.
		  throw sce;
	  } catch (Exception e) {
		  throw new SecureMessagingSDKException(-4800, e);
	  }
	  return strB.toString();
  }

  /**
   * Decoder for the standard variant. A marker followed by two hex digits becomes one byte; that
   * byte is replaced by its primaryExtMap string when it is a key and is otherwise decoded alone
   * in the charset. Two other markers become '\n' and '\t', and every other unit is copied.
   * Malformed or truncated escapes raise -4841, other failures inside an escape are wrapped as
   * -4800, and a null input fails at param.length().
   */
  public static String decodeStandard(String param) throws SecureMessagingSDKException {
	  StringBuilder strC = new StringBuilder(param.length());
	  for (int i = 0; i < param.length(); i++) {
		  String currentStr = String.valueOf(param.charAt(i));
		  if (StringDecoder.decode(41381).equals(currentStr)) {
			  // Rejects a marker that is not followed by two more characters, such as a marker in
			  // the last or second-to-last position.
			  if (i + 3 > param.length()) {
				  throw new SecureMessagingSDKException(-4841);
			  }
			  String hexPair = param.substring(i + 1, i + 3);
			  if (!UtilitiesSDK.isHexaDecimal(hexPair)) {
				  throw new SecureMessagingSDKException(-4841);
			  }
			  byte decodedByte = 0;
			  try {
				  // The parsed value is cast to a signed byte, so the Byte built from it matches
				  // the signed keys stored in primaryExtMap.
				  decodedByte = (byte) Integer.parseInt(hexPair, 16);
				  for (int index = 0; index < 55; index++) {
					  if (decodedByte == primaryReserved[index])
						  throw new SecureMessagingSDKException(-4841);
				  }
				  if (primaryExtMap.containsKey(new Byte(decodedByte))) {
					  strC.append((String) primaryExtMap.get(new Byte(decodedByte)));
				  } else {
					  strC.append(new String(new byte[]{decodedByte}, StringDecoder.decode(41382)));
				  }
			  } catch (SecureMessagingSDKException sce) {
				  throw sce;
			  } catch (Exception e) {
				  throw new SecureMessagingSDKException(-4800, e);
			  }
			  // Skips the two hex digits already consumed, as in decodeHexEscapes.
			  i += 2;
		  } else if (StringDecoder.decode(41383).equals(currentStr)) {
			  strC.append('\n');
		  } else if (StringDecoder.decode(41384).equals(currentStr)) {
			  strC.append('\t');
		  } else {
			  strC.append(currentStr);
		  }
	  }
	  return strC.toString();
  }

  /**
   * Extended-variant encoder, built like encodeStandard but searching secondaryExtMap first and
   * hexEscapes second for an escape. A character that is a value in both tables gets the
   * secondaryExtMap escape, because that lookup comes first.
   */
  public static String encodeExtended(String param) throws SecureMessagingSDKException {
	  if (param == null)
		  param = StringDecoder.decode(41385);
	  StringBuilder strB = new StringBuilder(param.length());
	  try {
		  for (int i = 0; i < param.length(); i++) {
			  char currentChar = param.charAt(i);
			  String currentStr = String.valueOf(currentChar);
			  if (StringDecoder.decode(41386).indexOf(currentStr) != -1) {
				  strB.append(currentStr);
			  } else if ((lookupEscape(secondaryExtMap,currentStr)) != null) {
				  strB.append(lookupEscape(secondaryExtMap, currentStr));
			  } else if ((lookupEscape(hexEscapes, currentStr)) != null) {
				  strB.append(lookupEscape(hexEscapes, currentStr));
			  } else if (StringDecoder.decode(41387).equals(currentStr)) {
				  strB.append('&');
			  } else if (StringDecoder.decode(41388).equals(currentStr)) {
				  strB.append('=');
			  } else {
				  byte[] bytes;
				  if (currentChar > 0xFF)
					  throw new SecureMessagingSDKException(-4861);
				  for (int index = 0; index < 7; index++) {
					  if ((byte) currentChar == secondaryReserved[index])
						  throw new SecureMessagingSDKException(-4861);
				  }
				  bytes = currentStr.getBytes(StringDecoder.decode(41389));

				  // Only secondaryExtMap keys are refused here; a first byte that is a hexEscapes
				  // key is still hex-escaped.
				  if (secondaryExtMap.containsKey(new Byte(bytes[0]))) {
					  throw new SecureMessagingSDKException(-4861);
				  }
				  strB.append(StringDecoder.decode(41390));
				  strB.append(UtilitiesSDK.bytesToHexa(bytes));
			  }
		  }
	  } catch (SecureMessagingSDKException sce) {
		  // Keeps specific codes such as -4861 instead of letting the generic clause turn them
		  // into -4800.
		  throw sce;
	  } catch (Exception e) {

		  throw new SecureMessagingSDKException(-4800, e);
	  }
	  return strB.toString();
  }

  /**
   * Extended-variant decoder, identical in flow to decodeStandard but mapping only secondaryExtMap
   * keys back to strings. hexEscapes is not read, so any escaped byte that is not a
   * secondaryExtMap key, including 0, 10 and 13, is decoded through the charset.
   */
  public static String decodeExtended(String param) throws SecureMessagingSDKException {
	  StringBuilder strC = new StringBuilder(param.length());
	  for (int i = 0; i < param.length(); i++) {
		  String currentStr = String.valueOf(param.charAt(i));
		  if (StringDecoder.decode(41391).equals(currentStr)) {
			  if ((i + 3) > param.length()) {
				  throw new SecureMessagingSDKException(-4841);
			  }

			  String hexPair = param.substring(i + 1, i + 3);
			  if (!UtilitiesSDK.isHexaDecimal(hexPair)) {
				  throw new SecureMessagingSDKException(-4841);
			  }
			  byte decodedByte = 0;
			  try {
				  decodedByte = (byte) Integer.parseInt(hexPair, 16);
				  for (int index = 0; index < 7; index++) {
					  if (decodedByte == secondaryReserved[index])
						  throw new SecureMessagingSDKException(-4841);
				  }
				  if (secondaryExtMap.containsKey(new Byte(decodedByte))) {
					  strC.append((String) secondaryExtMap.get(new Byte(decodedByte)));
				  } else {
					  strC.append(new String(new byte[]{decodedByte}, StringDecoder.decode(41392)));
				  }
			  } catch (SecureMessagingSDKException sce) {
				  throw sce;
			  } catch (Exception e) {
				  throw new SecureMessagingSDKException(-4800, e);
			  }
			  // Moves past the two hex digits of this escape.
			  i += 2;
		  } else if (StringDecoder.decode(41393).equals(currentStr)) {
			  strC.append('\n');
		  } else if (StringDecoder.decode(41394).equals(currentStr)) {
			  strC.append('\t');
		  } else {
			  strC.append(currentStr);
		  }
	  }
	  return strC.toString();
  }

  /**
   * Alternate-variant encoder, built like encodeStandard but searching tertiaryExtMap first and
   * tertiaryHexEscapes second. A character found in both tables gets the tertiaryExtMap escape.
   */
  public static String encodeAlternate(String param) throws SecureMessagingSDKException {
	  if (param == null)
		  param = StringDecoder.decode(41395);
	  StringBuilder strB = new StringBuilder(param.length());
	  try {
		  for (int i = 0; i < param.length(); i++) {
			  char currentChar = param.charAt(i);
			  String currentStr = String.valueOf(currentChar);
			  if (StringDecoder.decode(41396).indexOf(currentStr) != -1) {
				  strB.append(currentStr);
			  } else if ((lookupEscape(tertiaryExtMap,currentStr)) != null) {
				  strB.append(lookupEscape(tertiaryExtMap, currentStr));
			  } else if ((lookupEscape(tertiaryHexEscapes, currentStr)) != null) {
				  strB.append(lookupEscape(tertiaryHexEscapes, currentStr));
			  } else if (StringDecoder.decode(41397).equals(currentStr)) {
				  strB.append('&');
			  } else if (StringDecoder.decode(41398).equals(currentStr)) {
				  strB.append('=');
			  } else {
				  byte[] bytes;
				  if (currentChar > 0xFF)
					  throw new SecureMessagingSDKException(-4861);
				  for (int index = 0; index < 17; index++) {
					  if ((byte) currentChar == tertiaryReserved[index])
						  throw new SecureMessagingSDKException(-4861);
				  }
				  bytes = currentStr.getBytes(StringDecoder.decode(41399));

				  // With tertiaryExtMap filled completely, most single-byte characters have a
				  // first byte that is a key, so most characters that reach this branch end in
				  // -4861 rather than a hex escape.
				  if (tertiaryExtMap.containsKey(new Byte(bytes[0]))) {
					  throw new SecureMessagingSDKException(-4861);
				  }
				  strB.append(StringDecoder.decode(41400));
				  strB.append(UtilitiesSDK.bytesToHexa(bytes));
			  }
		  }
	  } catch (SecureMessagingSDKException sce) {
		  // Specific codec errors pass through unchanged; only other exceptions become -4800.
		  throw sce;
	  } catch (Exception e) {

		  throw new SecureMessagingSDKException(-4800, e);
	  }
	  return strB.toString();
  }

  /**
   * Alternate-variant decoder with the same flow as decodeStandard, mapping tertiaryExtMap keys
   * back to their strings. tertiaryHexEscapes is not read.
   */
  public static String decodeAlternate(String param) throws SecureMessagingSDKException {
	  StringBuilder strC = new StringBuilder(param.length());
	  for (int i = 0; i < param.length(); i++) {
		  String currentStr = String.valueOf(param.charAt(i));
		  if (StringDecoder.decode(41401).equals(currentStr)) {
			  if ((i + 3) > param.length()) {
				  throw new SecureMessagingSDKException(-4841);
			  }

			  String hexPair = param.substring(i + 1, i + 3);
			  if (!UtilitiesSDK.isHexaDecimal(hexPair)) {
				  throw new SecureMessagingSDKException(-4841);
			  }
			  byte decodedByte = 0;
			  try {
				  decodedByte = (byte) Integer.parseInt(hexPair, 16);
				  for (int index = 0; index < 17; index++) {
					  if (decodedByte == tertiaryReserved[index])
						  throw new SecureMessagingSDKException(-4841);
				  }
				  // When tertiaryExtMap was filled completely, every high byte except 0x8e, 0x8f,
				  // 0x9e and 0x9f is a table key. So most escaped high bytes come from the table,
				  // and only those four reach the charset.
				  if (tertiaryExtMap.containsKey(new Byte(decodedByte))) {
					  strC.append((String) tertiaryExtMap.get(new Byte(decodedByte)));
				  } else {
					  strC.append(new String(new byte[]{decodedByte}, StringDecoder.decode(41402)));
				  }
			  } catch (SecureMessagingSDKException sce) {
				  throw sce;
			  } catch (Exception e) {
				  throw new SecureMessagingSDKException(-4800, e);
			  }
			  // Moves past the two hex digits of this escape.
			  i += 2;
		  } else if (StringDecoder.decode(41403).equals(currentStr)) {
			  strC.append('\n');
		  } else if (StringDecoder.decode(41404).equals(currentStr)) {
			  strC.append('\t');
		  } else {
			  strC.append(currentStr);
		  }
	  }
	  return strC.toString();
  }

  /**
   * Expands hex text into base-40 characters. Each group of four hex digits is one value from 0 to
   * 65535, which is split into high, middle and low base-40 digits; these index the alphabet from
   * StringDecoder.decode(41405), so every group yields three characters. The input length must be
   * a multiple of four, or -4841 is thrown. A group that is not hex makes Integer.parseInt throw a
   * NumberFormatException, which is not caught here. An empty input gives an empty result.
   */
  public static String decodeBase40(String param) throws SecureMessagingSDKException {
	  int strLen = param.length();
	  // Checks only the length; the characters themselves are validated by parseInt in the loop.
	  if (strLen % 4 != 0) {
		  throw new SecureMessagingSDKException(-4841);
	  }
	  int partLen = strLen / 4;
	  StringBuilder strB = new StringBuilder();
	  for (int i = 0; i < partLen; i++) {
		  // every 4 hex digits carry three base-40 digits
		  int value = Integer.parseInt(param.substring(i * 4, (i + 1) * 4), 16);

		  // Worked example: "0FA0" is 4000, so low is 0, rest is 100, middle is 20 and high is 2,
		  // picking alphabet positions 2, 20 and 0 in that order.
		  int lowDigit = value % 40;
		  int rest = (value - lowDigit) / 40;
		  int middleDigit = rest % 40;
		  int highDigit = (rest - middleDigit) / 40;
		  // Only highDigit can reach 40, because the other two are remainders mod 40. It does so
		  // for values of 64000 and above; for example, "FFFF" is 65535, giving rest 1638, middle
		  // 38 and high 40. The largest value accepted is therefore 63999.
		  if (lowDigit >= 40 || middleDigit >= 40 || highDigit >= 40) {
			  throw new SecureMessagingSDKException(-4841);
		  }
		  // The alphabet string is fetched three times per group, and it must have at least 40
		  // characters for indexes 0 to 39 to exist.
		  String triplet = String.valueOf(StringDecoder.decode(41405).charAt(highDigit)) +
				  StringDecoder.decode(41405).charAt(middleDigit) +
				  StringDecoder.decode(41405).charAt(lowDigit);
		  strB.append(triplet);
	  }
	  return strB.toString();
  }

  /**
   * Returns true only when every character of param occurs in the StringDecoder.decode(41406) set.
   * A null input gives false, and an empty string gives true because the loop never runs. Only the
   * characters are checked, not the multiple-of-four length that decodeBase40 requires.
   */
  public static boolean isBase40(String param) {
	  if (param == null) {
		  return false;
	  }
	  String allowedChars = StringDecoder.decode(41406);
	  for (int i = 0; i < param.length(); i++) {
		  char charAt = param.charAt(i);
		  // Returns on the first character outside the set, so the rest of the string is not
		  // examined.
		  if (allowedChars.indexOf(charAt) == -1) {
			  return false;
		  }
	  }
	  return true;
  }

  /**
   * Splits source at each occurrence of delimiter and returns the pieces in order. A null source
   * gives null, and a source without the delimiter comes back as a one-element array holding it.
   * Empty pieces before or between delimiters are kept: ",a" gives "" and "a", and "a,,b" with ","
   * gives "a", "", "b". The final remainder is added only when UtilitiesSDK.isNullOrEmpty reports
   * it as not null or empty.
   */
  public static String[] split(String source, String delimiter) {
	  if (source == null)
		  return null;
	  String temp = source;
	  int index = source.indexOf(delimiter);
	  if (index == -1) {
		  return new String[]{source};
	  }
	  ArrayList<String> strings = new ArrayList<String>();

	  do {
		  String st = temp.substring(0, index);
		  strings.add(st);
		  // Skips only one character past the match, which covers the whole delimiter only when
		  // the delimiter is one character long. With a longer delimiter, its remaining characters
		  // start the next piece.
		  if (temp.length() > index + 1) {
			  temp = temp.substring(index + 1);
		  } else {
			  // Reached when the match was the last character of temp, so nothing follows it. This
			  // value then goes through the same indexOf test and isNullOrEmpty check as any other
			  // remainder.
			  temp = StringDecoder.decode(41368);
		  }
		  index = temp.indexOf(delimiter);
	  } while (index != -1);

	  // The loop exits with the text after the last delimiter still in temp, so it is added here
	  // instead of inside the loop.
	  if (!UtilitiesSDK.isNullOrEmpty(temp)) {
		  strings.add(temp);
	  }
	  String[] stringArray = new String[strings.size()];
	  strings.toArray(stringArray);
	  return stringArray;
  }
}
