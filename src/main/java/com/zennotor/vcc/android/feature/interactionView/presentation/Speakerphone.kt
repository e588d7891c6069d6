/*
 * Carries whether the speakerphone is enabled as a presentation model.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

data class Speakerphone(val isEnabled: Boolean): PresentationModel
