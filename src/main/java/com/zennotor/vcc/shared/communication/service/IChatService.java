package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ChatMessageDto;
import com.zennotor.vcc.android.rest.SendChatMessageRequest;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse;

/**
 * Calls of the server's ChatService (sent by ChatServiceRestProxy).
 */
public interface IChatService {
    void notifyAboutClosingDueToInactivity(Action0 callback);

    void notifyActivation(Action0 callback);

    void notifyPartyClearTypingChatMessage(Action0 callback);

    void notifyPartyIsTypingChatMessage(Action0 callback);

    void sendChatMessage(SendChatMessageRequest request, Action1<ChatMessageDto> callback);

    void notifyAboutClosingDueToInactivity(Action0 callback, Action1<Exception> exceptionHandler);

    void notifyActivation(Action0 callback, Action1<Exception> exceptionHandler);

    void notifyPartyClearTypingChatMessage(Action0 callback, Action1<Exception> exceptionHandler);

    void notifyPartyIsTypingChatMessage(Action0 callback, Action1<Exception> exceptionHandler);

    void sendChatMessage(SendChatMessageRequest request, Action1<ChatMessageDto> callback, Action1<Exception> exceptionHandler);

    void getRecentChatMessages(Action1<GetRecentChatMessagesResponse> callback);

    void getRecentChatMessages(Action1<GetRecentChatMessagesResponse> callback, Action1<Exception> exceptionHandler);
}
