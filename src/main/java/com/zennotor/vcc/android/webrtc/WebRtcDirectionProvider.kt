/*
 * Holds endpoint ids and the six direction ids, one for each ordered pair of the three endpoints,
 * each built as source + separator + target; for example, clientToAgentHostId is
 * "client-to-agentHost".
 */
package com.zennotor.vcc.android.webrtc

import vfhrx.u

class WebRtcDirectionProvider {
    companion object {
        const val separator = "-to-"
        
        const val agentHostId = "agentHost"
        
        const val agentGuestId = "agentGuest"
        
        const val clientId = "client"
        
        const val clientToAgentHostId = "$clientId$separator$agentHostId"
        const val clientToAgentGuestId = "$clientId$separator$agentGuestId"
        const val agentHostToClientId = "$agentHostId$separator$clientId"
        const val agentHostToAgentGuestId = "$agentHostId$separator$agentGuestId"
        const val agentGuestToClientId = "$agentGuestId$separator$clientId"
        const val agentGuestToAgentHostId = "$agentGuestId$separator$agentHostId"

        init {
            u.a(WebRtcDirectionProvider::class.java, 198)
        }
    }
}
