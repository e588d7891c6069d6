/*
 * An audio model that holds only whether the microphone is enabled.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

data class Microphone(val isEnabled: Boolean) : AudioModel
