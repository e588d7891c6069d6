package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetRoomActiveGuestsRequest;
import com.zennotor.vcc.android.rest.GetRoomActiveGuestsResponse;

/**
 * Calls of the server's ConferenceService (sent by ConferenceServiceRestProxy).
 */
public interface IConferenceService {
    void getRoomActiveGuests(GetRoomActiveGuestsRequest request, Action1<GetRoomActiveGuestsResponse> callback);

    void getRoomActiveGuests(GetRoomActiveGuestsRequest request, Action1<GetRoomActiveGuestsResponse> callback, Action1<Exception> exceptionHandler);
}
