package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * One term keyed by Key, with a boolean Value and an Index.
 */
public class TermsItem {

    public String Key;

    public String getKey() {
        return Key;
    }

    /**
     * Value defaults to false and Index to 0 when they are absent from the payload.
     */
    public boolean Value;

    public boolean getValue() {
        return Value;
    }

    public int Index;

    public int getIndex() {
        return Index;
    }

    /**
     * Sets the Key
     *
     * @param value Value to set
     */
    public void setKey(String value) {
        Key = value;
    }

    /**
     * Sets the Value
     *
     * @param value Value to set
     */
    public void setValue(boolean value) {
        Value = value;
    }

    /**
     * Sets the Index
     *
     * @param value Value to set
     */
    public void setIndex(int value) {
        Index = value;
    }

    @Override
    public String toString() {
        // Prints Key and Value, then Index last.
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(61032));
        sb.append(this.Key);
        sb.append(StringDecoder.decode(61033));
        sb.append(this.Value);
        sb.append(StringDecoder.decode(61034));
        return StringBuilderFactory.finishWithInt(sb, this.Index, StringDecoder.decode(61035));
    }
}
