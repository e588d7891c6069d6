/*
 * Supplies concrete objects for dependency injection. Most providers return one fixed default
 * class. The four media providers (audio player, audio streamer, video player and video streamer)
 * each ask the given WebRtcController whether WebRTC is available and build either a WebRTC-based
 * object or a fallback. The class keeps no fields and caches nothing, so every call builds a new
 * object and makes its own availability check. Every function is open, so a subclass can override
 * any single provider without touching the others.
 */
package com.zennotor.util.di.factory

import android.content.Context
import android.media.AudioManager

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.components.survey.LivebankThematicGroup
import com.zennotor.vcc.android.components.survey.ThematicGroup
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.helpers.LivebankPresentationArrowTranslator
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.configuration.TextResourcesProvider
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.media.audio.AudioPlayer
import com.zennotor.vcc.shared.media.audio.AudioStreamer
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory
import com.zennotor.vcc.shared.media.audio.IAudioPlayer
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory
import com.zennotor.vcc.shared.media.audio.IAudioStreamer
import com.zennotor.vcc.shared.media.audio.WebrtcAudioPlayer
import com.zennotor.vcc.shared.media.audio.WebrtcAudioStreamer
import com.zennotor.vcc.shared.media.video.ICameraProvider
import com.zennotor.vcc.shared.media.video.IVideoPlayer
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer
import com.zennotor.vcc.shared.media.video.IVideoStreamer
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic
import com.zennotor.vcc.shared.media.video.VideoPlayer
import com.zennotor.vcc.shared.media.video.VideoStreamer
import com.zennotor.vcc.shared.media.video.WebrtcVideoPlayer
import com.zennotor.vcc.shared.media.video.WebrtcVideoStreamer
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator

import java.util.concurrent.ThreadFactory

/**
 * Helps to inject object to modules
 */
open class BaseCoreFactory {

    /**
     * Provides the value of the IS_DATE_SEPARATOR_ENABLED flag
     */
    open fun isDateSeparatorEnabled(): Boolean = false

    /**
     * Provides the value of the IS_BZWBK_FEATERES_ENABLED flag
     */
    open fun isBzwbkFeaturesEnabled(): Boolean = false

    /**
     * Builds a new TextResourcesProvider on every call, so any single-instance behaviour has to
     * come from the scope of whoever calls this.
     */
    open fun provideTextResourcesProvider(): ITextResourcesProvider {
        return TextResourcesProvider()
    }

    /**
     * The interaction config goes straight into the constructor, so the returned group reflects
     * whatever config the caller holds at the time of the call.
     */
    open fun provideThematicGroup(interactionConfig: InteractionConfig): ThematicGroup {
        return LivebankThematicGroup(interactionConfig)
    }

    /**
     * Provides object of [PresentationArrowTranslator]
     */
    open fun providePresentationArrowTranslator(): PresentationArrowTranslator {
        // Like the other providers, this returns a fresh instance each time rather than a shared
        // one.
        return LivebankPresentationArrowTranslator()
    }

    /**
     * Only three parameters reach the WebRTC player: videoSynchronizationLogic, webRtcController
     * and agentDirectionId. The audio manager, decoder factory, buffering configuration and time
     * provider are used only by the fallback AudioPlayer, but callers must still pass them,
     * because the branch is chosen inside this function.
     */
    open fun provideAudioPlayer(
            audioManager: AudioManager,
            audioDecoderFactory: IAudioDecoderFactory,
            mediaBufferingConfiguration: IMediaBufferingConfiguration,
            timeProvider: ITimeProvider,
            videoSynchronizationLogic: IVideoSynchronizationLogic,
            webRtcController: WebRtcController,
            agentDirectionId: String): IAudioPlayer {
        // Availability is checked at call time and not stored. Each provider repeats the check, so
        // the player and the streamer follow the same path only if the controller gives the same
        // answer for each call.
        if (webRtcController.isWebRtcAvailable()) {
            return WebrtcAudioPlayer(videoSynchronizationLogic, webRtcController, agentDirectionId)
        } else {
            // The fallback takes no direction id and no controller, unlike the WebRTC player in
            // the other branch.
            return AudioPlayer(audioManager, audioDecoderFactory, mediaBufferingConfiguration, timeProvider, videoSynchronizationLogic)
        }
    }

