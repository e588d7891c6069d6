/*
 * Carries an elapsed call duration, in seconds, as a presentation model.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

internal data class CallTimer(val durationS: Long): PresentationModel
