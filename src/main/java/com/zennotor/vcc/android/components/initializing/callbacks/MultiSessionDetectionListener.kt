/*
 * Three callbacks, one for each outcome of checking for multiple sessions.
 */
package com.zennotor.vcc.android.components.initializing.callbacks

interface MultiSessionDetectionListener {

    fun onMultiSessionNotFound()

    fun onMultiSessionScenarioForceCreateSession()

    fun onMultiSessionScenarioShowDialog()
}
