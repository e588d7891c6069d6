/*
 * Carries whether an upload request is active as a presentation model.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

internal data class UploadRequest(val isActive: Boolean): PresentationModel
