/*
 * Carries the PublicPartyId of the participant to fetch, stored as given.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetParticipantRequest {

    public String PublicPartyId;

    public String getPublicPartyId() {
        return PublicPartyId;
    }

    public void setPublicPartyId(String publicPartyId) {
        PublicPartyId = publicPartyId;
    }

    @Override
    public String toString() {
        // The lone field is passed to finishWithString with the closing decoded piece.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.create(StringDecoder.decode(26673)),
                PublicPartyId, StringDecoder.decode(26674));
    }
}
