/*
 * Implements the domain DocumentMultipartRepository by passing every upload call straight to the
 * injected DocumentMultipartDataSource. It adds no caching, retries or error mapping, so the
 * Result, including any CSLError failure, reaches the caller exactly as the data source produced
 * it.
 */
package com.sc.rdc.ui.androidlib.daon.data.repositories

import com.sc.rdc.ui.androidlib.daon.domain.entities.DocumentMultipartEntity
import com.sc.rdc.ui.androidlib.daon.domain.repositories.DocumentMultipartRepository

import java.io.File

class DocumentMultipartRespositoryImpl(
    private val dataSource: DocumentMultipartDataSource
) : DocumentMultipartRepository {

    override fun upload(
        file: File,
        documentType: String,
        contentType: String,
        countryCode: String
    ): Result<DocumentMultipartEntity> = dataSource.upload(file, documentType, contentType, countryCode)

}
