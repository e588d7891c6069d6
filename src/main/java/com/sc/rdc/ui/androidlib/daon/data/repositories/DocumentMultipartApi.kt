/*
 * Declares the Retrofit endpoint that sends a document as a multipart POST to the relative path
 * documents. It adds a Locale header and three form parts, and returns a Call that the caller must
 * execute itself.
 */
package com.sc.rdc.ui.androidlib.daon.data.repositories

import com.sc.rdc.ui.androidlib.daon.data.entities.DocumentMultipartCSLRawEntity

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface DocumentMultipartApi {

    /**
     * The parts carry no names here because each one is built with createFormData, which already
     * includes its form field name.
     */
    @Multipart
    @POST("documents")
    fun uploadFile(
        @Header("Locale") locale: String,
        @Part file: MultipartBody.Part,
        @Part documentType: MultipartBody.Part,
        @Part contentType: MultipartBody.Part
    ): Call<DocumentMultipartCSLRawEntity>

}
