package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;

/**
 * Calls of the server's PingService (sent by PingServiceRestProxy).
 */
public interface IPingService {
    void requestPing(Action0 callAction);

    void requestPing(Action0 callAction, Action1<Exception> exceptionAction);
}
