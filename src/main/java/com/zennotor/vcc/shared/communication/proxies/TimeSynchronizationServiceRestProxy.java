/*
 * Implements ITimeSynchronizationService as two asynchronous request/response operations. Each
 * call is handed to the inherited asyncCall with its request object, the class of the expected
 * reply, and the callbacks. computeRoundtripDelay and sendSynchronizationInfo each come in a
 * success-only form and in a form that also takes onError. All four calls use different u.a
 * arguments, and getServiceName returns yet another.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayRequest;
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayResponse;
import com.zennotor.vcc.android.rest.SendSynchronizationInfoRequest;
import com.zennotor.vcc.android.rest.SendSynchronizationInfoResponse;
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService;

import vfhrx.u;

public class TimeSynchronizationServiceRestProxy extends RestProxyBase implements ITimeSynchronizationService
{
    public TimeSynchronizationServiceRestProxy(IIonWrapper httpClient, InteractionConfig instanceUrl, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
    {
        super(httpClient, instanceUrl, restMessageInspector, threadFactory);
    }

    @Override
    public void computeRoundtripDelay(ComputeRoundtripDelayRequest request, Action1<ComputeRoundtripDelayResponse> onSuccess)
    {
        // The reply is read as ComputeRoundtripDelayResponse and passed to onSuccess.
        asyncCall(
                u.a(44969),
                request,
                ComputeRoundtripDelayResponse.class,
                onSuccess);
    }

    @Override
    public void sendSynchronizationInfo(SendSynchronizationInfoRequest request, Action1<SendSynchronizationInfoResponse> onSuccess)
    {
        // The request and response types are distinct from those of computeRoundtripDelay, so the
        // two operations cannot share callbacks.
        asyncCall(
                u.a(44972),
                request,
                SendSynchronizationInfoResponse.class,
                onSuccess);
    }

    @Override
    public void computeRoundtripDelay(ComputeRoundtripDelayRequest request, Action1<ComputeRoundtripDelayResponse> onSuccess, Action1<Exception> onError)
    {
        // Same as the two-argument form, plus onError, with its own u.a argument.
        asyncCall(
                u.a(44970),
                request,
                ComputeRoundtripDelayResponse.class,
                onSuccess,
                onError);
    }

    @Override
    public void sendSynchronizationInfo(SendSynchronizationInfoRequest request, Action1<SendSynchronizationInfoResponse> onSuccess, Action1<Exception> onError)
    {
        // Adds onError to the sendSynchronizationInfo call and uses a separate u.a argument from
        // the success-only form.
        asyncCall(
                u.a(44973),
                request,
                SendSynchronizationInfoResponse.class,
                onSuccess,
                onError);
    }

    @Override
    public String getServiceName()
    {
        // The service name comes from a u.a value different from all four operation arguments.
        return u.a(44971);
    }
}
