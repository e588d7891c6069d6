/*
 * Forwards a file upload to DocumentMultipartRepository.upload and returns whatever that call
 * returns. Unlike the info use cases, it is not suspend, so the caller waits until upload returns.
 */
package com.sc.rdc.ui.androidlib.daon.domain.usecases

import java.io.File

class UploadDocumentUseCase(
    @JvmField val repository: com.sc.rdc.ui.androidlib.daon.domain.repositories.DocumentMultipartRepository
) {
    operator fun invoke(
        file: File,
        documentType: String,
        contentType: String,
        countryCode: String
    ): Any {
        return repository.upload(file, documentType, contentType, countryCode)
    }
}
