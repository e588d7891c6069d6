/*
 * Proxies the customer-avatars REST service: downloadConsultantAvatar sends a
 * DownloadConsultantAvatarRequest through the inherited asyncCall and hands the reply, turned into
 * a DownloadAvatarResponse, to the caller's callback. The two overloads differ only in whether an
 * error callback goes along. The proxy keeps no state, so calls made at the same time do not
 * affect each other in this class.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.DownloadAvatarResponse;
import com.zennotor.vcc.android.rest.DownloadConsultantAvatarRequest;
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService;

import ObfuscatedStrings.StringDecoder;

public class CustomerAvatarsServiceRestProxy extends RestProxyBase
   implements ICustomerAvatarsService
{
   public CustomerAvatarsServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
   {
      super(ionWrapper, interactionConfig, restMessageInspector, threadFactory);
   }

   @Override
   public void downloadConsultantAvatar(DownloadConsultantAvatarRequest request, Action1<DownloadAvatarResponse> onSuccess)
   {
      // The request object is passed on as given; this method neither checks it nor copies it.
      asyncCall(StringDecoder.decode(58253), request, DownloadAvatarResponse.class, onSuccess);
   }

   @Override
   public void downloadConsultantAvatar(DownloadConsultantAvatarRequest request, Action1<DownloadAvatarResponse> onSuccess, Action1<Exception> onError)
   {
      // Adds onError; it uses its own decoder entry, which is separate from the one the overload
      // above uses.
      asyncCall(StringDecoder.decode(58254), request, DownloadAvatarResponse.class, onSuccess, onError);
   }

   @Override
   public String getServiceName()
   {
      // Service name read from the decoder; the base class receives it only through this override.
      return StringDecoder.decode(58255);
   }
}
