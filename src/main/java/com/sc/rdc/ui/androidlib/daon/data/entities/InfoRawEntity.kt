/*
 * Holds one decoded configuration record made of file names, guides, face settings, documents,
 * flips, reviews, timeouts and a warning, built by kotlinx.serialization from its matching raw
 * entity types.
 */
package com.sc.rdc.ui.androidlib.daon.data.entities

import kotlinx.serialization.Serializable
import vfhrx.u

/**
 * Only faceTimeout and warning have defaults, so input may omit those two keys; each other
 * property is required when decoding.
 */
@Serializable
data class InfoRawEntity(
    val fileNames: List<FileNameRawEntity>,
    val guides: List<GuideRawEntity>,
    val face: FaceRawEntity,
    val documents: List<DocumentRawEntity>,
    val flips: List<FlipRawEntity>,
    val timeout: TimeoutRawEntity,
    val faceTimeout: TimeoutRawEntity = TimeoutRawEntity(u.a(63789), u.a(63790), u.a(63791), u.a(63792), u.a(63793), u.a(63794), u.a(63795)),
    val warning: WarningRawEntity = WarningRawEntity(u.a(63796), emptyMap()),
    val reviews: List<ReviewRawEntity>
)
