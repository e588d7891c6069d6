/*
 * Sends new chat message indications through RestProxyBase.asyncCall. The NewChatMessageRequest
 * goes as the body and the reply is read as NewChatMessageResponse for the caller's callback. The
 * two forms differ only in the exception callback and their u.a number.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.NewChatMessageRequest;
import com.zennotor.vcc.android.rest.NewChatMessageResponse;
import com.zennotor.vcc.shared.communication.service.IMessengerService;

import vfhrx.u;

public class MessengerServiceRestProxy extends RestProxyBase implements IMessengerService {
  public MessengerServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig,
                                   IRestMessageInspector inspector, com.zennotor.util.threading.ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, inspector, safeThreadFactory);
  }
  
  @Override
  public void indicateNewChatMessage(NewChatMessageRequest newChatMessageRequest, final Action1<NewChatMessageResponse> callAction) {
    // This form passes 63567 and the exception-handling form passes 63568. getServiceName uses
    // 63566, which no call passes.
    asyncCall(u.a(63567), newChatMessageRequest, NewChatMessageResponse.class, callAction);
  }
  
  @Override
  public void indicateNewChatMessage(NewChatMessageRequest newChatMessageRequest, final Action1<NewChatMessageResponse> callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(63568), newChatMessageRequest, NewChatMessageResponse.class, callAction, exceptionAction);
  }
  
  @Override
  public String getServiceName() {
    return u.a(63566);
  }
}
