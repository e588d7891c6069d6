/*
 * Holds the state of one live interaction between a customer and a consultant. That state covers
 * ids, party, VoIP mode, customer and consultant names, the authentication flag and a call timer.
 * Data arrives in two steps. First, initialize copies ids and connection facts from the summary
 * DTO. Then handleInteractionInitializationResult fills participant names, replaces the VoIP mode,
 * starts the call timer and records the start timestamp. State and interaction type are not stored
 * here; they are read live from the injected providers, so every state query reflects them.
 * Registered listeners hear when consultant info is set or removed.
 */
package com.zennotor.vcc.shared.interaction;

import android.text.Spanned;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.interaction.mappers.InteractionStatusCodeToKeyMapper;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo;
import com.zennotor.vcc.android.rest.InteractionInitializedDTO;
import com.zennotor.vcc.android.rest.InteractionParticipantsDataDTO;
import com.zennotor.vcc.android.rest.InteractionStatusCode;
import com.zennotor.vcc.android.rest.InteractionSummaryDTO;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.VoIPMode;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ObfuscatedStrings.StringDecoder;

/**
 * Every field is public and mutable, so other code can overwrite values that the methods below
 * otherwise manage; getters return whatever is stored at that moment.
 */
@Singleton
public class InteractionObject implements IInteractionObject {

    /**
     * Written by setInteractionStatusCode and read by getCloseConnectionHeaderText to pick the
     * closing header text.
     */
    public InteractionStatusCode interactionStatusCode;

    /**
     * Plain list with no duplicate check: a listener added twice is notified twice per event, and
     * one detach removes only one of its entries.
     */
    public List<ConsultantInfoOnChangeListener> consultantInfoOnChangeListeners = new ArrayList<ConsultantInfoOnChangeListener>();

    /**
     * Set by updateConsultantName; getDefaultConsultantName prefers it over a text-resource
     * fallback.
     */
    public String consultantNameFromInitParams;

    /**
     * Raw consultant name from the participants data, kept so callers can get the full name after
     * truncation.
     */
    public String consultantFullNameNotTruncated;

    /**
     * Truncated display name; resetConsultantInformation sets it to null.
     */
    public String consultantFullName;

    /**
     * Copy of consultantFullName taken when participants are set up; resetConsultantInformation
     * does not clear it, so the last name survives a reset.
     */
    public String lastConsultantFullName;

    public InteractionStateProvider interactionStateProvider;

    public InteractionTypeProvider interactionTypeProvider;

    @Inject
    public InteractionObject(
            ITimeProvider timeProvider,
            ITextResourcesProvider textResourcesProvider,
            IClientInitializationLogicExtension clientInitializationLogicExtension,
            InteractionStateProvider interactionStateProvider,
            InteractionTypeProvider interactionTypeProvider
    ) {
        this.timeProvider = timeProvider;
        this.textResourcesProvider = textResourcesProvider;
        this.clientInitializationLogicExtension = clientInitializationLogicExtension;
        this.interactionStateProvider = interactionStateProvider;
        this.interactionTypeProvider = interactionTypeProvider;
    }

    private InteractionObjectState getInteractionState() {
        return this.interactionStateProvider.getState();
    }

    public final ITimeProvider timeProvider;
    public final ITextResourcesProvider textResourcesProvider;
    public final IClientInitializationLogicExtension clientInitializationLogicExtension;

    public String interactionId;
    public InteractionParticipantsDataDTO participantData;
    public String partyId;
    public String previousPartyId;
    public String partyCommunicationId;
    public String customerDisplayName;
    public String customerPictureId;
    public VoIPMode voIPMode;
    public EncryptionIntializationInfo encryptionIntializationInfo;
    /**
     * Created lazily by getAudioCallDiff; maps an interaction id to the epoch millisecond when its
     * timer started.
     */
    public Map<String, Long> audioCallTimerMap;
    public int clientNetworkSpeedTestResultKbps;
    /**
     * Seconds since the epoch; stays -1 until handleInteractionInitializationResult runs.
     */
    public long interactionStartedUnixTimestamp = -1;
    public String messageText;
    public boolean isCustomerAuthenticated;
    public boolean rawTCPConnectionAvailable;

