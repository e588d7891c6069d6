/*
 * Turns each chat operation into a call to asyncCall, inherited from RestProxyBase, naming the
 * operation with a string from StringDecoder.decode and a fixed key. A request object and an
 * expected response class are added only where the operation has them. Each operation comes in two
 * overloads, one with just a result callback and one that also takes an Action1<Exception>
 * handler, and the two decode different keys. Every method returns void, so results reach callers
 * only through the callbacks.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ChatMessageDto;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse;
import com.zennotor.vcc.android.rest.SendChatMessageRequest;
import com.zennotor.vcc.shared.communication.service.IChatService;

import ObfuscatedStrings.StringDecoder;

public class ChatServiceRestProxy extends RestProxyBase implements IChatService
{
  @Override
  public String getServiceName()
  {
    return StringDecoder.decode(10896);
  }

  /**
   * All four dependencies go unchanged to RestProxyBase, and this class declares no fields, so
   * every call depends on what was handed to the base constructor.
   */
  public ChatServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory threadFactory)
  {
    super(ionWrapper, interactionConfig, restMessageInspector, threadFactory);
  }

  /**
   * Both overloads of this query are marked deprecated. It sends no request and names
   * GetRecentChatMessagesResponse as the type the callback receives.
   */
  @Override
  @Deprecated
  public void getRecentChatMessages(Action1<GetRecentChatMessagesResponse> callback)
  {
    this.asyncCall(StringDecoder.decode(10894), GetRecentChatMessagesResponse.class, callback);
  }

  /**
   * Operations with an Action0 callback pass asyncCall neither a request nor a response class, so
   * the callback gets no value.
   */
  @Override
  public void notifyAboutClosingDueToInactivity(Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(10897), callback);
  }

  @Override
  public void notifyActivation(Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(10899), callback);
  }

  @Override
  public void notifyPartyClearTypingChatMessage(Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(10901), callback);
  }

  @Override
  public void notifyPartyIsTypingChatMessage(Action0 callback)
  {
    this.asyncCall(StringDecoder.decode(10903), callback);
  }

  /**
   * This is the only chat operation that carries a body: the request is forwarded as given, and
   * ChatMessageDto.class matches the callback's type parameter.
   */
  @Override
  public void sendChatMessage(SendChatMessageRequest request, Action1<ChatMessageDto> callback)
  {
    this.asyncCall(StringDecoder.decode(10905), request, ChatMessageDto.class, callback);
  }

  /**
   * Each overload from here to the end repeats one above and passes the exception handler last. It
   * decodes a key distinct from its counterpart's, so editing one key leaves the other overload
   * unchanged.
   */
  @Override
  @Deprecated
  public void getRecentChatMessages(Action1<GetRecentChatMessagesResponse> callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(10895), GetRecentChatMessagesResponse.class, callback, exceptionHandler);
  }

  @Override
  public void notifyAboutClosingDueToInactivity(Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(10898), callback, exceptionHandler);
  }

  @Override
  public void notifyActivation(Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(10900), callback, exceptionHandler);
  }

  @Override
  public void notifyPartyClearTypingChatMessage(Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(10902), callback, exceptionHandler);
  }

  @Override
  public void notifyPartyIsTypingChatMessage(Action0 callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(10904), callback, exceptionHandler);
  }

  @Override
  public void sendChatMessage(SendChatMessageRequest request, Action1<ChatMessageDto> callback, Action1<Exception> exceptionHandler)
  {
    this.asyncCall(StringDecoder.decode(10906), request, ChatMessageDto.class, callback, exceptionHandler);
  }
}
