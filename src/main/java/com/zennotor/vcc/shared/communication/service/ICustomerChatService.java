package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ChatMessageReadRequest;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesRequest;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse;
import com.zennotor.vcc.android.rest.GetUnreadMessagesCountResponse;

/**
 * Calls of the server's CustomerChatService (sent by CustomerChatServiceRestProxy).
 */
public interface ICustomerChatService {
    void chatMessageRead(ChatMessageReadRequest request, Action0 onSuccess);

    void getRecentChatMessages(GetRecentChatMessagesRequest request, Action1<GetRecentChatMessagesResponse> onSuccess);

    void getUnreadMessagesCount(Action1<GetUnreadMessagesCountResponse> onSuccess);

    void chatMessageRead(ChatMessageReadRequest request, Action0 onSuccess, Action1<Exception> onError);

    void getRecentChatMessages(GetRecentChatMessagesRequest request, Action1<GetRecentChatMessagesResponse> onSuccess, Action1<Exception> onError);

    void getUnreadMessagesCount(Action1<GetUnreadMessagesCountResponse> onSuccess, Action1<Exception> onError);
}
