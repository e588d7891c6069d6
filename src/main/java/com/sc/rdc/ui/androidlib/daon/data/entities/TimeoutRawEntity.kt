/*
 * Serializable set of timeout screen texts; decoding requires every field except cancelText, which
 * falls back to u.a(10936).
 */
package com.sc.rdc.ui.androidlib.daon.data.entities

import kotlinx.serialization.Serializable

import vfhrx.u

@Serializable
data class TimeoutRawEntity constructor(
    val title: String,
    val subtitle: String,
    val scanDescription: String,
    val captureDescription: String,
    val retryText: String,
    val cancelText: String = u.a(10936),
    val captureManualText: String
)
