/*
 * Audio call screen. Its init block injects dependencies, inflates the layout and wires the
 * buttons: the microphone and speaker buttons go to AudioComponent, end call goes to the
 * navigator, and the more button opens an extras list dialog. The avatar, audio sink and recording
 * listeners follow window attach and detach. The chat new-action listener and the call timer
 * follow onViewVisible and onViewHidden. Three notification flags record unseen chat events; they
 * set the more button badge and the highlighted state of dialog items when the dialog is next
 * built.
 */
package com.zennotor.vcc.android.view.audio

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.renderAvatar
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.onClick
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.audio.contract.BaseAudioView
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink.ChangeListener
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener.ActionType
import com.zennotor.vcc.android.components.popup.ListPopupRenderingComponent
import com.zennotor.vcc.android.dialogs.material.builder.list.Item
import com.zennotor.vcc.android.dialogs.material.builder.list.listDialog
import com.zennotor.vcc.android.dialogs.material.dialog.list.DemoListDialog
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.helpers.PermissionHelper
import com.zennotor.vcc.android.view.BreathLayout
import com.zennotor.vcc.android.view.BreathLayout.BreatheMode
import com.zennotor.vcc.android.widget.BackButtonView
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads
import vfhrx.u

const val LIST_ITEM_ID_FILES = 0

const val LIST_ITEM_ID_CHAT = 0

const val LIST_ITEM_ID_FOLDER = 0

const val LIST_ITEM_ID_CAMERA = 0

class DemoAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseAudioView(context, attrs, defStyleAttr), AvatarChangedListener, ChangeListener, AudioRecordingListener, BackButtonView, NewActionInChatListener {

    private val breathLayout by bindView<BreathLayout>(R.id.breath_layout)
    private val rmBar by bindView<DemoRmBarView>(R.id.audio_rm_bar)
    private val consultantAvatar by bindView<RoundedImageView>(R.id.audio_consultant_avatar)
    private val connectionTimer by bindView<TextView>(R.id.audio_timer)
    private val prompt by bindView<TextView>(R.id.audio_prompt)
    private val microphoneButton by bindView<LivebankRoundButton>(R.id.audio_microphone_button)
    private val speakerphoneButton by bindView<LivebankRoundButton>(R.id.audio_speakerphone_button)
    private val moreButton by bindView<LivebankRoundButton>(R.id.audio_more_button)
    private val endCallButton by bindView<LivebankRoundButton>(R.id.audio_end_call_button)

    @Inject
    lateinit var avatarProvider: AvatarProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var audioComponent: AudioComponent

    @Inject
    lateinit var chatComponent: ChatComponent

    @Inject
    lateinit var filesManager: LiveBankFilesManager

    @Inject
    lateinit var popupRenderingComponent: ListPopupRenderingComponent

    @Inject
    lateinit var interactionNavigatorProvider: InteractionNavigatorProvider

    @Inject
    lateinit var interactionObject: IInteractionObject

    /**
     * Each flag is set by onNewActionInChat and cleared when the user taps the matching dialog
     * item. They are read only when items are built, so a dialog that is already open is updated
     * through highlightListItem instead.
     */
    private var newMessageNotification: Boolean = false
    private var newFileNotification: Boolean = false
    private var newFileRequestNotification: Boolean = false

    /**
     * Replaced on every showExtrasPopup and null until the first one, so highlight calls made
     * before that do nothing.
     */
    private var extrasDialog: DemoListDialog? = null

    /**
     * The tick subscription from setConnectionTimer; it is disposed both in onViewHidden and in
     * onDetachedFromWindow.
     */
    private var timer: Disposable? = null

    init {
        // Injection comes first because the text provider and style provider below are lateinit
        // and would throw if read uninitialised.
        InjectionContext.getUiComponent().inject(this)

        // The bound child views come from this layout, so it is inflated before any of them is
        // touched.
        inflate(context, R.layout.demo_audio_view, this)
        rmBar.setOnBackButtonClickListener {
            backButtonListener?.onBackButtonClicked()
        }
        rmBar.avatarEnabled = false

        breathLayout.mode = BreatheMode.AVATAR
        breathLayout.setAnimate(true)
        breathLayout.start()

        prompt.text = textResourcesProvider.getText(ApplicationTextResourcesKey.ConversationAudioHeader)
        microphoneButton.setOnClickListener { toggleMicrophone() }
        speakerphoneButton.setOnClickListener { changeSpeakerOutput() }
        endCallButton.setOnClickListener { interactionNavigatorProvider.interactionNavigator?.exitLivebank() }
        // Opening the popup counts as seeing the new actions, so the badge is cleared before the
        // dialog is built.
        moreButton.onClick {
            moreButton.showNotification(false)
            showExtrasPopup()
        }

        setDynamicStyle()
    }

