/*
 * Holds one interaction summary as a set of mutable public fields. Each field also has a getter
 * and a setter that read or write it directly, with no checks and no copying. Nested values such
 * as the interaction, the party and the client system info are stored by reference, so changing an
 * object obtained from a getter changes what this summary holds. toString renders the fields in
 * declaration order, alternating each value with a decoded literal piece.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class InteractionSummaryDTO {

    /**
     * Reference-typed fields in this class start as null and stay null until a setter or direct
     * assignment fills them; nothing in the class sets a default.
     */
    public InteractionDTO Interaction;

    public PartyDTO Party;

    /**
     * Booleans here default to false when never set, so a false value cannot be told apart from
     * one that was never assigned.
     */
    public boolean IsTransferred;

    public String StatusMessageCode;

    public String MessageTitle;

    public String MessageText;

    public VoIPMode VoIPMode;

    public InteractionSummaryStatus Status;

    public boolean IsRawTCPConnectionAvailable;

    public ClientMediaEngine ClientMediaEngine;

    public boolean IsVideoTransmitted;

    /**
     * Defaults to 0 when never set, and the setter stores any int, negatives included, without a
     * range check.
     */
    public int ClientNetworkSpeedTestResultKbps;

    public boolean PartyDisconnected;

    public HttpTunnelingServerAvailability TunnelingAvailability;

    public String ThematicGroupKey;

    public ClientTechInformation ClientTechInformation;

    public ClientSystemInfoDTO ClientSystemInfo;

    public String SubjectIdAfterTransfer;

    public String WebId;

    public String TriggerMessage;

    /**
     * Getters return the stored value or reference as is, so for object fields the caller and this
     * summary share one instance.
     */
    public ClientMediaEngine getClientMediaEngine() {
        return ClientMediaEngine;
    }

    public int getClientNetworkSpeedTestResultKbps() {
        return ClientNetworkSpeedTestResultKbps;
    }

    public ClientSystemInfoDTO getClientSystemInfo() {
        return ClientSystemInfo;
    }

    public ClientTechInformation getClientTechInformation() {
        return ClientTechInformation;
    }

    public InteractionDTO getInteraction() {
        return Interaction;
    }

    public boolean getIsRawTCPConnectionAvailable() {
        return IsRawTCPConnectionAvailable;
    }

    public boolean getIsTransferred() {
        return IsTransferred;
    }

    public boolean getIsVideoTransmitted() {
        return IsVideoTransmitted;
    }

    public String getMessageText() {
        return MessageText;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public PartyDTO getParty() {
        return Party;
    }

    public boolean getPartyDisconnected() {
        return PartyDisconnected;
    }

    public InteractionSummaryStatus getStatus() {
        return Status;
    }

    public String getStatusMessageCode() {
        return StatusMessageCode;
    }

    public String getSubjectIdAfterTransfer() {
        return SubjectIdAfterTransfer;
    }

    public String getThematicGroupKey() {
        return ThematicGroupKey;
    }

    public String getTriggerMessage() {
        return TriggerMessage;
    }

    public HttpTunnelingServerAvailability getTunnelingAvailability() {
        return TunnelingAvailability;
    }

    public VoIPMode getVoIPMode() {
        return VoIPMode;
    }

    public String getWebId() {
        return WebId;
    }

    /**
     * Setters overwrite the field directly. Passing null clears a reference field, and nothing is
     * notified of the change.
     */
    public void setClientMediaEngine(ClientMediaEngine ClientMediaEngine) {
        this.ClientMediaEngine = ClientMediaEngine;
    }

    public void setClientNetworkSpeedTestResultKbps(int ClientNetworkSpeedTestResultKbps) {
        this.ClientNetworkSpeedTestResultKbps = ClientNetworkSpeedTestResultKbps;
    }

    public void setClientSystemInfo(ClientSystemInfoDTO ClientSystemInfo) {
        this.ClientSystemInfo = ClientSystemInfo;
    }

    public void setClientTechInformation(ClientTechInformation ClientTechInformation) {
        this.ClientTechInformation = ClientTechInformation;
    }

    public void setInteraction(InteractionDTO Interaction) {
        this.Interaction = Interaction;
    }

    public void setIsRawTCPConnectionAvailable(boolean IsRawTCPConnectionAvailable) {
        this.IsRawTCPConnectionAvailable = IsRawTCPConnectionAvailable;
    }

    public void setIsTransferred(boolean IsTransferred) {
        this.IsTransferred = IsTransferred;
    }

    public void setIsVideoTransmitted(boolean IsVideoTransmitted) {
        this.IsVideoTransmitted = IsVideoTransmitted;
    }

    public void setMessageText(String MessageText) {
        this.MessageText = MessageText;
    }

    public void setMessageTitle(String MessageTitle) {
        this.MessageTitle = MessageTitle;
    }

    public void setParty(PartyDTO Party) {
        this.Party = Party;
    }

    public void setPartyDisconnected(boolean PartyDisconnected) {
        this.PartyDisconnected = PartyDisconnected;
    }

    public void setStatus(InteractionSummaryStatus Status) {
        this.Status = Status;
    }

    public void setStatusMessageCode(String StatusMessageCode) {
        this.StatusMessageCode = StatusMessageCode;
    }

    public void setSubjectIdAfterTransfer(String SubjectIdAfterTransfer) {
        this.SubjectIdAfterTransfer = SubjectIdAfterTransfer;
    }

    public void setThematicGroupKey(String ThematicGroupKey) {
        this.ThematicGroupKey = ThematicGroupKey;
    }

    public void setTriggerMessage(String TriggerMessage) {
        this.TriggerMessage = TriggerMessage;
    }

    public void setTunnelingAvailability(HttpTunnelingServerAvailability TunnelingAvailability) {
        this.TunnelingAvailability = TunnelingAvailability;
    }

    public void setVoIPMode(VoIPMode VoIPMode) {
        this.VoIPMode = VoIPMode;
    }

    public void setWebId(String WebId) {
        this.WebId = WebId;
    }

    @Override
    public String toString() {
        // Starts the builder with a decoded opening piece, then appends one field value and one
        // decoded separator at a time. The decode ids run consecutively from 24268 to 24288, one
        // per piece in order of use, so adding a field means inserting both a value and a new
        // piece at the matching place.
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(24268));
        // Object fields go through StringBuilder.append(Object). It writes the text null for an
        // unset field and otherwise uses the object's own toString.
        sb.append(Interaction);
        sb.append(StringDecoder.decode(24269));
        sb.append(Party);
        sb.append(StringDecoder.decode(24270));
        // Boolean and int fields append their primitive text, for example false, or 0 for the
        // speed result when it was never set.
        sb.append(IsTransferred);
        sb.append(StringDecoder.decode(24271));
        sb.append(StatusMessageCode);
        sb.append(StringDecoder.decode(24272));
        sb.append(MessageTitle);
        sb.append(StringDecoder.decode(24273));
        sb.append(MessageText);
        sb.append(StringDecoder.decode(24274));
        sb.append(VoIPMode);
        sb.append(StringDecoder.decode(24275));
        sb.append(Status);
        sb.append(StringDecoder.decode(24276));
        sb.append(IsRawTCPConnectionAvailable);
        sb.append(StringDecoder.decode(24277));
        sb.append(ClientMediaEngine);
        sb.append(StringDecoder.decode(24278));
        sb.append(IsVideoTransmitted);
        sb.append(StringDecoder.decode(24279));
        sb.append(ClientNetworkSpeedTestResultKbps);
        sb.append(StringDecoder.decode(24280));
        sb.append(PartyDisconnected);
        sb.append(StringDecoder.decode(24281));
        sb.append(TunnelingAvailability);
        sb.append(StringDecoder.decode(24282));
        sb.append(ThematicGroupKey);
        sb.append(StringDecoder.decode(24283));
        sb.append(ClientTechInformation);
        sb.append(StringDecoder.decode(24284));
        sb.append(ClientSystemInfo);
        sb.append(StringDecoder.decode(24285));
        sb.append(SubjectIdAfterTransfer);
        sb.append(StringDecoder.decode(24286));
        sb.append(WebId);
        sb.append(StringDecoder.decode(24287));
        // TriggerMessage is not appended like the others. It is passed with the last decoded piece
        // to StringBuilderFactory.finish, and whatever finish returns becomes this method's
        // result.
        return StringBuilderFactory.finish(sb, TriggerMessage, StringDecoder.decode(24288));
    }
}
