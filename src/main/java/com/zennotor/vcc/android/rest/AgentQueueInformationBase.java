/*
 * Describes one agent in a queue: login, display name, supported media kinds and a numeric queue
 * value. toString assembles its text by hand, alternating field values with fixed separators and
 * appending the closing piece itself instead of calling a finish helper. The subclass embeds this
 * text in its own.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class AgentQueueInformationBase {
    public boolean AudioSupported;
    public boolean ChatSupported;
    public String DisplayName;
    public String DomainLogin;
    /**
     * Boxed Double, so it can be null when absent, and StringBuilder then prints the text null for
     * it.
     */
    public Double QueueInformation;
    public boolean VideoSupported;

    public boolean getAudioSupported() { return AudioSupported; }
    public boolean getChatSupported() { return ChatSupported; }
    public String getDisplayName() { return DisplayName; }
    public String getDomainLogin() { return DomainLogin; }
    public Double getQueueInformation() { return QueueInformation; }
    public boolean getVideoSupported() { return VideoSupported; }
    public void setAudioSupported(boolean value) { this.AudioSupported = value; }
    public void setChatSupported(boolean value) { this.ChatSupported = value; }
    public void setDisplayName(String value) { this.DisplayName = value; }
    public void setDomainLogin(String value) { this.DomainLogin = value; }
    public void setQueueInformation(Double value) { this.QueueInformation = value; }
    public void setVideoSupported(boolean value) { this.VideoSupported = value; }

    @Override
    public String toString() {
        // Fields print in the order login, display name, video, audio, chat, queue value, which
        // differs from the declaration order. Booleans appear as true or false.
        StringBuilder sb = StringBuilderFactory.startBuilder(StringDecoder.decode(24873));
        sb.append(DomainLogin);
        sb.append(StringDecoder.decode(24874));
        sb.append(DisplayName);
        sb.append(StringDecoder.decode(24875));
        sb.append(VideoSupported);
        sb.append(StringDecoder.decode(24876));
        sb.append(AudioSupported);
        sb.append(StringDecoder.decode(24877));
        sb.append(ChatSupported);
        sb.append(StringDecoder.decode(24878));
        sb.append(QueueInformation);
        sb.append(StringDecoder.decode(24879));
        return sb.toString();
    }

}
