/*
 * Reports a change to a set of active parties: whether a party joined or left, that party's role,
 * public id and display name, an agent public id, and the array of roles present. Each field is
 * stored as given. Nothing here checks that ChangedPartyRole appears in Parties or that it matches
 * ChangeType.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class RoomActivePartiesCollectionChangedDto {
    public String AgentPublicId;
    public RoomActivePartiesCollectionChangeType ChangeType;
    public String ChangedPartyDisplayName;
    public String ChangedPartyPublicId;
    public PartyRole ChangedPartyRole;
    /**
     * This is an array of roles, so the same role can appear more than once; the setter keeps the
     * caller's array rather than a copy.
     */
    public PartyRole[] Parties;

    public String getAgentPublicId() {
        return this.AgentPublicId;
    }

    public RoomActivePartiesCollectionChangeType getChangeType() {
        return this.ChangeType;
    }

    public String getChangedPartyDisplayName() {
        return this.ChangedPartyDisplayName;
    }

    public String getChangedPartyPublicId() {
        return this.ChangedPartyPublicId;
    }

    public PartyRole getChangedPartyRole() {
        return this.ChangedPartyRole;
    }

    public PartyRole[] getParties() {
        return this.Parties;
    }

    public void setAgentPublicId(String str) {
        this.AgentPublicId = str;
    }

    public void setChangeType(RoomActivePartiesCollectionChangeType roomActivePartiesCollectionChangeType) {
        this.ChangeType = roomActivePartiesCollectionChangeType;
    }

    public void setChangedPartyDisplayName(String str) {
        this.ChangedPartyDisplayName = str;
    }

    public void setChangedPartyPublicId(String str) {
        this.ChangedPartyPublicId = str;
    }

    public void setChangedPartyRole(PartyRole partyRole) {
        this.ChangedPartyRole = partyRole;
    }

    public void setParties(PartyRole[] parties) {
        this.Parties = parties;
    }

    /**
     * Parties is expanded with Arrays.toString, which prints "null" for a null array, and
     * AgentPublicId is passed last to buildWithString.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.buildWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(60225)).append(this.ChangedPartyRole).append(StringDecoder.decode(60226)).append(this.ChangeType).append(StringDecoder.decode(60227)).append(Arrays.toString(this.Parties)).append(StringDecoder.decode(60228)).append(this.ChangedPartyPublicId).append(StringDecoder.decode(60229)).append(this.ChangedPartyDisplayName).append(StringDecoder.decode(60230)), this.AgentPublicId, StringDecoder.decode(60231));
    }
}
