/*
 * Callback contract for incoming chat traffic: ordinary and function messages, typing start and
 * clear notices, delivery confirmations carrying a ChatMessageReadRequest, and screen taps.
 */
package com.zennotor.vcc.shared.business;

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage;
import com.zennotor.vcc.android.rest.ChatMessageReadRequest;

public interface IChatMessageReceiver {
    void receiveChatMessage(ChatMessage message);
    void receiveFunctionMessage(ChatMessage message);
    void receiveTypingNotification(ChatMessage message);
    void receiveTypingClearedNotification();
    void receiveMessageDelivered(ChatMessageReadRequest messageRead);
    void receiveScreenTap();
}
