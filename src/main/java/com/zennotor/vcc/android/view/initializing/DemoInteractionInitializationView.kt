/*
 * Drives the waiting screen shown while an interaction is being set up: after injection and layout
 * inflation in init, it wires each button either to a listener or straight to AudioComponent.
 * Microphone and camera clicks only notify userButtonClickedListener, and the caller then writes
 * microphoneActive or cameraActive, whose setters update the buttons and start or stop the camera
 * preview. Speaker clicks change audio routing directly, and speakerActive is refreshed from
 * AudioSink callbacks registered while the view is attached. The preview gets a CameraWrapper from
 * ICameraProvider and starts it on the TextureView either at once or from the surface listener.
 * changeInteractionType must run before onTextResourcesDownloaded, because it is the only writer
 * of interactionType.
 */
package com.zennotor.vcc.android.view.initializing

import android.content.Context
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.InitializationUserButtonClickedListener
import com.zennotor.vcc.android.activities.initializing.contract.InteractionInitializationView
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.feature.interactionView.DisconnectView
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.view.BreathLayout
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IVideoAdProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import com.zennotor.vcc.shared.media.video.CameraWrapper
import com.zennotor.vcc.shared.media.video.ICameraProvider

import vfhrx.u

/**
 * Acts as the initialization view, the avatar and audio sink listener, and the disconnect view for
 * one screen.
 */
class DemoInteractionInitializationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), InteractionInitializationView, AvatarChangedListener, DisconnectView, AudioSink.ChangeListener {

    /**
     * Receives both the back button in rmBar and the end call button through
     * backOutInitialization.
     */
    override var disconnectListener: DisconnectView.DisconnectListener? = null

    /**
     * All injected fields are filled by the inject call at the start of init; reading one before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourceProvider: ITextResourcesProvider

    @Inject
    lateinit var avatarProvider: AvatarProvider

    @Inject
    lateinit var audioComponent: AudioComponent

    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    @Inject
    lateinit var videoAdProvider: IVideoAdProvider

    @Inject
    lateinit var cameraProvider: ICameraProvider

    @Inject
    lateinit var vp8ConfigurationProvider: IVp8ConfigurationProvider

    /**
     * Each bindView delegate looks up its view by id, so these views can only be read after the
     * inflate call in init.
     */
    private val rmBar by bindView<DemoRmBarView>(R.id.initialization_rm_bar)
    private val breathView by bindView<BreathLayout>(R.id.breath_layout)
    private val consultantAvatar by bindView<RoundedImageView>(R.id.initializing_consultant_avatar)
    private val interactionHeader by bindView<TextView>(R.id.interaction_header)
    private val interactionSubHeader by bindView<TextView>(R.id.interaction_sub_header)
    private val microphoneButton by bindView<LivebankRoundButton>(R.id.initializing_microphone_button)
    private val speakerButton by bindView<LivebankRoundButton>(R.id.initializing_speaker_button)
    private val endCallButton by bindView<LivebankRoundButton>(R.id.initializing_end_call_button)
    private val cameraButton by bindView<LivebankRoundButton>(R.id.initializing_camera_button)
    private val cameraPreview by bindView<TextureView>(R.id.initializing_camera_preview)
    private val videoInitializationGroup by bindView<Group>(R.id.video_initialization_group)
    private val cameraSwap by bindView<ImageView>(R.id.initialization_camera_change_button)

    /**
     * Written only by changeInteractionType; onTextResourcesDownloaded reads it and throws if it
     * runs first.
     */
    private lateinit var interactionType: InteractionType

    override var userButtonClickedListener: InitializationUserButtonClickedListener? = null

    /**
     * Writing true obtains a camera and shows the preview, while writing false closes it; the
     * button's selected state follows the value.
     */
    override var cameraActive: Boolean = false
        set(value) {
            field = value
            setCameraPreview(cameraActive, isFrontCamera)
            cameraButton.setSelected(value)
        }

    /**
     * Only the button's selected state follows this value; the microphone itself is controlled by
     * whoever writes it.
     */
    override var microphoneActive: Boolean = false
        set(value) {
            field = value
            microphoneButton.setSelected(microphoneActive)
        }

    /**
     * Written from init and the AudioSink callbacks with the current speakerphone state, so the
     * button mirrors the real routing rather than the click.
     */
    override var speakerActive: Boolean = false
        set(value) {
            field = value
            speakerButton.setSelected(speakerActive)
        }

