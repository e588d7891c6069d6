package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;

/**
 * Calls of the server's OnlineLegitimationService (sent by OnlineLegitimationServiceRestProxy).
 */
public interface IOnlineLegitimationService {
    void cancelOlpProcessByAgent(Action0 callAction);

    void cancelOnlineLegitimationPhoto(Action0 callAction);

    void clientAgreementToAbortOlpWithTransfer(Action0 callAction);

    void sendAgreementOlpSession(Action0 callAction);

    void cancelOlpProcessByAgent(Action0 callAction, Action1<Exception> exceptionAction);

    void cancelOnlineLegitimationPhoto(Action0 callAction, Action1<Exception> exceptionAction);

    void clientAgreementToAbortOlpWithTransfer(Action0 callAction, Action1<Exception> exceptionAction);

    void sendAgreementOlpSession(Action0 callAction, Action1<Exception> exceptionAction);
}
