/*
 * Event that wraps a room's active-parties change DTO unchanged.
 */
package com.zennotor.vcc.android.events.webrtc

import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangedDto

data class RoomActivePartiesCollectionChangedEvent(val dto: RoomActivePartiesCollectionChangedDto)
