/*
 * Joins the sent and received message callbacks into one listener type.
 */
package com.zennotor.vcc.android.components.chat.callbacks

interface ChatMessagesListener : ChatSentMessagesListener, ChatReceivedMessagesListener
