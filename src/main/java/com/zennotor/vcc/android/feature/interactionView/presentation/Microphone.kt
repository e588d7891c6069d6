/*
 * Carries whether the microphone is enabled as a presentation model.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

data class Microphone(val isEnabled: Boolean): PresentationModel
