/*
 * Contract for choosing among TURN servers. testTurns hands each server to checkTurn, which
 * reports a status through its callback, and calls onFinished at the end. switchToNextTurnUrl
 * reports the next server or null, the other methods describe the current server, and turnsLoaded
 * tells whether the list exists and is non-empty.
 */
package com.zennotor.vcc.android.webrtc.turnurls

import com.zennotor.vcc.android.rest.ClientMediaEngine
import com.zennotor.vcc.android.rest.TurnUrl

interface WebRtcTurnUrlManager {
    fun switchToNextTurnUrl(function: (TurnUrl?) -> Unit)
    fun clientMediaEngine(): ClientMediaEngine
    fun currentTurnUrl(): TurnUrl?
    fun isSecuredTransport(): Boolean
    fun isUdpAvailable(): Boolean
    fun protocolName(): String
    fun testTurns(
        checkTurn: (TurnUrl, ((status: WebRtcTurnUrlStatus) -> Unit)) -> Unit,
        onFinished: () -> Unit
    )

    enum class UrlsLoadStatus {
        NOT_LOADED,
        NOT_AVAILABLE,
        LOADED
    }

    fun turnsLoaded(): UrlsLoadStatus
}
