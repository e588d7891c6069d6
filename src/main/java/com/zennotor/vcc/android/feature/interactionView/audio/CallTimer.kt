/*
 * An audio model that carries a call duration as a Long.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

data class CallTimer(val durationS: Long) : AudioModel
