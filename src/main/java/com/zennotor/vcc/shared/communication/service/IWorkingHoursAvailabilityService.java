package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursRequest;
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursResponse;

/**
 * Calls of the server's WorkingHoursAvailabilityService (sent by WorkingHoursAvailabilityServiceRestProxy).
 */
public interface IWorkingHoursAvailabilityService {
    void getAgentAvailability(GetOutOfWorkingHoursRequest request, Action1<GetOutOfWorkingHoursResponse> onSuccess);

    void getAgentAvailability(GetOutOfWorkingHoursRequest request, Action1<GetOutOfWorkingHoursResponse> onSuccess, Action1<Exception> onError);
}
