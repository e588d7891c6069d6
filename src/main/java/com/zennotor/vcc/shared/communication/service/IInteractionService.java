package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.CreateInteractionRequest;
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO;
import com.zennotor.vcc.android.rest.InteractionSummaryDTO;

/**
 * Calls of the server's InteractionService (sent by InteractionServiceRestProxy).
 */
public interface IInteractionService {
    void createInteraction(CreateInteractionRequest createInteractionRequest, Action1<InteractionSummaryDTO> callAction);

    void getExistingInteraction(Action1<ExistingInteractionInfoDTO> callAction);

    void createInteraction(CreateInteractionRequest createInteractionRequest, Action1<InteractionSummaryDTO> callAction, Action1<Exception> exceptionAction);

    void getExistingInteraction(Action1<ExistingInteractionInfoDTO> callAction, Action1<Exception> exceptionAction);
}
