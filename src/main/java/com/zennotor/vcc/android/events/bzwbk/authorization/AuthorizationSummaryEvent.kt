/*
 * Holds an OperationAuthorizationSummaryDTO set at construction; equality compares that summary.
 */
package com.zennotor.vcc.android.events.bzwbk.authorization

import com.zennotor.vcc.android.rest.OperationAuthorizationSummaryDTO

data class AuthorizationSummaryEvent(
        val data: OperationAuthorizationSummaryDTO
)
