/*
 * Proxies the customer chat REST service with three operations: marking a message read, fetching
 * recent messages and counting unread ones. Each comes in two overloads, one with an error
 * callback and one without, and each reads its own decoder entry for the operation name. Every
 * call goes through the inherited asyncCall, and the class adds no state or checks of its own.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ChatMessageReadRequest;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesRequest;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse;
import com.zennotor.vcc.android.rest.GetUnreadMessagesCountResponse;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;

import ObfuscatedStrings.StringDecoder;

public class CustomerChatServiceRestProxy extends RestProxyBase
   implements ICustomerChatService
{
   public CustomerChatServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
   {
      super(ionWrapper, interactionConfig, restMessageInspector, threadFactory);
   }

   @Override
   public void chatMessageRead(ChatMessageReadRequest request, Action0 onSuccess)
   {
      // No reply type is given, so asyncCall is picked in its form whose success callback is an
      // Action0 and gets no data.
      asyncCall(StringDecoder.decode(47252), request, onSuccess);
   }

   @Override
   public void getRecentChatMessages(GetRecentChatMessagesRequest request, Action1<GetRecentChatMessagesResponse> onSuccess)
   {
      // The reply is turned into a GetRecentChatMessagesResponse and passed to onSuccess.
      asyncCall(StringDecoder.decode(47254), request, GetRecentChatMessagesResponse.class, onSuccess);
   }

   @Override
   public void getUnreadMessagesCount(Action1<GetUnreadMessagesCountResponse> onSuccess)
   {
      // Sends no request body; the unread count comes back inside GetUnreadMessagesCountResponse.
      asyncCall(StringDecoder.decode(47257), GetUnreadMessagesCountResponse.class, onSuccess);
   }

   @Override
   public void chatMessageRead(ChatMessageReadRequest request, Action0 onSuccess, Action1<Exception> onError)
   {
      // Does the same as the two-argument chatMessageRead, but also gives asyncCall an error
      // callback.
      asyncCall(StringDecoder.decode(47253), request, onSuccess, onError);
   }

   @Override
   public void getRecentChatMessages(GetRecentChatMessagesRequest request, Action1<GetRecentChatMessagesResponse> onSuccess, Action1<Exception> onError)
   {
      // The error-callback twin of getRecentChatMessages, using a separate decoder entry.
      asyncCall(StringDecoder.decode(47255), request, GetRecentChatMessagesResponse.class, onSuccess, onError);
   }

   @Override
   public void getUnreadMessagesCount(Action1<GetUnreadMessagesCountResponse> onSuccess, Action1<Exception> onError)
   {
      // The error-callback twin of getUnreadMessagesCount; it still sends no request body.
      asyncCall(StringDecoder.decode(47258), GetUnreadMessagesCountResponse.class, onSuccess, onError);
   }

   @Override
   public String getServiceName()
   {
      // The decoder entry used here lies inside the same numeric range as the operation entries
      // above.
      return StringDecoder.decode(47256);
   }
}
