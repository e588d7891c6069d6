/*
 * Groups the seven string identifiers that tag a request: action, session, interaction, party and
 * execution ids, extra context and origin. RestRequest holds one of these next to its serialized
 * argument. Every field is a nullable String with a plain getter and setter. No method checks
 * their format, their presence or whether they agree with each other.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class RequestIdentifiers {
    public String Action;
    public String AdditionalContext;
    public String ExecutionId;
    public String InteractionId;
    public String PartyId;
    public String RequestOrigin;
    public String SessionId;

    public String getAction() {
        return this.Action;
    }

    public String getAdditionalContext() {
        return this.AdditionalContext;
    }

    public String getExecutionId() {
        return this.ExecutionId;
    }

    public String getInteractionId() {
        return this.InteractionId;
    }

    public String getPartyId() {
        return this.PartyId;
    }

    public String getRequestOrigin() {
        return this.RequestOrigin;
    }

    public String getSessionId() {
        return this.SessionId;
    }

    public void setAction(String str) {
        this.Action = str;
    }

    public void setAdditionalContext(String str) {
        this.AdditionalContext = str;
    }

    public void setExecutionId(String str) {
        this.ExecutionId = str;
    }

    public void setInteractionId(String str) {
        this.InteractionId = str;
    }

    public void setPartyId(String str) {
        this.PartyId = str;
    }

    public void setRequestOrigin(String str) {
        this.RequestOrigin = str;
    }

    public void setSessionId(String str) {
        this.SessionId = str;
    }

    /**
     * Appends six fields in a fixed order that differs from declaration order, starting with
     * Action and SessionId, then passes RequestOrigin with the closing decoded piece to
     * StringBuilderFactory.buildWithString.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.buildWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(47978)).append(this.Action).append(StringDecoder.decode(47979)).append(this.SessionId).append(StringDecoder.decode(47980)).append(this.InteractionId).append(StringDecoder.decode(47981)).append(this.PartyId).append(StringDecoder.decode(47982)).append(this.ExecutionId).append(StringDecoder.decode(47983)).append(this.AdditionalContext).append(StringDecoder.decode(47984)), this.RequestOrigin, StringDecoder.decode(47985));
    }
}
