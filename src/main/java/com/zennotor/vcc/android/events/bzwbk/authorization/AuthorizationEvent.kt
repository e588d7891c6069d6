/*
 * Carries an OperationAuthorizationRequestDTO in a read-only field; equality compares that
 * request.
 */
package com.zennotor.vcc.android.events.bzwbk.authorization

import com.zennotor.vcc.android.rest.OperationAuthorizationRequestDTO

data class AuthorizationEvent(
        val dto : OperationAuthorizationRequestDTO
)
