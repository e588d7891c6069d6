/*
 * Implements ITermsService by handing every call to the inherited asyncCall, together with the
 * request DTO, the class a reply is read into, and the caller's callbacks. Each operation has two
 * forms: one with only a success callback, and one that also takes onError. The two forms pass
 * different u.a values as the first argument. acceptTerms supplies no response class and an
 * Action0, while getTermsForProfile supplies a response class but no request object.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ResultTermsVeryficationDTO;
import com.zennotor.vcc.android.rest.ShowTermsDto;
import com.zennotor.vcc.android.rest.TermsResponseListDto;
import com.zennotor.vcc.shared.communication.service.ITermsService;

import vfhrx.u;

public class TermsServiceRestProxy extends RestProxyBase implements ITermsService
{
    public TermsServiceRestProxy(IIonWrapper httpClient, InteractionConfig instanceUrl, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
    {
        super(httpClient, instanceUrl, restMessageInspector, threadFactory);
    }

    @Override
    public void acceptTerms(TermsResponseListDto request, Action0 onSuccess)
    {
        // Unlike verifyObligatoryTermsForProfile, no response class is passed, so this asyncCall
        // overload gets only the request and the Action0 callback.
        asyncCall(
                u.a(38549),
                request,
                onSuccess);
    }

    @Override
    public void getTermsForProfile(Action1<ShowTermsDto> onSuccess)
    {
        // No request object is sent. Only ShowTermsDto.class is passed, naming the type that
        // asyncCall delivers to onSuccess.
        asyncCall(
                u.a(38552),
                ShowTermsDto.class,
                onSuccess);
    }

    @Override
    public void verifyObligatoryTermsForProfile(TermsResponseListDto request, Action1<ResultTermsVeryficationDTO> onSuccess)
    {
        // Sends the same TermsResponseListDto type as acceptTerms but expects a
        // ResultTermsVeryficationDTO back.
        asyncCall(
                u.a(38554),
                request,
                ResultTermsVeryficationDTO.class,
                onSuccess);
    }

    @Override
    public void acceptTerms(TermsResponseListDto request, Action0 onSuccess, Action1<Exception> onError)
    {
        // Same request as the two-argument acceptTerms, but onError is passed as well and the u.a
        // argument differs.
        asyncCall(
                u.a(38550),
                request,
                onSuccess,
                onError);
    }

    @Override
    public void getTermsForProfile(Action1<ShowTermsDto> onSuccess, Action1<Exception> onError)
    {
        asyncCall(
                u.a(38553),
                ShowTermsDto.class,
                onSuccess,
                onError);
    }

    @Override
    public void verifyObligatoryTermsForProfile(TermsResponseListDto request, Action1<ResultTermsVeryficationDTO> onSuccess, Action1<Exception> onError)
    {
        asyncCall(
                u.a(38555),
                request,
                ResultTermsVeryficationDTO.class,
                onSuccess,
                onError);
    }

    @Override
    public String getServiceName()
    {
        // Returns a u.a value that none of the six operation calls above use.
        return u.a(38551);
    }
}
