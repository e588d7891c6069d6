/*
 * Builds a WebRtcTurnAuthenticationProvider on demand from three stored providers: an interaction
 * object, a TURN URL manager and a time provider. The providers are kept from construction. Each
 * get() call pulls one value from each provider, in that order, and passes them straight to the
 * constructor. Nothing is cached in this class, so every get() yields a new authentication
 * provider.
 */
package com.zennotor.vcc.android.webrtc.providers;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;

public final class WebRtcTurnAuthenticationProvider_Factory implements Factory<WebRtcTurnAuthenticationProvider> {
    public final Provider<IInteractionObject> interactionObjectProvider;

    public final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

    public final Provider<ITimeProvider> timeProvider;

    public WebRtcTurnAuthenticationProvider_Factory(Provider<IInteractionObject> interactionObjectProvider,
            Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider, Provider<ITimeProvider> timeProvider) {
        this.interactionObjectProvider = interactionObjectProvider;
        this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public WebRtcTurnAuthenticationProvider get() {
        // Argument order must match the constructor: interaction object, URL manager, time
        // provider. If any provider throws, the build is aborted.
        return new WebRtcTurnAuthenticationProvider(interactionObjectProvider.get(), webRtcTurnUrlManagerProvider.get(), timeProvider.get());
    }

    public static WebRtcTurnAuthenticationProvider_Factory create(
            Provider<IInteractionObject> interactionObjectProvider,
            Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider, Provider<ITimeProvider> timeProvider) {
        return new WebRtcTurnAuthenticationProvider_Factory(interactionObjectProvider, webRtcTurnUrlManagerProvider, timeProvider);
    }
}
