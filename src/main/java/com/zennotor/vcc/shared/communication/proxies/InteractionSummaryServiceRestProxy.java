/*
 * Sends PDF summary requests through RestProxyBase.asyncCall. The request object is passed as the
 * body, and asyncCall is told to read the reply as GetPdfSummaryResponse before handing it to the
 * caller's callback. All request state and threading stay in RestProxyBase, which receives the
 * constructor arguments unchanged.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetPdfSummaryRequest;
import com.zennotor.vcc.android.rest.GetPdfSummaryResponse;
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService;

import vfhrx.u;

public class InteractionSummaryServiceRestProxy extends RestProxyBase implements IInteractionSummaryService {
  public InteractionSummaryServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig,
                                            IRestMessageInspector inspector, com.zennotor.util.threading.ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, inspector, safeThreadFactory);
  }
  
  @Override
  public void getPdfSummary(GetPdfSummaryRequest getPdfSummaryRequest, final Action1<GetPdfSummaryResponse> callAction) {
    // Without an exceptionAction, failure handling is left to whatever this asyncCall overload
    // does by default. This form passes 24344 and the other form passes 24345.
    asyncCall(u.a(24344), getPdfSummaryRequest, GetPdfSummaryResponse.class, callAction);
  }
  
  @Override
  public void getPdfSummary(GetPdfSummaryRequest getPdfSummaryRequest, final Action1<GetPdfSummaryResponse> callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(24345), getPdfSummaryRequest, GetPdfSummaryResponse.class, callAction, exceptionAction);
  }
  
  @Override
  public String getServiceName() {
    return u.a(24346);
  }
}
