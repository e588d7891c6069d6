/*
 * A video model that groups the microphone, speakerphone and camera starting states.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class VideoInitialModel(val microphone: Microphone, val speakerphone: Speakerphone, val camera: Camera) : VideoModel
