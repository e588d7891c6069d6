package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetAllParticipantsResponse;
import com.zennotor.vcc.android.rest.GetParticipantRequest;
import com.zennotor.vcc.android.rest.GetParticipantResponse;

/**
 * Calls of the server's ParticipantsInfoService (sent by ParticipantsInfoServiceRestProxy).
 */
public interface IParticipantsInfoService {
    void getAllParticipants(Action1<GetAllParticipantsResponse> callAction);

    void getParticipant(GetParticipantRequest getParticipantRequest, Action1<GetParticipantResponse> callAction);

    void getAllParticipants(Action1<GetAllParticipantsResponse> callAction, Action1<Exception> exceptionAction);

    void getParticipant(GetParticipantRequest getParticipantRequest, Action1<GetParticipantResponse> callAction, Action1<Exception> exceptionAction);
}
