/*
 * Keeps a send button disabled as long as at least one blocking condition is active: lost
 * connectivity, sending blocked outside working hours, or a channel reconnect in progress. Each
 * condition is recorded once in a shared list. The first entry disables the button, and emptying
 * the list enables it again. Injection runs in the constructor. Events only arrive after
 * registerConnectivityListener has attached this object to the receiver, the reconnect streams and
 * the chat component. unregisterConnectivityListener stops the connectivity and reconnect feeds.
 */
package com.zennotor.vcc.android.view.chat

import android.view.View

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.sending.ChatSendingComponent
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider

import vfhrx.u

open class SendIconWatcher(private val button: View) : ChatSendingComponent.ChatSendingBlockedListener, ConnectivityAvailabilityListener {

    /**
     * Acts as a set of active reasons; for example, NO_CONNECTION followed by RECONNECTING
     * disables the button once, and it is enabled only after both have been removed.
     */
    private val blockingEventsList: MutableList<BlockingEvent> = mutableListOf()

    @Inject
    lateinit var connectivityBroadcastReceiver: ConnectivityAvailabilityBroadcastReceiver

    @Inject
    lateinit var channelsReconnectEventsProvider: ChannelsReconnectEventsProvider

    @Inject
    lateinit var chatComponent: ChatComponent

    private val subscriptions = CompositeDisposable()

    init {
        InjectionContext.getUiComponent().inject(this)
    }

    private fun addBlockingEvent(blockingEvent: BlockingEvent) {

        // Duplicates are ignored, so a repeated event needs only one removal.
        if (blockingEventsList.contains(blockingEvent)) {
            return
        }

        // Checked before adding, so the button is disabled only on the change from no blockers to
        // one.
        if (blockingEventsList.isEmpty()) {
            disableSendButton()
        }

        Timber.d(u.a(45913) + blockingEvent)
        blockingEventsList.add(blockingEvent)

    }

    private fun removeBlockingEvent(blockingEvent: BlockingEvent) {
        Timber.d(u.a(45914) + blockingEvent)
        // Removing an event that is not in the list changes nothing, but an empty list still leads
        // to enabling the button.
        blockingEventsList.remove(blockingEvent)

        if (blockingEventsList.isEmpty()) {
            enableSendButton()
        }
    }

    open fun disableSendButton() {
        Timber.d(u.a(45915))
        button.isEnabled = false
    }

    open fun enableSendButton() {
        Timber.d(u.a(45916))
        button.isEnabled = true
    }

    fun isButtonEnabled() : Boolean { return button.isEnabled }

    override fun notifyConnectionAvailable() {
        Timber.d(u.a(45920))
        removeBlockingEvent(BlockingEvent.NO_CONNECTION)
    }

    override fun notifyConnectionUnavailable() {
        Timber.d(u.a(45921))
        addBlockingEvent(BlockingEvent.NO_CONNECTION)
    }

    override fun onChatMessageSendingBlockedByOutOfWorkingHours() {
        Timber.d(u.a(45922))
        addBlockingEvent(BlockingEvent.OUT_OF_WORKING_HOURS)
    }

    open fun registerConnectivityListener() {
        connectivityBroadcastReceiver.addListener(this)

        // Reconnect streams are observed on the Android main thread before they touch the list and
        // the button view.
        subscriptions.add(channelsReconnectEventsProvider.channelsReconnectingEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Timber.d(u.a(12928), it)
                    addBlockingEvent(BlockingEvent.RECONNECTING)
                })

        subscriptions.add(channelsReconnectEventsProvider.channelsReconnectFinishedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Timber.d(u.a(12420), it)
                    removeBlockingEvent(BlockingEvent.RECONNECTING)
                })

        // A failed reconnect also clears RECONNECTING, so an attempt that has ended no longer
        // holds the button off; NO_CONNECTION may still keep it disabled.
        subscriptions.add(channelsReconnectEventsProvider.channelsReconnectFailedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Timber.d(u.a(12549))
                    removeBlockingEvent(BlockingEvent.RECONNECTING)
                })

        chatComponent.attachChatSendingBlockedListener(this)

    }

    open fun unregisterConnectivityListener() {
        connectivityBroadcastReceiver.removeListener(this)
        // clear disposes the three reconnect subscriptions but leaves the container usable for a
        // later registerConnectivityListener call.
        subscriptions.clear()
    }

    enum class BlockingEvent {
        NO_CONNECTION,
        OUT_OF_WORKING_HOURS,
        RECONNECTING
    }
}
