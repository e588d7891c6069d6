/*
 * Observer callbacks for chat model changes: new ordinary, function and system messages, range
 * updates, removals, and typing indicators; two message callbacks may receive null.
 */
package com.zennotor.vcc.android.activities.fragments.chat.listeners;

import androidx.annotation.Nullable;

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage;

public interface ChatListener {
    void onNewMessage(@Nullable ChatMessage chatMessage);
    void onRangeUpdate(int start, int count);
    void onNewFunctionMessage(ChatMessage chatMessage);
    void onNewSystemMessage(@Nullable ChatMessage chatMessage);
    void onRemoveMessage();
    void onNewTypingMessage();
    void onNewTypingMessageCleared();
}
