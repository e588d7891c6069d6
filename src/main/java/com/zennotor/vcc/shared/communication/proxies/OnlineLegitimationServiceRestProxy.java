/*
 * Sends four online legitimation actions through RestProxyBase.asyncCall. None of them carries a
 * body or reads a reply, so success reaches the caller only as an Action0 with no data. Each
 * action has a form with and without an exception callback, and each form passes its own u.a
 * number.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;

import vfhrx.u;

public class OnlineLegitimationServiceRestProxy extends RestProxyBase implements IOnlineLegitimationService {
  public OnlineLegitimationServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig,
                                            IRestMessageInspector inspector, com.zennotor.util.threading.ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, inspector, safeThreadFactory);
  }
  
  @Override
  public void cancelOlpProcessByAgent(final Action0 callAction) {
    // This uses the asyncCall overload with just the u.a value and callback, so nothing is sent
    // beyond what RestProxyBase adds itself.
    asyncCall(u.a(18410), callAction);
  }
  
  @Override
  public void cancelOnlineLegitimationPhoto(final Action0 callAction) {
    asyncCall(u.a(18412), callAction);
  }
  
  @Override
  public void clientAgreementToAbortOlpWithTransfer(final Action0 callAction) {
    asyncCall(u.a(18414), callAction);
  }
  
  @Override
  public void sendAgreementOlpSession(final Action0 callAction) {
    asyncCall(u.a(18417), callAction);
  }
  
  @Override
  public void cancelOlpProcessByAgent(final Action0 callAction, final Action1<Exception> exceptionAction) {
    // The exception-handling forms pass the number one above their partner's, here 18411 against
    // 18410.
    asyncCall(u.a(18411), callAction, exceptionAction);
  }
  
  @Override
  public void cancelOnlineLegitimationPhoto(final Action0 callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(18413), callAction, exceptionAction);
  }
  
  @Override
  public void clientAgreementToAbortOlpWithTransfer(final Action0 callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(18415), callAction, exceptionAction);
  }
  
  @Override
  public void sendAgreementOlpSession(final Action0 callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(18418), callAction, exceptionAction);
  }
  
  @Override
  public String getServiceName() {
    // 18416 sits between the clientAgreementToAbortOlpWithTransfer pair (18414, 18415) and the
    // sendAgreementOlpSession pair (18417, 18418) and is used by no asyncCall.
    return u.a(18416);
  }
}
