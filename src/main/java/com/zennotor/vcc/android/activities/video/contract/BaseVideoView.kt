/*
 * Base custom layout for the video call screen that turns visibility changes into a lifecycle:
 * setVisibility sends VISIBLE to onViewVisible and any other value to onViewHidden, which attach
 * or detach this view as a listener on the video and audio components. The microphone and camera
 * toggles check the component state. They either pause the running client stream or run a
 * permission check, and ask the VideoViewListener callback when the permission is missing.
 * Recording and client video callbacks then feed the abstract button-update hooks that subclasses
 * implement. The first visible transition also runs widget and dependency setup once, tracked by
 * initialized.
 */
package com.zennotor.vcc.android.activities.video.contract

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.CallSuper

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.onlinelegitimation.OLPVideoListener
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.audio.callbacks.AudioPlayingListener
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.interactionView.DisconnectView
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.helpers.PermissionHelper

import kotlin.jvm.JvmOverloads

import vfhrx.u

/**
 * Subclasses supply the three components and the UI hooks; the components must be usable before
 * the view is first made visible, because onViewVisible and the toggles read them directly.
 */
abstract class BaseVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):
    RelativeLayout(context, attrs, defStyleAttr), VideoView,
    AudioPlayingListener,
    AudioRecordingListener,
    AudioSink.ChangeListener,
    OLPVideoListener {

    abstract var videoComponent: VideoComponent
    abstract var chatComponent: ChatComponent
    abstract var audioComponent: AudioComponent

    override var disconnectListener: DisconnectView.DisconnectListener? = null
    override var filesClickListener: FilesButtonView.FilesClickListener? = null
    override var uploadFileListener: UploadFileView.UploadFileListener? = null
    /**
     * Receives chat and permission requests; while it is null, those requests are dropped by the
     * safe calls.
     */
    override var videoViewCallback: VideoViewListener? = null

    /**
     * Becomes true after the first onViewVisible has run setupWidgets and setupDependencies;
     * nothing here resets it, so later visible transitions skip that setup.
     */
    var initialized = false

    abstract fun attachVideoSurfaces()

    abstract fun setupWidgets()

    abstract fun clearNewChatMessageNotification()

    abstract fun setNewChatMessageNotification()

    abstract fun updateMicrophoneButton()

    abstract fun updateCameraButton()

    abstract fun setupDependencies()

    /**
     * Only the RUNNING state pauses; any other client audio state goes to the permission check.
     * The button itself is refreshed later, when the recording callbacks report the new state.
     */
    @CallSuper
    override fun toggleMicrophone() {
        Timber.d(u.a(19005))
        if (audioComponent.clientAudioState == ServicesState.RUNNING) {
            audioComponent.pauseClientRecording(true)
        } else {
            askForAudioPermission()
        }
    }

    /**
     * Starts recording at once if the permission is already held, otherwise delegates the request
     * to the callback; this class has no audio counterpart to onVideoPermissionResult.
     */
    private fun askForAudioPermission() {
        Timber.d(u.a(18973))
        if (PermissionHelper.has(u.a(18974))) {
            audioComponent.startClientRecording()
        } else {
            videoViewCallback?.askForAudioPermission()
        }
    }

    /**
     * Same shape as toggleMicrophone: pause when RUNNING, otherwise start through the permission
     * check.
     */
    @CallSuper
    override fun toggleCamera() {
        Timber.d(u.a(19004))
        if (videoComponent.clientVideoState == ServicesState.RUNNING) {
            videoComponent.pauseClientVideo(true)
        } else {
            askForVideoPermission()
        }
    }

    /**
     * Unlike the audio path, the granted case goes through the open videoPermissionAlreadyGranted
     * hook, so subclasses can change how video starts.
     */
    private fun askForVideoPermission() {
        Timber.d(u.a(18975))
        if (PermissionHelper.has(u.a(18976))) {
            videoPermissionAlreadyGranted()
        } else {
            videoViewCallback?.askForVideoPermission()
        }
    }

    @CallSuper
    override fun swapCamera() {
        Timber.d(u.a(19003))
        videoComponent.swapCamera()
    }

    @CallSuper
    override fun toggleChat() {
        videoViewCallback?.onVideoOpenChat()
    }

    /**
     * Takes the outcome of the request made through askForVideoPermission; a denial does nothing,
     * so the camera button keeps its state.
     */
    @CallSuper
    override fun onVideoPermissionResult(granted: Boolean) {
        Timber.d(u.a(18998) + granted)
        if (granted) {
            videoComponent.startClientVideo()
        }
    }

    open fun videoPermissionAlreadyGranted() {
        Timber.d(u.a(19006))
        videoComponent.startClientVideo()
    }

    /**
     * Registers this view for the five component callbacks it implements; keep it symmetric with
     * detachComponentListeners so that every attach has a matching detach on hide.
     */
    @CallSuper
    open fun attachComponentListeners() {
        Timber.d(u.a(18978))
        videoComponent.attachConsultantVideoListener(this)
        videoComponent.attachClientVideoListener(this)
        audioComponent.attachAudioPlayingListener(this)
        audioComponent.attachAudioRecordingListener(this)
        audioComponent.attachAudioSinkChangeListener(this)
    }

    @CallSuper
    open fun detachComponentListeners() {
        Timber.d(u.a(18985))
        videoComponent.detachConsultantVideoListener(this)
        videoComponent.detachClientVideoListener(this)
        audioComponent.detachAudioPlayingListener(this)
        audioComponent.detachAudioRecordingListener(this)
        audioComponent.detachAudioSinkChangeListener(this)
    }

    /**
     * Runs on every setVisibility(VISIBLE), not only the first, so surfaces and component
     * listeners are attached again after each hide, while one-time setup stays guarded.
     */
    @CallSuper
    open fun onViewVisible() {
        for (listener in viewVisibilityListeners) {
            listener.onVideoVisible()
        }
        Timber.d(u.a(19000))
        attachVideoSurfaces()
        attachComponentListeners()
        // Widgets and dependencies are set up only on the first time the view is shown
        if (!initialized) {
            setupWidgets()
            setupDependencies()
            initialized = true
        }
    }

    /**
     * Does not undo widget setup or detach surfaces; only the component listeners are removed.
     */
    @CallSuper
    open fun onViewHidden() {
        for (listener in viewVisibilityListeners) {
            listener.onVideoHidden()
        }
        Timber.d(u.a(18999))
        detachComponentListeners()
    }

    /**
     * Only notifies visibility listeners; component listeners stay registered until onViewHidden
     * runs.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        for (listener in viewVisibilityListeners) {
            listener.onVideoHidden()
        }
    }

    /**
     * Final so every visibility change passes through this dispatch; super runs first, so the new
     * value is already applied when the hooks run. Example: GONE and INVISIBLE both lead to
     * onViewHidden.
     */
    override final fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d(u.a(19002) + visibility)
        if (visibility == View.VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    /**
     * Only logs at this level; any layout change is left to overriding subclasses.
     */
    @CallSuper
    override fun minimizePreview() {
        Timber.d(u.a(18987))
    }

    @CallSuper
    override fun maximizePreview() {
        Timber.d(u.a(18986))
    }

    /**
     * Client video start and pause both refresh the camera button through the subclass hook.
     */
    @CallSuper
    override fun clientVideoStarted() {
        Timber.d(u.a(18980))
        updateCameraButton()
    }

    @CallSuper
    override fun clientVideoPaused() {
        Timber.w(u.a(18979))
        updateCameraButton()
    }

    @CallSuper
    override fun consultantVideoStarted(directionId: String) {
        Timber.d(u.a(18982) + directionId)
    }

    @CallSuper
    override fun consultantVideoStopped(directionId: String) {
        Timber.w(u.a(18984) + directionId)
    }

    /**
     * All three recording transitions refresh the microphone button, so it follows component
     * events rather than the toggle call.
     */
    @CallSuper
    override fun onAudioRecordingStarted() {
        Timber.d(u.a(18993))
        updateMicrophoneButton()
    }

    @CallSuper
    override fun onAudioRecordingStopped() {
        Timber.w(u.a(18994))
        updateMicrophoneButton()
    }

    @CallSuper
    override fun onAudioRecordingPaused() {
        Timber.w(u.a(18992))
        updateMicrophoneButton()
    }

    /**
     * Playback and audio route changes are only logged at this level.
     */
    @CallSuper
    override fun onAudioPlayingStarted(directionId: String) {
        Timber.d(u.a(18989) + directionId)
    }

    @CallSuper
    override fun onAudioPlayingStopped(directionId: String) {
        Timber.w(u.a(18991) + directionId)
    }

    @CallSuper
    override fun onChangedToHeadphones() {
        Timber.d(u.a(18995))
    }

    @CallSuper
    override fun onChangedToSpeakerphone() {
        Timber.d(u.a(18997))
    }

    @CallSuper
    override fun onChangedToSpeaker() {
        Timber.d(u.a(18996))
    }

    /**
     * Backed by an ArrayList: duplicates are kept and each is notified, remove drops only the
     * first match, and a listener must not add or remove listeners during a notification loop.
     */
    private val viewVisibilityListeners = mutableListOf<VideoViewVisibilityListener>()

    fun addVisibilityChangedListener(listener: VideoViewVisibilityListener) {
        viewVisibilityListeners.add(listener)
    }

    fun removeVisibilityChangedListener(listener: VideoViewVisibilityListener) {
        viewVisibilityListeners.remove(listener)
    }

    /**
     * Notified by onViewVisible, onViewHidden and onDetachedFromWindow, so onVideoHidden can fire
     * twice when a view is hidden and then detached.
     */
    interface VideoViewVisibilityListener {
        fun onVideoVisible()
        fun onVideoHidden()
    }
}
