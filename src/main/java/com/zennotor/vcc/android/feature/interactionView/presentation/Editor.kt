/*
 * Carries the chosen button tool mode as a presentation model.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

internal data class Editor(val buttonsToolMode: PresentationButtonsToolMode): PresentationModel
