/*
 * Defines the contract of a presentation screen. It combines the disconnect, back button, files
 * button and upload views with chat toggling, button setup by interaction type, and a nullable
 * listener that receives button clicks.
 */
package com.zennotor.vcc.android.activities.presentation.contract

import com.zennotor.vcc.android.feature.interactionView.DisconnectView
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.widget.BackButtonView

/**
 * Presentation view whose buttons are set according to the interaction type.
 * @see com.zennotor.vcc.android.rest.InteractionType
 */
interface PresentationView: DisconnectView, BackButtonView, FilesButtonView, UploadFileView {
    fun toggleChat()
    fun setPresentationButtons(interactionType: InteractionType)

    var presentationViewCallback: PresentationViewListener?
}
