/*
 * Carries the PartyId for which a PDF summary is requested.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetPdfSummaryRequest {

    public String PartyId;

    public String getPartyId() {
        return PartyId;
    }

    public void setPartyId(String partyId) {
        PartyId = partyId;
    }

    @Override
    public String toString() {
        // PartyId, the only field, is given to finishWithString with a closing decoded piece.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.create(StringDecoder.decode(25342)),
                PartyId, StringDecoder.decode(25343));
    }
}
