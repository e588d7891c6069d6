package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ResultTermsVeryficationDTO;
import com.zennotor.vcc.android.rest.ShowTermsDto;
import com.zennotor.vcc.android.rest.TermsResponseListDto;

/**
 * Calls of the server's TermsService (sent by TermsServiceRestProxy).
 */
public interface ITermsService {
    void acceptTerms(TermsResponseListDto request, Action0 onSuccess);

    void getTermsForProfile(Action1<ShowTermsDto> onSuccess);

    void verifyObligatoryTermsForProfile(TermsResponseListDto request, Action1<ResultTermsVeryficationDTO> onSuccess);

    void acceptTerms(TermsResponseListDto request, Action0 onSuccess, Action1<Exception> onError);

    void getTermsForProfile(Action1<ShowTermsDto> onSuccess, Action1<Exception> onError);

    void verifyObligatoryTermsForProfile(TermsResponseListDto request, Action1<ResultTermsVeryficationDTO> onSuccess, Action1<Exception> onError);
}
