package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * One TURN server entry, with its URL and an IP held as a separate string.
 */
public class TurnUrl {

    /**
     * Nothing here checks that Ip matches the host in Url.
     */
    public String Url;

    public String getUrl() {
        return Url;
    }

    public String Ip;

    public String getIp() {
        return Ip;
    }

    /**
     * Sets the Url
     *
     * @param value Value to set
     */
    public void setUrl(String value) {
        Url = value;
    }

    /**
     * Sets the Ip
     *
     * @param value Value to set
     */
    public void setIp(String value) {
        Ip = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(54950));
        sb.append(this.Url);
        sb.append(StringDecoder.decode(54951));
        return StringBuilderFactory.finishWithString(sb, this.Ip, StringDecoder.decode(54952));
    }
}
