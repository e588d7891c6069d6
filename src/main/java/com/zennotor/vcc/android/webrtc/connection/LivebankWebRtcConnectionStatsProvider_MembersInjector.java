/*
 * Fills in the logService field of an already constructed LivebankWebRtcConnectionStatsProvider,
 * taking the value from a stored Provider each time injectMembers runs. The static
 * injectLogService does the same assignment with a value the caller already holds.
 */
package com.zennotor.vcc.android.webrtc.connection;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.ILogService;

public final class LivebankWebRtcConnectionStatsProvider_MembersInjector implements MembersInjector<LivebankWebRtcConnectionStatsProvider> {
  public final Provider<ILogService> logServiceProvider;

  public LivebankWebRtcConnectionStatsProvider_MembersInjector(
      Provider<ILogService> logServiceProvider) {
    this.logServiceProvider = logServiceProvider;
  }

  public static MembersInjector<LivebankWebRtcConnectionStatsProvider> create(
      Provider<ILogService> logServiceProvider) {
    return new LivebankWebRtcConnectionStatsProvider_MembersInjector(logServiceProvider);
  }

  @Override
  public void injectMembers(LivebankWebRtcConnectionStatsProvider instance) {
    injectLogService(instance, logServiceProvider.get());
  }

  public static void injectLogService(LivebankWebRtcConnectionStatsProvider instance,
      ILogService logService) {
    // Plain field write from this package, so the field cannot be private. Calling it again
    // replaces the earlier service, and a null argument is stored as is.
    instance.logService = logService;
  }
}
