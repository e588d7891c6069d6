/*
 * A video model that carries whether the microphone is enabled.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class Microphone(val isEnabled: Boolean) : VideoModel
