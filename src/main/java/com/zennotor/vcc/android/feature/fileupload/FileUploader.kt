/*
 * Uploads a file model, reporting progress as a stream or through callbacks.
 */
package com.zennotor.vcc.android.feature.fileupload

import com.ailleron.reactivex.Observable

interface FileUploader {
    fun upload(file: UploadFileModel): Observable<Float>

    fun upload(file: UploadFileModel, onSuccess: (Float) -> Unit, onFailure: (Throwable) -> Unit)
}
