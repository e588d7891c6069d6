package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest;
import com.zennotor.vcc.android.rest.RejectSigningRequest;
import com.zennotor.vcc.android.rest.UploadFileChunkRequest;
import com.zennotor.vcc.android.rest.UploadFileChunkResponse;
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest;
import com.zennotor.vcc.android.rest.UploadFilePrepareResponse;

/**
 * Calls of the server's FileUploadService (sent by FileUploadServiceRestProxy).
 */
public interface IFileUploadService {
    void fileUploadingFinished(FileUploadingFinishedRequest request, Action0 onSuccess);

    void rejectSigning(RejectSigningRequest request, Action0 onSuccess);

    void uploadFileChunk(UploadFileChunkRequest request, Action1<UploadFileChunkResponse> onSuccess);

    void uploadFilePrepare(UploadFilePrepareRequest request, Action1<UploadFilePrepareResponse> onSuccess);

    void fileUploadingFinished(FileUploadingFinishedRequest request, Action0 onSuccess, Action1<Exception> onError);

    void rejectSigning(RejectSigningRequest request, Action0 onSuccess, Action1<Exception> onError);

    void uploadFileChunk(UploadFileChunkRequest request, Action1<UploadFileChunkResponse> onSuccess, Action1<Exception> onError);

    void uploadFilePrepare(UploadFilePrepareRequest request, Action1<UploadFilePrepareResponse> onSuccess, Action1<Exception> onError);
}
