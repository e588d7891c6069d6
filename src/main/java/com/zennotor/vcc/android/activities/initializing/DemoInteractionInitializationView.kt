/*
 * Runs the waiting screen shown while an interaction is being set up: it inflates its layout,
 * sizes and styles the widgets, fills in texts, toggles a local camera preview and passes button
 * presses to a listener. Most refreshes depend on interactionType, so changeInteractionType must
 * be called first; until then the settings, text and camera or microphone updates do nothing. The
 * disconnect button swaps the button row for a confirmation row, and only the confirm button
 * reaches userButtonClickedListener. showChangePreferencePrompt swaps in three choice buttons
 * whose clicks feed a subject, returned as a Single that restores the normal layout when disposed.
 */
package com.zennotor.vcc.android.activities.initializing

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.contract.InteractionInitializationView
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.helpers.InteractionTypeHelper
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.helpers.isPortraitMode
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.view.widget.AspectFrameLayout
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IVideoAdProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import com.zennotor.vcc.shared.media.video.CameraWrapper
import com.zennotor.vcc.shared.media.video.ICameraProvider
import vfhrx.u

class DemoInteractionInitializationView : LinearLayout, InteractionInitializationView,
    AvatarChangedListener {

    /**
     * Built with this view as owner so the surface callbacks can reach camera,
     * customerCameraPreview and stopCameraPreview.
     */
    private val cameraSurfaceListener = CameraSurfaceListener(this)
    private val progress: ProgressWheel by bindView(R.id.progress)
    private val customerName: TextView by bindView(R.id.customer_name)
    private val customerAvatarLayout: AspectFrameLayout by bindView(R.id.customer_avatar_layout)
    private val customerAvatar: RoundedImageView by bindView(R.id.client_avatar)
    /**
     * Internal so CameraSurfaceListener can hand it to the camera when the surface becomes
     * available.
     */
    internal val customerCameraPreview: TextureView by bindView(R.id.customer_camera_preview)
    private val consultantLayout: View by bindView(R.id.consultant_layout)
    private val consultantAvatar: RoundedImageView by bindView(R.id.consultant_avatar)
    private val consultantName: TextView by bindView(R.id.consultant_name)
    private val consultantDescription: TextView by bindView(R.id.consultant_description)
    private val header: TextView by bindView(R.id.interaction_header)
    private val subHeader: TextView by bindView(R.id.interaction_sub_header)
    private val buttonDisconnect: Button by bindView(R.id.button_disconnect)
    private val buttonMedia: Button by bindView(R.id.button_media)
    private val interactionButtonsParentLayout: View by bindView(R.id.interaction_button_parent_layout)
    private val interactionButtonsLayout: View by bindView(R.id.interaction_button_layout)
    private val confirmDisconnectLayout: View by bindView(R.id.confirm_disconnect_layout)
    private val buttonDisconnectConfirm: Button by bindView(R.id.button_disconnect_confirm)
    private val buttonDisconnectCancel: Button by bindView(R.id.button_disconnect_cancel)
    private val confirmDisconnectHeader: TextView by bindView(R.id.confirm_disconnect_header)
    private val changeConnectionLayout: View by bindView(R.id.initializing_change_connection_layout)
    private val allowAudio: Button by bindView(R.id.allowAudio)
    private val allowChat: Button by bindView(R.id.allowChat)
    private val dontAllow: Button by bindView(R.id.dontAllow)

    /**
     * Carries the choice from the three change-connection buttons. A PublishSubject delivers only
     * to current subscribers, so clicks made before the prompt's Single is subscribed are dropped.
     */
    private val changeConnectionSubject: PublishSubject<ChangeInteractionTypeDecision> = PublishSubject.create()

    /**
     * The customer-side views that setAvatarsVisible hides and shows together; filled in init
     * after inflation.
     */
    private lateinit var customerViews: List<View>

    override var shouldGoToChat: Boolean = false

    /**
     * Set only by changeInteractionType. While it is null, the style, text, prompt and
     * media-button updates are skipped.
     */
    private var interactionType: InteractionType? = null
    override var userButtonClickedListener: InitializationUserButtonClickedListener? = null

    /**
     * The setter reapplies the media button for the current type. Under Video, writing true also
     * starts the preview and writing false stops it.
     */
    override var cameraActive: Boolean = false
        set(value) {
            field = value
            interactionType?.let { setMediaButtonActive(value, it) }
        }
    override var speakerActive: Boolean = false
    /**
     * Uses the same setMediaButtonActive as cameraActive, so the media button reflects whichever
     * of the two flags was written last. Under Video this flag also starts or stops the preview.
     */
    override var microphoneActive: Boolean = false
        set(value) {
            field = value
            interactionType?.let { setMediaButtonActive(value, it) }
        }

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var cameraProvider: ICameraProvider

    @Inject
    lateinit var avatarProvider: AvatarProvider

    @Inject
    lateinit var videoAdProvider: IVideoAdProvider

    /**
     * Internal so CameraSurfaceListener can start it. A new wrapper is assigned from
     * cameraProvider each time the preview is activated.
     */
    internal var camera: CameraWrapper? = null

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        init(context)
    }

    constructor(context: Context) : super(context, null, 0) {
        init(context)
    }

    /**
     * All three constructors funnel here, so every inflation path gets the same injection, sizing
     * and listeners.
     */
    private fun init(context: Context) {
        // Injection runs first so the lateinit providers are set before any click handler or
        // refresh reads them.
        InjectionContext.getUiComponent().inject(this)

        // Attaches the layout to this view. The bound views are first read just below in
        // customerViews, so inflation must come before that.
        LayoutInflater.from(context).inflate(R.layout.initializing_interaction_view, this, true)

        customerViews = listOf(
            customerAvatarLayout,
            customerName
        )
        
        SizeHelper.setViewSizeWidth(progress, 15.0, false)
        SizeHelper.setViewSizeHeight(progress, 15.0, false)
        // The disconnect and media buttons get base percent sizes here. For Audio and Video,
        // refreshViewStyle later puts them on equal layout weights instead.
        SizeHelper.setViewSizeComplex(buttonDisconnect, resources.getInteger(R.integer.base_button_percent_width).toDouble(), resources.getInteger(R.integer.base_button_percent_height).toDouble())
        SizeHelper.setViewSizeComplex(buttonMedia, resources.getInteger(R.integer.base_button_percent_width).toDouble(), resources.getInteger(R.integer.base_button_percent_height).toDouble())

        buttonDisconnect.setOnClickListener { onDisconnectButtonClick() }
        buttonDisconnectCancel.setOnClickListener { onDisconnectCancelButtonClick() }
        buttonDisconnectConfirm.setOnClickListener { onDisconnectConfirmClick() }
        buttonMedia.setOnClickListener { onMediaButtonClick() }

        setCameraPreviewRatio()

        allowAudio.setOnClickListener { onAllowAudioButtonClick() }
        allowChat.setOnClickListener { onAllowChatButtonClick() }
        dontAllow.setOnClickListener { onDontAllowButtonClick() }
    }

    /**
     * The ratios come from integer resources, so they can vary by configuration, which is why
     * onConfigurationChanged calls this again.
     */
    private fun setCameraPreviewRatio() {
        customerAvatarLayout.setXRatio(resources.getInteger(R.integer.initializing_texture_view_ratioX))
        customerAvatarLayout.setYRatio(resources.getInteger(R.integer.initializing_texture_view_ratioY))
        customerAvatarLayout.invalidate()
    }

    /**
     * Restarts only when a wrapper exists and holds an inner camera, so a configuration change
     * before the preview is activated does nothing.
     */
    private fun refreshCameraPreview() {
        camera?.let {
            if (it.camera != null) {
                it.start(customerCameraPreview)
            }
        }
    }

    /**
     * Re-reads the ratios for the new configuration and restarts the camera so the preview follows
     * the resized layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        setCameraPreviewRatio()
        refreshCameraPreview()
    }

    /**
     * Each choice button emits one decision into the subject; the Single from
     * showChangePreferencePrompt takes only the first.
     */
    private fun onDontAllowButtonClick() = changeConnectionSubject.onNext(
        ChangeInteractionTypeDecision.DontChange
    )

    private fun onAllowChatButtonClick() = changeConnectionSubject.onNext(
        ChangeInteractionTypeDecision.ChangeToChat
    )

    private fun onAllowAudioButtonClick() = changeConnectionSubject.onNext(
        ChangeInteractionTypeDecision.ChangeToAudio
    )

    private fun onMediaButtonClick() {
        userButtonClickedListener?.onMediaButtonClicked()
    }

    /**
     * Only this confirm button reaches the listener; the first disconnect press just opens the
     * confirmation row.
     */
    private fun onDisconnectConfirmClick() {
        userButtonClickedListener?.onDisconnectConfirmationClicked()
    }

    /**
     * Returns to the normal button row without notifying the listener.
     */
    private fun onDisconnectCancelButtonClick() {
        confirmDisconnectLayout.visibility = View.GONE
        interactionButtonsLayout.visibility = View.VISIBLE
    }

    private fun onDisconnectButtonClick() {
        confirmDisconnectLayout.visibility = View.VISIBLE
        interactionButtonsLayout.visibility = View.GONE
    }

    override fun onClientAvatarChanged() {
        setCustomerAvatar()
    }

    override fun onConsultantHostAvatarChanged() {
        setConsultantHostAvatar()
    }

    override fun onConsultantGuestAvatarChanged() {
        // no-op
    }

    /**
     * Backing out reuses the disconnect press: it shows the confirmation row rather than
     * disconnecting at once.
     */
    override fun backOutInitialization() {
        onDisconnectButtonClick()
    }

    /**
     * Only stores the type. Nothing is restyled or retexted until onSettingsDownloaded or
     * onTextResourcesDownloaded runs again.
     */
    override fun changeInteractionType(interactionType: InteractionType) {
        this.interactionType = interactionType
    }

    /**
     * For Audio only the caption toggles between the disable and enable texts. For Video the
     * caption toggles and the preview is started or stopped. The else branch, reached by Chat,
     * does nothing.
     */
    private fun setMediaButtonActive(activate: Boolean, interactionType: InteractionType) {
        when (interactionType) {
            InteractionType.Audio -> {
                buttonMedia.text = textResourcesProvider.getText(if (activate) ApplicationTextResourcesKey.AudioDisableText else ApplicationTextResourcesKey.AudioEnableText)
            }
            InteractionType.Video -> {
                buttonMedia.text = textResourcesProvider.getText(if (activate) ApplicationTextResourcesKey.CameraPreviewDisableText else ApplicationTextResourcesKey.CameraPreviewEnableText)
                setCameraPreview(activate)
            }
            else -> {
                // no-op
            }
        }
    }

    private fun setCameraPreview(activate: Boolean) {
        customerCameraPreview.visibility = if (activate) View.VISIBLE else View.GONE
        // When a video ad is available, the avatar's visibility is left alone; otherwise the
        // avatar and the preview swap places.
        if (!videoAdProvider.isVideoAdAvailable()) {
            customerAvatar.visibility = if (activate) View.GONE else View.VISIBLE
        }
        if (activate) {
            // A fresh wrapper is requested on every activation; if the provider returns null, no
            // camera is started.
            camera = cameraProvider.getCamera(true)
            camera?.let {
                it.init(
                    552,
                    470,
                    1.3333333333333333
                )
                // From here on, the listener starts the camera when the surface appears and stops
                // the preview when it is destroyed.
                customerCameraPreview.surfaceTextureListener = cameraSurfaceListener

                //in case surface is available immediately
                if (customerCameraPreview.isAvailable) {
                    // onSurfaceTextureAvailable does not fire for a surface that already exists,
                    // so the camera is started here. Errors are logged, not rethrown.
                    try {
                        it.start(customerCameraPreview)
                    } catch (e: Exception) {
                        Timber.e(e, u.a(23456))
                    }
                }
            }
        } else {
            stopCameraPreview()
        }
    }

    /**
     * Called both when the preview is deactivated and from CameraSurfaceListener when the surface
     * is destroyed. With no wrapper it only logs. Detaching the listener keeps later surface
     * callbacks from reaching this view.
     */
    internal fun stopCameraPreview() {
        Timber.d(u.a(23462))
        camera?.let {
            it.close()
            customerCameraPreview.visibility = View.GONE
            customerCameraPreview.surfaceTextureListener = null
        }
    }

    override fun setConsultantInfo(name: String, description: String) {
        consultantName.text = name
        consultantDescription.text = description
    }

    override fun setCustomerInfo(name: String, description: String) {
        customerName.text = name
    }

    /**
     * Called once style settings arrive; skipped until a type has been set.
     */
    override fun onSettingsDownloaded() {
        interactionType?.let { refreshViewStyle(it) }
    }

    /**
     * Applies colors and percent-based sizes from the fast customization config. clientMainColor
     * must be a non-null, parseable color string, because Color.parseColor and the !! calls throw
     * otherwise.
     */
    private fun refreshViewStyle(interactionType: InteractionType) {
        val styles = styleProvider.getFastCustomizationConfig()

        progress.barColor = Color.parseColor(styles.clientMainColor)

        styleProvider.setTextViewTextColor(header, styles.clientFontColor)
        styleProvider.setTextViewTextColor(subHeader, styles.clientFontColor)
        styleProvider.setTextViewTextColor(customerName, styles.clientFontColor)
        styleProvider.setTextViewTextColor(consultantName, styles.clientFontColor)

        styleProvider.setTextViewTextColor(consultantDescription, styles.clientMainColor)
        styleProvider.setTextViewTextColor(confirmDisconnectHeader, styles.clientFontColor)

        // Disconnect and confirm are outlined on a transparent fill, while cancel is filled with
        // the main color, so the two confirmation choices look different.
        styleProvider.setButtonStrokeColor(buttonDisconnect, styles.clientMainColor!!)
        styleProvider.setButtonBackgroundColor(buttonDisconnect, styles.hardTransparentColor)
        styleProvider.setButtonFontColor(buttonDisconnect, styles.clientButtonEmptyFontColor)

        styleProvider.setButtonStrokeColor(buttonDisconnectCancel, styles.clientMainColor!!)
        styleProvider.setButtonBackgroundColor(buttonDisconnectCancel, styles.clientMainColor)
        styleProvider.setButtonFontColor(buttonDisconnectCancel, styles.clientButtonFilledFontColor)


        styleProvider.setButtonStrokeColor(buttonDisconnectConfirm, styles.clientMainColor!!)
        styleProvider.setButtonBackgroundColor(buttonDisconnectConfirm, styles.hardTransparentColor)
        styleProvider.setButtonFontColor(buttonDisconnectConfirm, styles.clientButtonEmptyFontColor)

        // The three change-connection buttons are filled with the main color, and only allowChat
        // gets side margins, which separates it from its neighbours.
        styleProvider.setButtonFontColor(allowAudio, styles.clientButtonFilledFontColor)
        styleProvider.setButtonFontColor(allowChat, styles.clientButtonFilledFontColor)
        styleProvider.setButtonFontColor(dontAllow, styles.clientButtonFilledFontColor)

        styleProvider.setViewBackgroundColorAndStroke(allowAudio, styles.clientMainColor)
        styleProvider.setViewBackgroundColorAndStroke(allowChat, styles.clientMainColor)
        styleProvider.setViewBackgroundColorAndStroke(dontAllow, styles.clientMainColor)

        SizeHelper.setButtonTextSize(buttonDisconnect, 3)
        SizeHelper.setButtonTextSize(buttonMedia, 3)
        SizeHelper.setButtonTextSize(buttonDisconnectCancel, 3)
        SizeHelper.setButtonTextSize(buttonDisconnectConfirm, 3)

        SizeHelper.setTextViewTextSize(confirmDisconnectHeader, 4.0)

        SizeHelper.setViewSizeHeight(buttonDisconnectConfirm, 9.0)
        SizeHelper.setViewSizeHeight(buttonDisconnectCancel, 9.0)

        SizeHelper.setButtonTextSize(allowAudio, 3)
        SizeHelper.setButtonTextSize(allowChat, 3)
        SizeHelper.setButtonTextSize(dontAllow, 3)

        SizeHelper.setViewSizeComplex(
            allowAudio,
            resources.getInteger(R.integer.base_button_percent_width).toDouble(),
            resources.getInteger(R.integer.base_button_percent_height).toDouble()
        )
        SizeHelper.setViewSizeComplex(
            allowChat,
            resources.getInteger(R.integer.base_button_percent_width).toDouble(),
            resources.getInteger(R.integer.base_button_percent_height).toDouble()
        )
        SizeHelper.setViewSizeComplex(
            dontAllow,
            resources.getInteger(R.integer.base_button_percent_width).toDouble(),
            resources.getInteger(R.integer.base_button_percent_height).toDouble()
        )

        SizeHelper.setViewPadding(allowAudio, 1.0, 0.0, 1.0, 0.0)
        SizeHelper.setViewPadding(allowChat, 1.0, 0.0, 1.0, 0.0)
        SizeHelper.setViewPadding(dontAllow, 1.0, 0.0, 1.0, 0.0)

        SizeHelper.setViewMargin(allowAudio, 0.0, 0.0, 0.0, 0.0)
        SizeHelper.setViewMargin(allowChat, 1.0, 0.0, 1.0, 0.0)
        SizeHelper.setViewMargin(dontAllow, 0.0, 0.0, 0.0, 0.0)

        // Avatars are sized first, then the media button is styled, then the button row layout is
        // set. refreshMediaButton reads the config again on its own.
        setAvatarStyle(interactionType)

        refreshMediaButton(interactionType)

        // Audio and Video show both buttons, so both get weight 1.0 to share the row. Chat hides
        // the media button, so the percent sizes from init are reapplied instead.
        when (interactionType) {
            InteractionType.Audio, InteractionType.Video -> {
                buttonDisconnect.layoutParams = (buttonDisconnect.layoutParams as LinearLayout.LayoutParams).apply { weight = 1.0f }
                buttonMedia.layoutParams = (buttonDisconnect.layoutParams as LinearLayout.LayoutParams).apply { weight = 1.0f }
            }
            else -> {
                SizeHelper.setViewSizeComplex(buttonDisconnect, resources.getInteger(R.integer.base_button_percent_width).toDouble(), resources.getInteger(R.integer.base_button_percent_height).toDouble())
                SizeHelper.setViewSizeComplex(buttonMedia, resources.getInteger(R.integer.base_button_percent_width).toDouble(), resources.getInteger(R.integer.base_button_percent_height).toDouble())
            }
        }
    }

    /**
     * Always resets the caption to the enable text, whatever cameraActive or microphoneActive
     * currently hold. For Chat the button is hidden but still styled.
     */
    private fun refreshMediaButton(interactionType: InteractionType) {
        // A lambda so all three branches apply the same filled style, fetching the config again
        // each time it runs.
        val updateButtonStyle = {
            val mediaButtonStyle = styleProvider.getFastCustomizationConfig()
            styleProvider.setButtonStrokeColor(buttonMedia, mediaButtonStyle.clientMainColor!!)
            styleProvider.setButtonFontColor(buttonMedia, mediaButtonStyle.clientButtonFilledFontColor)
            styleProvider.setButtonBackgroundColor(buttonMedia, mediaButtonStyle.clientMainColor)
        }
        when (interactionType) {
            InteractionType.Audio -> {
                buttonMedia.visibility = View.VISIBLE
                buttonMedia.text = textResourcesProvider.getText(ApplicationTextResourcesKey.AudioEnableText)
                updateButtonStyle()
            }
            InteractionType.Video -> {
                buttonMedia.visibility = View.VISIBLE
                buttonMedia.text = textResourcesProvider.getText(ApplicationTextResourcesKey.CameraPreviewEnableText)
                updateButtonStyle()
            }
            else -> {
                buttonMedia.visibility = View.GONE
                buttonMedia.text = textResourcesProvider.getText(ApplicationTextResourcesKey.CameraPreviewEnableText)
                updateButtonStyle()
            }
        }
    }

    /**
     * Called once text resources arrive; skipped until a type has been set.
     */
    override fun onTextResourcesDownloaded() {
        interactionType?.let { refreshViewTexts(it) }
    }

    /**
     * Rebuilds every caption. Also used after the change-connection prompt, which had overwritten
     * the header and sub header.
     */
    private fun refreshViewTexts(interactionType: InteractionType) {
        header.text = getHeaderFormattedText(ApplicationTextResourcesKey.WaitingHeaderPrefix.getValue(), interactionType)
        // The subtitle template's placeholder is replaced by the localized type name before HTML
        // parsing. Unlike the header, that name is not lowercased.
        subHeader.text = HtmlHelper.fromHtml(textResourcesProvider.getText(ApplicationTextResourcesKey.WaitingHeaderSubtitle).replace(u.a(23450), InteractionTypeHelper.toString(interactionType, textResourcesProvider)))
        confirmDisconnectHeader.text = textResourcesProvider.getText(ApplicationTextResourcesKey.WaitingDisconnectConfirmation)
        buttonDisconnect.text = textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectButtonCaption)
        buttonDisconnectCancel.text = textResourcesProvider.getText(ApplicationTextResourcesKey.CancelButtonCaption)
        buttonDisconnectConfirm.text = textResourcesProvider.getText(ApplicationTextResourcesKey.WaitingFinishButtonCaption)
        // Exhaustive over Audio, Video and Chat, so adding a type needs a new caption here and a
        // new branch in setAvatarStyle.
        buttonMedia.text = when (interactionType) {
            InteractionType.Audio -> textResourcesProvider.getText(ApplicationTextResourcesKey.AudioEnableText)
            InteractionType.Video -> textResourcesProvider.getText(ApplicationTextResourcesKey.CameraPreviewEnableText)
            InteractionType.Chat -> u.a(23451)
        }
        allowAudio.text = textResourcesProvider.getText(ApplicationTextResourcesKey.ConnPreferencesAllowAudioContent)
        allowChat.text = textResourcesProvider.getText(ApplicationTextResourcesKey.ConnPreferencesAllowChatContent)
        dontAllow.text = textResourcesProvider.getText(ApplicationTextResourcesKey.ConnPreferencesNoContent)
    }

    /**
     * Example: Video in landscape gives Ratio43(false), so both avatars go through
     * setViewSizeRatio(view, 35.0, 1.33) with square corners. Chat or Audio give Square, with
     * ratio 1.0 at 30.0 and oval corners.
     */
    private fun setAvatarStyle(interactionType: InteractionType) {
        val size = when (interactionType) {
            InteractionType.Chat, InteractionType.Audio -> {
                AvatarDimensions.Square()
            }
            InteractionType.Video -> {
                val configuration = resources.configuration
                val isPortrait = configuration.isPortraitMode()
                AvatarDimensions.Ratio43(isPortrait)
            }
        }

        when (interactionType) {
            InteractionType.Chat, InteractionType.Audio -> {
                customerAvatar.setOval(true)
                consultantAvatar.setOval(true)
            }
            InteractionType.Video -> {
                customerAvatar.setOval(false)
                consultantAvatar.setOval(false)
            }
        }

        // The customer and consultant avatars always get identical dimensions.
        size.setSize(customerAvatar)
        size.setSize(consultantAvatar)
    }

    /**
     * Both inputs are nullable. If either is null, a warning is logged and a fixed fallback is
     * parsed instead of the resource text.
     */
    private fun getHeaderFormattedText(
        messageKey: String?,
        interactionType: InteractionType?
    ): Spanned {
        Timber.d(u.a(23436) + messageKey)
        return if (messageKey == null || interactionType == null) {
            Timber.w(u.a(23442) + messageKey + u.a(23443) + interactionType)
            HtmlHelper.fromHtml(u.a(23444))
        } else {
            // The type name is lowercased before it replaces the placeholder, and then the whole
            // text is parsed as HTML.
            textResourcesProvider.getText(messageKey)
                .replace(u.a(23440), InteractionTypeHelper.toString(interactionType, textResourcesProvider).toLowerCase())
                .let { HtmlHelper.fromHtml(it) }
        }
    }

    /**
     * Renders only when the provider reports an avatar. BitmapHelper's avatar size is set before
     * renderAvatar runs. Forcing oval here overrides the square corners setAvatarStyle gives Video
     * until the next style refresh.
     */
    private fun setConsultantHostAvatar() {
        if (avatarProvider.isConsultantHostAvatarAvailable()) {
            BitmapHelper.setAvatarSize(resources.getDimensionPixelSize(R.dimen.avatar_size))
            consultantAvatar.setImageBitmap(renderAvatar(context, avatarProvider.getConsultantHostAvatar(), BitmapHelper.BitmapScaleType.ConsultantAvatar))
            consultantAvatar.setOval(true)
            consultantAvatar.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Same flow as the consultant avatar, using the customer avatar and its own scale type.
     */
    private fun setCustomerAvatar() {
        if (avatarProvider.isCustomerAvatarAvailable()) {
            BitmapHelper.setAvatarSize(resources.getDimensionPixelSize(R.dimen.avatar_size))
            customerAvatar.setImageBitmap(renderAvatar(context, avatarProvider.getCustomerAvatar(), BitmapHelper.BitmapScaleType.CustomerAvatar))
            customerAvatar.setOval(true)
            customerAvatar.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * A Boolean overload beside View.setVisibility(Int). False maps to GONE, so the view takes no
     * layout space.
     */
    override fun setVisibility(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Hides or shows the consultant block and every customer view together; the prompt hides them
     * and its teardown shows them again.
     */
    override fun setAvatarsVisible(visible: Boolean) {
        if (visible) {
            consultantLayout.visibility = View.VISIBLE
            for (view in customerViews) {
                view.visibility = View.VISIBLE
            }
        } else {
            consultantLayout.visibility = View.GONE

            for (view in customerViews) {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Avatars are hidden before the type check, so with no type DontChange is returned at once and
     * the avatars stay hidden. Otherwise first() emits the first button choice, or DontChange if
     * the subject completes empty. The normal layout returns only when the subscriber disposes.
     */
    override fun showChangePreferencePrompt(): Single<ChangeInteractionTypeDecision> {
        Timber.d(u.a(23479))
        setAvatarsVisible(false)
        return interactionType?.let {
            changePreferencePrompt(it)
            changeConnectionSubject.first(ChangeInteractionTypeDecision.DontChange).doOnDispose { onChangeConnectionPreferencesFinished() }
        } ?: Single.just(ChangeInteractionTypeDecision.DontChange)
    }

    /**
     * Undoes changePreferencePrompt and restores the captions it overwrote.
     */
    private fun onChangeConnectionPreferencesFinished() {
        setAvatarsVisible(true)
        interactionButtonsParentLayout.visibility = View.VISIBLE
        changeConnectionLayout.visibility = View.GONE
        interactionType?.let { refreshViewTexts(it) }
    }

    /**
     * Hides the normal button row and shows the three choice buttons. The header uses the
     * permission text with the type name substituted.
     */
    private fun changePreferencePrompt(interactionType: InteractionType) {
        header.text = getHeaderFormattedText(ApplicationTextResourcesKey.ChangeChannelPerrmissionText.getValue(), interactionType)
        subHeader.text = u.a(23435)
        interactionButtonsParentLayout.visibility = View.GONE
        changeConnectionLayout.visibility = View.VISIBLE
    }

    /**
     * Each subtype sizes a view through setViewSizeRatio; setAvatarStyle picks one per interaction
     * type.
     */
    sealed class AvatarDimensions {
        abstract fun setSize(view: View)

        /**
         * Portrait passes 0.75 and landscape 1.33, both at 35.0.
         */
        class Ratio43(val portrait: Boolean) : AvatarDimensions() {
            override fun setSize(view: View) {
                SizeHelper.setViewSizeRatio(view, 35.0, if (portrait) 0.75 else 1.33)
            }
        }

        /**
         * Uses a ratio of 1.0 at 30.0, slightly smaller than the Ratio43 value of 35.0.
         */
        class Square : AvatarDimensions() {
            override fun setSize(view: View) {
                SizeHelper.setViewSizeRatio(view, 30.0, 1.0)
            }
        }
    }
}
