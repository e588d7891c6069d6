package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetPdfSummaryRequest;
import com.zennotor.vcc.android.rest.GetPdfSummaryResponse;

/**
 * Calls of the server's InteractionSummaryService (sent by InteractionSummaryServiceRestProxy).
 */
public interface IInteractionSummaryService {
    void getPdfSummary(GetPdfSummaryRequest getPdfSummaryRequest, Action1<GetPdfSummaryResponse> callAction);

    void getPdfSummary(GetPdfSummaryRequest getPdfSummaryRequest, Action1<GetPdfSummaryResponse> callAction, Action1<Exception> exceptionAction);
}
