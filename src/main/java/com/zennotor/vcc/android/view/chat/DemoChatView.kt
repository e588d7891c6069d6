/*
 * A chat screen view that inflates its layout, binds the shared chat message list to a
 * RecyclerView, and turns callbacks from the chat, file and survey components into scrolling,
 * typing-indicator and button-visibility changes. The init block runs in a fixed order: injection,
 * inflation, colours, recycler and adapter setup, input setup, then the timers and helpers that
 * depend on the adapter. An out-of-working-hours notice is posted at once or after chained
 * one-second RxJava timers, which are disposed when the view is hidden or detached. The scroll
 * notifier drives the auto-scroll button, and file-request events expand or collapse the photo and
 * gallery actions through animated ConstraintSet changes.
 */
package com.zennotor.vcc.android.view.chat

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.hideSoftKeyboard
import com.zennotor.util.extensions.subscribeBy
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.chat.contract.BaseChatView
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.ChatMessagesListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent
import com.zennotor.vcc.android.feature.interactionView.DisconnectView
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.widget.BackButtonView
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.DotProgressBar
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.android.widget.chat.input.typing.TypingTextWatcher
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

import java.util.concurrent.TimeUnit

import vfhrx.u

/**
 *  Demo App implementation
 */
class DemoChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        BaseChatView(context, attrs, defStyleAttr),
        ChatMessagesListener,
        LiveBankFilesManager.FileRequestChangedListener,
        LiveBankFilesManager.FileTransferListener,
        ChatScrollUpDownNotifier.OnRecyclerViewOffsetListener {

    companion object {
        const val CHAT_MESSAGE_INPUT_TYPE = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        /**
         * Default offset for checkScroll. With zero, any crossing reported by the scroll notifier
         * shows the notification instead of jumping to the bottom.
         */
        const val SCROLL_FILE_OFFSET: Int = 0
    }

    /**
     * These lateinit fields are filled by the UI component injection in init. Reading one before
     * that, or in edit mode where injection is skipped, throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var chatComponent: ChatComponent
    @Inject
    lateinit var filesManager: LiveBankFilesManager
    @Inject
    lateinit var downloadManager: FileDownloadManager
    @Inject
    lateinit var pdfHelper: PdfHelper
    @Inject
    lateinit var linkFinder: LinkFinder
    @Inject
    lateinit var avatarProvider: AvatarProvider
    @Inject
    lateinit var interactionObject: IInteractionObject
    @Inject
    lateinit var chatSurveyComponent: ChatSurveyComponent
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider
    @Inject
    lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider
    @Inject
    lateinit var typingTextWatcher: TypingTextWatcher
    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * These delegates are read only after init has inflated demo_chat_view into this view, so
     * their ids must exist in that layout.
     */
    private val rmbar: DemoRmBarView by bindView(R.id.rmbar)
    private val inputLayout: ConstraintLayout by bindView(R.id.input_layout)
    private val messageEditText: EditText by bindView(R.id.message_edit_text)
    private val sendButton: ImageView by bindView(R.id.button_send)
    private val fileManager: ImageView by bindView(R.id.file_manager)
    private val takePhoto: ImageView by bindView(R.id.take_photo)
    private val gallery: ImageView by bindView(R.id.gallery)
    private val moreActions: ImageView by bindView(R.id.more_actions)
    private val isTypingProgressBar: DotProgressBar by bindView(R.id.demo_chat_dot_progress_bar)
    private val isTypingText: TextView by bindView(R.id.demo_chat_is_typing_text_view)
    private val autoScrollButton: LivebankRoundButton by bindView(R.id.message_auto_scroll)
    override val chatRecycler: RecyclerView by bindView(R.id.demo_chat_recycler)

    override lateinit var chatAdapter: NewDemoChatAdapter
    override var backButtonListener: BackButtonView.BackButtonListener? = null
    override var disconnectListener: DisconnectView.DisconnectListener? = null
    override var filesClickListener: FilesButtonView.FilesClickListener? = null
    override var uploadFileListener: UploadFileView.UploadFileListener? = null
    /**
     * Remaining time until out-of-working-hours, taken from chatComponent. The timers treat it as
     * a count of one-second ticks. Null means no timed warning is scheduled.
     */
    private var timeBeforeOOWH: Long? = null
    override var presentationState: ServicesState? = null
    override var interactionType: InteractionType? = null
    /**
     * Length in seconds of the window before out-of-working-hours during which the warning message
     * is shown.
     */
    private var timeToDisplayOOWH: Int = 0
    override lateinit var chatLayoutManager: LinearLayoutManager
    /**
     * Mirrors filesManager.uploadFileRequest and is cleared once an upload starts. When the
     * actions are collapsed, it decides whether moreActions or fileManager is the visible button.
     */
    private var uploadEnabled = false
    /**
     * True while the take-photo and gallery buttons are shown. Only expandFilesActions and
     * collapseFilesActions change it, before they call animateFilesActions.
     */
    private var expanded = false
    private var visibilityTimer: Disposable? = null
    private var waitingTimer: Disposable? = null
    /**
     * Assigned at the end of init, after the recycler is configured, because it wraps
     * chatRecycler.
     */
    private val chatScrollNotifier: ChatScrollUpDownNotifier

    /**
     * Built last in init because it needs chatAdapter, which initChatRecyclerView creates.
     */
    private val agentOccupancyTimer: AgentOccupancyTimer


    init {
        Timber.d(u.a(36006))
        if (!isInEditMode) {
            // Injection is skipped in the layout editor preview, where the DI graph is not
            // available.
            InjectionContext.getUiComponent().inject(this)
        }
        LayoutInflater.from(context).inflate(R.layout.demo_chat_view, this, true)
        setBackgroundColor()
        initChatRecyclerView()
        initChatInputView()
        initAutoScrollButton()
        fileManager.setOnClickListener {
            filesClickListener?.onDownloadedFilesButtonClick()
        }
        takePhoto.setOnClickListener {
            uploadFileListener?.onTakePhotoClicked()
        }
        gallery.setOnClickListener {
            uploadFileListener?.onPickFileFromStorageClicked()
        }
        moreActions.setOnClickListener {
            expandFilesActions()
        }
        rmbar.setOnBackButtonClickListener {
            backButtonListener?.onBackButtonClicked()
        }
        timeToDisplayOOWH = applicationConfigurationProvider.timeToDisplayMessageBeforeOutOfWorkingHours()
        timeBeforeOOWH = chatComponent.timeToOutOfWorkingHours?.toLong()
        // Example with 600 s left and a 120 s window: the wait is 480 s, then the warning shows
        // for 120 s, then it is replaced. With 60 s left, the warning shows at once and is
        // replaced after 60 s. With null, or the feature turned off, only the final message is
        // posted, and only outside working hours.
        timeBeforeOOWH.let { beforeOOWH ->
            when {
                // This null check lets the later branches use beforeOOWH as a non-null Long.
                beforeOOWH == null || (!applicationConfigurationProvider.isMessageBeforeOutOfWorkingHours()) -> {
                    if (!chatComponent.isChatWorkingHours) {
                        addUserSystemMessage(ChatMessageSource.OutOfWorkingHours, textResourcesProvider.getText(ApplicationTextResourcesKey.OutOfWorkingHoursMessage))
                    }
                }
                beforeOOWH >= timeToDisplayOOWH -> {
                    setSystemMessageWaitingTimer(beforeOOWH - timeToDisplayOOWH)
                }
                else -> {
                    addUserSystemMessage(ChatMessageSource.OutOfWorkingHours, textResourcesProvider.getText(ApplicationTextResourcesKey.MessageBeforeOutOfWorkingHours))
                    setSystemMessageVisibilityTimer(beforeOOWH)
                }

            }
        }
        chatScrollNotifier = ChatScrollUpDownNotifier(chatRecycler)
        chatScrollNotifier.scrollListener = this
        // Must stay after initChatRecyclerView, since chatAdapter is lateinit and is set there.
        agentOccupancyTimer = AgentOccupancyTimer(chatAdapter, this, applicationConfigurationProvider, textResourcesProvider, chatComponent)
    }

    /**
     * interval emits every second and take(time) completes after that many ticks, so onComplete
     * runs about time seconds later on the main thread. take(0) completes at once. The warning is
     * posted only if the interaction is still a chat, and then it stays for the full display
     * window.
     */
    private fun setSystemMessageWaitingTimer(time: Long) {
        waitingTimer = Observable.interval(1, TimeUnit.SECONDS)
                .timeInterval()
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onComplete = {
                    if (interactionObject.getInteractionType() == InteractionType.Chat) {
                        addUserSystemMessage(ChatMessageSource.OutOfWorkingHours, textResourcesProvider.getText(ApplicationTextResourcesKey.MessageBeforeOutOfWorkingHours))
                        setSystemMessageVisibilityTimer(timeToDisplayOOWH.toLong())
                    }
                })
    }

    /**
     * After time seconds, the warning is removed by its OutOfWorkingHours source and the final
     * out-of-working-hours text is posted under the same source. This way both messages are never
     * shown together.
     */
    private fun setSystemMessageVisibilityTimer(time: Long) {
        visibilityTimer = Observable.interval(1, TimeUnit.SECONDS)
                .timeInterval()
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onComplete = {
                    chatComponent.removeUserSystemMessage(ChatMessageSource.OutOfWorkingHours)
                    addUserSystemMessage(ChatMessageSource.OutOfWorkingHours, textResourcesProvider.getText(ApplicationTextResourcesKey.OutOfWorkingHoursMessage))
                })
    }

    /**
     * All out-of-hours notices go through chatComponent, which owns the message list the adapter
     * renders.
     */
    private fun addUserSystemMessage(systemMessageSource: ChatMessageSource, text: String) {
        chatComponent.sendUserSystemMessage(systemMessageSource, text)
    }

    /**
     * If the notifier reports the offset as not crossed, the list jumps to the newest message.
     * Otherwise the user keeps their position and the auto-scroll button gets a notification mark.
     */
    private fun checkScroll(offset: Int = SCROLL_FILE_OFFSET) {
        if (!chatScrollNotifier.isOffsetCrossed(offset)) {
            scrollToBottom()
        } else {
            autoScrollButton.showNotification(true)
        }
    }

    /**
     * The transition is started before applyTo so that the constraint change animates. Expanded:
     * photo, gallery and fileManager are shown. Collapsed with upload enabled: only moreActions is
     * shown. Collapsed without upload: only fileManager is shown.
     */
    private fun animateFilesActions() {
        Timber.d(u.a(36009) + expanded)
        TransitionManager.beginDelayedTransition(inputLayout, ChangeBounds())
        val set = ConstraintSet()
        set.clone(inputLayout)
        val state = if (expanded) ConstraintSet.VISIBLE else ConstraintSet.GONE
        set.setVisibility(takePhoto.id, state)
        set.setVisibility(gallery.id, state)
        if (uploadEnabled and !expanded) {
            set.setVisibility(moreActions.id, ConstraintSet.VISIBLE)
            set.setVisibility(fileManager.id, ConstraintSet.GONE)
        } else {
            set.setVisibility(moreActions.id, ConstraintSet.GONE)
            set.setVisibility(fileManager.id, ConstraintSet.VISIBLE)
        }
        set.applyTo(inputLayout)
    }

    private fun initAutoScrollButton() {
        // The colours come from configuration strings. Color.parseColor throws
        // IllegalArgumentException if a value is not a valid colour string.
        val fastCustomizationConfig = styleProvider.getFastCustomizationConfig()
        val colorNotification: Int = Color.parseColor(fastCustomizationConfig.clientSecondaryColor)
        val similarGrayColor: Int = ContextCompat.getColor(context, R.color.demo_round_button_background_stroke)
        val clickedColor: Int = Color.parseColor(fastCustomizationConfig.clientMainColor)
        autoScrollButton.setNotificationColor(Color.parseColor(fastCustomizationConfig.clientLinkFontColor))
        autoScrollButton.setBackgroundDrawableColor(colorNotification, clickedColor, similarGrayColor, similarGrayColor)
        // A tap jumps to the bottom and clears the pending-message mark.
        autoScrollButton.setOnClickListener {
            scrollToBottom()
            autoScrollButton.showNotification(false)
        }

    }

    private fun initChatRecyclerView() {
        Timber.d(u.a(36017))
        chatLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // stackFromEnd anchors the items to the bottom, so a short conversation sits above the
        // input like a chat.
        chatLayoutManager.stackFromEnd = true
        chatRecycler.layoutManager = chatLayoutManager
        // The adapter gets chatComponent's message list directly, so changes the component makes
        // to it show up through the adapter.
        val chatMessages = chatComponent.chatMessages
        chatAdapter = NewDemoChatAdapter(
                chatMessages,
                context,
                textResourcesProvider,
                styleProvider,
                filesManager,
                applicationConfigurationProvider,
                downloadManager,
                pdfHelper,
                linkFinder
        )
        chatRecycler.adapter = chatAdapter
        chatRecycler.addOnScrollListener(scrollListener)
        // A null item animator turns off the default add and change animations for message
        // updates.
        chatRecycler.itemAnimator = null
        chatRecycler.setHasFixedSize(true)
    }

    private fun clearMessageBox() {
        messageEditText.text.clear()
    }

    /**
     * The box is cleared even for blank input, but only text with non-whitespace characters is
     * sent.
     */
    private fun sendButtonClicked(text: String) {
        Timber.d(u.a(36026) + text)
        clearMessageBox()
        if (!text.isBlank()) {
            chatComponent.sendUserChatMessage(text)
        }
    }

    /**
     * The same parsed colour is applied to the whole view and to the input bar.
     */
    private fun setBackgroundColor() {
        val backgroundColor = styleProvider.getFastCustomizationConfig().clientChatBackgroundColor
        val color = Color.parseColor(backgroundColor)
        setBackgroundColor(color)
        inputLayout.setBackgroundColor(color)
    }

    private fun initChatInputView() {
        Timber.d(u.a(36011))
        messageEditText.hint = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationChatInputWatermark)
        messageEditText.setTextColor(styleProvider.getColor(styleProvider.getFastCustomizationConfig().clientChatInputFontColor))
        // LengthFilter stops the user from typing more characters than the configured maximum
        // message length.
        messageEditText.filters = arrayOf(InputFilter.LengthFilter(applicationConfigurationProvider.getMaxMessageLength()))
        messageEditText.addTextChangedListener(typingTextWatcher)
        messageEditText.addTextChangedListener(DemoSendIconTextWatcher(sendButton))
        // Each watcher does its own job: typing status, the send icon's state, and collapsing the
        // file actions on edit.
        messageEditText.addTextChangedListener(DemoFilesActionsTextWatcher(::collapseFilesActions))
        // Gaining focus folds the file actions away. Losing focus hides the soft keyboard.
        messageEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                collapseFilesActions()
            else
                hideSoftKeyboard()
        }
        sendButton.setOnClickListener {
            sendButtonClicked(messageEditText.text.toString())
        }
        isTypingText.text = textResourcesProvider.getText(ApplicationTextResourcesKey.SecondPartyIsTypingMessage)
        styleProvider.setTextViewTextColor(isTypingText, styleProvider.getFastCustomizationConfig().clientChatAgentFontColor)
        // This assumes the EditText's parent has a stroked background drawable to recolour.
        styleProvider.setDrawableStrokeColor((messageEditText.parent as View).background, styleProvider.getFastCustomizationConfig().clientChatInputFieldBorderColor)
    }

    /**
     * Runs only when expanded, so repeated calls do not start redundant transitions.
     */
    private fun collapseFilesActions() {
        if (expanded) {
            expanded = false
            animateFilesActions()
        }
    }

    private fun expandFilesActions() {
        expanded = true
        animateFilesActions()
    }

    /**
     * The occupancy timer starts after each sent message unless its message is already in the
     * list. A consultant reply, handled below, stops it.
     */
    override fun onUserMessageSentToTheServer(chatMessage: ChatMessage) {
        super.onUserMessageSentToTheServer(chatMessage)
        if (!agentOccupancyTimer.isAgentOccupancyMessageAdded())
            agentOccupancyTimer.startTimer()
    }

    override fun onUserChatMessageReceived(lastMessageExternalId: String) {
        super.onUserChatMessageReceived(lastMessageExternalId)
        agentOccupancyTimer.stopTimer()
    }

    /**
     * The listeners and the scroll notifier are registered here and released in
     * onDetachedFromWindow, so they stay attached only while the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            filesManager.attachFileRequestReceivedListener(this)
            filesManager.attachFilesTransferListener(this)
            chatScrollNotifier.start()
        }
        Timber.d(u.a(36046))
        // Opening the view marks the latest consultant message as read.
        chatComponent.setLastConsultantMessageAsRead()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            filesManager.detachFileRequestReceivedListener(this)
            filesManager.detachFilesTransferListener(this)
            chatScrollNotifier.stop()
            // Pending out-of-hours timers are cancelled so their callbacks cannot post messages
            // after detach.
            visibilityTimer?.dispose()
            waitingTimer?.dispose()
        }
        Timber.d(u.a(36051))
    }

    override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {
        super.onFileDownloadStarted(event)
        notifyFilesUpdated()
        // Files restored from history do not move the list. New downloads use offset 1 rather than
        // the default 0.
        if (!event.fileTransferEvent.isFileHistorical) {
            checkScroll(1)
        }
    }

    override fun onViewVisible() {
        super.onViewVisible()
        scrollToBottom()
    }

    override fun onViewHidden() {
        super.onViewHidden()
        showAutoScrollButton(false)
        waitingTimer?.dispose()
        visibilityTimer?.dispose()
    }

    override fun notifyFileProgress(fileId: String) {

    }

    override fun notifyFilesUpdated() {

    }

    /**
     * INVISIBLE rather than GONE keeps the indicator's space reserved, so the list does not shift
     * when typing starts or stops.
     */
    private fun showIsTyping(show: Boolean) {
        isTypingProgressBar.visibility = if (!show) View.INVISIBLE else View.VISIBLE
        isTypingText.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * uploadEnabled is updated before expand or collapse, so animateFilesActions picks the correct
     * button for the new request state.
     */
    override fun onFileRequestChanged(isActive: Boolean) {
        uploadEnabled = filesManager.uploadFileRequest
        if (isActive) {
            expandFilesActions()
        } else {
            collapseFilesActions()
        }
    }

    /**
     * Starting an upload ends the request: upload is disabled, the actions collapse, and the list
     * jumps to the new file message.
     */
    override fun onFileUploadStarted(event: FileUploadStartedEvent) {
        super.onFileUploadStarted(event)
        uploadEnabled = false
        collapseFilesActions()
        notifyFilesUpdated()
        scrollToBottom()
    }

    /**
     * Link previews can change any row's height, so the whole adapter is refreshed.
     */
    override fun onLinkPreviewUpdated() {
        chatAdapter.notifyDataSetChanged()
    }

    /**
     * A consultant reply ends the typing indicator and auto-scrolls only if the user has not
     * scrolled away.
     */
    override fun onConsultantChatMessageReceived(message: ChatMessage) {
        showIsTyping(false)
        checkScroll()
    }

    override fun onConsultantTypingStatusReceived(message: ChatMessage, typing: Boolean) {
        Timber.d(u.a(36049) + typing)
        showIsTyping(typing)
    }

    /**
     * The message must be a SurveyChatMessage, or the cast throws ClassCastException. The survey
     * is removed first, then a thank-you or unavailable notice is posted for Answered or Rejected.
     * NotAnswered posts nothing.
     */
    override fun onSurveyChatMessageSent(message: ChatMessage) {
        super.onSurveyChatMessageSent(message)
        val surveyChatMessage = message as SurveyChatMessage
        chatSurveyComponent.deleteSurveyFromChat()
        when (surveyChatMessage.surveyState) {
            SurveyChatMessage.SurveyState.Rejected -> {
                chatComponent.sendUserSystemMessage(ChatMessageSource.SurveyInfo, textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveyUnavailable))
            }
            SurveyChatMessage.SurveyState.Answered -> {
                chatComponent.sendUserSystemMessage(ChatMessageSource.SurveyInfo, textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveyThanks))
            }
            SurveyChatMessage.SurveyState.NotAnswered -> {
            }
        }
    }

    /**
     * Scrolling up reveals the auto-scroll button, and scrolling down hides it.
     */
    override fun onScrollUp() {
        showAutoScrollButton(true)
    }

    override fun onScrollDown() {
        showAutoScrollButton(false)
    }

    override fun onCustomerfileIncorrect() {

    }

    /**
     * The notification mark is cleared on every call, so a reshown button starts without a mark.
     */
    private fun showAutoScrollButton(show: Boolean) {
        autoScrollButton.showNotification(false)
        autoScrollButton.visibility = if (!show) View.GONE else View.VISIBLE
    }
}
