/*
 * Uploads a captured document file through DocumentMultipartApi and turns the outcome into a
 * Result. The file, the document type and the content type become three multipart form parts. The
 * request runs synchronously through execute(), so it blocks the calling thread. Every thrown
 * error is caught and sorted into a CSLError, so callers get a failure value instead of an
 * exception.
 */
package com.sc.rdc.ui.androidlib.daon.data.repositories

import com.sc.rdc.ui.androidlib.daon.data.mapper.DocumentMultipartCSLEntityMapper
import com.sc.rdc.ui.androidlib.daon.domain.entities.DocumentMultipartEntity

import java.io.File
import java.io.IOException
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.HttpException

import vfhrx.u

class DocumentMultipartCSLDataSource(
    private val documentMultipartApi: DocumentMultipartApi
) : DocumentMultipartDataSource {

    override fun upload(
        file: File,
        documentType: String,
        contentType: String,
        countryCode: String
    ): Result<DocumentMultipartEntity> {
        try {
            // The parsed media type is not used
            MediaType.parse(u.a(27125))
            val requestFile =
                RequestBody.create(MediaType.parse(u.a(27126)), file)
            val body = MultipartBody.Part.createFormData(u.a(27121), file.name, requestFile)
            val type = MultipartBody.Part.createFormData(u.a(27122), documentType)
            val content = MultipartBody.Part.createFormData(u.a(27123), contentType)

            // The Locale header joins a fixed prefix with the country code, lowercased using the
            // device's default locale; for example, GB becomes gb after the prefix.
            val response = documentMultipartApi.uploadFile(
                u.a(27127) + countryCode.lowercase(Locale.getDefault()),
                body,
                type,
                content
            ).execute()
            // A non-2xx status is thrown as an HttpException, so the catch below reports it as a
            // ServiceError carrying the HTTP code.
            if (!response.isSuccessful) throw HttpException(response)

            // Because of !!, an empty body throws a NullPointerException, which ends up as a
            // GenericError.
            return Result.success(DocumentMultipartCSLEntityMapper().from(response.body()!!))
        } catch (e: Throwable) {
            // IOException covers connection and read failures during execute. Anything else,
            // including mapper failures, becomes a GenericError with no code.
            return when (e) {
                is IOException -> Result.failure(CSLError.NetworkError(e))
                is HttpException -> Result.failure(CSLError.ServiceError(e.code(), e))
                else -> Result.failure(CSLError.GenericError(error = e))
            }
        }
    }

    companion object

}
