/*
 * Declares the chat screen's view contract. It combines the disconnect, back-button, files-button
 * and upload-file view contracts, and adds scrolling to the bottom and two state properties.
 */
package com.zennotor.vcc.android.activities.chat.contract

import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.feature.interactionView.DisconnectView
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.widget.BackButtonView

interface ChatView : DisconnectView, BackButtonView, FilesButtonView, UploadFileView {

    fun scrollToBottom()

    /**
     * Both properties are nullable vars, so implementers must store null and cope with reading it
     * back.
     */
    var presentationState: ServicesState?

    var interactionType: InteractionType?
}
