package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.CancelSurveyByIdRequest;
import com.zennotor.vcc.android.rest.CompletedSurveyDTO;
import com.zennotor.vcc.android.rest.GetCurrentSurveyRequestDTO;
import com.zennotor.vcc.android.rest.GetSurveyByIdRequest;
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse;
import com.zennotor.vcc.android.rest.GetSurveyForCustomerRequest;
import com.zennotor.vcc.android.rest.GetSurveyForCustomerResponse;
import com.zennotor.vcc.android.rest.PostSurveyByIdRequest;
import com.zennotor.vcc.android.rest.PostSurveyByIdResponse;
import com.zennotor.vcc.android.rest.SurveyDescriptionDTO;

/**
 * Calls of the server's SurveyOperationService (sent by SurveyOperationServiceRestProxy).
 */
public interface ISurveyOperationService {
    void getSurveyById(GetSurveyByIdRequest request, Action1<GetSurveyByIdResponse> callback, Action1<Exception> exceptionHandler);

    void cancelSurveyById(CancelSurveyByIdRequest request, Action0 callback, Action1<Exception> exceptionHandler);

    void getSurveyForCustomer(GetSurveyForCustomerRequest request, Action1<GetSurveyForCustomerResponse> callback, Action1<Exception> exceptionHandler);

    void postSurveyById(PostSurveyByIdRequest request, Action1<PostSurveyByIdResponse> callback, Action1<Exception> exceptionHandler);

    void getCurrentSurvey(GetCurrentSurveyRequestDTO request, Action1<SurveyDescriptionDTO> callback, Action1<Exception> exceptionHandler);

    void postSurvey(CompletedSurveyDTO completedSurvey, Action0 callback, Action1<Exception> exceptionHandler);
}
