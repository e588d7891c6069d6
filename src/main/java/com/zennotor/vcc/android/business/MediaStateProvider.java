/*
 * Reports microphone, camera and Wi-Fi state to the server through IConfigurationService. init
 * registers device-change callbacks, sends an initial report and subscribes to reconnect-finished
 * events; each of these funnels into notifyConfigurationChanged. An atomic counter makes sure only
 * one report is in flight at a time. When a report completes or fails, the counter is decremented,
 * and another report is sent while requests remain. The last-notified fields are updated only on
 * success, and each new report compares against them to set its changed flags.
 */
package com.zennotor.vcc.android.business;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.events.reconnects.ChannelsReconnectFinishedEvent;
import com.zennotor.vcc.android.rest.ConfigurationSummaryDto;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.IMediaStreamer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import vfhrx.u;

/**
 * Media configuration listener - when any change in configuration notifies server (eg.
 * after reconnect).
 * This provider handles notification synchronization - we can start notifying faster than first
 * notification is sent.
 * In that case further notifications are queued and sent one after another with the current state.
 *
 */
@Singleton
public class MediaStateProvider implements IMediaStateProvider {
    public final IInteractionObject interactionObject;
    public final IConfigurationService configurationService;
    public final VccMediaServicesController vccMediaServicesController;
    public final Observable<ChannelsReconnectFinishedEvent> channelsReconnectFinishedEventStream;
    public final ConnectionInfo connectionInfo;

    /**
     * Counts requests not yet fully served. A value of 0 means idle, and the transition from 0 to
     * 1 is what starts a send.
     */
    public AtomicInteger notificationRequestCounter = new AtomicInteger(0);
    public boolean hasNotifiedRemoteAtLeastOnce;
    // null indicates invalid state reported (eg. device unavailable)
    public Boolean lastMicrophoneStateNotified;
    public Boolean lastCameraStateNotified;
    /**
     * A primitive that starts false, so the first report marks Wi-Fi as changed whenever Wi-Fi is
     * connected.
     */
    public boolean lastWifiStateNotified;

    @Inject
    public MediaStateProvider(
            IInteractionObject interactionObject,
            IConfigurationService configurationService,
            VccMediaServicesController vccMediaServicesController,
            ChannelsReconnectEventsProvider channelsReconnectEventsProvider,
            ConnectionInfo connectionInfo) {
        this.interactionObject = interactionObject;
        this.configurationService = configurationService;
        this.vccMediaServicesController = vccMediaServicesController;
        this.channelsReconnectFinishedEventStream = channelsReconnectEventsProvider.getChannelsReconnectFinishedEventStream();
        this.connectionInfo = connectionInfo;
    }

    /**
     * Wi-Fi's changed flag is computed on every report. The microphone and camera changed flags
     * are left unset on the first report. Objects.equals treats null as a distinct state, so null
     * to null counts as unchanged, while null to false counts as changed.
     */
    private ConfigurationSummaryDto createSummaryDto(Boolean isMicrophoneActive, Boolean isCameraActive, Boolean isWifiActive) {
        ConfigurationSummaryDto dto = new ConfigurationSummaryDto();
        dto.setIsMicrophoneActive(isMicrophoneActive);
        dto.setIsCameraActive(isCameraActive);
        dto.setIsMobileWiFiActive(isWifiActive);

        dto.setChangedMobileWiFiState(lastWifiStateNotified != isWifiActive);

        if (hasNotifiedRemoteAtLeastOnce) {
            // Device changes are reported only after the first notification
            dto.setChangedMicrophoneState(!Objects.equals(isMicrophoneActive, lastMicrophoneStateNotified));
            dto.setChangedCameraState(!Objects.equals(isCameraActive, lastCameraStateNotified));
        }

        return dto;
    }

    /**
     * Reports current microphone state.
     *
     * @return null when state is invalid, true for active, false for NOT active
     */
    private Boolean isMicrophoneActive() {
        // There is no need to get microphone notification during chat-only interaction
        if (interactionObject.getInteractionType() == InteractionType.Chat)
            return null;

        // Reached only for non-chat interactions. The result comes from the audio streamer's state
        // via isMediaDeviceActive.
        return isMediaDeviceActive(this.vccMediaServicesController.getAudioStreamer());
    }