    override var shouldGoToChat: Boolean = false

    /**
     * The wrapper from the latest setCameraPreview(true); both stopCameraPreview and the surface
     * listener act on it.
     */
    private var camera: CameraWrapper? = null

    /**
     * While the camera is active, a change closes the current camera and opens the other one;
     * while inactive, the value is only kept for the next activation.
     */
    var isFrontCamera: Boolean = true
        set(value) {
            field = value
            if (cameraActive) {
                stopCameraPreview()
                setCameraPreview(cameraActive, isFrontCamera)
            }
        }

    /**
     * Injection comes before inflation and before speakerActive is read, because the click
     * handlers and the final line need both the injected audioComponent and the bound views.
     */
    init {
        Timber.d(u.a(7287))
        InjectionContext.getUiComponent().inject(this)
        LayoutInflater.from(context).inflate(R.layout.demo_initializing_interaction_view, this, true)
        rmBar.setOnBackButtonClickListener {
            backOutInitialization()
        }
        initBreathLayout()

        microphoneButton.setOnClickListener { toggleMicrophone() }
        speakerButton.setOnClickListener { toggleSpeaker() }
        endCallButton.setOnClickListener { backOutInitialization() }
        cameraButton.setOnClickListener { toggleCamera() }
        cameraSwap.setOnClickListener { isFrontCamera = !isFrontCamera }
        // Syncs the speaker button with the routing already in effect when the view is created.
        speakerActive = audioComponent.isSpeakerphoneOn()
    }

