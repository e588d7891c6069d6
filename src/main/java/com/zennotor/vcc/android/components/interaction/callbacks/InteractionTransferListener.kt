/*
 * Callbacks for an interaction transfer, either with transfer details or started from chat.
 */
package com.zennotor.vcc.android.components.interaction.callbacks

import com.zennotor.vcc.android.interaction.model.TransferInfo

interface InteractionTransferListener {
    fun onInteractionTransfer(transferInfo: TransferInfo)
    fun onInteractionTransferFromChat()
}
