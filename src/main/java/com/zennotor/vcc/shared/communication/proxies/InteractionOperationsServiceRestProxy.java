/*
 * Proxies the interaction-operations REST service: deciding on a permission to change the
 * interaction type, requesting an upgrade, terminating, and acknowledging a hold or a transfer.
 * Each operation has two overloads, with and without an error callback. Every success callback is
 * an Action0, so none of these calls returns data to the caller. The two acknowledgements send no
 * request body, while the other three send the request object the caller supplies. All calls go
 * through the inherited asyncCall, and the class keeps no state.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.CloseInteractionRequest;
import com.zennotor.vcc.android.rest.InteractionTypeChangePermissionDecisionRequest;
import com.zennotor.vcc.android.rest.InteractionTypeChangeRequest;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;

import ObfuscatedStrings.StringDecoder;

public class InteractionOperationsServiceRestProxy extends RestProxyBase
   implements IInteractionOperationsService
{
   public InteractionOperationsServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
   {
      super(ionWrapper, interactionConfig, restMessageInspector, threadFactory);
   }

   @Override
   public void decideOnInteractionTypeChangePermission(InteractionTypeChangePermissionDecisionRequest request, Action0 onSuccess)
   {
      // Only the decision request is sent; success carries no payload.
      asyncCall(StringDecoder.decode(38418), request, onSuccess);
   }

   @Override
   public void holdAck(Action0 onSuccess)
   {
      // Neither a request body nor a reply type is given, so this uses the smallest asyncCall
      // form: an operation name and a callback.
      asyncCall(StringDecoder.decode(38421), onSuccess);
   }

   @Override
   public void requestUpgrade(InteractionTypeChangeRequest request, Action0 onSuccess)
   {
      // The upgrade is only requested here; the success callback confirms the call, not that the
      // interaction type has changed.
      asyncCall(StringDecoder.decode(38423), request, onSuccess);
   }

   @Override
   public void terminate(CloseInteractionRequest request, Action0 onSuccess)
   {
      // Sends a CloseInteractionRequest; this class does no local cleanup after it.
      asyncCall(StringDecoder.decode(38425), request, onSuccess);
   }

   @Override
   public void transferAck(Action0 onSuccess)
   {
      // Like holdAck, it sends no body and gets no reply data.
      asyncCall(StringDecoder.decode(38427), onSuccess);
   }

   @Override
   public void decideOnInteractionTypeChangePermission(InteractionTypeChangePermissionDecisionRequest request, Action0 onSuccess, Action1<Exception> onError)
   {
      // The error-callback form of decideOnInteractionTypeChangePermission.
      asyncCall(StringDecoder.decode(38419), request, onSuccess, onError);
   }

   @Override
   public void holdAck(Action0 onSuccess, Action1<Exception> onError)
   {
      // The error-callback form of holdAck.
      asyncCall(StringDecoder.decode(38422), onSuccess, onError);
   }

   @Override
   public void requestUpgrade(InteractionTypeChangeRequest request, Action0 onSuccess, Action1<Exception> onError)
   {
      // The error-callback form of requestUpgrade.
      asyncCall(StringDecoder.decode(38424), request, onSuccess, onError);
   }

   @Override
   public void terminate(CloseInteractionRequest request, Action0 onSuccess, Action1<Exception> onError)
   {
      // The error-callback form of terminate.
      asyncCall(StringDecoder.decode(38426), request, onSuccess, onError);
   }

   @Override
   public void transferAck(Action0 onSuccess, Action1<Exception> onError)
   {
      // The error-callback form of transferAck.
      asyncCall(StringDecoder.decode(38428), onSuccess, onError);
   }

   @Override
   public String getServiceName()
   {
      // Service name; its decoder entry sits between the operation entries.
      return StringDecoder.decode(38420);
   }
}
