/*
 * Callback whose invoke forwards to onOnlineLegitimationProcessStartDenied on the held activity.
 */
package com.zennotor.vcc.android.activities

class StartDeniedReference(private val activity: LiveBankMainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.onOnlineLegitimationProcessStartDenied()
    }
}