    /**
     * Uses the stored name unless it is null or equals one fixed value, in which case it falls
     * back to a looked-up text resource.
     */
    private String getDefaultConsultantName() {
        return consultantNameFromInitParams != null && !consultantNameFromInitParams.equals(StringDecoder.decode(35586)) ? consultantNameFromInitParams : textResourcesProvider.getText(StringDecoder.decode(35587));
    }

    private void notifyConsultantNameUpdated() {
        for (IInteractionObject.ConsultantInfoOnChangeListener consultantInfoOnChangeListener : consultantInfoOnChangeListeners)
            consultantInfoOnChangeListener.onConsultantInfoUpdated();
    }

    @Override
    public void attachParticipantInfoUpdatedListener(ConsultantInfoOnChangeListener listener) {
        consultantInfoOnChangeListeners.add(listener);
    }

    @Override
    public void detachParticipantInfoUpdatedListener(ConsultantInfoOnChangeListener listener) {
        consultantInfoOnChangeListeners.remove(listener);
    }

    private void notifyConsultantRemoved() {
        for (IInteractionObject.ConsultantInfoOnChangeListener consultantInfoOnChangeListener : consultantInfoOnChangeListeners)
            consultantInfoOnChangeListener.onConsultantInfoRemoved();
    }

    private void setInteractionStartedUnixTimestamp() {
        // Integer division drops the millisecond part, so a reading of 5_999 ms gives 5 seconds.
        this.interactionStartedUnixTimestamp = System.currentTimeMillis() / 1000;
    }

    @Override
    public long getInteractionStartedUnixTimestamp() {
        return this.interactionStartedUnixTimestamp;
    }

    private void setPartyId(String partyId) {

        Timber.d(StringDecoder.decode(35588), partyId);

        // Shifts the old id aside first, so after reset (which passes null) previousPartyId still
        // holds the last real party id.
        previousPartyId = this.partyId;

        this.partyId = partyId;
    }

    /**
     * Copies customer and consultant details from the participants DTO, then notifies listeners.
     * The listeners run last so they read the new values.
     */
    private void setupParticipantsInformation(InteractionParticipantsDataDTO data) {

        Timber.d(StringDecoder.decode(35589), data);

        participantData = data;

        this.isCustomerAuthenticated = data.getIsCustomerAuthenticated();

        // The customer name is capped at 21 characters by the text resource provider's truncate,
        // which also takes a fixed suffix argument.
        customerDisplayName = truncateCustomerDisplayName(getCustomerDisplayName(data.getCustomerFullName()));

        this.customerPictureId = data.getCustomerPictureID();
        Timber.d(StringDecoder.decode(35590), data);
        Timber.d(StringDecoder.decode(35591), data.getConsultantFullName());
        Timber.d(StringDecoder.decode(35592), getConsultantDisplayName(data.getConsultantFullName()));


        Timber.d(StringDecoder.decode(35593), truncateConsultantDisplayName(getConsultantDisplayName(data.getConsultantFullName())));
        // The raw name is stored before truncation; the next two lines derive the short form and
        // its lasting copy from the same input.
        consultantFullNameNotTruncated = data.getConsultantFullName();
        consultantFullName = truncateConsultantDisplayName(getConsultantDisplayName(data.getConsultantFullName()));
        this.lastConsultantFullName = this.consultantFullName;

        notifyConsultantNameUpdated();
    }

    @Override
    public boolean isOnCall() {
        return this.getInteractionState() == InteractionObjectState.OnCall;
    }

    @Override
    public boolean getHasInteractionTypeChanged() {
        return this.interactionTypeProvider.getHasChanged();
    }

    /**
     * Starts the call timer only for Audio and Video interactions; other types never get an entry
     * in audioCallTimerMap from this path.
     */
    private void startInteractionTimer() {
        InteractionType type = getInteractionType();
        Timber.d(StringDecoder.decode(35594), type, interactionStateProvider.getState());

        if (getInteractionType() == InteractionType.Audio || type == InteractionType.Video) {
            Timber.d(StringDecoder.decode(35595), type, interactionStateProvider.getState());
            // The returned value is discarded; the call is made so that the first invocation
            // records the start time for the current interaction id.
            getAudioCallDiff();
        }
    }

