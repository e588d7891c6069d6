/*
 * Holds a ClientPlatform value and an IsContinuousChat flag with accessors, and has no logic
 * beyond them.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class RelaySecondPartyWarnedDueToInactivityDTO {
    /**
     * This is a primitive boolean, so it is false until set.
     */
    public boolean IsContinuousChat;
    public ClientPlatform Platform;

    public boolean getIsContinuousChat() {
        return this.IsContinuousChat;
    }

    public ClientPlatform getPlatform() {
        return this.Platform;
    }

    public void setIsContinuousChat(boolean isContinuousChat) {
        this.IsContinuousChat = isContinuousChat;
    }

    public void setPlatform(ClientPlatform clientPlatform) {
        this.Platform = clientPlatform;
    }

    /**
     * The flag is not appended here; it goes to StringBuilderFactory.buildWithBoolean together
     * with the closing decoded piece.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.buildWithBoolean(StringBuilderFactory.newBuilder(StringDecoder.decode(40449)).append(this.Platform).append(StringDecoder.decode(40450)), this.IsContinuousChat, StringDecoder.decode(40451));
    }
}
