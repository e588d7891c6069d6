/*
 * Describes one party: its id, a communication id and token, and a PartyRole. The field named
 * PartyRole shares its simple name with the enum type in this package. All four fields are
 * independent and unvalidated, and all appear in toString in the order PartyId, CommunicationId,
 * CommunicationToken, PartyRole, with separator pieces from StringDecoder.decode keys 18023 to
 * 18027.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class PartyDTO {

    public String CommunicationId;
    public String CommunicationToken;
    public String PartyId;
    public PartyRole PartyRole;

    public String getCommunicationId() {
        return CommunicationId;
    }

    public String getCommunicationToken() {
        return CommunicationToken;
    }

    public String getPartyId() {
        return PartyId;
    }

    /**
     * The return type is written in full because, inside this class, PartyRole is also the name of
     * a field. The full name makes it plain that the enum type is meant.
     */
    public com.zennotor.vcc.android.rest.PartyRole getPartyRole() {
        return PartyRole;
    }

    public void setCommunicationId(String communicationId) {
        CommunicationId = communicationId;
    }

    public void setCommunicationToken(String communicationToken) {
        CommunicationToken = communicationToken;
    }

    public void setPartyId(String partyId) {
        PartyId = partyId;
    }

    /**
     * The parameter type is also written in full, for the same reason as in the getter. The
     * assignment below targets the field.
     */
    public void setPartyRole(com.zennotor.vcc.android.rest.PartyRole partyRole) {
        PartyRole = partyRole;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder(StringDecoder.decode(18023)).append(PartyId)
                .append(StringDecoder.decode(18024)).append(CommunicationId).append(StringDecoder.decode(18025))
                .append(CommunicationToken).append(StringDecoder.decode(18026)).append(PartyRole)
                .append(StringDecoder.decode(18027)).toString();
    }
}
