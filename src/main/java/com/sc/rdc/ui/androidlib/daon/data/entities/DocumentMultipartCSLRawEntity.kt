/*
 * Gson model whose "data" object is parsed as CSLDataRawEntity.
 */
package com.sc.rdc.ui.androidlib.daon.data.entities

import com.google.gson.annotations.SerializedName

data class DocumentMultipartCSLRawEntity(
    @SerializedName("data") val data: CSLDataRawEntity
)
