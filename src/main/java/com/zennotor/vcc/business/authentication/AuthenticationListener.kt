/*
 * Callback for the authentication outcome: either a failure with its request status, or success.
 */
package com.zennotor.vcc.business.authentication

import com.zennotor.vcc.android.rest.IntegrationRequestStatus

interface AuthenticationListener {

    fun onAuthenticationFailed(status: IntegrationRequestStatus)

    fun onAuthenticationSucceeded()

}
