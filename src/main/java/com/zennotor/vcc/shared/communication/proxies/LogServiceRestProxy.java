/*
 * Sends three kinds of log records through RestProxyBase.asyncCall: general log info, interaction
 * logs and screen-sharing statistics. Each DTO goes as the request body with an Action0, so no
 * reply type is read and success carries no data. Every method comes in two forms, with and
 * without an exception callback, and each form passes its own u.a number.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.InteractionLogDto;
import com.zennotor.vcc.android.rest.LogInfoDTO;
import com.zennotor.vcc.android.rest.ScreenSharingStatsLogDto;
import com.zennotor.vcc.shared.communication.service.ILogService;

import vfhrx.u;

public class LogServiceRestProxy extends RestProxyBase implements ILogService {
  public LogServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig,
                             IRestMessageInspector inspector, com.zennotor.util.threading.ISafeThreadFactory safeThreadFactory) {
    super(ionWrapper, interactionConfig, inspector, safeThreadFactory);
  }
  
  @Override
  public void log(LogInfoDTO logInfoDto, final Action0 callAction) {
    // This is the asyncCall overload that takes a body and an Action0, so callAction runs with no
    // arguments once the call succeeds.
    asyncCall(u.a(48426), logInfoDto, callAction);
  }
  
  @Override
  public void logInteraction(InteractionLogDto interactionLogDto, final Action0 callAction) {
    asyncCall(u.a(48428), interactionLogDto, callAction);
  }
  
  @Override
  public void logScreenSharingStats(ScreenSharingStatsLogDto statsLogDto, final Action0 callAction) {
    asyncCall(u.a(48430), statsLogDto, callAction);
  }
  
  @Override
  public void log(LogInfoDTO logInfoDto, final Action0 callAction, final Action1<Exception> exceptionAction) {
    // Each exception-handling form passes the number one above its partner's: 48427 here against
    // 48426 for the two-argument log.
    asyncCall(u.a(48427), logInfoDto, callAction, exceptionAction);
  }
  
  @Override
  public void logInteraction(InteractionLogDto interactionLogDto, final Action0 callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(48429), interactionLogDto, callAction, exceptionAction);
  }
  
  @Override
  public void logScreenSharingStats(ScreenSharingStatsLogDto statsLogDto, final Action0 callAction, final Action1<Exception> exceptionAction) {
    asyncCall(u.a(48431), statsLogDto, callAction, exceptionAction);
  }
  
  @Override
  public String getServiceName() {
    // The service name comes from u.a for a number separate from every number this proxy passes to
    // asyncCall.
    return u.a(48425);
  }
}
