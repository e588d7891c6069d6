/*
 * Builds and parses credential strings for peer connections and issues ids for each direction. A
 * credential joins the direction, the party communication id, the peer connection id and the TURN
 * ip with the separator. The split helpers read fields 0 and 2 back out. A null turnUrl adds the
 * text "null" to the credential. Ids come from an in-memory counter per direction plus the current
 * time.
 */
package com.zennotor.vcc.android.webrtc.providers

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ITimeProvider
import vfhrx.u

@Singleton
class WebRtcTurnAuthenticationProvider @Inject constructor(
        private val interactionObject: IInteractionObject,
        private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
        private val timeProvider: ITimeProvider
) {
    private val ids = mutableMapOf<String, Int>()

    internal companion object {
        @JvmField
        val separator: String = u.a(12150)
    }

    // format: "{direction}{separator}{partyCommunicationId}{separator}{rtcPeerConnectionId}{separator}{turnIp}"
    fun buildCredential(directionId: String, partyCommunicationId: String = interactionObject.partyCommunicationId, rtcPeerConnectionId: String, turnUrl: TurnUrl? = webRtcTurnUrlManager.currentTurnUrl()): String =
            directionId + separator + partyCommunicationId + separator + rtcPeerConnectionId + separator + turnUrl?.ip

    /**
     * split never returns an empty list, so a credential without the delimiter comes back whole.
     */
    fun getConnectionDirectionFromCredential(credential: String): String =
            credential.split(u.a(12152)).first()

    // Per-direction counter combined with the current time.
    fun getNewRtcPeerConnectionId(directionId: String): String {
        // Counts start at 0, so a direction's first id uses 0 and its second uses 1. The map is
        // never cleared.
        if (!ids.containsKey(directionId)) {
            ids.put(directionId, 0)
        }

        val directionCount = ids.get(directionId)!!
        ids.put(directionId, directionCount + 1)
        val timeMillis = timeProvider.getTimeInMillis()
        return u.a(12154) + directionCount + "_" + timeMillis
    }

    /**
     * Throws IndexOutOfBoundsException when the credential has fewer than three fields.
     */
    fun getRtcPeerConnectionIdFromCredential(credential: String): String =
            credential.split(u.a(12156))[2]
}
