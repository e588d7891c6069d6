package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataRequest;
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataResponse;
import com.zennotor.vcc.android.rest.GetHyperLinkWithImageByClientDto;

/**
 * Calls of the server's HyperLinkWithImageOperationService (sent by HyperLinkWithImageOperationServiceRestProxy).
 */
public interface IHyperLinkWithImageOperationService {
    void getAllHyperlinkWithImage(Action1<GetHyperLinkWithImageByClientDto> onSuccess);

    void getHyperLinkMetadata(GetHyperLinkMetadataRequest request, Action1<GetHyperLinkMetadataResponse> onSuccess);

    void getAllHyperlinkWithImage(Action1<GetHyperLinkWithImageByClientDto> onSuccess, Action1<Exception> onError);

    void getHyperLinkMetadata(GetHyperLinkMetadataRequest request, Action1<GetHyperLinkMetadataResponse> onSuccess, Action1<Exception> onError);
}
