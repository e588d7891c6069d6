/*
 * Video call screen that inflates its own layout, connects the consultant and client video
 * surfaces to the injected VideoComponent, and sets the round media buttons from audio and video
 * state. Chat activity arrives through onNewActionInChat, which shows a dot on the more button and
 * sets flags. Those flags decide which items are highlighted each time showExtrasPopup builds a
 * new list dialog. Items use fixed ids: 1 chat, 2 downloaded files, 3 camera and 4 storage; 3 and
 * 4 appear only while an upload request is open. Avatar and audio listeners are tied to window
 * attach and detach, and the chat listener is tied to view visibility.
 */
package com.zennotor.vcc.android.view.video

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.onClick
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.opengl.GlYuvSurfaceView
import com.zennotor.vcc.android.activities.video.contract.BaseVideoView
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.popup.ListPopupRenderingComponent
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.dialogs.material.builder.list.listDialog
import com.zennotor.vcc.android.dialogs.material.builder.list.Item
import com.zennotor.vcc.android.dialogs.material.dialog.list.DemoListDialog
import com.zennotor.vcc.android.view.BreathLayout
import com.zennotor.vcc.android.widget.BackButtonView
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import vfhrx.u

const val LIST_ITEM_ID_CHAT = 0

const val LIST_ITEM_ID_FOLDER = 0

const val LIST_ITEM_ID_CAMERA = 0

const val LIST_ITEM_ID_FILES = 0

class DemoVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseVideoView(context, attrs, defStyleAttr), BackButtonView, AvatarChangedListener, NewActionInChatListener {

    @Inject
    override lateinit var audioComponent: AudioComponent

    @Inject
    lateinit var avatarProvider: AvatarProvider

    override var backButtonListener: BackButtonView.BackButtonListener? = null

    @Inject
    override lateinit var chatComponent: ChatComponent
    /**
     * This is null until the more button is first clicked, and it is replaced on every click.
     * Until then, every ?. call on it does nothing.
     */
    private var extrasDialog: DemoListDialog? = null

    @Inject
    lateinit var filesManager: LiveBankFilesManager
    /**
     * Set by a FILE chat action and cleared when the files item is clicked; it decides whether
     * item 2 starts highlighted.
     */
    private var newFileNotification = false

    /**
     * Set while a file upload request is active and cleared when camera or storage is picked; it
     * is read when items 3 and 4 are built.
     */
    private var newFileRequestNotification = false
    /**
     * Set by a TEXT chat action and cleared when the chat item is clicked; it decides whether item
     * 1 starts highlighted.
     */
    private var newMessageNotification = false

    @Inject
    lateinit var popupRenderingComponent: ListPopupRenderingComponent

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    override lateinit var videoComponent: VideoComponent

    /**
     * These views are looked up by id through bindView, so they can only be reached after the
     * layout is inflated in init.
     */
    private val rmBar: DemoRmBarView by bindView(R.id.rmbar)
    private val breathLayout: BreathLayout by bindView(R.id.breath_layout)
    private val consultantAvatar: RoundedImageView by bindView(R.id.video_consultant_avatar)
    private val consultantVideoSurface: GlYuvSurfaceView by bindView(R.id.consultant_video_surface)
    private val consultantVideoSurfaceMeasurementView: View by bindView(R.id.consultant_video_surface_measurement_view)
    private val clientCameraSurface: SurfaceView by bindView(R.id.client_camera_surface)
    private val microphoneButton: LivebankRoundButton by bindView(R.id.video_microphone_button)
    private val cameraButton: LivebankRoundButton by bindView(R.id.video_camera_button)
    private val speakerPhoneButton: LivebankRoundButton by bindView(R.id.video_speakerphone_button)
    private val moreButton: LivebankRoundButton by bindView(R.id.video_more_button)
    private val endCallButton: LivebankRoundButton by bindView(R.id.video_end_call_button)
    private val clientCameraChangeButton: ImageView by bindView(R.id.client_camera_change_button)

