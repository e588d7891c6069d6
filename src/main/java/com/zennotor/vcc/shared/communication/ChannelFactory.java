/*
 * Builds channels and channel providers for one interaction. The constructor stores its
 * dependencies, creates one shared placeholder channel and starts the NIO client that providers
 * later take their connection from. create asks the subclass for a media server and an SSL
 * provider built with the interaction's encryption info. createChannel gives audio and video the
 * placeholder when WebRTC is available; initializeInteractionChannel skips such channels and
 * otherwise registers the channel for monitoring before initializing it. webRtcController is not
 * set by the constructor and must be assigned before createChannel runs.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifier;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.highavailability.MediaServerInfo;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.security.EncryptionHandler;
import com.zennotor.vcc.shared.security.IEncryptionHandler;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.io.IOException;

import vfhrx.u;

public abstract class ChannelFactory implements IChannelFactory
{

    public final IVccStatisticsAggregator vccStatisticsAggregator;
    public final NioClientProvider nioClientProvider;
    public IInteractionObject interactionObject;
    public ITimeProvider timeProvider;
    public ISessionObject sessionObject;
    public ITcpChannelModifierFactory channelModifierFactory;
    public IChannel emptyChannel;
    public IClientApplicationConfigurationProvider clientApplicationConfigurationProvider;
    public WebRtcController webRtcController;


    public ChannelFactory(
            IInteractionObject interactionObject,
            ITimeProvider timeProvider,
            ISessionObject sessionObject,
            NioClientProvider nioClientProvider,
            IVccStatisticsAggregator vccStatisticsAggregator,
            ITcpChannelModifierFactory channelModifierFactory,
            IClientApplicationConfigurationProvider clientApplicationConfigurationProvider)
    {
        this.interactionObject = interactionObject;
        this.timeProvider = timeProvider;
        this.sessionObject = sessionObject;
        this.nioClientProvider = nioClientProvider;
        this.vccStatisticsAggregator = vccStatisticsAggregator;
        this.channelModifierFactory = channelModifierFactory;
        this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
        // Built with a null content type; every audio or video request under WebRTC gets this same
        // instance.
        emptyChannel = new NioChannel(timeProvider,
                vccStatisticsAggregator,
                new ChannelReconnectLogic(timeProvider, clientApplicationConfigurationProvider),
                null);
        // Started here, once per factory, before any createChanelProvider call asks for
        // getNioClient.
        nioClientProvider.startNioClient();
    }


    /**
     * Subclasses choose the server; create always passes false.
     */
    public abstract MediaServerInfo getServerInfo(boolean nextServer);

    private void initializeChannel(IChannel channel)
    {
        Timber.d(u.a(17760), interactionObject.getPartyId(), interactionObject.getPartyCommunicationId());
        // The log line reports the party communication id, but init receives the session id.
        channel.init(interactionObject.getPartyId(), sessionObject.getSessionId());
        // Gives the channel a back-reference to this factory.
        channel.setChannelFactory(this);
    }

    public IChannelProvider create(TransmissionContentTypes transmissionContentTypes)
    {
        MediaServerInfo mediaServer = getServerInfo(false);
        Timber.i(u.a(17761), mediaServer.serverName, mediaServer.mediaPort);
        // SSL is always requested here, so create yields a SecureTcpChannelProvider for the server
        // the subclass returned.
        return createChanelProvider(
                new EncryptionHandler(interactionObject.getEncryptionIntializationInfo(), false),
                true,
                mediaServer,
                transmissionContentTypes,
                channelModifierFactory.create(transmissionContentTypes));
    }

    public IChannelProvider createChanelProvider(IEncryptionHandler encryptionHandler, boolean useSsl, MediaServerInfo mediaServer, TransmissionContentTypes
            transmissionContentTypes, ITcpChannelModifier channelModifier)
    {
        try
        {
            // Only the SSL branch uses encryptionHandler; the plain branch takes no handler.
            if (useSsl)
            {
                return new SecureTcpChannelProvider(
                        nioClientProvider.getNioClient(),
                        mediaServer.serverName,
                        mediaServer.mediaPort,
                        encryptionHandler,
                        transmissionContentTypes,
                        channelModifierFactory.create(transmissionContentTypes)
                );
            }
            else
            {
                return new NioTcpChannelProvider(
                        nioClientProvider.getNioClient(),
                        mediaServer.serverName,
                        mediaServer.mediaPort,
                        transmissionContentTypes,
                        channelModifierFactory.create(transmissionContentTypes));
            }

        }
        catch (IOException e)
        {
            // IOException from provider construction is rethrown unchecked, keeping the cause.
            throw new RuntimeException(u.a(17762), e);
        }
    }

    @Override
    public IChannel createChannel(TransmissionContentTypes transmissionContentTypes)
    {
        // Other content types, such as Screen and Callback, always get a fresh NioChannel with its
        // own reconnect logic.
        if (webRtcController.isWebRtcAvailable()) {
            if (transmissionContentTypes.equals(TransmissionContentTypes.Audio)) {
                return emptyChannel;
            } else if (transmissionContentTypes.equals(TransmissionContentTypes.Video)) {
                return emptyChannel;
            }
        }
        return new NioChannel(
                timeProvider,
                vccStatisticsAggregator,
                new ChannelReconnectLogic(timeProvider, clientApplicationConfigurationProvider),
                transmissionContentTypes);
    }

    @Override
    public void initializeInteractionChannel(IChannel channel, IInteractionChannelsMonitoring
            interactionChannelsMonitoring)
    {
        // Channels that report themselves empty are neither monitored nor initialized.
        if (channel.isEmptyChannel())
            return;

        Timber.i(u.a(17763), channel.getContentType());
        interactionChannelsMonitoring.monitorChannel(channel, channel.getContentType());
        initializeChannel(channel);
    }
}
