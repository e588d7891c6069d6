/*
 * Supplies the core bindings of the dependency graph: Android system services, JSON tooling,
 * threading, chat and interaction configuration, and the audio, video and WebRTC media components.
 * Building the module first copies the TLS and certificate flags from InteractionConfig into
 * SecurityHelper and creates one CoreFactory, which most media providers then call with their
 * injected collaborators. Qualifier names keep apart bindings of the same type, such as the two
 * Gson instances and the agent guest and host players. Methods marked @Singleton are built once
 * per component, while unscoped ones run on each injection. Context, ChatConfig, InteractionConfig
 * and the thread factory are constructor arguments handed back as-is, so every consumer shares the
 * same instances.
 */
package com.zennotor.util.di.module

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.os.Build
import android.os.Vibrator
import android.util.Base64

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ailleron.dagger.Module
import com.ailleron.dagger.Provides
import com.ailleron.gson.Gson
import com.ailleron.gson.GsonBuilder
import com.ailleron.gson.JsonDeserializationContext
import com.ailleron.gson.JsonDeserializer
import com.ailleron.gson.JsonElement
import com.ailleron.gson.JsonParseException
import com.ailleron.gson.JsonPrimitive
import com.ailleron.gson.JsonSerializationContext
import com.ailleron.gson.JsonSerializer
import com.ailleron.ion.Ion
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Scheduler
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.ws.client.WebSocketFactory
import com.zennotor.util.di.factory.BaseCoreFactory
import com.zennotor.util.di.factory.CoreFactory
import com.zennotor.util.threading.ISafeThreadFactory
import com.zennotor.util.threading.SafeThreadFactory
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig
import com.zennotor.vcc.android.business.IVccMediaProvider
import com.zennotor.vcc.android.business.VccMediaProvider
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository
import com.zennotor.vcc.android.components.chat.LivebankChatLinkPreview
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.initializing.state.LivebankInitializationStateProvider
import com.zennotor.vcc.android.components.survey.ThematicGroup
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator
import com.zennotor.vcc.android.helpers.SecurityHelper
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.webrtc.IWebRtcProvider
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.webrtc.WebRtcVideoStateHelper
import com.zennotor.vcc.android.webrtc.connection.LivebankPeerConnectionFactory
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.communication.proxies.IonHelper
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.SessionObject
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory
import com.zennotor.vcc.shared.media.audio.IAudioPlayer
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory
import com.zennotor.vcc.shared.media.audio.IAudioStreamer
import com.zennotor.vcc.shared.media.video.ICameraProvider
import com.zennotor.vcc.shared.media.video.IVideoPlayer
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer
import com.zennotor.vcc.shared.media.video.IVideoStreamer
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator

import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.ThreadFactory

import org.webrtc.PeerConnectionFactory

import vfhrx.u

/**
 * A Dagger module declared open and extending BaseServicesCoreModule. Its four constructor
 * arguments are kept as public fields and returned unchanged by provideContext,
 * provideInteractionConfig, provideChatConfig and the two thread-factory providers.
 */
