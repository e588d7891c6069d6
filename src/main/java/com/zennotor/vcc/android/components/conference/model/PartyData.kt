/*
 * Holds one conference party's optional agent id, display name and role, and gives them a custom
 * text form.
 */
package com.zennotor.vcc.android.components.conference.model

import com.zennotor.vcc.android.rest.PartyRole

import ObfuscatedStrings.StringDecoder

data class PartyData(
        val agentPublicId: String?,
        val displayName: String,
        val role: PartyRole
) {
    /**
     * Joins the three fields between labels from StringDecoder; a null agentPublicId is written as
     * the text null.
     */
    override fun toString(): String {
        return StringDecoder.decode(51134) + agentPublicId + StringDecoder.decode(51135) + displayName +
                StringDecoder.decode(51136) + role + StringDecoder.decode(51137)
    }
}
