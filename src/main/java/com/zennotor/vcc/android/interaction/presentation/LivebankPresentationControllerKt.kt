/*
 * Seconds the presentation controller waits for all video to be ready.
 */
@file:JvmName("LivebankPresentationControllerKt")

package com.zennotor.vcc.android.interaction.presentation

const val MAX_WAITING_FOR_ALL_VIDEO_TIMEOUT = 3L
