/*
 * Holds the shared behaviour of a presentation screen. It forwards its own visibility changes to
 * registered listeners, picks the button set for the interaction type, and keeps the media buttons
 * in step with chat, audio, video and file events. Subclasses provide the components and views
 * through abstract properties and supply the concrete button updates. attachMediaListeners and
 * detachMediaListeners subscribe and unsubscribe this view across the same sources.
 * initScreenSharing wires the renderer, the player and the annotation tools together, so it must
 * run after the properties it reads have been assigned.
 */
package com.zennotor.vcc.android.activities.presentation.contract

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.CallSuper

import com.ailleron.timber.log.Timber
import com.zennotor.libraries.photoview.PhotoViewAttacher
import com.zennotor.util.Action1
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.audio.callbacks.AudioListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.ChatReceivedMessagesListener
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.media.screen.AnnotationSelfIdProvider
import com.zennotor.vcc.shared.media.screen.AnnotationStreamer
import com.zennotor.vcc.shared.media.screen.AnnotationsConfiguration
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer
import com.zennotor.vcc.shared.media.screen.IScreenRenderer
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer
import com.zennotor.vcc.shared.media.screen.ScreenSharingView
import com.zennotor.vcc.shared.media.screen.StrokeBrushConfigurationProvider
import com.zennotor.vcc.shared.media.screen.ToolMode
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationUiHandler
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider

import kotlin.jvm.JvmOverloads

import vfhrx.u

abstract class BasePresentationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleInt: Int = 0) : RelativeLayout(context, attrs, defStyleInt), PresentationView, AudioListener, AudioSink.ChangeListener, ClientVideoListener, LiveBankFilesManager.FileRequestChangedListener, ChatReceivedMessagesListener {

    abstract val screenSharingView: ScreenSharingView
    abstract var screenRenderer: IScreenImageRenderer
    abstract var screenSharingPlayer: IScreenSharingPlayer
    abstract var presentationArrowTranslator: PresentationArrowTranslator
    abstract var chatComponent: ChatComponent
    abstract var audioComponent: AudioComponent
    abstract var videoComponent: VideoComponent
    abstract var filesManager: LiveBankFilesManager
    abstract var applicationConfigurationProvider: IClientApplicationConfigurationProvider
    abstract var mediaChannelsAggregator: MediaChannelsAggregator
    abstract var annotationPresenterProvider: IAnnotationPresenterProvider
    /**
     * Listeners are notified in the order they were added. Duplicates are not filtered, so a
     * listener added twice is notified twice, and one removal drops only its first occurrence.
     */
    val viewVisibilityListeners: MutableList<PresentationViewVisibilityListener> = ArrayList()

    interface PresentationViewVisibilityListener {
        fun onPresentationVisible()
        fun onPresentationHidden()
    }

    /**
     * Both INVISIBLE and GONE count as hidden. Listeners are notified on every call, even when the
     * visibility did not change.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d(u.a(11051) + visibility)
        if (visibility == View.VISIBLE)
            onViewVisible()
        else
            onViewHidden()
    }

    /**
     * Overrides must call super, or the registered visibility listeners stop hearing about
     * changes.
     */
    @CallSuper
    open fun onViewVisible() {
        Timber.d(u.a(11048))
        viewVisibilityListeners.forEach { it.onPresentationVisible() }
    }

    @CallSuper
    open fun onViewHidden() {
        viewVisibilityListeners.forEach { it.onPresentationHidden() }
        Timber.d(u.a(11047))
    }

    fun addVisibilityChangedListener(listener: PresentationViewVisibilityListener) {
        viewVisibilityListeners.add(listener)
    }

    fun removeVisibilityChangedListener(listener: PresentationViewVisibilityListener) {
        viewVisibilityListeners.remove(listener)
    }

    /**
     * Interaction types other than Chat, Audio and Video leave the buttons unchanged.
     */
    override fun setPresentationButtons(interactionType: InteractionType) {
        when (interactionType) {
            InteractionType.Chat -> setChatButtons()
            InteractionType.Audio -> setAudioButtons()
            InteractionType.Video -> setVideoButtons()
            else -> {
            }
        }
    }

    /**
     * Subscribes this view to chat messages, audio sink changes, audio recording, client video and
     * file requests. detachMediaListeners removes the same five, so an override of one should
     * mirror the other.
     */
    open fun attachMediaListeners() {
        chatComponent.attachChatMessagesListener(this)
        audioComponent.attachAudioSinkChangeListener(this)
        audioComponent.attachAudioRecordingListener(this)
        videoComponent.attachClientVideoListener(this)

        filesManager.attachFileRequestReceivedListener(this)
    }

    open fun detachMediaListeners() {
        chatComponent.detachChatMessagesListener(this)
        audioComponent.detachAudioSinkChangeListener(this)
        audioComponent.detachAudioRecordingListener(this)
        videoComponent.detachClientVideoListener(this)

        filesManager.detachFileRequestReceivedListener(this)
    }

