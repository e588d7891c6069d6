/*
 * Relays file-download events to chat listeners. At construction it subscribes to five download
 * event streams and moves each onto the Android main thread. Each event is then passed to every
 * attached ChatFileDownloadListener, in the order the listeners were attached. A download that
 * starts also notifies every NewActionInChatListener with the FILE action type. Both listener
 * lists are changed only through the attach and detach methods.
 */
package com.zennotor.vcc.android.components.chat.receiving

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileDownloadListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider
import vfhrx.u

@Singleton
class LiveBankFilesReceivingComponent @Inject constructor(fileDownloadEventsProvider: FileDownloadEventsProvider) : FilesReceivingComponent {
    /**
     * Duplicates are allowed: a listener attached twice is notified twice per event until it has
     * been detached twice.
     */
    private val receivedFilesListeners = mutableListOf<ChatFileDownloadListener>()
    private val newActionInChatListeners = mutableListOf<NewActionInChatListener>()

    /**
     * The subscriptions begin in the constructor, before anyone can attach. Events that arrive
     * while a list is empty reach no one, and this class does not replay them to listeners that
     * attach later.
     */
    init {
        Timber.d(u.a(26877))
        // Because of observeOn, each handler below, and so every listener callback, runs on the
        // main thread rather than on the thread that emitted the event.
        fileDownloadEventsProvider.fileDownloadStartedEventStream.observeOn(AndroidSchedulers.mainThread()).subscribe(::onFileDownloadStarted)
        fileDownloadEventsProvider.fileDownloadProgressEventStream.observeOn(AndroidSchedulers.mainThread()).subscribe(::onFileDownloadProgress)
        fileDownloadEventsProvider.fileDownloadFinishedEventStream.observeOn(AndroidSchedulers.mainThread()).subscribe(::onFileDownloadFinished)
        fileDownloadEventsProvider.fileDownloadFailedEventStream.observeOn(AndroidSchedulers.mainThread()).subscribe(::onFileDownloadFailed)
        fileDownloadEventsProvider.fileDownloadAddedToQueueEventStream.observeOn(AndroidSchedulers.mainThread()).subscribe(::onFileAddedToQueue)
    }

    private fun notifyActionListeners(function: (NewActionInChatListener) -> Unit) {
        newActionInChatListeners.forEach(function)
    }

    /**
     * The receiver-typed lambda lets each handler write the callback as a bare member call, for
     * example { onFileDownloadFailed(event) }, which is then run against each listener in turn.
     */
    private fun notifyFilesListeners(function: ChatFileDownloadListener.() -> Unit) {
        receivedFilesListeners.forEach(function)
    }

    override fun attachChatFilesListener(listener: ChatFileDownloadListener) {
        receivedFilesListeners.add(listener)
        Timber.d("${u.a(26884)}$listener${u.a(26885)}$receivedFilesListeners")
    }

    override fun attachNewActionInChatListener(listener: NewActionInChatListener) {
        newActionInChatListeners.add(listener)
        Timber.d("${u.a(26887)}$listener${u.a(26888)}$newActionInChatListeners")
    }

    override fun detachChatFilesListener(listener: ChatFileDownloadListener) {
        // MutableList.remove drops only the first equal entry, and does nothing if the listener
        // was never attached.
        receivedFilesListeners.remove(listener)
        Timber.d("${u.a(26890)}$listener${u.a(26891)}$receivedFilesListeners")
    }

    override fun detachNewActionInChatListener(listener: NewActionInChatListener) {
        newActionInChatListeners.remove(listener)
        Timber.d("${u.a(26893)}$listener${u.a(26894)}$newActionInChatListeners")
    }

    private fun onFileAddedToQueue(event: FileDownloadAddedToQueueEvent) {
        Timber.d("${u.a(26878)}$event")
        notifyFilesListeners { onFileDownloadAddedToQueue(event) }
    }

    private fun onFileDownloadFailed(event: FileDownloadFailedEvent) {
        Timber.d("${u.a(26879)}$event")
        notifyFilesListeners { onFileDownloadFailed(event) }
    }

    private fun onFileDownloadFinished(event: FileDownloadFinishedEvent) {
        Timber.d("${u.a(26880)}$event")
        notifyFilesListeners { onFileDownloadFinished(event) }
    }

    private fun onFileDownloadProgress(event: FileDownloadProgressEvent) {
        Timber.d("${u.a(26881)}$event")
        notifyFilesListeners { onFileDownloadProgress(event) }
    }

    /**
     * Only a started download notifies both lists, file listeners first and then action listeners.
     * Progress, finished, failed and queued events reach only the file listeners.
     */
    private fun onFileDownloadStarted(event: FileDownloadStartedEvent) {
        Timber.d("${u.a(26882)}$event")
        notifyFilesListeners { onFileDownloadStarted(event) }
        notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.FILE) }
    }
}
