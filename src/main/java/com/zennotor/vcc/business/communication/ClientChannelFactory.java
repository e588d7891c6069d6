/*
 * Chooses the client's transport channel by reading network diagnostics gathered on the device and
 * mapping the diagnosed media engine to a channel provider. createChanelProvider turns the engine
 * into at most one flag and logs all flags. It then returns a WebSocket-based provider for the
 * three WebRtc engines and Vp8Wss, defers to the superclass for Vp8Tcp, and builds and registers
 * an HTTP provider for Vp8Http. For any other engine it returns null. getServerInfo describes the
 * media server purely from application configuration.
 */
package com.zennotor.vcc.business.communication;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ClientMediaEngine;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.ChannelFactory;
import com.zennotor.vcc.shared.communication.ChannelProvidersAggregator;
import com.zennotor.vcc.shared.communication.HttpChannelProvider;
import com.zennotor.vcc.shared.communication.IChannelProvider;
import com.zennotor.vcc.shared.communication.KawasakiWebSocketChannelProvider;
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifier;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.highavailability.MediaServerInfo;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults;
import com.zennotor.vcc.shared.security.IEncryptionHandler;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import vfhrx.u;

@Singleton
public class ClientChannelFactory extends ChannelFactory {
    public final ISafeThreadFactory threadFactory;
    /**
     * Created fresh in the constructor; within this class only the Vp8Http branch puts a provider
     * into it.
     */
    public ChannelProvidersAggregator channelProvidersAggregator;
    public InteractionConfig interactionConfig;
    public final KawasakiWebSocketFactory kawasakiWebSocketFactory;
    public IClientApplicationConfigurationProvider applicationConfigurationProvider;

    /**
     * The super call receives seven of the eleven dependencies. Interaction config, thread
     * factory, WebRtc controller and WebSocket factory are stored here instead, and the
     * configuration provider is both passed up and kept in this class's field for getServerInfo.
     */
    @Inject
    public ClientChannelFactory(IInteractionObject interactionObject,
        InteractionConfig interactionConfig,
        ITimeProvider timeProvider,
        ISessionObject sessionObject,
        IClientApplicationConfigurationProvider applicationConfigurationProvider,
        NioClientProvider nioClientProvider,
        IVccStatisticsAggregator vccStatisticsAggregator,
        ITcpChannelModifierFactory channelModifierFactory,
        ISafeThreadFactory threadFactory,
        WebRtcController webRtcController,
        KawasakiWebSocketFactory kawasakiWebSocketFactory) {

        super(
            interactionObject,
            timeProvider,
            sessionObject,
            nioClientProvider,
            vccStatisticsAggregator,
            channelModifierFactory,
            applicationConfigurationProvider);

        this.applicationConfigurationProvider = applicationConfigurationProvider;
        this.interactionConfig = interactionConfig;
        this.threadFactory = threadFactory;
        this.channelProvidersAggregator = new ChannelProvidersAggregator();
        this.webRtcController = webRtcController;
        this.kawasakiWebSocketFactory = kawasakiWebSocketFactory;
    }

