/*
 * Sends each IInteractionService call through the asyncCall overloads inherited from
 * RestProxyBase. Each call passes the result of u.a for a fixed number, the request object when
 * there is one, the class the reply should be read as, and the caller's callbacks. The proxy keeps
 * no state of its own: the constructor hands its four collaborators to RestProxyBase unchanged.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.CreateInteractionRequest;
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO;
import com.zennotor.vcc.android.rest.InteractionSummaryDTO;
import com.zennotor.vcc.shared.communication.service.IInteractionService;

import vfhrx.u;

public class InteractionServiceRestProxy extends RestProxyBase implements IInteractionService {
  public InteractionServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig,
                                     IRestMessageInspector inspector, com.zennotor.util.threading.ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, inspector, safeThreadFactory);
  }
  
  @Override
  public void createInteraction(CreateInteractionRequest createInteractionRequest, final Action1<InteractionSummaryDTO> callAction) {
    // The two forms of createInteraction pass different u.a numbers, 39825 here and 39826 in the
    // form that takes exceptionAction, so they need not send the same first argument to asyncCall.
    asyncCall(u.a(39825), createInteractionRequest, InteractionSummaryDTO.class, callAction);
  }
  
  @Override
  public void getExistingInteraction(final Action1<ExistingInteractionInfoDTO> callAction) {
    // No request object is passed, only the reply class and callback, so this uses the shorter
    // asyncCall overload for a call without a body.
    asyncCall(u.a(39827), ExistingInteractionInfoDTO.class, callAction);
  }
  
  @Override
  public void createInteraction(CreateInteractionRequest createInteractionRequest, final Action1<InteractionSummaryDTO> callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(39826), createInteractionRequest, InteractionSummaryDTO.class, callAction, exceptionAction);
  }
  
  @Override
  public void getExistingInteraction(final Action1<ExistingInteractionInfoDTO> callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(39828), ExistingInteractionInfoDTO.class, callAction, exceptionAction);
  }
  
  @Override
  public String getServiceName() {
    return u.a(39829);
  }
}
