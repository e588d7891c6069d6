/*
 * Groups ten hint, action and success strings into one record that kotlinx.serialization can
 * encode and decode.
 */
package com.sc.rdc.ui.androidlib.daon.data.entities

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is missing.
 */
@Serializable
data class FaceRawEntity(
    val hint: String,
    val hintHoldDeviceUpright: String ,
    val hintImproveLighting: String,
    val hintImageTooDark: String,
    val hintFaceTowardsCamera: String,
    val hintTooFar: String,
    val hintTooClose: String,
    val hintImageBlur: String ,
    val actionText: String,
    val captureSuccessText: String
)
