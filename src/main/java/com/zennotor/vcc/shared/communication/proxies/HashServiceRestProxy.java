/*
 * Proxies the hash REST service's single operation, getInitParamsForInteractionType: it sends the
 * request through the inherited asyncCall and gives onSuccess the reply as a
 * GetInitParamsForInteractionTypeResponse. The two overloads differ only in the error callback and
 * in which decoder entry names the operation. No state is kept between calls.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetInitParamsForInteractionTypeRequest;
import com.zennotor.vcc.android.rest.GetInitParamsForInteractionTypeResponse;
import com.zennotor.vcc.shared.communication.service.IHashService;

import ObfuscatedStrings.StringDecoder;

public class HashServiceRestProxy extends RestProxyBase
   implements IHashService
{
   public HashServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
   {
      super(ionWrapper, interactionConfig, restMessageInspector, threadFactory);
   }

   @Override
   public void getInitParamsForInteractionType(GetInitParamsForInteractionTypeRequest request, Action1<GetInitParamsForInteractionTypeResponse> onSuccess)
   {
      // The request is passed on unchanged; asyncCall converts the reply to the given response
      // class.
      asyncCall(StringDecoder.decode(25542), request, GetInitParamsForInteractionTypeResponse.class, onSuccess);
   }

   @Override
   public void getInitParamsForInteractionType(GetInitParamsForInteractionTypeRequest request, Action1<GetInitParamsForInteractionTypeResponse> onSuccess, Action1<Exception> onError)
   {
      // Same call as above plus onError.
      asyncCall(StringDecoder.decode(25543), request, GetInitParamsForInteractionTypeResponse.class, onSuccess, onError);
   }

   @Override
   public String getServiceName()
   {
      // The service name comes from the entry right after the two operation entries.
      return StringDecoder.decode(25544);
   }
}
