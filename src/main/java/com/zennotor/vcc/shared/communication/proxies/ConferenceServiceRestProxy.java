/*
 * Proxies the conference service's single query, the active guests of a room, through asyncCall
 * from RestProxyBase, naming it with a string from StringDecoder.decode. Both overloads send a
 * GetRoomActiveGuestsRequest and expect a GetRoomActiveGuestsResponse; the second adds an
 * exception handler and decodes its own key.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetRoomActiveGuestsRequest;
import com.zennotor.vcc.android.rest.GetRoomActiveGuestsResponse;
import com.zennotor.vcc.shared.communication.service.IConferenceService;

import ObfuscatedStrings.StringDecoder;

public class ConferenceServiceRestProxy extends RestProxyBase implements IConferenceService
{
  @Override
  public String getServiceName()
  {
    return StringDecoder.decode(40827);
  }

  public ConferenceServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
  {
    super(ionWrapper, interactionConfig, restMessageInspector, threadFactory);
  }

  /**
   * The request is forwarded as given, and the response class matches the callback's type
   * parameter, so keep the two in step if either changes.
   */
  @Override
  public void getRoomActiveGuests(GetRoomActiveGuestsRequest request, Action1<GetRoomActiveGuestsResponse> callback)
  {
    this.asyncCall(StringDecoder.decode(40825), request, GetRoomActiveGuestsResponse.class, callback);
  }

  @Override
  public void getRoomActiveGuests(GetRoomActiveGuestsRequest request, Action1<GetRoomActiveGuestsResponse> callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(40826), request, GetRoomActiveGuestsResponse.class, callback, exceptionHandler);
  }
}
