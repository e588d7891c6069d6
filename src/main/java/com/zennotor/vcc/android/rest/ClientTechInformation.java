/*
 * Holds client browser and platform details: OS name, resolution as text, platform code, the
 * browser both as free text and as a WebBrowser value, a numeric browser version, and three flags.
 * Each value is stored as given; none is computed from another, so the flags may disagree with
 * Platform or WebBrowserName.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ClientTechInformation {

    public boolean IsDesktopBrowser;
    public boolean IsMobileBrowser;
    public boolean IsMobilePlatform;
    public String OperatingSystem;
    public ClientPlatform Platform;
    /**
     * Kept as a single String; this class does not parse it into width and height.
     */
    public String Resolution;
    /**
     * Shares its name with the WebBrowser type used on the next field. Java tells them apart by
     * context, so a type position resolves to the type and an expression resolves to this field.
     */
    public String WebBrowser;
    public WebBrowser WebBrowserName;
    /**
     * Primitive int, so an unset version reads as 0, not null.
     */
    public int WebBrowserVersion;

    public boolean getIsDesktopBrowser() { return IsDesktopBrowser; }

    public boolean getIsMobileBrowser() { return IsMobileBrowser; }

    public boolean getIsMobilePlatform() { return IsMobilePlatform; }

    public String getOperatingSystem() { return OperatingSystem; }

    public ClientPlatform getPlatform() { return Platform; }

    public String getResolution() { return Resolution; }

    public String getWebBrowser() { return WebBrowser; }

    public WebBrowser getWebBrowserName() { return WebBrowserName; }

    public int getWebBrowserVersion() { return WebBrowserVersion; }

    public void setIsDesktopBrowser(boolean value) { this.IsDesktopBrowser = value; }

    public void setIsMobileBrowser(boolean value) { this.IsMobileBrowser = value; }

    public void setIsMobilePlatform(boolean value) { this.IsMobilePlatform = value; }

    public void setOperatingSystem(String value) { this.OperatingSystem = value; }

    public void setPlatform(ClientPlatform value) { this.Platform = value; }

    public void setResolution(String value) { this.Resolution = value; }

    public void setWebBrowser(String value) { this.WebBrowser = value; }

    public void setWebBrowserName(WebBrowser value) { this.WebBrowserName = value; }

    public void setWebBrowserVersion(int value) { this.WebBrowserVersion = value; }

    @Override
    public String toString() {
        // Appends OperatingSystem, Resolution, Platform, both browser fields, the version and two
        // flags. IsMobilePlatform goes last through finishWithBoolean with the closing text.
        return StringBuilderFactory.finishWithBoolean(StringBuilderFactory.create(StringDecoder.decode(23583))
                .append(OperatingSystem).append(StringDecoder.decode(23584)).append(Resolution)
                .append(StringDecoder.decode(23585)).append(Platform).append(StringDecoder.decode(23586))
                .append(WebBrowser).append(StringDecoder.decode(23587)).append(WebBrowserName)
                .append(StringDecoder.decode(23588)).append(WebBrowserVersion).append(StringDecoder.decode(23589))
                .append(IsDesktopBrowser).append(StringDecoder.decode(23590)).append(IsMobileBrowser)
                .append(StringDecoder.decode(23591)), IsMobilePlatform, StringDecoder.decode(23592));
    }
}
