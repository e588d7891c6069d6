/*
 * Describes the client device through its platform, OS version, screen height and width, and two
 * platform flags; CreateInteractionRequest nests an instance of it. Public fields and plain
 * getters and setters touch the same storage, so either path sees the same value. Nothing here
 * derives IsMobilePlatform or IsWebApiPlatform from Platform; they are set separately.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ClientSystemInfoDTO {

    public boolean IsMobilePlatform;
    public boolean IsWebApiPlatform;
    public String OsVersion;
    public ClientPlatform Platform;
    /**
     * Boxed Integer, so height and width stay null until set; unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer ScreenHeight;
    public Integer ScreenWidth;

    public boolean getIsMobilePlatform() { return IsMobilePlatform; }

    public boolean getIsWebApiPlatform() { return IsWebApiPlatform; }

    /**
     * OS version number
     */
    public String getOsVersion() { return OsVersion; }

    /**
     * Client device platform
     */
    public ClientPlatform getPlatform() { return Platform; }

    /**
     * Client screen height
     */
    public Integer getScreenHeight() { return ScreenHeight; }

    /**
     * Client screen width
     */
    public Integer getScreenWidth() { return ScreenWidth; }

    public void setIsMobilePlatform(boolean value) { this.IsMobilePlatform = value; }

    public void setIsWebApiPlatform(boolean value) { this.IsWebApiPlatform = value; }

    public void setOsVersion(String value) { this.OsVersion = value; }

    public void setPlatform(ClientPlatform value) { this.Platform = value; }

    public void setScreenHeight(Integer value) { this.ScreenHeight = value; }

    public void setScreenWidth(Integer value) { this.ScreenWidth = value; }

    @Override
    public String toString() {
        // Appends Platform, OsVersion, width, height and IsWebApiPlatform in that order, then
        // passes IsMobilePlatform to finishWithBoolean. This order differs from the declaration
        // order, so adding a field means choosing its place here by hand.
        return StringBuilderFactory.finishWithBoolean(StringBuilderFactory.create(StringDecoder.decode(27286))
                .append(Platform).append(StringDecoder.decode(27287)).append(OsVersion)
                .append(StringDecoder.decode(27288)).append(ScreenWidth).append(StringDecoder.decode(27289))
                .append(ScreenHeight).append(StringDecoder.decode(27290)).append(IsWebApiPlatform)
                .append(StringDecoder.decode(27291)), IsMobilePlatform, StringDecoder.decode(27292));
    }
}
