/*
 * Implements IWorkingHoursAvailabilityService with a single operation, getAgentAvailability. It
 * sends a GetOutOfWorkingHoursRequest through the inherited asyncCall and expects a
 * GetOutOfWorkingHoursResponse in return. One overload takes only onSuccess and the other also
 * takes onError, and the two use different u.a arguments.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursRequest;
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursResponse;
import com.zennotor.vcc.shared.communication.service.IWorkingHoursAvailabilityService;

import vfhrx.u;

public class WorkingHoursAvailabilityServiceRestProxy extends RestProxyBase implements IWorkingHoursAvailabilityService {
    public WorkingHoursAvailabilityServiceRestProxy(IIonWrapper httpClient, InteractionConfig instanceUrl, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory) {
        super(httpClient, instanceUrl, restMessageInspector, threadFactory);
    }

    @Override
    public String getServiceName() {
        // This u.a value is not among the ones passed to asyncCall in this class.
        return u.a(17244);
    }
    
    @Override
    public void getAgentAvailability(GetOutOfWorkingHoursRequest request, Action1<GetOutOfWorkingHoursResponse> onSuccess) {
        // The success-only form passes no error callback to asyncCall.
        asyncCall(
                u.a(17242),
                request,
                GetOutOfWorkingHoursResponse.class,
                onSuccess
        );
    }
    
    @Override
    public void getAgentAvailability(GetOutOfWorkingHoursRequest request, Action1<GetOutOfWorkingHoursResponse> onSuccess, Action1<Exception> onError) {
        // Identical to the success-only form except that onError is added and the first argument
        // differs.
        asyncCall(
                u.a(17243),
                request,
                GetOutOfWorkingHoursResponse.class,
                onSuccess,
                onError
        );
    }
}
