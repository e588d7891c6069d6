/*
 * Reads participant information through RestProxyBase.asyncCall. getAllParticipants sends no body
 * and reads a GetAllParticipantsResponse. getParticipant sends a GetParticipantRequest and reads a
 * GetParticipantResponse. Each method has a form with an exception callback, and each form passes
 * its own u.a number.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetAllParticipantsResponse;
import com.zennotor.vcc.android.rest.GetParticipantRequest;
import com.zennotor.vcc.android.rest.GetParticipantResponse;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;

import vfhrx.u;

public class ParticipantsInfoServiceRestProxy extends RestProxyBase implements IParticipantsInfoService {
  public ParticipantsInfoServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig,
                                          IRestMessageInspector inspector, com.zennotor.util.threading.ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, inspector, safeThreadFactory);
  }
  
  @Override
  public void getAllParticipants(final Action1<GetAllParticipantsResponse> callAction) {
    // With no request object, this uses the overload that takes only the u.a value, the reply
    // class and the callback.
    asyncCall(u.a(44159), GetAllParticipantsResponse.class, callAction);
  }
  
  @Override
  public void getParticipant(GetParticipantRequest getParticipantRequest, final Action1<GetParticipantResponse> callAction) {
    // The request object is sent as the body, and the reply is read as GetParticipantResponse
    // before callAction receives it.
    asyncCall(u.a(44161), getParticipantRequest, GetParticipantResponse.class, callAction);
  }
  
  @Override
  public void getAllParticipants(final Action1<GetAllParticipantsResponse> callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(44160), GetAllParticipantsResponse.class, callAction, exceptionAction);
  }
  
  @Override
  public void getParticipant(GetParticipantRequest getParticipantRequest, final Action1<GetParticipantResponse> callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(44162), getParticipantRequest, GetParticipantResponse.class, callAction, exceptionAction);
  }
  
  @Override
  public String getServiceName() {
    // The service name uses 44163, the number just after the last one passed to asyncCall in this
    // proxy.
    return u.a(44163);
  }
}
