package com.zennotor.vcc.android.feature.fileupload

import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest
import com.zennotor.vcc.android.rest.UploadFileChunkRequest
import com.zennotor.vcc.android.rest.UploadFileChunkResponse
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.android.rest.UploadFilePrepareResponse
import com.zennotor.vcc.shared.communication.service.IFileUploadService

/**
 * Forwards the request and both callbacks unchanged; success is signalled without a value, unlike
 * the chunk and prepare calls.
 */
fun  IFileUploadService.fileUploadingFinished(uploadFilePrepareRequest: FileUploadingFinishedRequest,
                                              onSuccess: Action0,
                                              onFailure: Action1<Exception>) = fileUploadingFinished(uploadFilePrepareRequest, onSuccess, onFailure)

/**
 * Forwards one chunk request; onSuccess receives the chunk response, onFailure the exception.
 */
fun  IFileUploadService.uploadFileChunk(uploadFilePrepareRequest: UploadFileChunkRequest,
                                              onSuccess: Action1<UploadFileChunkResponse>,
                                              onFailure: Action1<Exception>) = uploadFileChunk(uploadFilePrepareRequest, onSuccess, onFailure)

/**
 * Forwards the prepare request and both callbacks unchanged.
 */
fun  IFileUploadService.uploadFilePrepare(uploadFilePrepareRequest: UploadFilePrepareRequest,
                                          onSuccess: Action1<UploadFilePrepareResponse>,
                                          onFailure: Action1<Exception>) = uploadFilePrepare(uploadFilePrepareRequest, onSuccess, onFailure)
