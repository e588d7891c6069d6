/*
 * Carries an AbortOlpMoneyTransferDTO in an event that its base class tags with the
 * transfer-user-data-process type.
 */
package com.zennotor.vcc.android.events.onlinelegitimation

import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferDTO

data class OnlineLegitimationTransferUserDataEvent(val abortOlpMoneyTransferDTO: AbortOlpMoneyTransferDTO) : GsbOnlineLegitimationEvent(GsbOnlineLegitimationEvent.Type.ONLINE_LEGITIMATION_TRANSFER_USER_DATA_PROCESS)