    @Override
    public IChannelProvider createChanelProvider(IEncryptionHandler encryptionHandler,
                                                    boolean useSSL,
                                                    MediaServerInfo server,
                                                    TransmissionContentTypes transmissionContentTypes,
                                                    ITcpChannelModifier channelModifier) {
        // These six flags and the diagnostic results come from static DeviceInfoHelper getters;
        // the flags reach only the debug log below and do not influence which provider is
        // returned.
        boolean isTcpBroken = DeviceInfoHelper.getBrokenTcp();
        boolean isWebSocketBroken = DeviceInfoHelper.getBrokenWebsocket();
        boolean isHttpPollingBroken = DeviceInfoHelper.getBrokenHttpPolling();
        boolean isWebRtcUdpBroken = DeviceInfoHelper.getBrokenWebrtcUdp();
        boolean isWebRtcTlsBroken = DeviceInfoHelper.getBrokenWebrtcTls();
        boolean isWebRtcTcpBroken = DeviceInfoHelper.getBrokenWebrtcTcp();

        // The results and their media engine must be non-null, because the chain below calls
        // getClientMediaEngine().equals without a check and would throw a NullPointerException.
        NetworkDiagnosticResults networkDiagnosticResults = DeviceInfoHelper.getNetworkDiagnosticResults();

        // The else-if chain sets at most one of these six flags. For example, an engine of Vp8Http
        // leaves the five others false, while an engine outside the six listed leaves all six
        // false and leads to the null return.
        boolean isWebRtcUdp = false;
        boolean isWebRtcTls = false;
        boolean isWebRtcTcp = false;
        boolean isVp8Tcp = false;
        boolean isVp8Wss = false;
        boolean isVp8Http = false;

        // The transport follows the media engine picked by the network diagnostics
        if (networkDiagnosticResults.getClientMediaEngine().equals(ClientMediaEngine.WebRtcUdp)) {
            isWebRtcUdp = true;
        } else if (networkDiagnosticResults.getClientMediaEngine().equals(ClientMediaEngine.WebRtcTls)) {
            isWebRtcTls = true;
        } else if (networkDiagnosticResults.getClientMediaEngine().equals(ClientMediaEngine.WebRtcTcp)) {
            isWebRtcTcp = true;
        } else if (networkDiagnosticResults.getClientMediaEngine().equals(ClientMediaEngine.Vp8Tcp)) {
            isVp8Tcp = true;
        } else if (networkDiagnosticResults.getClientMediaEngine().equals(ClientMediaEngine.Vp8Wss)) {
            isVp8Wss = true;
        } else if (networkDiagnosticResults.getClientMediaEngine().equals(ClientMediaEngine.Vp8Http)) {
            isVp8Http = true;
        }

        // Debug log of the six engine flags followed by the six broken-transport flags, with the
        // format text supplied by u.a.
        Timber.d(u.a(33676),
                isWebRtcTcp,
                isWebRtcTls,
                isWebRtcUdp,
                isVp8Tcp,
                isVp8Wss,
                isVp8Http,
                isWebRtcUdpBroken,
                isWebRtcTlsBroken,
                isWebRtcTcpBroken,
                isTcpBroken,
                isWebSocketBroken,
                isHttpPollingBroken);

        if (isWebRtcUdp) {
            Timber.i(u.a(33677), transmissionContentTypes);
            // The three WebRtc engines and Vp8Wss all return this same kind of provider, built
            // from the configured WebSocket address, the content types, the thread factory and the
            // WebSocket factory. These branches differ only in their log line, and none registers
            // its provider in the aggregator.
            return new KawasakiWebSocketChannelProvider(
                    interactionConfig.getWebSocketAddress(),
                    transmissionContentTypes,
                    threadFactory,
                    kawasakiWebSocketFactory);
        } else if (isWebRtcTls) {
            Timber.i(u.a(33678), transmissionContentTypes);
            return new KawasakiWebSocketChannelProvider(
                    interactionConfig.getWebSocketAddress(),
                    transmissionContentTypes,
                    threadFactory,
                    kawasakiWebSocketFactory);
        } else if (isWebRtcTcp) {
            Timber.i(u.a(33679), transmissionContentTypes);
            return new KawasakiWebSocketChannelProvider(
                    interactionConfig.getWebSocketAddress(),
                    transmissionContentTypes,
                    threadFactory,
                    kawasakiWebSocketFactory);
        } else if (isVp8Tcp) {
            Timber.i(u.a(33680), transmissionContentTypes);
            // This is the only branch that uses encryptionHandler, useSSL, server and
            // channelModifier, handing all five arguments unchanged to the ChannelFactory
            // implementation.
            return super.createChanelProvider(encryptionHandler, useSSL, server, transmissionContentTypes, channelModifier);
        } else if (isVp8Wss) {
            Timber.i(u.a(33681),
                    transmissionContentTypes,
                    interactionConfig.getWebSocketAddress());
            return new KawasakiWebSocketChannelProvider(
                        interactionConfig.getWebSocketAddress(),
                        transmissionContentTypes,
                        threadFactory,
                        kawasakiWebSocketFactory);
        } else if (isVp8Http) {
            Timber.i(u.a(33682),
                    transmissionContentTypes,
                    interactionConfig.getServiceBaseAddress());
            // The HTTP provider targets the service base address rather than the WebSocket address
            // and carries the interaction's party id.
            HttpChannelProvider httpChannelProvider = new HttpChannelProvider(interactionConfig.getServiceBaseAddress(),
                                                                    transmissionContentTypes,
                                                                    interactionObject.getPartyId(),
                                                                    threadFactory);
            // Recorded in the aggregator under transmissionContentTypes before being returned; no
            // other branch records its provider there.
            channelProvidersAggregator.setChannelProvider(transmissionContentTypes, httpChannelProvider);
            return httpChannelProvider;
        } else {
            // Reached when the engine matches none of the six checked values, so callers must cope
            // with a null provider.
            return null;
        }
    }

    @Override
    public MediaServerInfo getServerInfo(boolean isEncrypted) {
        // isEncrypted is not consulted, so encrypted and plain requests get the same address and
        // port, read from the configuration provider into a new MediaServerInfo on every call.
        return new MediaServerInfo(applicationConfigurationProvider.getMediaServerAddress(),
                applicationConfigurationProvider.getMediaServerPort());
    }
}