@Module
open class BaseCoreModule(
        @JvmField val context: Context,
        @JvmField val config: InteractionConfig,
        @JvmField val chatConfig: ChatConfig,
        @JvmField val threadFactory: SafeThreadFactory
) : BaseServicesCoreModule() {

    /**
     * Assigned once in init and never reassigned. Every coreFactory call below and the
     * BaseCoreFactory binding share this single instance, so it also decides the
     * isBzwbkFeaturesEnabled and isDateSeparatorEnabled flags.
     */
    @JvmField val coreFactory: BaseCoreFactory

    /**
     * Runs when the module is constructed, before Dagger can call any provider. The SecurityHelper
     * setters therefore take effect before provideIon or the peer connection factory build
     * anything that might read them.
     */
    init {
        SecurityHelper.setAllowTrustAllCerts(config.isAllowTrustAllCerts())
        // The !! means a null result from isForceTls12 throws NullPointerException here, so the
        // module cannot be constructed unless that flag is set.
        SecurityHelper.setForceTls12(config.isForceTls12()!!)
        SecurityHelper.setSslPinning(config.isSslPinningEnabled)
        // Creates a CoreFactory, exposed only through its BaseCoreFactory type.
        coreFactory = CoreFactory()
    }

    /**
     * Secondary constructor for callers that pass no ChatConfig. It builds a default one with the
     * introduction message and inactivity warning on and typing notifications not shown as
     * loading, then delegates to the primary constructor.
     */
    constructor(context: Context,
                config: InteractionConfig,
                threadFactory: SafeThreadFactory
    ) : this(context, config, ChatConfig.Builder()
            .introductionMessage(true)
            .inactivityWarning(true)
            .typingNotificationAsLoading(false)
            .build(),
            threadFactory)

    // Serializes byte arrays as Base64 strings without line wrapping.
    class ByteArrayToBase64TypeAdapter : JsonSerializer<ByteArray>,
            JsonDeserializer<ByteArray> {

        // Used for byte arrays by both Gson bindings, because provideGson and provideGsonPretty
        // register it as a hierarchy adapter for ByteArray.
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement,
                                 typeOfT: Type,
                                 context: JsonDeserializationContext): ByteArray {
            // Reads the element as a string and decodes it, so "AQID" gives the bytes 1, 2, 3.
            // Malformed Base64 makes the Android decoder throw IllegalArgumentException.
            return Base64.decode(json.asString, Base64.NO_WRAP)
        }

        override fun serialize(src: ByteArray,
                               typeOfSrc: Type,
                               context: JsonSerializationContext): JsonElement {
            // Encodes the bytes 1, 2, 3 as the JSON string "AQID" instead of Gson's default array
            // of numbers.
            return JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP))
        }

    }

    /**
     * The guest and host agent players are built identically and differ only in the final u.a
     * argument passed to provideAudioPlayer. The interaction object contributes only its
     * timeProvider.
     */
    @Provides
    @Named("audio_agent_guest_player")
    @Singleton
    internal fun provideAudioAgentGuestPlayer(audioManager: AudioManager, audioDecoderFactory: IAudioDecoderFactory,
                                              mediaBufferingConfiguration: IMediaBufferingConfiguration, interactionObject: IInteractionObject,
                                              videoSynchronizationLogic: IVideoSynchronizationLogic, webRtcController: WebRtcController
                                              ): IAudioPlayer {
        return coreFactory.provideAudioPlayer(audioManager, audioDecoderFactory,
                mediaBufferingConfiguration, interactionObject.timeProvider,
                videoSynchronizationLogic, webRtcController, u.a(61121))
    }

    @Provides
    @Named("audio_agent_host_player")
    @Singleton
    internal fun provideAudioAgentHostPlayer(audioManager: AudioManager, audioDecoderFactory: IAudioDecoderFactory,
                                             mediaBufferingConfiguration: IMediaBufferingConfiguration, interactionObject: IInteractionObject,
                                             videoSynchronizationLogic: IVideoSynchronizationLogic, webRtcController: WebRtcController
                                             ): IAudioPlayer {
        return coreFactory.provideAudioPlayer(audioManager, audioDecoderFactory,
                mediaBufferingConfiguration, interactionObject.timeProvider,
                videoSynchronizationLogic, webRtcController, u.a(61128))
    }

    /**
     * The as cast throws if getSystemService returns null or a different type, so a failed lookup
     * stops injection rather than yielding a null AudioManager.
     */
    @Provides
    @Singleton
    internal fun provideAudioManager(): AudioManager {
        return context.getSystemService(u.a(61129)) as AudioManager
    }

    /**
     * Passes all eight injected dependencies to coreFactory.provideAudioStreamer in declaration
     * order. The ThreadFactory it receives is the module's own threadFactory, bound by
     * provideThreadFactory.
     */
    @Provides
    @Singleton
    internal fun provideAudioStreamer(context: Context,
                                      mediaChannelsAggregator: MediaChannelsAggregator, threadFactory: ThreadFactory,
                                      audioEncodingSettingsFactory: IAudioEncodingSettingsFactory, audioStreamControlFactory: IAudioStreamControlFactory,
                                      dataContractSerializer: DataContractSerializer, interactionObject: IInteractionObject,
                                      webRtcController: WebRtcController
    ): IAudioStreamer {
        return coreFactory.provideAudioStreamer(context, mediaChannelsAggregator, threadFactory,
                audioEncodingSettingsFactory, audioStreamControlFactory, dataContractSerializer,
                interactionObject, webRtcController)
    }

    /**
     * Unscoped, but it returns the same field each time, so every consumer still gets one
     * ChatConfig instance.
     */
    @Provides
    internal fun provideChatConfig(): ChatConfig {
        return chatConfig
    }

    /**
     * Builds LivebankChatLinkPreview from the module's own context field instead of an injected
     * Context. Both refer to the same object because provideContext returns that field.
     */
    @Provides
    @Singleton
    fun provideChatLinkPreviewRepository(
            linkService: IHyperLinkWithImageOperationService, previewCacheManager: PreviewCacheManager
    ): ChatLinkPreviewRepository {
        return LivebankChatLinkPreview(context, linkService, previewCacheManager)
    }

    @Provides
    @Singleton
    fun provideContentResolver(context: Context): ContentResolver {
        return context.contentResolver
    }

    @Provides
    internal fun provideContext(): Context {
        return context
    }

    @Provides
    internal fun provideCoreFactory(): BaseCoreFactory {
        return coreFactory
    }

    /**
     * Adapts the gson_default instance to DataContractSerializer, so serialized contracts follow
     * its rules: no HTML escaping, Base64 byte arrays and its date format.
     */
    @Provides
    @Singleton
    fun provideDataContractSerializer(@Named("gson_default") gson: Gson): DataContractSerializer {
        return object : DataContractSerializer {
            override fun <T> deserialize(serializedObject: String, objectType: Class<T>): T {
                return gson.fromJson(serializedObject, objectType)
            }

            override fun <T> serialize(value: T): String {
                // Gson serializes by the runtime type of value, and a null value becomes the
                // string "null".
                return gson.toJson(value)
            }
        }
    }

    /**
     * The file_dir qualifier separates this binding from any other File binding in the graph.
     */
    @Provides
    @Named("file_dir")
    fun provideFilesDir(context: Context): File {
        return context.filesDir
    }

    /**
     * The default Gson leaves characters such as < > & unescaped and writes byte arrays as Base64
     * strings. Dates use the pattern from u.a(61146). Both provideDataContractSerializer and
     * provideIon depend on this instance.
     */
    @Provides
    @Singleton
    @Named("gson_default")
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.disableHtmlEscaping()
        gsonBuilder.registerTypeHierarchyAdapter(ByteArray::class.java, ByteArrayToBase64TypeAdapter())
        gsonBuilder.setDateFormat(u.a(61146))

        return gsonBuilder.create()
    }

    @Provides
    @Singleton
    @Named("gson_pretty")
    fun provideGsonPretty(): Gson {
        // Same setup as provideGson plus indented output, though the date pattern comes from a
        // separate u.a call.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.disableHtmlEscaping()
        gsonBuilder.setPrettyPrinting()
        gsonBuilder.registerTypeHierarchyAdapter(ByteArray::class.java, ByteArrayToBase64TypeAdapter())
        gsonBuilder.setDateFormat(u.a(61148))

        return gsonBuilder.create()
    }

    /**
     * Both availability streams come from the same singleton VccMediaServicesController. The
     * qualifier picks which of its two observables a consumer receives.
     */
    @Provides
    @Named("incoming_media_availability_agent_guest_stream")
    @Singleton
    internal fun provideIncomingMediaAvailabilityAgentGuestStream(mediaServicesController: VccMediaServicesController): Observable<MediaAvailabilityEvent> {
        return mediaServicesController.incomingMediaAvailabilityAgentGuestStream
    }

    @Provides
    @Named("incoming_media_availability_agent_host_stream")
    @Singleton
    internal fun provideIncomingMediaAvailabilityAgentHostStream(mediaServicesController: VccMediaServicesController): Observable<MediaAvailabilityEvent> {
        return mediaServicesController.incomingMediaAvailabilityAgentHostStream
    }

    /**
     * A singleton, so the unscoped step stream below is always read from this one provider.
     */
    @Provides
    @Singleton
    internal fun provideInitializationState(): InitializationStateProvider {
        return LivebankInitializationStateProvider()
    }

    /**
     * Unscoped: each injection calls getInitializationStepStream again, though always on the same
     * singleton provider.
     */
    @Provides
    internal fun provideInitializationStepStream(initializationStateProvider: InitializationStateProvider): Observable<InitializationStateProvider.InitializationStep> {
        return initializationStateProvider.getInitializationStepStream()
    }

    @Provides
    fun provideInteractionConfig(): InteractionConfig {
        return config
    }

    /**
     * Unscoped, so each injection reads stateStream again from the injected
     * InteractionStateProvider.
     */
    @Provides
    internal fun provideInteractionStateStream(interactionStateProvider: InteractionStateProvider): Observable<InteractionObjectState> {
        return interactionStateProvider.stateStream
    }

    /**
     * Builds the HTTP client from the default Gson and the module's InteractionConfig. It takes
     * the module's context field directly, so it is created after the SecurityHelper flags from
     * init are set.
     */
    @Provides
    @Singleton
    fun provideIon(@Named("gson_default") gson: Gson, config: InteractionConfig): Ion {
        return IonHelper.getIonTlsOnly(context, gson, config)
    }

    /**
     * Unscoped: the flag is read from coreFactory on every injection rather than cached.
     */
    @Provides
    @Named("isBzwbkFeaturesEnabled")
    internal fun provideIsBzwbkFeaturesEnabled(coreFactory: BaseCoreFactory): Boolean {
        return coreFactory.isBzwbkFeaturesEnabled()
    }

    @Provides
    @Named("isDateSeparatorEnabled")
    internal fun provideIsDateSeparatorEnabled(coreFactory: BaseCoreFactory): Boolean {
        return coreFactory.isDateSeparatorEnabled()
    }

    @Provides
    @Singleton
    fun provideLocalBroadcastManager(context: Context): LocalBroadcastManager {
        return LocalBroadcastManager.getInstance(context)
    }

    /**
     * Returns the device model string from Build.MODEL on every injection.
     */
    @Provides
    @Named("model_id")
    internal fun provideModelId(): String {
        return Build.MODEL
    }

    @Provides
    @Singleton
    internal fun providePeerConnectionFactory(
            clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider
    ): PeerConnectionFactory {
        return LivebankPeerConnectionFactory.getInstance(context, clientApplicationConfigurationProvider)
    }

    @Provides
    @Singleton
    internal fun providePresentationArrowTranslator(): PresentationArrowTranslator {
        return coreFactory.providePresentationArrowTranslator()
    }

    @Provides
    @Singleton
    internal fun provideResources(context: Context): Resources {
        return context.resources
    }

    /**
     * The same threadFactory object is also returned by provideThreadFactory. The graph therefore
     * holds one factory under both the ISafeThreadFactory and ThreadFactory types, which requires
     * SafeThreadFactory to implement both.
     */
    @Provides
    @Singleton
    fun provideSafeThreadFactory(): ISafeThreadFactory {
        return threadFactory
    }

    /**
     * Schedulers.io is RxJava's shared, growing pool for blocking work. The scheduler_io name lets
     * consumers ask for it by qualifier.
     */
    @Provides
    @Singleton
    @Named("scheduler_io")
    internal fun provideSchedulerIO(): Scheduler {
        return Schedulers.io()
    }

    /**
     * Returns SessionObject.getInstance() rather than creating a new object, so the binding shares
     * whatever instance that accessor gives.
     */
    @Provides
    @Singleton
    fun provideSessionObject(): ISessionObject {
        return SessionObject.getInstance()
    }

    @Provides
    @Singleton
    fun provideTextResourcesProvider(): ITextResourcesProvider {
        return coreFactory.provideTextResourcesProvider()
    }

    /**
     * The InteractionConfig parameter resolves to this module's config field through
     * provideInteractionConfig.
     */
    @Provides
    @Singleton
    internal fun provideThematicGroup(interactionConfig: InteractionConfig): ThematicGroup {
        return coreFactory.provideThematicGroup(interactionConfig)
    }

    @Provides
    @Singleton
    fun provideThreadFactory(): ThreadFactory {
        return threadFactory
    }

    @Provides
    @Singleton
    fun provideVccMediaProvider(): IVccMediaProvider {
        return VccMediaProvider()
    }

    /**
     * As with AudioManager, the as cast throws if the service lookup returns null or another type.
     */
    @Provides
    @Singleton
    internal fun provideVibrator(context: Context): Vibrator {
        return context.getSystemService(u.a(61172)) as Vibrator
    }

    /**
     * Guest and host video players take identical dependencies and differ only in the final u.a
     * argument passed to coreFactory.provideVideoPlayer. Each is a separate singleton under its
     * own name.
     */
    @Provides
    @Named("video_agent_guest_player")
    @Singleton
    fun provideVideoAgentGuestPlayer(statisticsAggregator: IVccStatisticsAggregator,
                                     videoSynchronizationLogic: IVideoSynchronizationLogic,
                                     threadFactory: ThreadFactory,
                                     screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
                                     mediaServiceProxy: IMediaService,
                                     interactionObject: IInteractionObject,
                                     webRtcController: WebRtcController
    ): IVideoPlayer {
        return coreFactory.provideVideoPlayer(statisticsAggregator, videoSynchronizationLogic,
                threadFactory, screenOrientationChangedEventStream, mediaServiceProxy,
                interactionObject, webRtcController, u.a(61181))
    }

    @Provides
    @Named("video_agent_host_player")
    @Singleton
    fun provideVideoAgentHostPlayer(statisticsAggregator: IVccStatisticsAggregator,
                                    videoSynchronizationLogic: IVideoSynchronizationLogic,
                                    threadFactory: ThreadFactory,
                                    screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
                                    mediaServiceProxy: IMediaService,
                                    interactionObject: IInteractionObject,
                                    webRtcController: WebRtcController
    ): IVideoPlayer {
        return coreFactory.provideVideoPlayer(statisticsAggregator, videoSynchronizationLogic,
                threadFactory, screenOrientationChangedEventStream, mediaServiceProxy,
                interactionObject, webRtcController, u.a(61189))
    }

    /**
     * Forwards all fourteen dependencies unchanged and in the same order to
     * coreFactory.provideVideoStreamer, so any change to that factory signature must be mirrored
     * here.
     */
    @Provides
    @Singleton
    internal fun provideVideoStreamer(context: Context, mediaChannelsAggregator: MediaChannelsAggregator,
                                      videoStreamingConfig: IVideoStreamingConfig, dataContractSerializer: DataContractSerializer,
                                      statisticsAggregator: IVccStatisticsAggregator, cameraProvider: ICameraProvider,
                                      videoPreviewRenderer: IVideoPreviewRenderer, threadFactory: ThreadFactory,
                                      cameraChangedEventStream: Observable<CameraChangedEvent>,
                                      screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
                                      vp8ConfigurationProvider: IVp8ConfigurationProvider,
                                      interactionObject: IInteractionObject,
                                      webRtcController: WebRtcController,
                                      clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider
    ): IVideoStreamer {
        return coreFactory.provideVideoStreamer(context, mediaChannelsAggregator, videoStreamingConfig,
                dataContractSerializer, statisticsAggregator, cameraProvider, videoPreviewRenderer,
                threadFactory, cameraChangedEventStream, screenOrientationChangedEventStream,
                vp8ConfigurationProvider, interactionObject, webRtcController, clientApplicationConfigurationProvider)
    }

    /**
     * LivebankWebRtcProvider is created directly, not through coreFactory, and scoped once per
     * component.
     */
    @Provides
    @Singleton
    internal fun provideWebRtcProvider(): IWebRtcProvider {
        return LivebankWebRtcProvider()
    }

    @Provides
    @Singleton
    internal fun provideWebRtcVideoStateHelper(): WebRtcVideoStateHelper {
        return WebRtcVideoStateHelper()
    }

    /**
     * Unscoped, so each injection point receives a new WebSocketFactory rather than a shared one.
     */
    @Provides
    internal fun provideWebSocketFactory(): WebSocketFactory {
        return WebSocketFactory()
    }
}
