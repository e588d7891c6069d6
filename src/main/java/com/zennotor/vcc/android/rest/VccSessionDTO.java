/*
 * Holds the result of a session request: session and communication identifiers, an error code, a
 * marketing agreement type and an array of client info codes. Fields are public and accessed
 * directly; toString renders them after decoded text pieces.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringDecoder;

/**
 * Session information.
 */
public class VccSessionDTO {
    /**
     * The setter keeps the given array itself, so the caller and this object share its elements.
     */
    public CreateSessionClientInfoCode[] ClientInfoCodes;
    public String CommunicationId;
    public CreateSessionErrorCode ErrorCode;
    public MarketingAgreementType MarketingAgreementType;
    public String SessionId;

    public CreateSessionClientInfoCode[] getClientInfoCodes() {
        return ClientInfoCodes;
    }

    public String getCommunicationId() {
        return CommunicationId;
    }

    public CreateSessionErrorCode getErrorCode() {
        return ErrorCode;
    }

    public MarketingAgreementType getMarketingAgreementType() {
        return MarketingAgreementType;
    }

    public String getSessionId() {
        return SessionId;
    }

    public void setClientInfoCodes(final CreateSessionClientInfoCode[] clientInfoCodes) {
        ClientInfoCodes = clientInfoCodes;
    }

    public void setCommunicationId(final String communicationId) {
        CommunicationId = communicationId;
    }

    public void setErrorCode(final CreateSessionErrorCode errorCode) {
        ErrorCode = errorCode;
    }

    public void setMarketingAgreementType(final MarketingAgreementType marketingAgreementType) {
        MarketingAgreementType = marketingAgreementType;
    }

    public void setSessionId(final String sessionId) {
        SessionId = sessionId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(40416)).append(SessionId);
        sb.append(StringDecoder.decode(40417)).append(CommunicationId);
        sb.append(StringDecoder.decode(40418)).append(ErrorCode);
        sb.append(StringDecoder.decode(40419)).append(MarketingAgreementType);
        // Arrays.toString lists each element, e.g. [A, B]; a null array gives the text null rather
        // than an exception.
        sb.append(StringDecoder.decode(40420)).append(Arrays.toString(ClientInfoCodes));
        sb.append(StringDecoder.decode(40421));
        return sb.toString();
    }
}
