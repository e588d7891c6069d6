/*
 * Creates a LivebankWebRtcCompatibilityTest from three providers: the TURN URL manager, a
 * ThreadFactory and the TURN authentication provider. create() and the constructor only store the
 * providers. Dependencies are resolved later, when get() runs, with one call per provider in
 * declaration order. A failing binding therefore surfaces at get() time rather than when the
 * factory is created.
 */
package com.zennotor.vcc.android.webrtc.turnurls;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;

import java.util.concurrent.ThreadFactory;

public final class LivebankWebRtcCompatibilityTest_Factory implements Factory<LivebankWebRtcCompatibilityTest> {
    public final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

    /**
     * Supplies the ThreadFactory handed to the test object; this class itself neither creates nor
     * manages threads.
     */
    public final Provider<ThreadFactory> threadFactoryProvider;

    public final Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

    public LivebankWebRtcCompatibilityTest_Factory(Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
            Provider<ThreadFactory> threadFactoryProvider,
            Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
        this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
        this.threadFactoryProvider = threadFactoryProvider;
        this.webRtcTurnAuthenticationProvider = webRtcTurnAuthenticationProvider;
    }

    @Override
    public LivebankWebRtcCompatibilityTest get() {
        // A new test object is constructed on every call.
        return new LivebankWebRtcCompatibilityTest(webRtcTurnUrlManagerProvider.get(), threadFactoryProvider.get(),
                webRtcTurnAuthenticationProvider.get());
    }

    public static LivebankWebRtcCompatibilityTest_Factory create(
            Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider, Provider<ThreadFactory> threadFactoryProvider,
            Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
        return new LivebankWebRtcCompatibilityTest_Factory(webRtcTurnUrlManagerProvider, threadFactoryProvider, webRtcTurnAuthenticationProvider);
    }
}
