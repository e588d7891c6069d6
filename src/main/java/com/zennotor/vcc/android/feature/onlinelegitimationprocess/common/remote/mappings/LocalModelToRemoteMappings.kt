/*
 * Converts local process models into REST DTOs for sending.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.remote.mappings

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferAgreementDTO
import com.zennotor.vcc.android.rest.SimpleTermItem
import com.zennotor.vcc.android.rest.TermsResponseListDto

/**
 * Produces one term item per condition, in list order. For example, three conditions become items
 * with indices 0, 1 and 2, each carrying its userChecked flag.
 */
fun OLPModel.OLPTermsAndConditionsModel.mapToRemote(): TermsResponseListDto {
    return TermsResponseListDto().apply {
        setTermsList(
            termsAndConditions
                .mapIndexed { index, condition -> SimpleTermItem().set(index, condition.userChecked) }
                .toTypedArray(),
        )
    }
}

/**
 * Sets both fields and returns the same item, so it can be used inline inside map.
 */
fun SimpleTermItem.set(
    index: Int,
    userAccepted: Boolean,
): SimpleTermItem {
    return apply {
        setIndex(index)
        setIsAccepted(userAccepted)
    }
}

/**
 * Wraps the caller's accepted flag in a new agreement DTO.
 */
fun OLPModel.OLPBeginTransferProcessModel.mapToRemote(accepted: Boolean): AbortOlpMoneyTransferAgreementDTO {
    return AbortOlpMoneyTransferAgreementDTO().apply {
        setAgreement(accepted)
    }
}
