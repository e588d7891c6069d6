/*
 * Holds one guide entry's id and texts for kotlinx.serialization; moreInfo defaults to null, so
 * input lacking it still decodes.
 */
package com.sc.rdc.ui.androidlib.daon.data.entities

import kotlinx.serialization.Serializable

@Serializable
data class GuideRawEntity(
    val id: String,
    val title: String,
    val description: String,
    val nextText: String,
    val moreInfo: GuideMoreInfoRawEntity? = null,
)
