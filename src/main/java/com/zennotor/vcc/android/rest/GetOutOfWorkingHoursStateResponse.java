/*
 * Reports out-of-working-hours state per channel: three booleans for chat, audio and video
 * availability, one unavailable message, an optional remaining chat time in seconds and a map of
 * per-InteractionType working-hours messages. Every member is a public field with a plain getter
 * and setter, so nothing here keeps the flags, the message and the map consistent with each other.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetOutOfWorkingHoursStateResponse {

    public boolean IsChatChannelAvailable;
    public boolean IsAudioChannelAvailable;
    public boolean IsVideoChannelAvailable;
    public String ChannelUnavailableMessage;
    /**
     * A boxed Integer rather than an int, so null can mark an absent value distinct from zero
     * seconds; unboxing it into an int while it is null throws a NullPointerException.
     */
    public Integer ChatRemainingWorkingTimeInSeconds;
    /**
     * A HashMap keyed by InteractionType: a lookup for a type with no entry returns null, and the
     * setter stores the caller's map, so later edits to that map show here.
     */
    public HashMap<InteractionType, String> ChannelWorkingHoursMessages;

    public String getChannelUnavailableMessage() {
        return ChannelUnavailableMessage;
    }

    public HashMap<InteractionType, String> getChannelWorkingHoursMessages() {
        return ChannelWorkingHoursMessages;
    }

    public Integer getChatRemainingWorkingTimeInSeconds() {
        return ChatRemainingWorkingTimeInSeconds;
    }

    public boolean getIsAudioChannelAvailable() {
        return IsAudioChannelAvailable;
    }

    public boolean getIsChatChannelAvailable() {
        return IsChatChannelAvailable;
    }

    public boolean getIsVideoChannelAvailable() {
        return IsVideoChannelAvailable;
    }

    public void setChannelUnavailableMessage(String channelUnavailableMessage) {
        ChannelUnavailableMessage = channelUnavailableMessage;
    }

    public void setChannelWorkingHoursMessages(HashMap<InteractionType, String> channelWorkingHoursMessages) {
        ChannelWorkingHoursMessages = channelWorkingHoursMessages;
    }

    public void setChatRemainingWorkingTimeInSeconds(Integer chatRemainingWorkingTimeInSeconds) {
        ChatRemainingWorkingTimeInSeconds = chatRemainingWorkingTimeInSeconds;
    }

    public void setIsAudioChannelAvailable(boolean isAudioChannelAvailable) {
        IsAudioChannelAvailable = isAudioChannelAvailable;
    }

    public void setIsChatChannelAvailable(boolean isChatChannelAvailable) {
        IsChatChannelAvailable = isChatChannelAvailable;
    }

    public void setIsVideoChannelAvailable(boolean isVideoChannelAvailable) {
        IsVideoChannelAvailable = isVideoChannelAvailable;
    }

    @Override
    public String toString() {
        // Builds the whole text with appends and a plain toString, with no finishing helper,
        // listing all six fields in declaration order.
        return StringBuilderFactory.create(StringDecoder.decode(22460))
                .append(IsChatChannelAvailable).append(StringDecoder.decode(22461))
                .append(IsAudioChannelAvailable).append(StringDecoder.decode(22462))
                .append(IsVideoChannelAvailable).append(StringDecoder.decode(22463))
                .append(ChannelUnavailableMessage).append(StringDecoder.decode(22464))
                .append(ChatRemainingWorkingTimeInSeconds).append(StringDecoder.decode(22465))
                .append(ChannelWorkingHoursMessages).append(StringDecoder.decode(22466)).toString();
    }
}
