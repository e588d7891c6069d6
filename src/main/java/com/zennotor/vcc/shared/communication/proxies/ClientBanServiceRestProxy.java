/*
 * Wraps the ban service's single check, whether an interaction may be created, as a call to
 * asyncCall from RestProxyBase, with the operation string from StringDecoder.decode. Both
 * overloads send a CanCreateInteractionRequest and expect a CanCreateInteractionResponse; the
 * second also passes an exception handler and decodes a different key.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.CanCreateInteractionRequest;
import com.zennotor.vcc.android.rest.CanCreateInteractionResponse;
import com.zennotor.vcc.shared.communication.service.IClientBanService;

import ObfuscatedStrings.StringDecoder;

public class ClientBanServiceRestProxy extends RestProxyBase implements IClientBanService
{
  @Override
  public String getServiceName()
  {
    return StringDecoder.decode(58976);
  }

  public ClientBanServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
  {
    super(ionWrapper, interactionConfig, restMessageInspector, threadFactory);
  }

  /**
   * The method returns void, so the answer reaches the caller only through callback. Nothing is
   * checked or cached in this class.
   */
  @Override
  public void canCreateInteraction(CanCreateInteractionRequest request, Action1<CanCreateInteractionResponse> callback)
  {
    this.asyncCall(StringDecoder.decode(58974), request, CanCreateInteractionResponse.class, callback);
  }

  @Override
  public void canCreateInteraction(CanCreateInteractionRequest request, Action1<CanCreateInteractionResponse> callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(58975), request, CanCreateInteractionResponse.class, callback, exceptionHandler);
  }
}