    /**
     * Same as {@link #isMicrophoneActive()} but for camera
     */
    private Boolean isCameraActive() {
        Boolean isCameraActive = null;

        // For any interaction type other than Video, the camera is reported as null, in the same
        // way as an invalid state.
        if (this.interactionObject.getInteractionType() == InteractionType.Video) {
            isCameraActive = isMediaDeviceActive(this.vccMediaServicesController.getVideoStreamer());
        }

        return isCameraActive;
    }

    private Boolean isWifiActive() {
        return connectionInfo.isConnectedWifi();
    }

    /**
     * Same as {@link #isMicrophoneActive()} but for the given streamer
     */
    private Boolean isMediaDeviceActive(IMediaStreamer mediaDeviceStreamer) {
        // Streaming is checked first, so a streaming device reports true even if the availability
        // or focus checks below would fail.
        if (mediaDeviceStreamer.getState() == StreamState.Streaming) {
            return true;
        }
        if (!mediaDeviceStreamer.isDeviceAvailable()) {
            return null;
        }

        // A device that is available but has lost audio focus reports null rather than false, so
        // the server sees it as unusable, not merely idle.
        if (mediaDeviceStreamer.isAudioFocusLost()) {
            return null;
        }

        return false;
    }

    @Override
    public void init() {
        // The device-change callbacks are registered before the first report, so a change
        // occurring during or after that report still triggers another one.
        this.vccMediaServicesController.getAudioStreamer().registerToDeviceStateChange(new Action0() {
            @Override
            public void call() {
                Timber.d(u.a(10509));
                notifyConfigurationChanged();
            }
        });

        this.vccMediaServicesController.getVideoStreamer().registerToDeviceStateChange(new Action0() {
            @Override
            public void call() {
                Timber.d(u.a(10433));
                notifyConfigurationChanged();
            }
        });

        notifyConfigurationChanged();

        // After a channels reconnect, the full current state is sent again; this report also
        // passes through the counter gate.
        channelsReconnectFinishedEventStream.subscribe(new Consumer<ChannelsReconnectFinishedEvent>() {
            @Override
            public void accept(ChannelsReconnectFinishedEvent channelsReconnectFinishedEvent) throws Exception {
                notifyConfigurationChanged();
            }
        });
    }

    /**
     * Triggers notification sent to server.
     */
    private void notifyConfigurationChangedImpl() {
        final Boolean isMicrophoneActive = isMicrophoneActive();
        final Boolean isCameraActive = isCameraActive();
        final Boolean isWifiActive = isWifiActive();

        final ConfigurationSummaryDto dto = createSummaryDto(isMicrophoneActive, isCameraActive, isWifiActive);

        Timber.d(u.a(34102), isMicrophoneActive, isCameraActive, isWifiActive);
        // Set before the send completes, so a report triggered while this one is in flight already
        // includes microphone and camera change flags.
        this.hasNotifiedRemoteAtLeastOnce = true;
        this.configurationService.notifyConfigurationChanged(dto, new Action0() {
            @Override
            public void call() {
                Timber.d(u.a(10249), dto);

                // Baselines move only on success. After a failure, the next report compares
                // against the last state the server actually acknowledged.
                lastMicrophoneStateNotified = isMicrophoneActive;
                lastCameraStateNotified = isCameraActive;
                lastWifiStateNotified = isWifiActive;
                // Example: three calls arrive while the first is in flight, and the counter
                // reaches 3. Each completion decrements it, to 2 and then 1, and sends a fresh
                // report. The third completion reaches 0 and stops, giving three sends in total,
                // each with the state current at that moment.
                if (notificationRequestCounter.decrementAndGet() > 0) {
                    notifyConfigurationChangedImpl();
                }
            }
        }, new Action1<Exception>() {
            @Override
            public void call(Exception exception) {
                Timber.e(exception, u.a(10243));
                // A failure drains the queue in the same way as a success, so one failed send does
                // not stop later queued reports.
                if (notificationRequestCounter.decrementAndGet() > 0) {
                    notifyConfigurationChangedImpl();
                }
            }
        });
    }

    /**
     * Notifies the server that some changes in microphone/camera configuration were detected.
     * The notification is sent only while the interaction is initialized or held; it is also
     * triggered after a channels reconnect finishes.
     */
    @Override
    public synchronized void notifyConfigurationChanged() {
        Timber.d(u.a(34103));

        // Calls made while the interaction is neither initialized nor held are dropped without
        // being counted, so they are not replayed later.
        if (interactionObject.isInitialized() || interactionObject.isInteractionHeld()) {
            if (notificationRequestCounter.incrementAndGet() == 1) {
                notifyConfigurationChangedImpl();
            }
        }
    }
}
