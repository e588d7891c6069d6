/*
 * Builds a LivebankWebRtcTurnUrlManager from the client application configuration provider, its
 * sole dependency. The configuration is fetched inside each get() call, not at construction. Each
 * manager therefore receives whatever configuration the provider yields at that moment.
 */
package com.zennotor.vcc.android.webrtc.turnurls;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class LivebankWebRtcTurnUrlManager_Factory implements Factory<LivebankWebRtcTurnUrlManager> {
    public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

    public LivebankWebRtcTurnUrlManager_Factory(
            Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
        this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    }

    @Override
    public LivebankWebRtcTurnUrlManager get() {
        // No caching here: two get() calls create two separate managers.
        return new LivebankWebRtcTurnUrlManager(clientApplicationConfigurationProvider.get());
    }

    public static LivebankWebRtcTurnUrlManager_Factory create(
            Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
        return new LivebankWebRtcTurnUrlManager_Factory(clientApplicationConfigurationProvider);
    }
}
