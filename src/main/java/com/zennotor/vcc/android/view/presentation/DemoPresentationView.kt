/*
 * Shows a screen-sharing presentation with three annotation tool buttons (eraser, marker, arrow),
 * an end-call button, a back bar and a "more" button that opens a popup of extra actions.
 * Construction inflates the layout, injects dependencies, colours the buttons from the
 * fast-customization config and wires clicks either to the screen-sharing tool mode or to listener
 * callbacks the host assigns later. While the view is shown it listens for new chat actions: each
 * one lights the more button's notification and may set one of three private flags. Those flags
 * mark popup items the next time the popup is built and are cleared when the matching item is
 * tapped. Most chat and button hooks inherited from the base class are left empty.
 */
package com.zennotor.vcc.android.view.presentation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.onClick
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.presentation.contract.BasePresentationView
import com.zennotor.vcc.android.activities.presentation.contract.PresentationViewListener
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.popup.ListPopupItem
import com.zennotor.vcc.android.components.popup.ListPopupRenderingComponent
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.interactionView.DisconnectView
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.widget.BackButtonView
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer
import com.zennotor.vcc.shared.media.screen.ScreenSharingView
import com.zennotor.vcc.shared.media.screen.ToolMode
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider

import strings.StringDecoder

/**
 * Presentation options layout.
 */
class DemoPresentationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BasePresentationView(context, attrs, defStyleAttr), NewActionInChatListener {
    @Inject
    override lateinit var annotationPresenterProvider: IAnnotationPresenterProvider
    @Inject
    override lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider
    @Inject
    override lateinit var audioComponent: AudioComponent
    @Inject
    override lateinit var chatComponent: ChatComponent
    @Inject
    override lateinit var filesManager: LiveBankFilesManager
    @Inject
    override lateinit var mediaChannelsAggregator: MediaChannelsAggregator
    @Inject
    override lateinit var presentationArrowTranslator: PresentationArrowTranslator
    @Inject
    override lateinit var screenRenderer: IScreenImageRenderer
    @Inject
    override lateinit var screenSharingPlayer: IScreenSharingPlayer
    @Inject
    override lateinit var videoComponent: VideoComponent
    @Inject
    lateinit var popupRenderingComponent: ListPopupRenderingComponent
    @Inject
    lateinit var interactionObject: IInteractionObject
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider
    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * Host-assigned callbacks, null until set; every use goes through ?. so a click before
     * assignment does nothing.
     */
    override var presentationViewCallback: PresentationViewListener? = null
    override var uploadFileListener: UploadFileView.UploadFileListener? = null
    override var filesClickListener: FilesButtonView.FilesClickListener? = null
    override var backButtonListener: BackButtonView.BackButtonListener? = null
    override var disconnectListener: DisconnectView.DisconnectListener? = null
    /**
     * Resolved by id from the inflated layout; tool buttons change its tool mode, and
     * bringViewsToFront raises the buttons above it.
     */
    override val screenSharingView: ScreenSharingView by bindView(R.id.screen_sharing_view)

    /**
     * Pending-action flags: onNewActionInChat sets them, createExtrasPopupContentList passes them
     * to ListPopupItem as its third argument, and each popup item's click resets its own flag.
     */
    private var text = false
    private var request = false
    private var file = false
    private val moreButton: LivebankRoundButton by bindView(R.id.presentation_more_button)
    private val eraserButton: LivebankRoundButton by bindView(R.id.presentation_eraser_button)
    private val markerButton: LivebankRoundButton by bindView(R.id.presentation_marker_button)
    private val arrowButton: LivebankRoundButton by bindView(R.id.presentation_arrow_button)
    private val endButton: LivebankRoundButton by bindView(R.id.presentation_end_call_button)
    private val rmBar: DemoRmBarView by bindView(R.id.presentation_rm_bar)
    private val presentationLayout: ConstraintLayout by bindView(R.id.presentation_layout)

    //region BasePresentationView

    override fun toggleChat() {
        // Only forwards to the host callback; no local chat state is kept, and the call does
        // nothing while presentationViewCallback is null.
        presentationViewCallback?.onVideoOpenChat()
    }

    init {
        // Inflation comes first so bindView can find the child ids, and injection comes before
        // setDynamicStyle because styling reads styleProvider.
        RelativeLayout.inflate(context, R.layout.demo_presentation_view, this)
        InjectionContext.getUiComponent().inject(this)

        setDynamicStyle()
        // The avatar is turned off in the bar once at construction time.
        rmBar.avatarEnabled = false

        setOnClickListeners()

        // Opening the popup clears the badge, but the text/request/file flags stay set until their
        // own items are tapped, so the marks can still appear on later popups.
        moreButton.onClick {
            moreButton.showNotification(false)
            showExtrasPopup()
        }
    }