    /**
     * The mode is set before start so the animation begins in avatar mode.
     */
    private fun initBreathLayout() {
        breathView.mode = BreathLayout.BreatheMode.AVATAR
        breathView.setAnimate(true)
        breathView.start()
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a color string it cannot parse, so a
     * bad configuration value fails here. Microphone, speaker and camera share one palette, while
     * the end call button gets the off color in both color slots.
     */
    private fun setStyle() = with(styleProvider) {
        setTextViewTextColor(interactionHeader, fastCustomizationConfig.clientFontColor)
        setTextViewTextColor(interactionSubHeader, fastCustomizationConfig.clientFontColor)

        val mainColor = Color.parseColor(fastCustomizationConfig.clientMainColor)
        val backgroundColor = Color.parseColor(fastCustomizationConfig.clientSecondaryColor)
        val strokeColor = ContextCompat.getColor(context, R.color.demo_round_button_background_stroke)
        val endButtonColor = Color.parseColor(fastCustomizationConfig.clientOffButtonColor)
        val endButtonStrokeColor = ContextCompat.getColor(context, R.color.demo_end_button_stroke_color)

        microphoneButton.setBackgroundDrawableColor(backgroundColor, mainColor, strokeColor, strokeColor)
        speakerButton.setBackgroundDrawableColor(backgroundColor, mainColor, strokeColor, strokeColor)
        cameraButton.setBackgroundDrawableColor(backgroundColor, mainColor, strokeColor, strokeColor)
        endCallButton.setBackgroundDrawableColor(endButtonColor, endButtonColor, endButtonStrokeColor, endButtonStrokeColor)
    }

    /**
     * InteractionType.Audio selects the audio header; every other type, including Video, selects
     * the video header.
     */
    private fun setText(interactionType: InteractionType) {
        interactionHeader.text = textResourceProvider.getSpanned(if (interactionType == InteractionType.Audio) ApplicationTextResourcesKey.WaitingHeaderAudio else ApplicationTextResourcesKey.WaitingHeaderVideo)
        interactionSubHeader.text = textResourceProvider.getSpanned(ApplicationTextResourcesKey.WaitingHeaderSubtitle)
    }

    /**
     * Does nothing when no camera has been obtained. Removing the surface listener stops a later
     * surface-available callback from starting the camera again.
     */
    private fun stopCameraPreview() {
        Timber.d(u.a(7291))
        camera?.let {
            it.close()
            cameraPreview.visibility = INVISIBLE
            cameraPreview.surfaceTextureListener = null
        }
    }

    /**
     * cameraActive is not flipped here; the listener is expected to write it back.
     */
    private fun toggleCamera() {
        this.userButtonClickedListener?.onCameraButtonClicked()
    }

    private fun toggleMicrophone() {
        this.userButtonClickedListener?.onMicrophoneButtonClicked()
    }

    /**
     * The button is not updated here; speakerActive changes only when AudioComponent reports the
     * new routing through the AudioSink callbacks.
     */
    private fun toggleSpeaker() {
        if (speakerActive)
            audioComponent.turnOffSpeakerphone()
        else
            audioComponent.turnOnSpeakerphone()
    }

    override fun backOutInitialization() {
        disconnectListener?.onDisconnectButtonClicked()
    }

    /**
     * Audio hides the video controls. Video shows them and hides the speaker button. Any other
     * type leaves visibility unchanged and only updates the text.
     */
    override fun changeInteractionType(interactionType: InteractionType) {
        this.interactionType = interactionType
        setText(interactionType)
        when (interactionType) {
            InteractionType.Audio -> videoInitializationGroup.visibility = View.GONE
            InteractionType.Video -> {
                videoInitializationGroup.visibility = View.VISIBLE
                speakerButton.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun setAvatarsVisible(visible: Boolean) {
        consultantAvatar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setConsultantInfo(name: String, description: String) {
    }

    override fun setCustomerInfo(name: String, description: String) {
    }

    /**
     * Takes a Boolean, so it sits next to View.setVisibility(Int) instead of replacing it. Hidden
     * means GONE, not INVISIBLE.
     */
    override fun setVisibility(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * No prompt is shown; the returned Single emits DontChange as soon as it is subscribed.
     */
    override fun showChangePreferencePrompt(): Single<ChangeInteractionTypeDecision> {
        Timber.d(u.a(7327))
        return Single.just(ChangeInteractionTypeDecision.DontChange)
    }

    /**
     * Registration is skipped in edit mode and mirrored in onDetachedFromWindow, so callbacks
     * arrive only while the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            avatarProvider.attachAvatarChangedListener(this)
            audioComponent.attachAudioSinkChangeListener(this)
        }
    }

    /**
     * All three routing callbacks re-read the speakerphone flag instead of assuming a value from
     * the callback type.
     */
    override fun onChangedToHeadphones() {
        speakerActive = audioComponent.isSpeakerphoneOn()
    }

    override fun onChangedToSpeaker() {
        speakerActive = audioComponent.isSpeakerphoneOn()
    }

    override fun onChangedToSpeakerphone() {
        speakerActive = audioComponent.isSpeakerphoneOn()
    }

    /**
     * Renders the provider's current consultant host avatar into a bitmap on each change.
     */
    override fun onConsultantHostAvatarChanged() {
        consultantAvatar.setImageBitmap(renderAvatar(context, avatarProvider.getConsultantHostAvatar()))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (!isInEditMode) {
            avatarProvider.detachAvatarChangedListener(this)
            audioComponent.detachAudioSinkChangeListener(this)
        }
    }

    /**
     * Styling waits for settings because setStyle reads colors from fastCustomizationConfig.
     */
    override fun onSettingsDownloaded() {
        setStyle()
    }

    override fun onTextResourcesDownloaded() {
        setText(interactionType)
    }

    /**
     * There are two start paths. If the TextureView surface already exists, the camera starts
     * here; otherwise cameraSurfaceListener starts it once the surface becomes available. The
     * ratio 1.3333333333333333 is 4 divided by 3. A failure in start is logged and leaves the
     * preview visible without video.
     */
    fun setCameraPreview(active: Boolean, frontCamera: Boolean) {
        if (active) {
            cameraPreview.visibility = View.VISIBLE

            camera = cameraProvider.getCamera(frontCamera)

            camera?.let {
                // 4:3 aspect ratio
                it.init(vp8ConfigurationProvider.width, vp8ConfigurationProvider.height, 1.3333333333333333)
                cameraPreview.surfaceTextureListener = cameraSurfaceListener
                if (cameraPreview.isAvailable) {
                    try {
                        it.start(cameraPreview)
                    } catch (ex: Exception) {
                        Timber.e(ex, u.a(7316))
                    }
                }
            }
        } else {
            stopCameraPreview()
        }
    }

    /**
     * Returning true from onSurfaceTextureDestroyed tells TextureView to release the
     * SurfaceTexture itself, after the camera has been closed through stopCameraPreview.
     */
    private val cameraSurfaceListener = object : TextureView.SurfaceTextureListener {
        // camera can be null here if stopCameraPreview was not reached; the safe call then skips
        // starting.
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            try {
                camera?.start(cameraPreview)
            } catch (ex: Exception) {
                Timber.e(ex, u.a(44395))
            }
        }

        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            // Not needed
        }

        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            stopCameraPreview()
            return true
        }

        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
            // Not needed
        }

    }
}
