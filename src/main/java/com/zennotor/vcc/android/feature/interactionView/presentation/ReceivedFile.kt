/*
 * A stateless presentation model for a received file. It is not a data class, so instances compare
 * by identity.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

internal class ReceivedFile : PresentationModel
