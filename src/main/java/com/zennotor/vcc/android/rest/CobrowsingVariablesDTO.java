/*
 * Groups co-browsing settings: texts keyed by string, an abandoned-session period in seconds, a
 * mouse-move throttling limit, two on-off toggles, and a list of allowed script files held as one
 * string. Each value is stored as given, with no checks or conversions, and each has a plain
 * getter and setter.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class CobrowsingVariablesDTO {

    /**
     * getClientTexts returns this same map, not a copy, so changes made through it show up in this
     * object.
     */
    public HashMap<String, String> ClientTexts;
    /**
     * Primitive int in seconds, so it reads 0 until set.
     */
    public int AbandonedSessionPeriodSeconds;
    public boolean DisableWindowOnBlur;
    public boolean InlineScriptDisabled;
    public int MouseMoveThrotllingLimit;
    /**
     * Held as one String; this class does no splitting into separate file names.
     */
    public String WhiteListJsFiles;

    public int getAbandonedSessionPeriodSeconds() { return AbandonedSessionPeriodSeconds; }

    public HashMap<String, String> getClientTexts() { return ClientTexts; }

    public boolean getDisableWindowOnBlur() { return DisableWindowOnBlur; }

    public boolean getInlineScriptDisabled() { return InlineScriptDisabled; }

    public int getMouseMoveThrotllingLimit() { return MouseMoveThrotllingLimit; }

    public String getWhiteListJsFiles() { return WhiteListJsFiles; }

    public void setAbandonedSessionPeriodSeconds(int value) { this.AbandonedSessionPeriodSeconds = value; }

    public void setClientTexts(HashMap<String, String> value) { this.ClientTexts = value; }

    public void setDisableWindowOnBlur(boolean value) { this.DisableWindowOnBlur = value; }

    public void setInlineScriptDisabled(boolean value) { this.InlineScriptDisabled = value; }

    public void setMouseMoveThrotllingLimit(int value) { this.MouseMoveThrotllingLimit = value; }

    public void setWhiteListJsFiles(String value) { this.WhiteListJsFiles = value; }

    @Override
    public String toString() {
        // MouseMoveThrotllingLimit, declared fifth, is printed last through finishWithInt, after
        // WhiteListJsFiles.
        return StringBuilderFactory.finishWithInt(StringBuilderFactory.create(StringDecoder.decode(34806))
                .append(ClientTexts).append(StringDecoder.decode(34807)).append(AbandonedSessionPeriodSeconds)
                .append(StringDecoder.decode(34808)).append(DisableWindowOnBlur).append(StringDecoder.decode(34809))
                .append(InlineScriptDisabled).append(StringDecoder.decode(34810)).append(WhiteListJsFiles)
                .append(StringDecoder.decode(34811)), MouseMoveThrotllingLimit, StringDecoder.decode(34812));
    }
}
