/*
 * Gson model for a JSON object whose "id" field fills id.
 */
package com.sc.rdc.ui.androidlib.daon.data.entities

import com.google.gson.annotations.SerializedName

data class CSLDataRawEntity(
    @SerializedName("id") val id: String
)
