package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.DownloadAvatarResponse;
import com.zennotor.vcc.android.rest.DownloadConsultantAvatarRequest;

/**
 * Calls of the server's CustomerAvatarsService (sent by CustomerAvatarsServiceRestProxy).
 */
public interface ICustomerAvatarsService {
    void downloadConsultantAvatar(DownloadConsultantAvatarRequest request, Action1<DownloadAvatarResponse> onSuccess);

    void downloadConsultantAvatar(DownloadConsultantAvatarRequest request, Action1<DownloadAvatarResponse> onSuccess, Action1<Exception> onError);
}
