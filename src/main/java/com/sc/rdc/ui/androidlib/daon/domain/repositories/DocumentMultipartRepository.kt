/*
 * Declares the upload of a file with its document type, content type and country code.
 */
package com.sc.rdc.ui.androidlib.daon.domain.repositories

import java.io.File

interface DocumentMultipartRepository {
    fun upload(file: File, documentType: String, contentType: String, countryCode: String): Any
}
