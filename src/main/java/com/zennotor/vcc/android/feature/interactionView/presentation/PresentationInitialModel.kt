/*
 * Bundles the interaction type with the microphone and speakerphone states into one presentation
 * model.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.rest.InteractionType

internal data class PresentationInitialModel(
    val interactionType: InteractionType,
    val microphone: Microphone,
    val speakerphone: Speakerphone) : PresentationModel
