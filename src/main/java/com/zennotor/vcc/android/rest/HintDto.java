/*
 * Describes a hint with a key for the displayed hint text and a ShowHint flag that reads false
 * until it is set.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class HintDto {
    public String DisplayedHintTextKey;

    public boolean ShowHint;

    public String getDisplayedHintTextKey() {
        return DisplayedHintTextKey;
    }

    public boolean getShowHint() {
        return ShowHint;
    }

    public void setDisplayedHintTextKey(String displayedHintTextKey) {
        DisplayedHintTextKey = displayedHintTextKey;
    }

    public void setShowHint(boolean showHint) {
        ShowHint = showHint;
    }

    @Override
    public String toString() {
        // The key is appended, then the boolean ShowHint goes to finishWithBoolean as the last
        // value printed.
        return StringBuilderFactory.finishWithBoolean(StringBuilderFactory.create(StringDecoder.decode(20134))
                .append(DisplayedHintTextKey).append(StringDecoder.decode(20135)),
                ShowHint, StringDecoder.decode(20136));
    }
}
