package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.VccCreateHtmlSessionDTO;
import com.zennotor.vcc.android.rest.VccCreateMobileSessionDTO;
import com.zennotor.vcc.android.rest.VccSessionDTO;

/**
 * Calls of the server's VccClientSessionService (sent by VccClientSessionServiceRestProxy).
 */
public interface IVccClientSessionService {
    void createHtmlSession(VccCreateHtmlSessionDTO request, Action1<VccSessionDTO> onSuccess);

    void createMobileSession(VccCreateMobileSessionDTO request, Action1<VccSessionDTO> onSuccess);

    void createHtmlSession(VccCreateHtmlSessionDTO request, Action1<VccSessionDTO> onSuccess, Action1<Exception> onError);

    void createMobileSession(VccCreateMobileSessionDTO request, Action1<VccSessionDTO> onSuccess, Action1<Exception> onError);
}
