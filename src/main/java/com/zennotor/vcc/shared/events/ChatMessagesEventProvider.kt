/*
 * Exposes chat activity as three observable streams: consultant typing notices, received
 * consultant messages and message delivery events. Each stream has its own event type.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.events.chat.ChatMessageDeliveredEvent
import com.zennotor.vcc.android.events.chat.ConsultantChatMessageReceivedEvent
import com.zennotor.vcc.android.events.chat.ConsultantTypingEvent

interface ChatMessagesEventProvider {

    val consultantTypingStream: Observable<ConsultantTypingEvent>
    val consultantChatMessageReceivedStream: Observable<ConsultantChatMessageReceivedEvent>
    val chatMessageDeliveredStream: Observable<ChatMessageDeliveredEvent>
}
