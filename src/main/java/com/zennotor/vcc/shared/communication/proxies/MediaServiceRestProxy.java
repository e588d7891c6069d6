/*
 * Forwards every IMediaService call to RestProxyBase.asyncCall. Only getRoomActiveParties reads a
 * reply, as RoomActivePartiesDto. requestKeyFrame sends no body at all. The other calls send their
 * DTO as the body and signal success through an Action0 with no data. Each method has a
 * two-argument form and a form with an exception callback. The u.a numbers run in pairs from 31441
 * to 31461, one per form, with 31443 used for getServiceName, so each form passes its own first
 * argument. The proxy holds no state; the constructor passes everything to RestProxyBase.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.BitRateChangeRequestDto;
import com.zennotor.vcc.android.rest.ClientPlayerReadinessDto;
import com.zennotor.vcc.android.rest.CommunicationChannelIssuesDto;
import com.zennotor.vcc.android.rest.MediaStreamCutoffRequestDto;
import com.zennotor.vcc.android.rest.ResolutionChangeRequestDto;
import com.zennotor.vcc.android.rest.RoomActivePartiesDto;
import com.zennotor.vcc.android.rest.VideoChannelProbeRequestDto;
import com.zennotor.vcc.android.rest.VideoChannelRaiseRequestDto;
import com.zennotor.vcc.android.rest.WebRtcSignallingDto;
import com.zennotor.vcc.shared.communication.service.IMediaService;

import vfhrx.u;

public class MediaServiceRestProxy extends RestProxyBase implements IMediaService {
  public MediaServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector inspector,
                               com.zennotor.util.threading.ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, inspector, safeThreadFactory);
  }
  
  @Override
  public void getRoomActiveParties(final Action1<RoomActivePartiesDto> callAction) {
    // This call has no body, only the reply class and callback, so asyncCall reads the response as
    // RoomActivePartiesDto and passes it to callAction.
    asyncCall(u.a(31441), RoomActivePartiesDto.class, callAction);
  }
  
  @Override
  public void notifyClientPlayerReadiness(ClientPlayerReadinessDto clientPlayerReadinessDto, final Action0 callAction) {
    // Notifications send the DTO and expect no reply, so the Action0 overload is used and
    // callAction gets nothing back.
    asyncCall(u.a(31444), clientPlayerReadinessDto, callAction);
  }
  
  @Override
  public void notifyCommunicationChannelIssues(CommunicationChannelIssuesDto channelIssuesDto, final Action0 callAction) {
    asyncCall(u.a(31446), channelIssuesDto, callAction);
  }
  
  @Override
  public void requestKeyFrame(final Action0 callAction) {
    // requestKeyFrame is the only method here that passes neither a body nor a reply class, so it
    // uses the shortest asyncCall overload, with just the u.a value and callback.
    asyncCall(u.a(31448), callAction);
  }
  
  @Override
  public void requestMediaStreamCutoff(MediaStreamCutoffRequestDto mediaStreamCutoffRequestDto, final Action0 callAction) {
    // Like the other request methods, this sends its DTO as the body and reports success only
    // through callAction. Any result the server produces is not read here.
    asyncCall(u.a(31450), mediaStreamCutoffRequestDto, callAction);
  }
  
  @Override
  public void requestVideoBitRateChange(BitRateChangeRequestDto videoBitRateChangeRequestDto, final Action0 callAction) {
    // The bit-rate, probe, raise and resolution requests share this shape. Only the DTO type and
    // u.a number differ, so they can change independently without affecting each other.
    asyncCall(u.a(31452), videoBitRateChangeRequestDto, callAction);
  }
  
  @Override
  public void requestVideoChannelProbe(VideoChannelProbeRequestDto videoChannelProbeRequestDto, final Action0 callAction) {
    asyncCall(u.a(31454), videoChannelProbeRequestDto, callAction);
  }
  
  @Override
  public void requestVideoChannelRaise(VideoChannelRaiseRequestDto videoChannelRaiseRequestDto, final Action0 callAction) {
    asyncCall(u.a(31456), videoChannelRaiseRequestDto, callAction);
  }
  
  @Override
  public void requestVideoResolutionChange(ResolutionChangeRequestDto videoResolutionChangeRequestDto, final Action0 callAction) {
    asyncCall(u.a(31458), videoResolutionChangeRequestDto, callAction);
  }
  
  @Override
  public void sendWebRtcSignallingData(WebRtcSignallingDto webRtcSignallingDto, final Action0 callAction) {
    // Signalling data goes through the same body-plus-Action0 path as the other notifications.
    // This form passes 31460 and the exception-handling form passes 31461.
    asyncCall(u.a(31460), webRtcSignallingDto, callAction);
  }
  
  @Override
  public void getRoomActiveParties(final Action1<RoomActivePartiesDto> callAction, final Action1<Exception> exceptionAction) {
    // The same reply class is given as in the two-argument form, and exceptionAction is added so
    // the caller handles failures. The number is 31442 rather than 31441.
    asyncCall(u.a(31442), RoomActivePartiesDto.class, callAction, exceptionAction);
  }
  
  @Override
  public void notifyClientPlayerReadiness(ClientPlayerReadinessDto clientPlayerReadinessDto, final Action0 callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(31445), clientPlayerReadinessDto, callAction, exceptionAction);
  }
  
  @Override
  public void notifyCommunicationChannelIssues(CommunicationChannelIssuesDto channelIssuesDto, final Action0 callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(31447), channelIssuesDto, callAction, exceptionAction);
  }
  
  @Override
  public void requestKeyFrame(final Action0 callAction, final Action1<Exception> exceptionAction) {
    // Like its partner, this form sends no body and reads no reply. It only adds exceptionAction
    // and passes 31449 instead of 31448.
    asyncCall(u.a(31449), callAction, exceptionAction);
  }
  
  @Override
  public void requestMediaStreamCutoff(MediaStreamCutoffRequestDto mediaStreamCutoffRequestDto, final Action0 callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(31451), mediaStreamCutoffRequestDto, callAction, exceptionAction);
  }
  
  @Override
  public void requestVideoBitRateChange(BitRateChangeRequestDto videoBitRateChangeRequestDto, final Action0 callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(31453), videoBitRateChangeRequestDto, callAction, exceptionAction);
  }
  
  @Override
  public void requestVideoChannelProbe(VideoChannelProbeRequestDto videoChannelProbeRequestDto, final Action0 callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(31455), videoChannelProbeRequestDto, callAction, exceptionAction);
  }
  
  @Override
  public void requestVideoChannelRaise(VideoChannelRaiseRequestDto videoChannelRaiseRequestDto, final Action0 callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(31457), videoChannelRaiseRequestDto, callAction, exceptionAction);
  }
  
  @Override
  public void requestVideoResolutionChange(ResolutionChangeRequestDto videoResolutionChangeRequestDto, final Action0 callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(31459), videoResolutionChangeRequestDto, callAction, exceptionAction);
  }
  
  @Override
  public void sendWebRtcSignallingData(WebRtcSignallingDto webRtcSignallingDto, final Action0 callAction, final Action1<Exception> exceptionAction) {
    // This is the last pair of numbers in this proxy. The exception-handling form passes 31461,
    // one above its partner's 31460.
    asyncCall(u.a(31461), webRtcSignallingDto, callAction, exceptionAction);
  }
  
  @Override
  public String getServiceName() {
    // 31443 falls between getRoomActiveParties' pair and notifyClientPlayerReadiness' pair and is
    // used by no asyncCall here.
    return u.a(31443);
  }
}
