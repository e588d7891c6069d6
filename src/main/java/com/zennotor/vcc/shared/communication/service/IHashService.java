package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetInitParamsForInteractionTypeRequest;
import com.zennotor.vcc.android.rest.GetInitParamsForInteractionTypeResponse;

/**
 * Calls of the server's HashService (sent by HashServiceRestProxy).
 */
public interface IHashService {
    void getInitParamsForInteractionType(GetInitParamsForInteractionTypeRequest request, Action1<GetInitParamsForInteractionTypeResponse> onSuccess);

    void getInitParamsForInteractionType(GetInitParamsForInteractionTypeRequest request, Action1<GetInitParamsForInteractionTypeResponse> onSuccess, Action1<Exception> onError);
}
