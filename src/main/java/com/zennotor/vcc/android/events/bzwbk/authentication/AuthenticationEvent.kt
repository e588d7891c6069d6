/*
 * Wraps a ProvideAuthenticationDataDTO in a data class whose payload can be reassigned after
 * construction.
 */
package com.zennotor.vcc.android.events.bzwbk.authentication

import com.zennotor.vcc.android.rest.ProvideAuthenticationDataDTO

data class AuthenticationEvent(
        var data: ProvideAuthenticationDataDTO
)
