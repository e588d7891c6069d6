/*
 * Identifies a guest by party public id and display name, along with an agent public id; all three
 * are free-form strings with no checks.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class RoomActiveGuest {
    public String AgentPublicId;
    public String DisplayName;
    public String PartyPublicId;

    public String getAgentPublicId() {
        return this.AgentPublicId;
    }

    public String getDisplayName() {
        return this.DisplayName;
    }

    public String getPartyPublicId() {
        return this.PartyPublicId;
    }

    public void setAgentPublicId(String str) {
        this.AgentPublicId = str;
    }

    public void setDisplayName(String str) {
        this.DisplayName = str;
    }

    public void setPartyPublicId(String str) {
        this.PartyPublicId = str;
    }

    /**
     * Party id and display name are appended in turn, and AgentPublicId is passed last to
     * buildWithString with the closing piece, so the printed order differs from declaration order.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.buildWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(42979)).append(this.PartyPublicId).append(StringDecoder.decode(42980)).append(this.DisplayName).append(StringDecoder.decode(42981)), this.AgentPublicId, StringDecoder.decode(42982));
    }
}
