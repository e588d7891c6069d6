package com.cyvevex.message.model;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Model class used to represent text inside message body of free text messages.
 */
public class KeyValue
{
    /**
     * Model class used to represent text inside message body of free text messages.
     */
    public static interface KeyValueText
    {
        /**
         * Returns the text as typed.
         * @return {@link String} containing the text
         */
        public String getClearText();

        /**
         * Returns the encoded text.
         * @return the encoded String
         */
        public String getEncodedText();

    }

    /**
     * May be null. toString then uses a fixed default string in its place.
     */
    public KeyValueText key;

    public KeyValueText value;

    public KeyValue(KeyValueText key, KeyValueText value)
    {
        this.key = key;
        this.value = value;
    }
    
    /**
     * Returns the key text.
     * @return {@link KeyValueText} containing the key
     */
    public KeyValueText getKey()
    {
        return key;
    }

    /**
     * Returns the value text.
     * @return {@link KeyValueText} containing the value
     */
    public KeyValueText getValue()
    {
        return value;
    }

    /**
     * Returns the string representation of this object.
     * @return the textual representation of the key and the value
     */
    public String toString()
    {
        // Stands in for a null key or value in the output.
        String defaultString = StringDecoder.decode(60205);
        String keyString = defaultString;
        if (key != null)
            keyString = key.toString();
        String valueString = defaultString;
        if (value != null)
            valueString = value.toString();
        // Uses each side's toString, not getEncodedText, so a FormattedText contributes its
        // directives too. When the value string is empty, only the key string is returned, without
        // the separator.
        return valueString.length() != 0 ? StringBuilderFactory.concatWith(keyString, StringDecoder.decode(60206), valueString) : keyString;
    }

}
