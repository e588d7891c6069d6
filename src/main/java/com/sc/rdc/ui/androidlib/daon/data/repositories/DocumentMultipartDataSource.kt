/*
 * Abstracts the document upload behind a contract that the repository depends on, with both
 * results and failures reported through Result instead of being thrown.
 */
package com.sc.rdc.ui.androidlib.daon.data.repositories

import com.sc.rdc.ui.androidlib.daon.domain.entities.DocumentMultipartEntity

import java.io.File

interface DocumentMultipartDataSource {

    fun upload(file: File, documentType: String, contentType: String, countryCode: String): Result<DocumentMultipartEntity>

}
