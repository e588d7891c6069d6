/*
 * Callback for a party joining or leaving; partyData may be null on leave.
 */
package com.zennotor.vcc.android.components.conference

import com.zennotor.vcc.android.components.conference.model.PartyData

interface RoomActivePartiesChangedListener {
    fun roomActivePartiesChanged(partyChange: ChangeType, partyData: PartyData?)
    enum class ChangeType {
        JOINED, LEFT
    }
}
