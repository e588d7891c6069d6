/*
 * Turns a string of up to eight characters into a fixed-width encoded form by looking up each
 * character in a shared static table and padding the result on the left to eight positions. The
 * static initializer fills the table once, when the class loads, so every constructor call reads
 * the same mapping. Encoding happens only in the constructor; getEncodedText and toString return
 * the stored result. Input that is too long, or that contains a character with no table entry,
 * raises a SecureMessagingSDKException, with a separate code for each case.
 */
package com.cyvevex.message.model;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.message.exception.SecureMessagingSDKException;

import java.util.Hashtable;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Implements the {@link KeyValue.KeyValueText} interface to expose text that can be included as part of
 * message body for both transaction signing challenges and free text messages, as
 * well as part of both hidden and displayable data fields of transaction signing challenges.
 */
public class SevenSegmentText implements KeyValue.KeyValueText
{
    /** The String containing the clear text. */
    public String clearText;

    /** The String containing the encoded text. */
    public String encodedText;

    /** The Hashtable mapping character codes to their encoded segments. */
    public static Hashtable segmentTable;

    // Fills the Hashtable.
    static
    {
        // The initial capacity of 56 equals the number of putEntry calls below. The table is
        // public and static, so any change to it affects every later encoding.
        SevenSegmentText.segmentTable = new Hashtable(56);
        
        // The 35 decoded strings are read once here. Several characters below share the same
        // string.
        String seg0 = StringDecoder.decode(43369);
        String seg1 = StringDecoder.decode(43370);
        String seg2 = StringDecoder.decode(43371);
        String seg3 = StringDecoder.decode(43372);
        String seg4 = StringDecoder.decode(43373);
        String seg5 = StringDecoder.decode(43374);
        String seg6 = StringDecoder.decode(43375);
        String seg7 = StringDecoder.decode(43376);
        String seg8 = StringDecoder.decode(43377);
        String seg9 = StringDecoder.decode(43378);
        String seg10 = StringDecoder.decode(43379);
        String seg11 = StringDecoder.decode(43380);
        String seg12 = StringDecoder.decode(43381);
        String seg13 = StringDecoder.decode(43382);
        String seg14 = StringDecoder.decode(43383);
        String seg15 = StringDecoder.decode(43384);
        String seg16 = StringDecoder.decode(43385);
        String seg17 = StringDecoder.decode(43386);
        String seg18 = StringDecoder.decode(43387);
        String seg19 = StringDecoder.decode(43388);
        String seg20 = StringDecoder.decode(43389);
        String seg21 = StringDecoder.decode(43390);
        String seg22 = StringDecoder.decode(43391);
        String seg23 = StringDecoder.decode(43392);
        String seg24 = StringDecoder.decode(43393);
        String seg25 = StringDecoder.decode(43394);
        String seg26 = StringDecoder.decode(43395);
        String seg27 = StringDecoder.decode(43396);
        String seg28 = StringDecoder.decode(43397);
        String seg29 = StringDecoder.decode(43398);
        String seg30 = StringDecoder.decode(43399);
        String seg31 = StringDecoder.decode(43400);
        String seg32 = StringDecoder.decode(43401);
        String seg33 = StringDecoder.decode(43402);
        String seg34 = StringDecoder.decode(43403);

        // The constructor looks entries up by the character's code boxed as an Integer, so a
        // stored key must match that form to be found.
        StringBuilderFactory.putEntry('0', segmentTable, seg0);
        StringBuilderFactory.putEntry('1', segmentTable, seg1);
        StringBuilderFactory.putEntry('2', segmentTable, seg2);
        StringBuilderFactory.putEntry('3', segmentTable, seg3);
        StringBuilderFactory.putEntry('4', segmentTable, seg4);
        StringBuilderFactory.putEntry('5', segmentTable, seg5);
        StringBuilderFactory.putEntry('6', segmentTable, seg6);
        StringBuilderFactory.putEntry('7', segmentTable, seg7);
        StringBuilderFactory.putEntry('8', segmentTable, seg8);
        StringBuilderFactory.putEntry('9', segmentTable, seg9);
        // Most letters map their upper-case and lower-case forms to the same entry, so 'a' and 'A'
        // encode the same way. 'C'/'c', 'U'/'u' and 'O'/'o' use separate entries instead.
        StringBuilderFactory.putEntry('A', segmentTable, seg10);
        StringBuilderFactory.putEntry('a', segmentTable, seg10);
        StringBuilderFactory.putEntry('B', segmentTable, seg11);
        StringBuilderFactory.putEntry('b', segmentTable, seg11);
        StringBuilderFactory.putEntry('C', segmentTable, seg12);
        StringBuilderFactory.putEntry('c', segmentTable, seg13);
        StringBuilderFactory.putEntry('D', segmentTable, seg14);
        StringBuilderFactory.putEntry('d', segmentTable, seg14);
        StringBuilderFactory.putEntry('E', segmentTable, seg15);
        StringBuilderFactory.putEntry('e', segmentTable, seg15);
        StringBuilderFactory.putEntry('F', segmentTable, seg16);
        StringBuilderFactory.putEntry('f', segmentTable, seg16);
        StringBuilderFactory.putEntry('G', segmentTable, seg17);
        StringBuilderFactory.putEntry('g', segmentTable, seg17);
        StringBuilderFactory.putEntry('H', segmentTable, seg18);
        StringBuilderFactory.putEntry('h', segmentTable, seg18);
        StringBuilderFactory.putEntry('I', segmentTable, seg19);
        StringBuilderFactory.putEntry('i', segmentTable, seg19);
        StringBuilderFactory.putEntry('J', segmentTable, seg20);
        StringBuilderFactory.putEntry('j', segmentTable, seg20);
        StringBuilderFactory.putEntry('L', segmentTable, seg21);
        StringBuilderFactory.putEntry('l', segmentTable, seg21);
        StringBuilderFactory.putEntry('N', segmentTable, seg22);
        StringBuilderFactory.putEntry('n', segmentTable, seg22);
        StringBuilderFactory.putEntry('M', segmentTable, seg23);
        StringBuilderFactory.putEntry('m', segmentTable, seg22);
        // 'O' reuses the entry for the digit '0', and 'S'/'s' reuse the entry for '5', so each of
        // those pairs gives the same output. Letters such as K, Q, W, X and Z have no entry and
        // are rejected.
        StringBuilderFactory.putEntry('O', segmentTable, seg0);
        StringBuilderFactory.putEntry('o', segmentTable, seg24);
        StringBuilderFactory.putEntry('P', segmentTable, seg25);
        StringBuilderFactory.putEntry('p', segmentTable, seg25);
        StringBuilderFactory.putEntry('R', segmentTable, seg26);
        StringBuilderFactory.putEntry('r', segmentTable, seg26);
        StringBuilderFactory.putEntry('S', segmentTable, seg5);
        StringBuilderFactory.putEntry('s', segmentTable, seg5);
        StringBuilderFactory.putEntry('T', segmentTable, seg27);
        StringBuilderFactory.putEntry('t', segmentTable, seg27);
        StringBuilderFactory.putEntry('U', segmentTable, seg28);
        StringBuilderFactory.putEntry('u', segmentTable, seg29);
        StringBuilderFactory.putEntry('V', segmentTable, seg29);
        StringBuilderFactory.putEntry('v', segmentTable, seg29);
        StringBuilderFactory.putEntry('Y', segmentTable, seg30);
        StringBuilderFactory.putEntry('y', segmentTable, seg30);
        StringBuilderFactory.putEntry('=', segmentTable, seg31);
        StringBuilderFactory.putEntry('-', segmentTable, seg32);
        StringBuilderFactory.putEntry('_', segmentTable, seg33);
        // Space has its own entry, so blanks inside the text are encoded rather than rejected.
        StringBuilderFactory.putEntry(' ', segmentTable, seg34);
    }