    override fun setPresentationButtons(interactionType: InteractionType) {
        // Buttons are constant
    }

    override fun updateAudioButton() {
        // Not needed
    }

    override fun updateVideoButton() {
        // Not needed
    }

    override fun updateLoudspeakerButton() {
        // Not needed
    }

    override fun clearNewChatMessageNotification() {
        // Not needed
    }

    override fun setNewChatMessageNotification() {
        // Not needed
    }

    override fun onConsultantChatMessageReceived(message: ChatMessage) {
        // Not needed
    }

    override fun onUserChatMessageReceived(lastMessageExternalId: String) {
        // Not needed
    }

    override fun onDateSeparatorReceived(message: ChatMessage) {
        // Not needed
    }

    override fun onDateSeparatorRemoved(message: ChatMessage) {
        // Not needed
    }

    override fun onConsultantTypingStatusReceived(message: ChatMessage, typing: Boolean) {
        // Not needed
    }

    override fun onSurveyChatMessageRemoved(message: ChatMessage) {
        // Not needed
    }

    override fun onSurveyChatMessageSent(message: ChatMessage) {
        // Not needed
    }

    override fun onConsultantFileTransferStarted(message: ChatMessage) {
        // Not needed
    }

    override fun onConsultantFileTransferFinished(message: ChatMessage) {
        // Not needed
    }

    override fun onLinkPreviewUpdated() {
        // Not needed
    }

    override fun onFileRequestChanged(isActive: Boolean) {
        // Not needed
    }

    //endregion

    //region Setting button parameters

    private fun setDynamicStyle() {
        // Color.parseColor throws IllegalArgumentException if a configured string is not a valid
        // colour, which would fail construction.
        val clientMainColor = Color.parseColor(styleProvider.getFastCustomizationConfig().clientMainColor)
        val clientSecondaryColor = Color.parseColor(styleProvider.getFastCustomizationConfig().clientSecondaryColor)
        val buttonStrokeColor = ContextCompat.getColor(context, R.color.demo_round_button_background_stroke)
        val clientOffButtonColor = Color.parseColor(styleProvider.getFastCustomizationConfig().clientOffButtonColor)
        val offButtonStrokeColor = ContextCompat.getColor(context, R.color.demo_end_button_stroke_color)

        // The four tool-style buttons share one colour set. The end button passes the off colour
        // as both of its first two arguments, together with its own stroke colour.
        moreButton.setBackgroundDrawableColor(clientSecondaryColor, clientMainColor, buttonStrokeColor, buttonStrokeColor)
        eraserButton.setBackgroundDrawableColor(clientSecondaryColor, clientMainColor, buttonStrokeColor, buttonStrokeColor)
        markerButton.setBackgroundDrawableColor(clientSecondaryColor, clientMainColor, buttonStrokeColor, buttonStrokeColor)
        arrowButton.setBackgroundDrawableColor(clientSecondaryColor, clientMainColor, buttonStrokeColor, buttonStrokeColor)
        endButton.setBackgroundDrawableColor(clientOffButtonColor, clientOffButtonColor, offButtonStrokeColor, offButtonStrokeColor)
    }

    private fun setOnClickListeners() {
        // Back presses from the bar reach backButtonListener; if it is unset, nothing happens.
        rmBar.setOnBackButtonClickListener { backButtonListener?.onBackButtonClicked() }

        endButton.setOnClickListener {
            disconnectListener?.onDisconnectButtonClicked()
        }

        // Clicks only ask screenSharingView for a new mode; the selected state of the buttons is
        // updated later, when onScreenSharingToolModeChanged is called.
        eraserButton.setOnClickListener {
            screenSharingView.setToolMode(ToolMode.Eraser)
        }

        arrowButton.setOnClickListener {
            screenSharingView.setToolMode(ToolMode.Arrow)
        }

        markerButton.setOnClickListener {
            screenSharingView.setToolMode(ToolMode.Marker)
        }
    }

    /**
     * Raises the bar and all five buttons above their siblings, so the screen-sharing content does
     * not cover them. requestLayout and invalidate on the parent then make the new child order
     * take effect.
     */
    private fun bringViewsToFront() {
        rmBar.bringToFront()
        moreButton.bringToFront()
        eraserButton.bringToFront()
        markerButton.bringToFront()
        arrowButton.bringToFront()
        endButton.bringToFront()
        presentationLayout.requestLayout()
        presentationLayout.invalidate()
    }

