/*
 * Declares the contract for tracking which parties are active in a conference room: callers
 * initialize it, look parties up by id or role, register listeners for join, leave and
 * initialization, and call clear to reset.
 */
package com.zennotor.vcc.android.components.conference

import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.rest.PartyRole

interface ConferenceComponent {
    fun initialize()
    fun getPartyData(agentPublicId: String): PartyData?
    fun getPartyData(partyRole: PartyRole): PartyData?
    fun isInitialized(): Boolean
    fun isAgentGuestPresent(): Boolean
    fun attachRoomActivePartiesChangeListener(listener: RoomActivePartiesChangedListener)
    fun attachRoomActivePartiesInitializeListener(listener: RoomActivePartiesInitializeListener)
    fun detachRoomActivePartiesChangeListener(listener: RoomActivePartiesChangedListener)
    fun detachRoomActivePartiesInitializeListener(listener: RoomActivePartiesInitializeListener)
    fun clear()
}