    init {
        // Injection runs before inflation, so the injected components exist before anything in the
        // layout is used.
        InjectionContext.getUiComponent().inject(this)
        // The layout is inflated with attachToRoot set to true, so its views become children of
        // this view.
        LayoutInflater.from(context).inflate(R.layout.demo_video_view, this, true)
    }

    override fun setupDependencies() {
        videoComponent.attachConsultantHostView(consultantVideoSurface)
        // After every layout pass, the on-screen visible part of the measurement view is sent to
        // the video component. For example, a 720x405 visible area reports width 720 and height
        // 405.
        consultantVideoSurfaceMeasurementView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val rect = Rect()
            consultantVideoSurfaceMeasurementView.getGlobalVisibleRect(rect)
            videoComponent.notifyConsultantViewSizeChanged(rect.width(), rect.height(), u.a(43546))
        }
        // The client's own camera preview goes to the plain SurfaceView, while the consultant
        // stream goes to the GL surface attached above.
        videoComponent.attachClientView(clientCameraSurface)
        breathLayout.mode = BreathLayout.BreatheMode.AVATAR
        breathLayout.animate = true
        breathLayout.start()
        cameraButton.setOnClickListener { toggleCamera() }
        speakerPhoneButton.setOnClickListener { changeSpeakerOutput() }
        endCallButton.setOnClickListener { disconnectListener?.onDisconnectButtonClicked() }
        microphoneButton.setOnClickListener { toggleMicrophone() }
        clientCameraChangeButton.setOnClickListener { swapCamera() }
        // The colors come from the customization config through Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse.
        val clientMainColor = Color.parseColor(styleProvider.fastCustomizationConfig.clientMainColor)
        val clientSecondaryColor = Color.parseColor(styleProvider.fastCustomizationConfig.clientSecondaryColor)
        val strokeColor = ContextCompat.getColor(context, R.color.demo_round_button_background_stroke)
        val offColor = Color.parseColor(styleProvider.fastCustomizationConfig.clientOffButtonColor)
        val endStrokeColor = ContextCompat.getColor(context, R.color.demo_end_button_stroke_color)
        microphoneButton.setBackgroundDrawableColor(clientSecondaryColor, clientMainColor, strokeColor, strokeColor)
        speakerPhoneButton.setBackgroundDrawableColor(clientSecondaryColor, clientMainColor, strokeColor, strokeColor)
        cameraButton.setBackgroundDrawableColor(clientSecondaryColor, clientMainColor, strokeColor, strokeColor)
        moreButton.setBackgroundDrawableColor(clientSecondaryColor, clientMainColor, strokeColor, strokeColor)
        // The end call button gets the off color and the end stroke color, and the same values in
        // both pairs of arguments.
        endCallButton.setBackgroundDrawableColor(offColor, offColor, endStrokeColor, endStrokeColor)
    }

    override fun setupWidgets() {
        rmBar.avatarEnabled = false

        rmBar.setOnBackButtonClickListener {
            backButtonListener?.onBackButtonClicked()
        }

        // Clicking hides the notification dot and then builds and shows a new extras dialog.
        moreButton.onClick {
            moreButton.showNotification(false)
            showExtrasPopup()
        }
    }

    /**
     * These do nothing here, because chat notifications are shown as the more button dot in
     * onNewActionInChat.
     */
    override fun setNewChatMessageNotification() {}

    override fun clearNewChatMessageNotification() {}

    /**
     * Each audio sink change refreshes the speaker button from the current speakerphone state.
     */
    override fun onChangedToHeadphones() {
        super.onChangedToHeadphones()
        updateSpeakerButton()
    }

    override fun onChangedToSpeaker() {
        super.onChangedToSpeaker()
        updateSpeakerButton()
    }

    override fun onChangedToSpeakerphone() {
        super.onChangedToSpeakerphone()
        updateSpeakerButton()
    }

    /**
     * Renders the consultant's current avatar through renderAvatar into the round image view.
     */
    override fun onConsultantHostAvatarChanged() {
        val avatarBmp = avatarProvider.getConsultantHostAvatar()
        consultantAvatar.setImageBitmap(renderAvatar(context, avatarBmp))
    }

    /**
     * Left empty because the surfaces are attached in setupDependencies.
     */
    override fun attachVideoSurfaces() {}

    override fun onViewHidden() {
        super.onViewHidden()

        // The chat listener is removed while the view is hidden, so chat events only change the
        // dot and flags while the view is visible.
        chatComponent.detachNewActionInChatListener(this)
    }

    override fun onViewVisible() {
        super.onViewVisible()

        chatComponent.attachNewActionInChatListener(this)

        val consultantLastMessageSeen = chatComponent.isConsultantLastMessageSeen

        // A null value means the seen state is not known, so only an explicit false shows the dot.
        if (consultantLastMessageSeen != null && !consultantLastMessageSeen)
            moreButton.showNotification(true)
    }

    override fun onNewActionInChat(type: NewActionInChatListener.ActionType) {
        // The dot appears unless the extras dialog is open. When no dialog has been built yet, the
        // elvis gives false and the dot is shown.
        moreButton.showNotification(!(extrasDialog?.isShowing ?: false))
        when (type) {
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_ACTIVE -> {
                newFileRequestNotification = true
                addOrHighLightFileRequestItems()
            }
            // Clearing the flag does not remove items 3 and 4 from a dialog that is already built.
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_INACTIVE -> newFileRequestNotification = false
            NewActionInChatListener.ActionType.TEXT -> {
                newMessageNotification = true
                // Highlights item 1 in the current dialog, if one exists, and sets the flag so the
                // next dialog also highlights it.
                highlightListItem(1)
            }
            NewActionInChatListener.ActionType.FILE -> {
                newFileNotification = true
                highlightListItem(2)
            }
        }

    }

    /**
     * The preview surface is shown, and the camera button is then synced with the video
     * component's running state.
     */
    override fun clientVideoStarted() {
        Timber.d(u.a(10481))
        super.clientVideoStarted()
        clientCameraSurface.visibility = VISIBLE
        updateCameraButton()
    }

    override fun clientVideoPaused() {
        Timber.d(u.a(10480))
        super.clientVideoPaused()
        clientCameraSurface.visibility = GONE
        updateCameraButton()
    }

    override fun consultantVideoStarted(directionId: String) {
        super.consultantVideoStarted(directionId)
        // Only one direction id, chosen by the string lookup, shows the consultant surface; other
        // directions only reach the base class.
        if (directionId == u.a(10483)) showVideoPlayerView()
    }

    override fun consultantVideoStopped(directionId: String) {
        super.consultantVideoStopped(directionId)
        if (directionId == u.a(10485)) hideVideoPlayerView()
    }

    override fun updateCameraButton() {
        cameraButton.isSelected = videoComponent.isClientVideoRunning
    }

    override fun updateMicrophoneButton() {
        // The update is posted to the view's message queue, so it applies on the UI thread even
        // when the audio callback arrives elsewhere.
        post { microphoneButton.isSelected = audioComponent.clientAudioState == ServicesState.RUNNING }
    }

    /**
     * Only clickability changes, so the buttons stay visible and keep their selected state.
     */
    override fun disableMediaButtons() {
        cameraButton.isClickable = false
        speakerPhoneButton.isClickable = false
        microphoneButton.isClickable = false
    }

    override fun enableMediaButtons() {
        cameraButton.isClickable = true
        speakerPhoneButton.isClickable = true
        microphoneButton.isClickable = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Skipped in the layout editor, where injection has not supplied these components.
        if (!isInEditMode) {
            avatarProvider.detachAvatarChangedListener(this)
            audioComponent.detachAudioSinkChangeListener(this)
            audioComponent.detachAudioRecordingListener(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            // The speaker button is synced on attach, because sink changes before this point were
            // not received.
            updateSpeakerButton()

            avatarProvider.attachAvatarChangedListener(this)

            audioComponent.attachAudioSinkChangeListener(this)
            audioComponent.attachAudioRecordingListener(this)
        }
    }

    private fun addOrHighLightFileRequestItems() {
        // When the dialog already holds the camera item it is highlighted, and otherwise it is
        // added. Items are added with newFileRequestNotification already true, so they start
        // highlighted. When no dialog exists, only the flag takes effect, on the next popup.
        if (extrasDialog?.getListItemById(3)?.id != null) {
            highlightListItem(3)
        } else {
            extrasDialog?.addListItem(getListCameraItem())
        }

        if (extrasDialog?.getListItemById(4)?.id != null) {
            highlightListItem(4)
        } else {
            extrasDialog?.addListItem(getListStorageItem())
        }
    }

    /**
     * The item is replaced by a copy with highlighted set to true; an unknown id or a missing
     * dialog does nothing.
     */
    private fun highlightListItem(id: Int) {
        val item = extrasDialog?.getListItemById(id)
        item?.let {
            extrasDialog?.updateListItem(it.copy(highlighted = true))
        }
    }

    private fun showExtrasPopup() {
        Timber.d(u.a(10477))

        // A new dialog is built each time from the current flags, so highlights reflect the state
        // at the moment of opening. Clicking an item clears its flag for later dialogs.
        extrasDialog = listDialog(context) {
            autoDismiss = true
            listItems {
                item {
                    id = 1
                    label = textResourcesProvider.getText(u.a(16564))
                    icon = R.drawable.popup_extras_item_chat
                    highlighted = newMessageNotification
                    onClickListener = {
                        toggleChat()
                        newMessageNotification = false
                    }
                }
                item {
                    id = 2
                    label = textResourcesProvider.getText(u.a(16598))
                    icon = R.drawable.popup_extras_item_folder
                    highlighted = newFileNotification
                    onClickListener = {
                        filesClickListener?.onDownloadedFilesButtonClick()
                        newFileNotification = false
                    }
                }

                // The camera and storage items appear only while the files manager reports an open
                // upload request.
                if (filesManager.uploadFileRequest) {
                    add(getListCameraItem())
                    add(getListStorageItem())
                }
            }
        }.create()
        extrasDialog?.show()

    }

    private fun getListStorageItem(): Item {
        // Uses id 4, which addOrHighLightFileRequestItems looks up. Its highlight is fixed from
        // newFileRequestNotification when the item is built.
        return Item(4,
            textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileAddButton),
            R.drawable.popup_extras_item_file,
            {
                uploadFileListener?.onPickFileFromStorageClicked()
                newFileRequestNotification = false
            }, newFileRequestNotification)
    }

    private fun getListCameraItem(): Item {
        // Uses id 3 and shares the upload request flag with the storage item, so picking either
        // one clears the highlight for both the next time they are built.
        return Item(3,
            textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileLaunchCamera),
            R.drawable.popup_extras_item_camera,
            {
                uploadFileListener?.onTakePhotoClicked()
                newFileRequestNotification = false
            }, newFileRequestNotification)
    }

    private fun changeSpeakerOutput() {
        // Toggles by reading the speakerphone state right now, so each click flips whatever the
        // current state is.
        if (audioComponent.isSpeakerphoneOn()) audioComponent.turnOffSpeakerphone() else audioComponent.turnOnSpeakerphone()
    }

    private fun showVideoPlayerView() {
        Timber.d(u.a(10479))
        consultantVideoSurface.visibility = VISIBLE
    }

    private fun hideVideoPlayerView() {
        Timber.i(u.a(10476))
        consultantVideoSurface.visibility = GONE
    }

    private fun updateSpeakerButton() {
        // Posted so the state is read after pending messages run on the UI thread, and not when
        // the audio callback arrives.
        post {
            speakerPhoneButton.isSelected = audioComponent.isSpeakerphoneOn()
        }
    }
}
