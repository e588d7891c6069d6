/*
 * Implements the base presentation state as an immutable data class, so updates go through copy.
 * Its defaults describe a chat with microphone and speakerphone off, zero duration, no flags and
 * the cursor tool.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.rest.InteractionType

data class PresentationViewState(
    override val interactionType: InteractionType = InteractionType.Chat,
    override val microphoneOn: Boolean = false,
    override val speakerphoneOn: Boolean = false,
    override val callDurationS: Long = 0L,
    override val newChatMessage: Boolean = false,
    override val uploadRequest: Boolean = false,
    override val toolMode: PresentationButtonsToolMode = PresentationButtonsToolMode.Cursor
) : BasePresentationViewState
