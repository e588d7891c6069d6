/*
 * Holds the party id, target PartyRole and thematic group name for a current-survey request, as
 * public fields mirrored by plain getters and setters that store any value, null included, without
 * checks.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetCurrentSurveyRequestDTO {

    public String PartyId;
    public PartyRole TargetRole;
    public String ThematicGroupName;

    public String getPartyId() {
        return PartyId;
    }

    public PartyRole getTargetRole() {
        return TargetRole;
    }

    public String getThematicGroupName() {
        return ThematicGroupName;
    }

    public void setPartyId(String partyId) {
        PartyId = partyId;
    }

    public void setTargetRole(PartyRole targetRole) {
        TargetRole = targetRole;
    }

    public void setThematicGroupName(String thematicGroupName) {
        ThematicGroupName = thematicGroupName;
    }

    @Override
    public String toString() {
        // Prints the group name, then the role, then the party id, which is passed to
        // finishWithString as the last value together with a closing decoded piece.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.create(StringDecoder.decode(27444))
                .append(ThematicGroupName).append(StringDecoder.decode(27445))
                .append(TargetRole).append(StringDecoder.decode(27446)),
                PartyId, StringDecoder.decode(27447));
    }
}
