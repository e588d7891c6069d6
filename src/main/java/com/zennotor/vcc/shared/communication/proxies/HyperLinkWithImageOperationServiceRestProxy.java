/*
 * Proxies the hyperlink-with-image REST service through two operations: fetching every
 * hyperlink-with-image entry for the client, and fetching metadata for one hyperlink. Each has
 * overloads with and without an error callback. The first sends no request body and the second
 * sends a GetHyperLinkMetadataRequest. Both hand the typed reply to onSuccess by way of the
 * inherited asyncCall, and the class keeps no state.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataRequest;
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataResponse;
import com.zennotor.vcc.android.rest.GetHyperLinkWithImageByClientDto;
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService;

import ObfuscatedStrings.StringDecoder;

public class HyperLinkWithImageOperationServiceRestProxy extends RestProxyBase
   implements IHyperLinkWithImageOperationService
{
   public HyperLinkWithImageOperationServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
   {
      super(ionWrapper, interactionConfig, restMessageInspector, threadFactory);
   }

   @Override
   public void getAllHyperlinkWithImage(Action1<GetHyperLinkWithImageByClientDto> onSuccess)
   {
      // Sends no request body; the whole set comes back in one GetHyperLinkWithImageByClientDto.
      asyncCall(StringDecoder.decode(54606), GetHyperLinkWithImageByClientDto.class, onSuccess);
   }

   @Override
   public void getHyperLinkMetadata(GetHyperLinkMetadataRequest request, Action1<GetHyperLinkMetadataResponse> onSuccess)
   {
      // The metadata reply is turned into a GetHyperLinkMetadataResponse before onSuccess receives
      // it.
      asyncCall(StringDecoder.decode(54608), request, GetHyperLinkMetadataResponse.class, onSuccess);
   }

   @Override
   public void getAllHyperlinkWithImage(Action1<GetHyperLinkWithImageByClientDto> onSuccess, Action1<Exception> onError)
   {
      // The error-callback form of getAllHyperlinkWithImage; it still sends no body.
      asyncCall(StringDecoder.decode(54607), GetHyperLinkWithImageByClientDto.class, onSuccess, onError);
   }

   @Override
   public void getHyperLinkMetadata(GetHyperLinkMetadataRequest request, Action1<GetHyperLinkMetadataResponse> onSuccess, Action1<Exception> onError)
   {
      // The error-callback form of getHyperLinkMetadata.
      asyncCall(StringDecoder.decode(54609), request, GetHyperLinkMetadataResponse.class, onSuccess, onError);
   }

   @Override
   public String getServiceName()
   {
      // Service name; it is the last entry of this class's range.
      return StringDecoder.decode(54610);
   }
}