    fun initScreenSharing() {
        Timber.d(u.a(11042))

        // The renderer is bound to the view and its PhotoViewAttacher before the annotation tools
        // are set up.
        initScreenSharingComponents(screenSharingView, screenSharingView.imageAttacher, screenRenderer)
        initScreenSharingView(mediaChannelsAggregator, annotationPresenterProvider, applicationConfigurationProvider, presentationArrowTranslator)

        screenSharingPlayer.registerScreenRenderer(screenRenderer)

        // The view's tool changes go to the same subclass hook that initScreenSharingView already
        // called with None.
        screenSharingView.setToolModeListener(object : Action1<ToolMode> {
            override fun call(e: ToolMode) {
                onScreenSharingToolModeChanged(e)
            }
        })
    }

    /**
     * Binds this.screenRenderer to the view but registers the screenRenderer parameter with the
     * player; initScreenSharing passes the same object for both.
     */
    private fun initScreenSharingComponents(screenSharingView: ScreenSharingView, imageViewAttacher: PhotoViewAttacher, screenRenderer: IScreenRenderer) {
        this.screenRenderer.registerViewAndAttacher(screenSharingView, imageViewAttacher)
        screenSharingPlayer.registerScreenRenderer(screenRenderer)
    }

    private fun initScreenSharingView(mediaChannelsAggregator: MediaChannelsAggregator,
                                      annotationPresenterProvider: IAnnotationPresenterProvider,
                                      applicationConfigurationProvider: IClientApplicationConfigurationProvider,
                                      presentationArrowTranslator: PresentationArrowTranslator) {
        // The annotation handler gets its own AnnotationSelfIdProvider and a streamer over the
        // media channels, and a separate AnnotationSelfIdProvider is passed as well. The
        // highlighter pen config and the arrow SVG come from the configuration provider.
        screenSharingView.initialize(AnnotationUiHandler(AnnotationSelfIdProvider(), AnnotationStreamer(mediaChannelsAggregator), annotationPresenterProvider),
                StrokeBrushConfigurationProvider(applicationConfigurationProvider.annotationHighlighterPenConfig),
                AnnotationsConfiguration(),
                AnnotationSelfIdProvider(),
                annotationPresenterProvider,
                applicationConfigurationProvider.annotationArrowSvg,
                presentationArrowTranslator)

        // The tool-mode listener is only set after this method returns, so the subclass learns of
        // the initial None mode through the direct call below.
        screenSharingView.setToolMode(ToolMode.None)

        onScreenSharingToolModeChanged(ToolMode.None)

        // Brings the video, audio and loudspeaker buttons in line with the components' state at
        // setup, before any media event arrives.
        updateMediaChannelsButtons()
    }

    abstract fun onScreenSharingToolModeChanged(tool: ToolMode)

    abstract fun setChatButtons()

    abstract fun setVideoButtons()

    abstract fun setAudioButtons()

    open fun updateMediaChannelsButtons() {
        updateVideoButton()

        updateAudioButton()

        updateLoudspeakerButton()
    }

    abstract fun updateVideoButton()

    abstract fun updateAudioButton()

    abstract fun updateLoudspeakerButton()

    /**
     * Start and pause share one handler, so updateVideoButton has to work out the current state by
     * itself.
     */
    override fun clientVideoStarted() {
        updateVideoButton()
    }

    override fun clientVideoPaused() {
        updateVideoButton()
    }

    /**
     * Playback events change no button here.
     */
    override fun onAudioPlayingStarted(directionId: String) {

    }

    override fun onAudioPlayingStopped(directionId: String) {

    }

    /**
     * Stopped, started and paused recording all go to updateAudioButton, which has to tell the
     * states apart itself.
     */
    override fun onAudioRecordingStopped() {
        updateAudioButton()
    }

    override fun onAudioRecordingStarted() {
        updateAudioButton()
    }

    override fun onAudioRecordingPaused() {
        updateAudioButton()
    }

    /**
     * Every audio route change, whether to headphones, speaker or speakerphone, redraws the
     * loudspeaker button.
     */
    override fun onChangedToHeadphones() {
        updateLoudspeakerButton()
    }

    override fun onChangedToSpeaker() {
        updateLoudspeakerButton()
    }

    override fun onChangedToSpeakerphone() {
        updateLoudspeakerButton()
    }

    /**
     * The super<> qualifier picks ChatReceivedMessagesListener's default implementation among this
     * class's several supertypes.
     */
    override fun onHistoryUpdated() {
        super<ChatReceivedMessagesListener>.onHistoryUpdated()

    }

    override fun onSurveyReceived(message: ChatMessage) {
        super<ChatReceivedMessagesListener>.onSurveyReceived(message)
    }

    /**
     * Subclasses show the new-chat-message indicator here, and clear it in the method below.
     */
    abstract fun setNewChatMessageNotification()

    abstract fun clearNewChatMessageNotification()
}
