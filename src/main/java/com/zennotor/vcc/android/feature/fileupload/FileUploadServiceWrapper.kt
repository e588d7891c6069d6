/*
 * Turns the callback-based file upload service into reactive types. Each method creates a subject
 * and starts the service call at once; the success callback completes the subject and the failure
 * callback errors it. The request is sent when the method is called, not when something
 * subscribes, and the subject keeps its outcome for any later subscriber. Each request and each
 * result or exception is logged together with the request it belongs to.
 */
package com.zennotor.vcc.android.feature.fileupload

import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.subjects.CompletableSubject
import com.ailleron.reactivex.subjects.SingleSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest
import com.zennotor.vcc.android.rest.UploadFileChunkRequest
import com.zennotor.vcc.android.rest.UploadFileChunkResponse
import com.zennotor.vcc.android.rest.UploadFileChunkResult
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.android.rest.UploadFilePrepareResponse
import com.zennotor.vcc.shared.communication.service.IFileUploadService
import vfhrx.u

class FileUploadServiceWrapper(private val fileUploadService: IFileUploadService) {

    /**
     * Completes with no value on success, and passes on the service's exception unchanged as the
     * error.
     */
    internal fun fileUploadingFinished(fileUploadingFinishedRequest: FileUploadingFinishedRequest) : Completable {
        Timber.d(u.a(7407) + fileUploadingFinishedRequest)
        return CompletableSubject.create().apply {
            // Called inside apply, so the callbacks can call onComplete and onError on this
            // subject directly.
            fileUploadService.fileUploadingFinished(
                fileUploadingFinishedRequest,
                Action0 {
                    Timber.d(u.a(38097) + fileUploadingFinishedRequest)
                    onComplete()
                },
                Action1 { exception ->
                    Timber.d(u.a(38034) + exception + u.a(38035) + fileUploadingFinishedRequest)
                    onError(exception)
                })
        }
    }

    /**
     * Emits the response only when its result is Success. Any other result becomes an
     * IllegalStateException, so subscribers never receive a failed chunk as a success value.
     */
    internal fun uploadFileChunk(uploadFileChunkRequest: UploadFileChunkRequest) : Single<UploadFileChunkResponse> {
        Timber.d(u.a(7410) + uploadFileChunkRequest)
        return SingleSubject.create<UploadFileChunkResponse>().apply {
            fileUploadService.uploadFileChunk(
                uploadFileChunkRequest,
                Action1 { response ->
                    Timber.d(u.a(32700) + response + u.a(32701) + uploadFileChunkRequest + ")")
                    // A response can arrive through the success callback and still report a
                    // non-Success result. It is turned into an error here, whereas prepare passes
                    // every response on.
                    if (response.result == UploadFileChunkResult.Success) {
                        onSuccess(response)
                    } else {
                        onError(IllegalStateException(u.a(32703)))
                    }
                },
                Action1 { exception ->
                    Timber.e(u.a(32631) + exception + u.a(32632) + uploadFileChunkRequest + ")")
                    onError(exception)
                })
        }
    }

    /**
     * Emits whatever response the service returns without checking its contents, so any check is
     * left to subscribers.
     */
    internal fun uploadFilePrepare(uploadFilePrepareRequest: UploadFilePrepareRequest) : Single<UploadFilePrepareResponse> {
        Timber.d(u.a(7413) + uploadFilePrepareRequest)
        return SingleSubject.create<UploadFilePrepareResponse>().apply {
            fileUploadService.uploadFilePrepare(
                uploadFilePrepareRequest,
                Action1 { response ->
                    Timber.d(u.a(28104) + response + u.a(28105) + uploadFilePrepareRequest + ")")
                    onSuccess(response)
                },
                Action1 { exception ->
                    Timber.e(u.a(28130) + exception + u.a(28131) + uploadFilePrepareRequest + ")")
                    onError(exception)
                })
        }
    }
}

/**
 * Takes the request and the two callbacks and hands them unchanged to fileUploadingFinished on the
 * receiver. The two functions below do the same for chunk upload and prepare.
 */
fun  IFileUploadService.fileUploadingFinished(uploadFilePrepareRequest: FileUploadingFinishedRequest,
                                              onSuccess: Action0,
                                              onFailure: Action1<Exception>) = fileUploadingFinished(uploadFilePrepareRequest, onSuccess, onFailure)

fun  IFileUploadService.uploadFileChunk(uploadFilePrepareRequest: UploadFileChunkRequest,
                                              onSuccess: Action1<UploadFileChunkResponse>,
                                              onFailure: Action1<Exception>) = uploadFileChunk(uploadFilePrepareRequest, onSuccess, onFailure)

fun  IFileUploadService.uploadFilePrepare(uploadFilePrepareRequest: UploadFilePrepareRequest,
                                          onSuccess: Action1<UploadFilePrepareResponse>,
                                          onFailure: Action1<Exception>) = uploadFilePrepare(uploadFilePrepareRequest, onSuccess, onFailure)
