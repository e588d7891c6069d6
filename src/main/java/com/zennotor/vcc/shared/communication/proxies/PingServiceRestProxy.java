/*
 * Sends ping requests through RestProxyBase.asyncCall with no body and no reply type, so success
 * reaches the caller only as an Action0. The second form adds an exception callback and passes a
 * different u.a number.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IPingService;

import vfhrx.u;

public class PingServiceRestProxy extends RestProxyBase implements IPingService {
  public PingServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig,
                              IRestMessageInspector inspector, com.zennotor.util.threading.ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, inspector, safeThreadFactory);
  }
  
  @Override
  public void requestPing(final Action0 callAction) {
    // This is the shortest asyncCall overload. 58345 is passed here and 58346 in the
    // exception-handling form.
    asyncCall(u.a(58345), callAction);
  }
  
  @Override
  public void requestPing(final Action0 callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(58346), callAction, exceptionAction);
  }
  
  @Override
  public String getServiceName() {
    return u.a(58344);
  }
}