    /**
     * First step of setup: copies ids and connection facts from the summary. It must run before
     * handleInteractionInitializationResult so that the timer is keyed by the right interaction
     * id.
     */
    @Override
    public final void initialize(InteractionSummaryDTO data) {

        Timber.d(StringDecoder.decode(35606), data);

        interactionId = data.getInteraction().getInteractionId();

        // Goes through setPartyId so the previous party id is kept.
        setPartyId(data.getParty().getPartyId());

        partyCommunicationId = data.getParty().getCommunicationId();

        // Provisional: handleInteractionInitializationResult overwrites this with the consultant's
        // VoIP mode.
        voIPMode = data.getVoIPMode();

        clientNetworkSpeedTestResultKbps = data.getClientNetworkSpeedTestResultKbps();

        rawTCPConnectionAvailable = data.getIsRawTCPConnectionAvailable();

        messageText = data.getMessageText();
    }

    @Override
    public final void handleInteractionInitializationResult(InteractionInitializedDTO data) {

        Timber.d(StringDecoder.decode(35605), data);

        // When no participants data arrives, earlier names and the authentication flag are left
        // unchanged and listeners are not notified.
        if (data.getParticipantsData() != null)
            setupParticipantsInformation(data.getParticipantsData());

        voIPMode = data.getConsultantVoIPMode();

        // The timer starts first and the seconds timestamp is set right after, so both mark
        // roughly the same moment.
        this.startInteractionTimer();
        setInteractionStartedUnixTimestamp();
    }

    private String getConsultantDisplayName(String fullName) {
        return fullName;
    }

    private String getCustomerDisplayName(String customerFullName) {
        return customerFullName;
    }

    // Returns the milliseconds elapsed since the first call for the current interaction; the first call starts the timer and returns 0.
    @Override
    public final long getAudioCallDiff() {
        try {
            Timber.d(StringDecoder.decode(35598), this.audioCallTimerMap == null);

            // A HashMap accepts a null key, so if interactionId is still null the timer is stored
            // under null rather than failing.
            if (this.audioCallTimerMap == null)
                this.audioCallTimerMap = new HashMap<String, Long>();

            // Example: a first call at 10_000 ms stores 10_000 and returns 0; a later call at
            // 13_500 ms returns 3_500.
            if (this.audioCallTimerMap.containsKey(this.getInteractionId())) {
                Timber.d(StringDecoder.decode(35599), this.audioCallTimerMap, this.getInteractionId());
                return System.currentTimeMillis() - this.audioCallTimerMap.get(this.getInteractionId());
            } else {
                Timber.d(StringDecoder.decode(35600), this.audioCallTimerMap, this.getInteractionId());
                this.audioCallTimerMap.put(this.getInteractionId(), System.currentTimeMillis());
            }
        } catch (Exception e) {
            // Any exception is logged and the method falls through to return 0, the same value a
            // first call returns.
            Timber.e(StringDecoder.decode(35601), e.toString());
        }

        return 0;
    }

    @Override
    public final Spanned getCloseConnectionHeaderText() {
        // The status code is mapped to a resource key, and that key's text is returned as styled
        // Spanned text.
        String txt = InteractionStatusCodeToKeyMapper.INSTANCE.mapToKey(this.interactionStatusCode).getId();
        return this.textResourcesProvider.getSpanned(txt);
    }

    @Override
    public final String getConsultantFullName() {
        return consultantFullName;
    }

    @Override
    public final String getConsultantFullNameNotTruncated() {
        return consultantFullNameNotTruncated;
    }

    @Override
    public final String getConsultantParticipantDataFullName() {
        // Returns the untruncated name straight from the DTO, unlike getConsultantFullName; a
        // fixed fallback string is returned until participants data has been received.
        if (this.participantData != null) {
            Timber.d(StringDecoder.decode(35602), this.participantData.getConsultantFullName(), this.participantData);
            return this.participantData.getConsultantFullName();
        }
        return StringDecoder.decode(35603);
    }

    @Override
    public final String getCustomerDisplayName() {
        // A fixed fallback string replaces a null name, so callers never receive null here.
        return customerDisplayName == null ? StringDecoder.decode(35604) : customerDisplayName;
    }

    @Override
    public final EncryptionIntializationInfo getEncryptionIntializationInfo() {
        return this.encryptionIntializationInfo;
    }

