package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.UploadFileRequest;
import com.zennotor.vcc.android.rest.UploadFileResponse;

/**
 * Calls of the server's FileStreamUploadService (sent by FileStreamUploadServiceRestProxy).
 */
public interface IFileStreamUploadService {
    void uploadFile(UploadFileRequest request, Action1<UploadFileResponse> onSuccess);

    void uploadFile(UploadFileRequest request, Action1<UploadFileResponse> onSuccess, Action1<Exception> onError);
}
