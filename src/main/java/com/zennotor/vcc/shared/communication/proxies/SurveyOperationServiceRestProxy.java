package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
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
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;

/**
 * The service and method names are not known (the other proxies read theirs as hidden strings):
 * the interface's name without its "I" and the Java method names stand in.
 */
public class SurveyOperationServiceRestProxy extends RestProxyBase implements ISurveyOperationService {
    public SurveyOperationServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig,
                                           IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory) {
        super(ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }

    @Override
    public void getSurveyById(GetSurveyByIdRequest request, Action1<GetSurveyByIdResponse> callback, Action1<Exception> exceptionHandler) {
        asyncCall("getSurveyById", request, GetSurveyByIdResponse.class, callback, exceptionHandler);
    }

    @Override
    public void cancelSurveyById(CancelSurveyByIdRequest request, Action0 callback, Action1<Exception> exceptionHandler) {
        asyncCall("cancelSurveyById", request, callback, exceptionHandler);
    }

    @Override
    public void getSurveyForCustomer(GetSurveyForCustomerRequest request, Action1<GetSurveyForCustomerResponse> callback, Action1<Exception> exceptionHandler) {
        asyncCall("getSurveyForCustomer", request, GetSurveyForCustomerResponse.class, callback, exceptionHandler);
    }

    @Override
    public void postSurveyById(PostSurveyByIdRequest request, Action1<PostSurveyByIdResponse> callback, Action1<Exception> exceptionHandler) {
        asyncCall("postSurveyById", request, PostSurveyByIdResponse.class, callback, exceptionHandler);
    }

    @Override
    public void getCurrentSurvey(GetCurrentSurveyRequestDTO request, Action1<SurveyDescriptionDTO> callback, Action1<Exception> exceptionHandler) {
        asyncCall("getCurrentSurvey", request, SurveyDescriptionDTO.class, callback, exceptionHandler);
    }

    @Override
    public void postSurvey(CompletedSurveyDTO completedSurvey, Action0 callback, Action1<Exception> exceptionHandler) {
        asyncCall("postSurvey", completedSurvey, callback, exceptionHandler);
    }

    @Override
    public String getServiceName() {
        return ISurveyOperationService.class.getSimpleName().substring(1);
    }
}
