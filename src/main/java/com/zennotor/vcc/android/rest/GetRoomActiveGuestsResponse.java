/*
 * Wraps the RoomActiveGuest array returned for an active-guests request.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetRoomActiveGuestsResponse {

    public RoomActiveGuest[] RoomActiveGuests;

    public RoomActiveGuest[] getRoomActiveGuests() {
        return RoomActiveGuests;
    }

    public void setRoomActiveGuests(RoomActiveGuest[] roomActiveGuests) {
        RoomActiveGuests = roomActiveGuests;
    }

    @Override
    public String toString() {
        // Arrays.toString renders each guest through its own toString and gives null for an unset
        // array.
        return StringBuilderFactory.create(StringDecoder.decode(63360))
                .append(Arrays.toString(RoomActiveGuests))
                .append(StringDecoder.decode(63361)).toString();
    }
}
