/*
 * Coordinates the chat screen. It merges its own upload-request events with the message
 * interactor's stream and forwards UI requests to its navigation, upload and download
 * collaborators. Message operations go straight to chatMessagesInteractor. start and stop also
 * attach and detach this object as a file-request and room-party listener. start emits the current
 * upload-request state at once, so the BehaviorSubject already holds a value for views that
 * subscribe later.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.conference.RoomActivePartiesInitializeListener
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.chat.UploadRequestModel
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

import ObfuscatedStrings.StringDecoder

/**
 * Class delegation forwards the ChatMessagesInteractor members not overridden here, such as
 * sendMessage, removeUnreadMessagesSeparator and downloadHistory, to chatMessagesInteractor.
 */
@Singleton
open class LivebankChatInteractor @Inject constructor(
    private val interactionNavigatorProvider: InteractionNavigatorProvider,
    private val downloadManager: FileDownloadManager,
    private val filesManager: LiveBankFilesManager,
    private val uploadProvider: UploadListenerProvider,
    private val chatMessagesInteractor: ChatMessagesInteractor,
    private val conferenceComponent: ConferenceComponent
) : ChatInteractor, ChatMessagesInteractor by chatMessagesInteractor, RoomActivePartiesChangedListener, RoomActivePartiesInitializeListener {
    /**
     * Replays its latest value to each new subscriber, so the upload state pushed in start reaches
     * views that subscribe afterwards.
     */
    val publisher: BehaviorSubject<ChatModel> = BehaviorSubject.create()
    /**
     * Built once at construction; subscribers receive local upload events and the delegate's
     * models interleaved in arrival order.
     */
    override val modelStream: Observable<ChatModel> = publisher.mergeWith(chatMessagesInteractor.modelStream)

    /**
     * Resolved on every access; the !! throws NullPointerException if the provider holds no
     * navigator at that moment, so navigation calls need one set first.
     */
    val interactionNavigator: InteractionNavigator get() = interactionNavigatorProvider.interactionNavigator!!

    override fun closeInteraction() {
        interactionNavigator.exitLivebank()
    }

    override fun pickFileFromStorage() {
        // With no upload listener registered, the ?. turns the click into a no-op.
        uploadProvider.uploadFileListener?.onPickFileFromStorageClicked()
    }

    override fun takePhoto() {
        uploadProvider.uploadFileListener?.onTakePhotoClicked()
    }

    private fun detachListeners() {
        filesManager.detachFileRequestReceivedListener(this)
        conferenceComponent.detachRoomActivePartiesChangeListener(this)
        conferenceComponent.detachRoomActivePartiesInitializeListener(this)
    }

    override fun returnToInteraction() {
        interactionNavigator.returnToInteractionScreen()
    }

    override fun openExchangedFiles(option: ShowExchangedFiles) {
        interactionNavigator.openExchangedFiles(option)
    }

    override fun stop() {
        // Reverses start: the delegate stops first, then this object stops receiving file-request
        // and room-party callbacks.
        Timber.d(StringDecoder.decode(6786))
        chatMessagesInteractor.stop()
        detachListeners()
    }

    override fun start() {
        // After the delegate starts and listeners attach, the file manager's current flag is
        // published, e.g. true if an upload request was already pending before start.
        Timber.d(StringDecoder.decode(6785))
        chatMessagesInteractor.start()
        attachListeners()
        publisher.onNext(
            UploadRequestModel(
                isActive = filesManager.uploadFileRequest
            )
        )
    }

    private fun attachListeners() {
        filesManager.attachFileRequestReceivedListener(this)
        conferenceComponent.attachRoomActivePartiesChangeListener(this)
        conferenceComponent.attachRoomActivePartiesInitializeListener(this)
    }

    /**
     * Historical and Canceled files are fetched from the server through the download manager; any
     * other kind opens directly through the navigator.
     */
    override fun onFileClicked(file: LiveBankFile) {
        when (file) {
            is LiveBankFile.Historical, is LiveBankFile.Canceled -> {
                downloadManager.getFileFromServer(file)
            }
            else -> interactionNavigator.openFile(file)
        }
    }

    /**
     * Each file-request change is republished as an UploadRequestModel, so the view always
     * receives the latest flag.
     */
    override fun onFileRequestChanged(isActive: Boolean) {
        publisher.onNext(
            UploadRequestModel(
                isActive = isActive
            )
        )
    }

    /**
     * Reads the file manager's flag directly rather than the last published model.
     */
    override fun isUploadAvailable(): Boolean {
        return filesManager.uploadFileRequest
    }

    /**
     * Nothing happens when room parties are initialized; the listener interface still requires
     * this method.
     */
    override fun roomActivePartiedInitialized() {

    }

    /**
     * Only logs the change type and party data; no model is published, so the chat view is
     * unaffected.
     */
    override fun roomActivePartiesChanged(partyChange: RoomActivePartiesChangedListener.ChangeType, partyData: PartyData?) {
        Timber.d("${StringDecoder.decode(6782)}$partyChange${StringDecoder.decode(6783)}$partyData")
    }
}
