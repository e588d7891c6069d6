/*
 * Holds four required text fields, serialized with kotlinx.serialization, which GuideRawEntity
 * nests as its optional moreInfo value.
 */
package com.sc.rdc.ui.androidlib.daon.data.entities

import kotlinx.serialization.Serializable

@Serializable
data class GuideMoreInfoRawEntity(
    val buttonText: String,
    val title: String,
    val description: String,
    val confirmText: String,
)