    @Override
    public final String getInteractionId() {
        return interactionId;
    }

    @Override
    public final InteractionStatusCode getInteractionStatusCode() {
        return this.interactionStatusCode;
    }

    @Override
    public final String getLastConsultantFullName() {
        return this.lastConsultantFullName;
    }

    @Override
    public final String getPartyCommunicationId() {
        return partyCommunicationId;
    }

    @Override
    public final String getPartyId() {
        return partyId;
    }

    @Override
    public final String getPreviousPartyId() {
        return previousPartyId;
    }

    @Override
    public final ITimeProvider getTimeProvider() {
        return this.timeProvider;
    }

    @Override
    public final VoIPMode getVoipMode() {
        return this.voIPMode;
    }

    @Override
    public final boolean isAuthenticated() {
        return this.isCustomerAuthenticated;
    }

    @Override
    public final boolean isInitialized() {
        // Guards against a missing provider, which counts as not initialized.
        if (interactionStateProvider == null) {
            return false;
        }
        InteractionObjectState state = interactionStateProvider.getState();
        // Counts as initialized only in active call or hold states; Finished, Finishing and any
        // other state return false.
        return state == InteractionObjectState.OnCall
                || state == InteractionObjectState.Initialized
                || state == InteractionObjectState.OnHold
                || state == InteractionObjectState.BeginHold;
    }

    @Override
    public final boolean isInteractionAboutFinishing() {
        InteractionObjectState state = getInteractionState();
        return (state == InteractionObjectState.Finished || state == InteractionObjectState.Finishing);
    }

    @Override
    public final boolean isInteractionHeld() {
        InteractionObjectState state = getInteractionState();
        return (state == InteractionObjectState.BeginHold || state == InteractionObjectState.OnHold);
    }

    @Override
    public final boolean isRawTCPConnectionAvailable() {
        return this.rawTCPConnectionAvailable;
    }

    @Override
    public final void reset() {
        Timber.d(StringDecoder.decode(35607));

        interactionId = null;
        // Clears only the interaction and party ids; names, VoIP mode, status code and the timer
        // map are kept.
        setPartyId(null);
    }

    @Override
    public final void resetConsultantInformation() {
        Timber.d(StringDecoder.decode(35608));

        // Only the truncated name is cleared; the untruncated name and lastConsultantFullName
        // remain readable.
        this.consultantFullName = null;

        notifyConsultantRemoved();
    }

    @Override
    public final void setEncryptionIntializationInfo(EncryptionIntializationInfo value) {
        this.encryptionIntializationInfo = value;
    }

    @Override
    public final void setInteractionStatusCode(InteractionStatusCode value) {

        Timber.d(StringDecoder.decode(35609), value);

        this.interactionStatusCode = value;
    }

    @Override
    public final InteractionType getInteractionType() {
        return this.interactionTypeProvider.getType();
    }

    @Override
    public final String toString() {
        return String.format(StringDecoder.decode(35610), getInteractionState(), getInteractionType(), interactionId, partyId, partyCommunicationId);
    }

    @Override
    public final void updateConsultantName(String name) {
        Timber.d(StringDecoder.decode(35611), name);
        // Only stores the name; it does not change consultantFullName or notify listeners.
        consultantNameFromInitParams = name;
    }

    @Override
    public final void updateCustomerInformation(boolean isAuthenticated, String newCustomerDisplayName, String newCustomerFullName) {

        Timber.d(StringDecoder.decode(35612), isAuthenticated, newCustomerDisplayName, newCustomerFullName);

        this.isCustomerAuthenticated = isAuthenticated;
        // The display name is truncated to 21 characters, the same as in
        // setupParticipantsInformation, and the authentication flag is overwritten
        // unconditionally.
        this.customerDisplayName = truncateCustomerDisplayName(newCustomerDisplayName);
    }

    private String truncateConsultantDisplayName(String consultantFullName) {
        // Caps at 21 characters, with a fixed suffix argument passed to the provider's truncate.
        return this.textResourcesProvider.truncate(consultantFullName, 21, StringDecoder.decode(35596));
    }

    private String truncateCustomerDisplayName(String customerFullName) {
        return this.textResourcesProvider.truncate(customerFullName, 21, StringDecoder.decode(35597));
    }

}