    /**
     * A fresh list is built on every popup open. The chat and files items are always present, and
     * the camera and add-file items are added only while filesManager.uploadFileRequest is true.
     * For example, after TEXT and UPLOAD_REQUEST_ACTIVE arrive with uploadFileRequest true, there
     * are four items: chat, camera and add-file are marked, and files is not.
     */
    private fun createExtrasPopupContentList(): List<ListPopupItem> {
        val extrasItemList = mutableListOf<ListPopupItem>()
        // The label comes from textResourcesProvider, using a key produced by StringDecoder.
        val chatText = textResourcesProvider.getText(StringDecoder.decode(37198))

        extrasItemList.add(
                ListPopupItem(chatText, R.drawable.popup_extras_item_chat, text) {
                    toggleChat()
                    // The flag is cleared after the callback runs; the open popup keeps its items,
                    // and only the next build reflects the change.
                    text = false
                }
        )

        val filesText = textResourcesProvider.getText(StringDecoder.decode(37199))

        extrasItemList.add(
                ListPopupItem(filesText, R.drawable.popup_extras_item_folder, file) {
                    filesClickListener?.onDownloadedFilesButtonClick()
                    file = false
                }
        )

        // uploadFileRequest decides whether the two upload items exist at all, while the request
        // flag only decides whether they are marked.
        if (filesManager.uploadFileRequest) {
            val cameraText = textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileLaunchCamera)

            extrasItemList.add(
                    ListPopupItem(cameraText, R.drawable.popup_extras_item_camera, request) {
                        uploadFileListener?.onTakePhotoClicked()
                        // Both upload items share the request flag, so tapping either one clears
                        // the mark on both in the next popup.
                        request = false
                    }
            )

            val addText = textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileAddButton)

            extrasItemList.add(
                    ListPopupItem(addText, R.drawable.popup_extras_item_file, request) {
                        uploadFileListener?.onPickFileFromStorageClicked()
                        request = false
                    }
            )
        }

        return extrasItemList
    }

    private fun showExtrasPopup() {
        Timber.d(StringDecoder.decode(37201))
        // The item list is built at click time, so the flags and uploadFileRequest are read as
        // they stand when the popup opens.
        popupRenderingComponent.render(context, createExtrasPopupContentList()).show()
    }

    //endregion

    //region Lifecycle

    override fun onVisibilityChanged(changedView: View?, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // The buttons are raised every time this view becomes visible, in case other views were
        // stacked above them while it was hidden.
        if (visibility == View.VISIBLE)
            bringViewsToFront()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Screen sharing is set up again on each attach to a window, through the base class.
        initScreenSharing()
    }

    override fun onViewVisible() {
        super.onViewVisible()

        // Paired with the detach in onViewHidden, so chat actions only update the badge and flags
        // while the view is shown.
        chatComponent.attachNewActionInChatListener(this)

        // A Chat interaction hides the end-call button; every other interaction type shows it.
        endButton.visibility = when (interactionObject.getInteractionType()) {
            InteractionType.Chat -> View.GONE
            else -> View.VISIBLE
        }

        // Only a false value turns the badge on here; any other value leaves the badge in whatever
        // state it already has.
        when (chatComponent.isConsultantLastMessageSeen) {
            false -> moreButton.showNotification(true)
            else -> {}
        }
    }

    override fun onViewHidden() {
        super.onViewHidden()

        chatComponent.detachNewActionInChatListener(this)
    }

    //endregion

    //region Listener

    override fun onNewActionInChat(type: NewActionInChatListener.ActionType) {
        // Every action type lights the badge, including UPLOAD_REQUEST_INACTIVE, which at the same
        // time clears the request flag.
        moreButton.showNotification(true)

        when (type) {
            NewActionInChatListener.ActionType.TEXT -> text = true
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_ACTIVE -> request = true
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_INACTIVE -> request = false
            NewActionInChatListener.ActionType.FILE -> file = true
        }
    }

    override fun onScreenSharingToolModeChanged(tool: ToolMode) {
        // When the tool is Eraser, Arrow or Marker, exactly one button is selected; any other
        // ToolMode deselects all three.
        eraserButton.isSelected = (tool == ToolMode.Eraser)
        arrowButton.isSelected = (tool == ToolMode.Arrow)
        markerButton.isSelected = (tool == ToolMode.Marker)
    }

    //endregion

    override fun setChatButtons() {
        // Not needed.
    }

    override fun setVideoButtons() {
        // Not needed.
    }

    override fun setAudioButtons() {
        // Not needed.
    }
}
