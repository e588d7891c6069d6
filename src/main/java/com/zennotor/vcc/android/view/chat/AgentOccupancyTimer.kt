/*
 * Posts a single agent occupancy notice into the chat list after a configured delay. startTimer
 * schedules it only when the feature is on, the chat is within working hours and no timer is
 * pending. When it fires, it appends a message at the end of the adapter's list and scrolls the
 * chat view down. Construction starts the timer at once if the last chat message came from the
 * client and is not yet delivered.
 */
package com.zennotor.vcc.android.view.chat

import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import java.util.Calendar
import java.util.concurrent.TimeUnit

import ObfuscatedStrings.StringDecoder

class AgentOccupancyTimer (
    private val adapter: BaseChatAdapter,
    private val chatView: DemoChatView,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val textResourcesProvider: ITextResourcesProvider,
    private val chatComponent: ChatComponent){

    /**
     * Prevents a second pending timer. It is cleared when the notice fires or stopTimer runs.
     */
    private var isTimerRunning = false
    private var timerDisposable: Disposable? = null

    private fun addAgentOccupancyMessage() {
        Timber.d(StringDecoder.decode(40684))

        val textResource = textResourcesProvider.getText(ApplicationTextResourcesKey.AgentOccupancyInformation)
        val chatMessage = ChatMessage(
            StringDecoder.decode(40686),
            textResource,
            Calendar.getInstance().time,
            false,
            ChatMessageSource.AgentOccupancy)

        // Inserting at index size appends after the last message.
        adapter.messages.insertAtPosition(chatMessage, adapter.messages.size)
        chatView.scrollToBottom()
    }

    fun isAgentOccupancyMessageAdded() = adapter.messages.any { it.source == ChatMessageSource.AgentOccupancy }

    fun startTimer() {
        if (applicationConfigurationProvider.isAgentOccupancyInformation() && chatComponent.isChatWorkingHours && !isTimerRunning){
            isTimerRunning = true
            // The delay is a number of seconds from configuration; the notice is added on the main
            // thread.
            timerDisposable = Observable.timer(applicationConfigurationProvider.getTimeToDisplayAgentOccupancyInformation(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    addAgentOccupancyMessage()
                    isTimerRunning = false
                }
        }
    }

    /**
     * This cancels a pending notice and clears isTimerRunning, so a later startTimer call
     * schedules it again.
     */
    fun stopTimer() = timerDisposable?.dispose().also { isTimerRunning = false }

    /**
     * This block comes after the property declarations, which run first in order. If it came
     * earlier, the isTimerRunning initializer would reset the true value set by startTimer back to
     * false.
     */
    init {
        val lastMessage = chatComponent.chatMessages.lastOrNull()
        if (lastMessage != null && lastMessage.source == ChatMessageSource.Client && !lastMessage.isDelivered()) {
            startTimer()
        }
    }
}
