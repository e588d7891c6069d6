/*
 * Demo service built on VccService that turns incoming consultant chat messages and started file
 * downloads into one status bar notification that keeps updating. Two listener objects are
 * attached to the chat component in onCreate and detached in onDestroy. Each event logs, raises
 * the shared counter through createAndUpdateNewMessageNotification, and sends a broadcast Intent.
 * The notification always reuses id 1338, so each event replaces the previous one, and onDestroy
 * cancels it.
 */
package com.zennotor.vcc.android

import android.app.NotificationManager
import android.content.Intent

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.StringUtils
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.SimpleChatReceivedMessagesListener
import com.zennotor.vcc.android.components.chat.files.callbacks.SimpleChatFileDownloadListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.receiving.ChatReceivingComponent
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.interaction.IInteractionObject

import vfhrx.u

class DemoVccService : VccService() {
    /**
     * Created on first use, which happens when the first event arrives or in onDestroy, after the
     * service is attached to its context.
     */
    private val notificationManager by lazy { this.getSystemService(u.a(61374)) as NotificationManager }

    @Inject
    lateinit var chatComponent: ChatComponent

    @Inject
    lateinit var interactionObject: IInteractionObject

    /**
     * Counts messages and download starts seen by this instance and only grows: after two messages
     * and one download start, the title is formatted with 3.
     */
    var messageCount = 0
    private val simpleMessageListener = object : SimpleChatReceivedMessagesListener() {
        override fun onConsultantChatMessageReceived(message: ChatMessage) {
            Timber.d(u.a(28470) + message.text)
            createAndUpdateNewMessageNotification()
            sendBroadcast(Intent(u.a(28471)))
        }
    }

    private val fileListener = object : SimpleChatFileDownloadListener() {
        override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {
            super.onFileDownloadStarted(event)
            Timber.d(u.a(8496))
            createAndUpdateNewMessageNotification()
            sendBroadcast(Intent(u.a(8497)))
        }
    }

    companion object {
        const val NEW_MESSAGE_ID = 0


        init {
            u.a(DemoVccService::class.java, 599)
        }
    }

    /**
     * Injects into this subclass type so chatComponent and interactionObject are filled; the !!
     * throws a NullPointerException if no UI component is available.
     */
    override fun inject() {
        InjectionContext.getUiComponent()!!.inject(this)
    }

    /**
     * The casts throw ClassCastException if the injected chat component is not a
     * ChatReceivingComponent; the same listener instances are detached again in onDestroy.
     */
    override fun onCreate() {
        super.onCreate()
        (chatComponent as ChatReceivingComponent).attachChatMessagesListener(simpleMessageListener)
        (chatComponent as ChatReceivingComponent).attachChatFilesListener(fileListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        (chatComponent as ChatReceivingComponent).detachChatMessagesListener(simpleMessageListener)
        (chatComponent as ChatReceivingComponent).detachChatFilesListener(fileListener)
        // Removes the message notification, which was posted under this same id.
        notificationManager.cancel(1338)
    }

    private fun createAndUpdateNewMessageNotification() {
        messageCount++
        val textResourcesProvider = textResourcesProvider
        val chatInfoText = StringUtils.format(textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationUnreadMessagesInfo),
                messageCount,
                interactionObject.getConsultantFullName())

        val notificationBuilder = getNotificationBuilder(u.a(12541))
        notificationBuilder.setContentTitle(chatInfoText)

        // Posting under the same id each time replaces the existing notification instead of
        // stacking new ones.
        notificationManager.notify(1338, notificationBuilder.build())
    }
}
