/*
 * Implements IVccClientSessionService with two session-creation operations, one taking
 * VccCreateHtmlSessionDTO and one taking VccCreateMobileSessionDTO. Both expect a VccSessionDTO
 * back. Every call goes through the inherited asyncCall with the request, the response class and
 * the callbacks. Each operation has a success-only form and a form that also accepts onError, and
 * each of the four uses its own u.a argument.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.VccCreateHtmlSessionDTO;
import com.zennotor.vcc.android.rest.VccCreateMobileSessionDTO;
import com.zennotor.vcc.android.rest.VccSessionDTO;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;

import vfhrx.u;

public class VccClientSessionServiceRestProxy extends RestProxyBase implements IVccClientSessionService
{
    public VccClientSessionServiceRestProxy(IIonWrapper httpClient, InteractionConfig instanceUrl, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
    {
        super(httpClient, instanceUrl, restMessageInspector, threadFactory);
    }

    @Override
    public void createHtmlSession(VccCreateHtmlSessionDTO request, Action1<VccSessionDTO> onSuccess)
    {
        // The reply type is VccSessionDTO, the same as for createMobileSession, so one callback
        // can serve both.
        asyncCall(
                u.a(54945),
                request,
                VccSessionDTO.class,
                onSuccess);
    }

    @Override
    public void createMobileSession(VccCreateMobileSessionDTO request, Action1<VccSessionDTO> onSuccess)
    {
        asyncCall(
                u.a(54947),
                request,
                VccSessionDTO.class,
                onSuccess);
    }

    @Override
    public void createHtmlSession(VccCreateHtmlSessionDTO request, Action1<VccSessionDTO> onSuccess, Action1<Exception> onError)
    {
        // Forwards onError in addition to onSuccess, with a different u.a argument from the
        // two-argument form.
        asyncCall(
                u.a(54946),
                request,
                VccSessionDTO.class,
                onSuccess,
                onError);
    }

    @Override
    public void createMobileSession(VccCreateMobileSessionDTO request, Action1<VccSessionDTO> onSuccess, Action1<Exception> onError)
    {
        asyncCall(
                u.a(54948),
                request,
                VccSessionDTO.class,
                onSuccess,
                onError);
    }

    @Override
    public String getServiceName()
    {
        // Returns a u.a value distinct from those passed by the four operations.
        return u.a(54949);
    }
}