    /**
     * Picks the streamer the same way as provideAudioPlayer. The WebRTC branch needs only the
     * context and the controller, while the remaining six arguments feed the fallback
     * AudioStreamer.
     */
    open fun provideAudioStreamer(context: Context,
                                  mediaChannelsAggregator: MediaChannelsAggregator,
                                  threadFactory: ThreadFactory,
                                  audioEncodingSettingsFactory: IAudioEncodingSettingsFactory,
                                  audioStreamControlFactory: IAudioStreamControlFactory,
                                  dataContractSerializer: DataContractSerializer,
                                  interactionObject: IInteractionObject,
                                  webRtcController: WebRtcController): IAudioStreamer
    {
        if (webRtcController.isWebRtcAvailable()) {
            return WebrtcAudioStreamer(context, webRtcController)
        } else {
            // The argument order here matches AudioStreamer's constructor parameters one for one.
            // webRtcController is left out because the fallback does not use it.
            return AudioStreamer(context, mediaChannelsAggregator, threadFactory, audioEncodingSettingsFactory, audioStreamControlFactory, dataContractSerializer, interactionObject)
        }
    }

    /**
     * agentDirectionId, videoSynchronizationLogic, mediaServiceProxy and interactionObject reach
     * both branches. statisticsAggregator, threadFactory and the orientation stream are used only
     * by the fallback VideoPlayer.
     */
    open fun provideVideoPlayer(statisticsAggregator: IVccStatisticsAggregator,
                                videoSynchronizationLogic: IVideoSynchronizationLogic,
                                threadFactory: ThreadFactory,
                                screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
                                mediaServiceProxy: IMediaService,
                                interactionObject: IInteractionObject,
                                webRtcController: WebRtcController,
                                agentDirectionId: String): IVideoPlayer
    {
        if (webRtcController.isWebRtcAvailable()) {
            // The WebRTC video player gets no controller, unlike the WebRTC audio player. The
            // controller is used here only to choose the branch.
            return WebrtcVideoPlayer(videoSynchronizationLogic, mediaServiceProxy, interactionObject, agentDirectionId)
        } else {
            return VideoPlayer(statisticsAggregator, videoSynchronizationLogic, threadFactory, screenOrientationChangedEventStream, mediaServiceProxy, interactionObject, agentDirectionId)
        }
    }

    /**
     * The WebRTC branch uses five of the fourteen parameters: the context, the camera provider,
     * both event streams and the controller. The mixer, streaming config, serializer, statistics,
     * preview renderer, thread factory, VP8 provider, interaction object and client configuration
     * serve only the fallback.
     */
    open fun provideVideoStreamer(context: Context,
                                  mediaChannelsAggregator: MediaChannelsAggregator,
                                  videoStreamingConfig: IVideoStreamingConfig,
                                  dataContractSerializer: DataContractSerializer,
                                  statisticsAggregator: IVccStatisticsAggregator,
                                  cameraProvider: ICameraProvider,
                                  videoPreviewRenderer: IVideoPreviewRenderer,
                                  threadFactory: ThreadFactory,
                                  cameraChangedEventStream: Observable<CameraChangedEvent>,
                                  screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
                                  vp8ConfigurationProvider: IVp8ConfigurationProvider,
                                  interactionObject: IInteractionObject,
                                  webRtcController: WebRtcController,
                                  clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider): IVideoStreamer
    {
        if (webRtcController.isWebRtcAvailable()) {
            // Both the camera-change and orientation streams are passed on, so the WebRTC streamer
            // can react to camera switches and rotation without the preview renderer the fallback
            // receives.
            return WebrtcVideoStreamer(context, cameraProvider, cameraChangedEventStream, screenOrientationChangedEventStream, webRtcController)
        } else {
            // The controller is left out of this list, while the client application configuration
            // provider is passed last, after the interaction object.
            return VideoStreamer(context, mediaChannelsAggregator, videoStreamingConfig, dataContractSerializer, statisticsAggregator, cameraProvider, videoPreviewRenderer, threadFactory, cameraChangedEventStream, screenOrientationChangedEventStream, vp8ConfigurationProvider, interactionObject,  clientApplicationConfigurationProvider)
        }
    }
}