    /**
     * A getter, so each read builds a new Item that is highlighted according to the flag at that
     * moment. Id 3 is the id addOrHighLightFileRequestItems looks up. Tapping it forwards to the
     * upload listener and clears the flag.
     */
    private val listCameraItem: Item
        get() = Item(
            3,
            textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileLaunchCamera),
            R.drawable.popup_extras_item_camera,
            {
                uploadFileListener?.onTakePhotoClicked()
                newFileRequestNotification = false
            },
            newFileRequestNotification,
        )

    /**
     * Same pattern as listCameraItem, using id 4 and the storage picker.
     */
    private val listStorageItem: Item
        get() = Item(
            4,
            textResourcesProvider.getText(ApplicationTextResourcesKey.CustomFileAddButton),
            R.drawable.popup_extras_item_file,
            {
                uploadFileListener?.onPickFileFromStorageClicked()
                newFileRequestNotification = false
            },
            newFileRequestNotification,
        )

    /**
     * For each upload item: if the open dialog already has it, it is highlighted; if not, it is
     * appended. highlightListItem returns Unit, so the elvis branch runs only when the lookup
     * gives null. With no dialog nothing changes, and the flag highlights the items the next time
     * the popup shows them.
     */
    private fun addOrHighLightFileRequestItems() {
        val listCameraItem = extrasDialog?.getListItemById(3)
        val listStorageItem = extrasDialog?.getListItemById(4)

        listCameraItem?.id?.let { id ->
            highlightListItem(id)
        } ?: extrasDialog?.addListItem(this.listCameraItem)

        listStorageItem?.id?.let { id ->
            highlightListItem(id)
        } ?: extrasDialog?.addListItem(this.listStorageItem)
    }

    /**
     * Replaces the item with a highlighted copy that keeps its id. Nothing happens when there is
     * no dialog or no item with that id.
     */
    private fun highlightListItem(id: Int) {
        extrasDialog?.getListItemById(id)?.let { item ->
            extrasDialog?.updateListItem(item.copy(highlighted = true))
        }
    }

    /**
     * Minutes are not wrapped at 60. For example, 3,725,000 ms gives 3725 s, which is 62 minutes
     * and 5 seconds.
     */
    private fun parseCallDuration(callTime: Long): String {
        val currentSeconds = TimeUnit.MILLISECONDS.toSeconds(callTime)
        val currentMinutes = TimeUnit.SECONDS.toMinutes(currentSeconds)
        val seconds = currentSeconds % 60
        return String.format(u.a(14062), currentMinutes, seconds)
    }

    /**
     * Ticks once a second, starting one second after subscription. Each tick recomputes the text
     * from interactionObject.getAudioCallDiff and ignores the tick value, so the time shown does
     * not depend on how long this subscription has run.
     */
    private fun setConnectionTimer() {
        timer = Observable
            .interval(1, TimeUnit.SECONDS)
            .timeInterval()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                connectionTimer.text = parseCallDuration(interactionObject.getAudioCallDiff())
            }
    }

    /**
     * Builds a new dialog on every call. Chat (id 1) and files (id 2) are always present; camera
     * (3) and storage (4) appear only while filesManager.uploadFileRequest is true. Highlights
     * come from the flags at build time.
     */
    private fun showExtrasPopup() {
        Timber.d(u.a(14064))

        extrasDialog = listDialog(context) {
            autoDismiss = true
            listItems {
                item {
                    id = 1
                    label = textResourcesProvider.getText(u.a(45466))
                    icon = R.drawable.popup_extras_item_chat
                    highlighted = newMessageNotification
                    onClickListener = {
                        toggleChat()
                        newMessageNotification = false
                    }
                }
                item {
                    id = 2
                    label = textResourcesProvider.getText(u.a(45426))
                    icon = R.drawable.popup_extras_item_folder
                    highlighted = newFileNotification
                    onClickListener = {
                        filesClickListener?.onDownloadedFilesButtonClick()
                        newFileNotification = false
                    }
                }
                if (filesManager.uploadFileRequest) {
                    add(listCameraItem)
                    add(listStorageItem)
                }
            }
        }.create()
        extrasDialog?.show()
    }

    /**
     * Selected exactly when client audio is RUNNING; the update is posted so it runs on the view's
     * message queue.
     */
    private fun updateMicButton() {
        Timber.i(u.a(14066))
        post {
            microphoneButton.isSelected = audioComponent.clientAudioState == ServicesState.RUNNING
        }
    }

    /**
     * Reads the speakerphone state when the posted block runs, not when this method is called.
     */
    private fun updateSpeakerButton() {
        Timber.i(u.a(14067))
        post {
            speakerphoneButton.isSelected = audioComponent.isSpeakerphoneOn()
        }
    }

    /**
     * The button is not updated here; the audio sink callbacks below call updateSpeakerButton once
     * the output actually changes.
     */
    override fun changeSpeakerOutput() {
        audioComponent.apply {
            if (isSpeakerphoneOn())
                turnOffSpeakerphone()
            else
                turnOnSpeakerphone()
        }
    }

    /**
     * Only clickability changes; the selected states, more and end call buttons are left
     * untouched.
     */
    override fun disableMediaButtons() {
        speakerphoneButton.isClickable = false
        microphoneButton.isClickable = false
    }

    override fun enableMediaButtons() {
        speakerphoneButton.isClickable = true
        microphoneButton.isClickable = true
    }

    /**
     * updateSpeakerButton brings the button in line with the current output before any change
     * callback arrives.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            updateSpeakerButton()
            avatarProvider.attachAvatarChangedListener(this)
            audioComponent.attachAudioSinkChangeListener(this)
            audioComponent.attachAudioRecordingListener(this)
        }
    }

    override fun onAudioRecordingPaused() {
        updateMicButton()
    }

    override fun onAudioRecordingStarted() {
        updateMicButton()
    }

    override fun onAudioRecordingStopped() {
        updateMicButton()
    }

    override fun onChangedToHeadphones() {
        updateSpeakerButton()
    }

    override fun onChangedToSpeaker() {
        updateSpeakerButton()
    }

    override fun onChangedToSpeakerphone() {
        updateSpeakerButton()
    }

    override fun onConsultantHostAvatarChanged() {
        consultantAvatar.setImageBitmap(renderAvatar(context, avatarProvider.getConsultantHostAvatar()))

    }

    /**
     * Detaches the same three listeners that onAttachedToWindow attached, and also stops the timer
     * if the view leaves the window without being hidden first.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            avatarProvider.detachAvatarChangedListener(this)
            audioComponent.detachAudioSinkChangeListener(this)
            audioComponent.detachAudioRecordingListener(this)
            timer?.dispose()
        }
    }

    /**
     * The badge is shown when the dialog is closed or was never created (null isShowing gives
     * true); an open dialog gets a highlighted item instead. UPLOAD_REQUEST_INACTIVE only clears
     * the flag, so upload items already in an open dialog stay.
     */
    override fun onNewActionInChat(typeOfNewAction: ActionType) {
        moreButton.showNotification(extrasDialog?.isShowing?.not() ?: true)

        when(typeOfNewAction) {
            ActionType.TEXT -> {
                newMessageNotification = true
                highlightListItem(1)
            }
            ActionType.FILE -> {
                newFileNotification = true
                highlightListItem(2)
            }
            ActionType.UPLOAD_REQUEST_ACTIVE -> {
                newFileRequestNotification = true
                addOrHighLightFileRequestItems()
            }
            ActionType.UPLOAD_REQUEST_INACTIVE -> {
                newFileRequestNotification = false
            }
        }
    }

    override fun onViewHidden() {
        super.onViewHidden()
        chatComponent.detachNewActionInChatListener(this)
        timer?.dispose()
    }

    /**
     * Counterpart of onViewHidden. A null seen-state leaves the badge as it is, and only false
     * turns it on.
     */
    override fun onViewVisible() {
        super.onViewVisible()
        chatComponent.attachNewActionInChatListener(this)
        chatComponent.isConsultantLastMessageSeen?.let {
            if (!it) moreButton.showNotification(true)
        }
        setConnectionTimer()
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, so each
     * configured colour must be a valid colour string. The end call button uses the off colour for
     * both of its first two colours.
     */
    fun setDynamicStyle() {
        styleProvider.setTextViewTextColor(
            connectionTimer,
            styleProvider.fastCustomizationConfig.clientChatAgentFontColor,
        )
        styleProvider.setTextViewTextColor(
            prompt,
            styleProvider.fastCustomizationConfig.clientChatAgentFontColor,
        )
        val clientMainColor = Color.parseColor(styleProvider.fastCustomizationConfig.clientMainColor)
        val clientSecodaryColor = Color.parseColor(styleProvider.fastCustomizationConfig.clientSecondaryColor)
        val clientOffButtonColor = Color.parseColor(styleProvider.fastCustomizationConfig.clientOffButtonColor)
        val demoRoundButton = ContextCompat.getColor(context, R.color.demo_round_button_background_stroke)
        val demoEndButtonColor = ContextCompat.getColor(context, R.color.demo_end_button_stroke_color)

        microphoneButton.setBackgroundDrawableColor(clientSecodaryColor, clientMainColor, demoRoundButton, demoRoundButton)
        speakerphoneButton.setBackgroundDrawableColor(clientSecodaryColor, clientMainColor, demoRoundButton, demoRoundButton)
        moreButton.setBackgroundDrawableColor(clientSecodaryColor, clientMainColor, demoRoundButton, demoRoundButton)
        endCallButton.setBackgroundDrawableColor(clientOffButtonColor, clientOffButtonColor, demoEndButtonColor, demoEndButtonColor)
    }

    override fun setNewChatMessageNotification() {
        //nothing here
    }

    override fun clearNewChatMessageNotification() {
        //nothing here
    }

    override fun toggleChat() {
        audioViewCallback?.onAudioOpenChat()
    }

    /**
     * A running recording is paused. Otherwise recording starts only if PermissionHelper reports
     * the permission; without it, the callback is asked to request permission.
     */
    override fun toggleMicrophone() {
        if (audioComponent.clientAudioState == ServicesState.RUNNING)
            audioComponent.pauseClientRecording(true)
        else if (PermissionHelper.has(u.a(14098)))
            audioComponent.startClientRecording()
        else
            audioViewCallback?.askForAudioPermission()
    }

    override fun turnOffSpeakerphone() {
        audioComponent.turnOffSpeakerphone()
    }
}
