/*
 * Event that reads the interaction type after transfer and the subject id from a begin-transfer
 * DTO once, when it is constructed.
 */
package com.zennotor.vcc.android.events.transfer

import com.zennotor.vcc.android.rest.BeginTransferDTO
import com.zennotor.vcc.android.rest.InteractionType

data class InteractionBeginTransferEvent(private val dto: BeginTransferDTO) {

    var interactionTypeAfterTransfer: InteractionType = dto.interactionTypeAfterTransfer
    var subjectId: String = dto.subjectId

}
