package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetFileChunkRequest;
import com.zennotor.vcc.android.rest.GetFileChunkResponse;
import com.zennotor.vcc.android.rest.GetFilePreviewRequest;
import com.zennotor.vcc.android.rest.GetFilePreviewResponse;
import com.zennotor.vcc.android.rest.GetHistoryFileListRequest;
import com.zennotor.vcc.android.rest.GetHistoryFileListResponse;

/**
 * Calls of the server's CustomerFileDownloadService (sent by CustomerFileDownloadServiceRestProxy).
 */
public interface ICustomerFileDownloadService {
    void getHistoryFileChunk(GetFileChunkRequest request, Action1<GetFileChunkResponse> onSuccess);

    void getHistoryFilePreview(GetFilePreviewRequest request, Action1<GetFilePreviewResponse> onSuccess);

    void getHistoryFilesList(GetHistoryFileListRequest request, Action1<GetHistoryFileListResponse> onSuccess);

    void getHistoryFileChunk(GetFileChunkRequest request, Action1<GetFileChunkResponse> onSuccess, Action1<Exception> onError);

    void getHistoryFilePreview(GetFilePreviewRequest request, Action1<GetFilePreviewResponse> onSuccess, Action1<Exception> onError);

    void getHistoryFilesList(GetHistoryFileListRequest request, Action1<GetHistoryFileListResponse> onSuccess, Action1<Exception> onError);
}
