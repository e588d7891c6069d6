package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.CloseInteractionRequest;
import com.zennotor.vcc.android.rest.InteractionTypeChangePermissionDecisionRequest;
import com.zennotor.vcc.android.rest.InteractionTypeChangeRequest;

/**
 * Calls of the server's InteractionOperationsService (sent by InteractionOperationsServiceRestProxy).
 */
public interface IInteractionOperationsService {
    void decideOnInteractionTypeChangePermission(InteractionTypeChangePermissionDecisionRequest request, Action0 onSuccess);

    void holdAck(Action0 onSuccess);

    void requestUpgrade(InteractionTypeChangeRequest request, Action0 onSuccess);

    void terminate(CloseInteractionRequest request, Action0 onSuccess);

    void transferAck(Action0 onSuccess);

    void decideOnInteractionTypeChangePermission(InteractionTypeChangePermissionDecisionRequest request, Action0 onSuccess, Action1<Exception> onError);

    void holdAck(Action0 onSuccess, Action1<Exception> onError);

    void requestUpgrade(InteractionTypeChangeRequest request, Action0 onSuccess, Action1<Exception> onError);

    void terminate(CloseInteractionRequest request, Action0 onSuccess, Action1<Exception> onError);

    void transferAck(Action0 onSuccess, Action1<Exception> onError);
}
