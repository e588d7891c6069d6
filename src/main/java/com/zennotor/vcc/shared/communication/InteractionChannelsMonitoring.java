/*
 * Tracks which channels of an interaction are reconnecting and turns their state changes into
 * aggregator events and server notifications. reconnectingChannels, locked through
 * reconnectingChannelsSyncObject in the reconnect handlers, holds the content types now
 * reconnecting. Adding a type to an empty set publishes ChannelsReconnectingEvent and reports an
 * unresolved issue through mediaServiceProxy. Removing the last one publishes
 * ChannelsReconnectFinishedEvent and reports the issue resolved. Too many failures reset the set,
 * and stopMonitoring clears it. isStopped, eventReconnectingFailedRaised, shouldRaiseEvent and
 * getChannelsLeft come from ChannelsMonitoringBase.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.events.interaction.AllInteractionChannelsClosedEvent;
import com.zennotor.vcc.android.events.niochannel.ChannelMalfunctionEvent;
import com.zennotor.vcc.android.events.reconnects.ChannelsReconnectFailedEvent;
import com.zennotor.vcc.android.events.reconnects.ChannelsReconnectFinishedEvent;
import com.zennotor.vcc.android.events.reconnects.ChannelsReconnectingEvent;
import com.zennotor.vcc.android.rest.CommunicationChannelIssuesDto;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.util.Arrays;
import java.util.HashSet;

import strings.StringDecoder;

@Singleton
public class InteractionChannelsMonitoring extends ChannelsMonitoringBase implements IInteractionChannelsMonitoring {
    /**
     * Lock object guarding reconnectingChannels inside the reconnect handlers.
     */
    public SyncObject reconnectingChannelsSyncObject = new SyncObject(StringDecoder.decode(57793));
    public IInteractionEventAggregator interactionEventAggregator;
    public IMediaService mediaServiceProxy;
    public IInteractionObject interactionObject;
    public WebRtcController webRtcController;
    /**
     * Content types in an ongoing reconnect. Being a set, each type counts once however often it
     * reports reconnecting, and an empty set means no reconnect is in progress.
     */
    public HashSet<TransmissionContentTypes> reconnectingChannels;

    @Inject
    public InteractionChannelsMonitoring(IInteractionEventAggregator interactionEventAggregator,
                                         IInteractionObject interactionObject,
                                         IMediaService mediaServiceProxy,
                                         WebRtcController webRtcController) {
        this.interactionEventAggregator = interactionEventAggregator;
        this.interactionObject = interactionObject;
        this.mediaServiceProxy = mediaServiceProxy;
        this.webRtcController = webRtcController;
        reconnectingChannels = new HashSet<>();
    }

    @Override
    public void allChannelsClosed() {
        interactionEventAggregator.publish(new AllInteractionChannelsClosedEvent());
    }

    @Override
    public void channelMalfunction() {
        // Publishes only while monitoring is running and the base class's shouldRaiseEvent agrees;
        // the log carries the interaction id, party id and channels left.
        if (!isStopped && shouldRaiseEvent()) {
            Timber.e(StringDecoder.decode(57794), interactionObject.getInteractionId(), interactionObject.getPartyId(), getChannelsLeft());
            interactionEventAggregator.publish(new ChannelMalfunctionEvent());
        }
    }

    @Override
    public HashSet<TransmissionContentTypes> getMonitoredContentTypes() {
        // The monitored types depend on whether WebRTC is available. A new set is built on each
        // call, so callers may change it freely.
        TransmissionContentTypes[] contentTypes = TransmissionContentTypes.values(webRtcController.isWebRtcAvailable());
        return new HashSet<>(Arrays.asList(contentTypes));
    }

    @Override
    public void handleChannelReconnectFinished(TransmissionContentTypes transmissionContentType) {
        Timber.d(StringDecoder.decode(57795), reconnectingChannels.size(), transmissionContentType);
        CriticalSection criticalSection = new CriticalSection(reconnectingChannelsSyncObject);
        boolean reconnectingFinishedRaised = false;
        try {
            criticalSection.lock();

            if (reconnectingChannels.contains(transmissionContentType)) {
                Timber.d(StringDecoder.decode(57796), transmissionContentType, reconnectingChannels.contains(transmissionContentType));
                reconnectingChannels.remove(transmissionContentType);
                if (reconnectingChannels.size() == 0)
                    reconnectingFinishedRaised = true;
            }
        } catch (Exception e) {
            Timber.w(e, StringDecoder.decode(57797));
        } finally {
            criticalSection.unlock();
        }
        Timber.d(StringDecoder.decode(57798), reconnectingChannels.size(), reconnectingFinishedRaised);
        // The decision is taken under the lock, but publishing and notifying happen after it is
        // released, so listeners run without holding it.
        if (reconnectingFinishedRaised) {
            Timber.d(StringDecoder.decode(57799));
            interactionEventAggregator.publish(new ChannelsReconnectFinishedEvent());

            // Reports the issue as resolved; both callbacks only log the outcome.
            CommunicationChannelIssuesDto communicationChannelIssuesDto = new CommunicationChannelIssuesDto();
            communicationChannelIssuesDto.setIsResolved(true);
            mediaServiceProxy.notifyCommunicationChannelIssues(communicationChannelIssuesDto,
                    new Action0() {
                        @Override
                        public void call() {
                            Timber.d(StringDecoder.decode(48797));
                        }
                    },
                    new Action1<Exception>() {
                        @Override
                        public void call(Exception e) {
                            Timber.w(e, StringDecoder.decode(48774));
                        }
                    }
            );
        }
    }

    @Override
    public void handleChannelReconnecting(TransmissionContentTypes transmissionContentType) {
        // The base class runs first, and its state, including eventReconnectingFailedRaised,
        // decides whether this call is tracked at all. Once that flag is set, the set stays
        // unchanged and no event is raised.
        super.handleChannelReconnecting(transmissionContentType);
        boolean firstReconnectionInReconnects = false;
        CriticalSection criticalSection = new CriticalSection(reconnectingChannelsSyncObject);
        if (!eventReconnectingFailedRaised) {
            try {
                criticalSection.lock();

                Timber.d(StringDecoder.decode(57800), reconnectingChannels.size(), transmissionContentType);
                // Only a transition from an empty set counts as a new reconnect cycle. Example:
                // from empty, Audio raises the event; a following Video, or Audio again, does not.
                if (reconnectingChannels.size() == 0)
                    firstReconnectionInReconnects = true;

                if (!reconnectingChannels.contains(transmissionContentType)) {
                    Timber.d(StringDecoder.decode(57801), transmissionContentType);
                    reconnectingChannels.add(transmissionContentType);
                }
            } catch (Exception e) {
                Timber.e(e, StringDecoder.decode(57802));
            } finally {
                criticalSection.unlock();
            }
        }
        Timber.d(StringDecoder.decode(57803), firstReconnectionInReconnects, transmissionContentType, reconnectingChannels.contains(transmissionContentType));
        if (firstReconnectionInReconnects) {
            Timber.d(StringDecoder.decode(57804));
            interactionEventAggregator.publish(new ChannelsReconnectingEvent());
            // Exceptions thrown directly by the proxy call are logged here so they do not
            // propagate to the caller.
            try {
                CommunicationChannelIssuesDto communicationChannelIssuesDto = new CommunicationChannelIssuesDto();
                communicationChannelIssuesDto.setIsResolved(false);
                mediaServiceProxy.notifyCommunicationChannelIssues(communicationChannelIssuesDto,
                        new Action0() {
                            @Override
                            public void call() {
                                Timber.d(StringDecoder.decode(48684));
                            }
                        },
                        new Action1<Exception>() {
                            @Override
                            public void call(Exception e) {
                                Timber.w(e, StringDecoder.decode(48432));
                            }
                        });
            } catch (Exception e) {
                Timber.w(StringDecoder.decode(57805), e);
            }
        }
    }

    @Override
    public void handleChannelReconnectingFailedTooManyTimes(TransmissionContentTypes transmissionContentType) {
        super.handleChannelReconnectingFailedTooManyTimes(transmissionContentType);
        CriticalSection criticalSection = new CriticalSection(reconnectingChannelsSyncObject);
        Timber.d(StringDecoder.decode(57806), reconnectingChannels.size());
        try {
            criticalSection.lock();
            // Swaps in an empty set, so later finish calls find nothing to remove and cannot raise
            // the finished event until a new cycle starts.
            reconnectingChannels = new HashSet<>();
            Timber.d(StringDecoder.decode(57807), reconnectingChannels.size());
        } catch (Exception e) {
            Timber.e(e, StringDecoder.decode(57808));
        } finally {
            criticalSection.unlock();
        }
    }

    @Override
    public void reconnectingFailed() {
        // Publishes the same failure event as reconnectingFailedTooManyTimes.
        interactionEventAggregator.publish(new ChannelsReconnectFailedEvent());
    }

    @Override
    public void reconnectingFailedTooManyTimes() {
        interactionEventAggregator.publish(new ChannelsReconnectFailedEvent());
    }

    @Override
    public void stopMonitoring() {
        Timber.d(StringDecoder.decode(57809));
        // Emptied before the base class stops monitoring.
        reconnectingChannels.clear();
        super.stopMonitoring();
    }
}
