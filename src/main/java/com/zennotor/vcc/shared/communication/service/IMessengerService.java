package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.NewChatMessageRequest;
import com.zennotor.vcc.android.rest.NewChatMessageResponse;

/**
 * Calls of the server's MessengerService (sent by MessengerServiceRestProxy).
 */
public interface IMessengerService {
    void indicateNewChatMessage(NewChatMessageRequest newChatMessageRequest, Action1<NewChatMessageResponse> callAction);

    void indicateNewChatMessage(NewChatMessageRequest newChatMessageRequest, Action1<NewChatMessageResponse> callAction, Action1<Exception> exceptionAction);
}
