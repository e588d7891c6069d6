/*
 * Session data (session id, communication id and marketing agreement) filled from a session DTO. A
 * lazily created shared instance is available through getInstance. init overwrites all three
 * fields, and reset sets them to null, so getters may return null before init or after reset.
 */
package com.zennotor.vcc.shared.interaction;

import com.zennotor.vcc.android.rest.VccSessionDTO;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class SessionObject implements ISessionObject {

    public String sessionId;
    public String communicationId;
    public MarketingAgreement marketingAgreement;

    /**
     * Public and non-final, so any code can replace or clear the shared instance.
     */
    public static SessionObject INSTANCE = null;

    public static SessionObject getInstance() {
        // The instance is created on the first call and reused afterwards.
        if (INSTANCE == null) {
            INSTANCE = new SessionObject();
        }
        return INSTANCE;
    }

    @Override
    public void init(VccSessionDTO data) {
        sessionId = data.getSessionId();
        communicationId = data.getCommunicationId();
        // A new MarketingAgreement wraps the DTO's type on each init.
        marketingAgreement = new MarketingAgreement(data.getMarketingAgreementType());
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getCommunicationId() {
        return communicationId;
    }

    @Override
    public MarketingAgreement getMarketingAgreement() {
        return marketingAgreement;
    }

    @Override
    public void reset() {
        sessionId = null;
        communicationId = null;
        marketingAgreement = null;
    }

    @Override
    public String toString() {
        final StringBuilder sb = StringBuilderFactory.newBuilder(StringDecoder.decode(55949));
        // Only the communication id is appended after the fixed prefix.
        sb.append(communicationId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
