package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.CanCreateInteractionRequest;
import com.zennotor.vcc.android.rest.CanCreateInteractionResponse;

/**
 * Calls of the server's ClientBanService (sent by ClientBanServiceRestProxy).
 */
public interface IClientBanService {
    void canCreateInteraction(CanCreateInteractionRequest request, Action1<CanCreateInteractionResponse> callback);

    void canCreateInteraction(CanCreateInteractionRequest request, Action1<CanCreateInteractionResponse> callback, Action1<Exception> exceptionHandler);
}
