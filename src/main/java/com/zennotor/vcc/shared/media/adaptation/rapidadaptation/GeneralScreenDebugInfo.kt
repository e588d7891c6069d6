/*
 * Shape of screen debug info, with a default connection type read from network diagnostics.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.zennotor.vcc.android.helpers.DeviceInfoHelper

interface GeneralScreenDebugInfo {
    val lastDownlinkChangeType: LastDownlinkChangeType
    val directionId: String

    fun messages(): List<String>
    fun connectionType(): String {
        // When the diagnostics result is null, the safe call yields null and toString returns the
        // text "null".
        return DeviceInfoHelper.getNetworkDiagnosticResults()?.clientMediaEngine.toString()
    }
}