    /**
     * Public constructor.
     */
    public SevenSegmentText(String text) throws SecureMessagingSDKException
    {
        // Null or empty input skips both the length check and the table. It stores two fixed
        // decoded strings as the clear and encoded text.
        if (UtilitiesSDK.isNullOrEmpty(text))
        {
            clearText = StringDecoder.decode(43404);
            encodedText = StringDecoder.decode(43405);
            return;
        }
        // Input longer than eight characters fails with -4848. Eight is also the padded width
        // below, so accepted input never needs negative padding.
        if (text.length() > 8)
            throw new SecureMessagingSDKException(-4848);

        clearText = text;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < text.length(); i++)
        {
            // For "A1", the entry for 'A' is appended first and then the entry for '1'.
            String temp = (String)segmentTable.get(new Integer(text.charAt(i)));
            // A character with no entry, such as 'K', aborts construction with -4847.
            if (temp == null)
                throw new SecureMessagingSDKException(-4847);
            buffer.append(temp);
        }
        // Adds one decoded filler string for each missing position, inserting each at index 0.
        // "A1" has length 2, so 8 - 2 = 6 fillers go in front of the two entries.
        for (int i = 0; i < 8 - text.length(); i++)
        {
            buffer.insert(0, StringDecoder.decode(43406));
        }
        // Upper-casing runs after padding, so it applies to the fillers and to every table entry
        // alike.
        encodedText = buffer.toString().toUpperCase();
    }

    /**
     * Returns the clear text.
     */
    public String getClearText()
    {
        // Returns the input unchanged, or the fixed decoded string if the input was null or empty.
        return clearText;
    }

    /**
     * Get the encoded text.
     */
    public String getEncodedText()
    {
        // Returns the padded, upper-cased result built in the constructor; toString returns the
        // same value.
        return encodedText;
    }
    
    /**
     * Returns the text.
     */
    public String toString()
    {
        return encodedText;
    }
}
