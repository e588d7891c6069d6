/*
 * Runs a chain of network diagnostics that hand off through callback actions and fill one shared
 * NetworkDiagnosticResults. performNetworkTest stores the completion callback and starts a speed
 * test. The speed result leads to a WebRTC check, then a TCP check when
 * DeviceInfoHelper.getTryTcp() is set. A WebSocket check runs when TCP is not tried or reports
 * false. Configuration flags can skip the speed, TCP and WebSocket tests with preset outcomes, and
 * each branch of the chain ends by passing the results to the stored callback.
 */
package com.zennotor.vcc.android.helpers;

import com.ailleron.javax.inject.Inject;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults;
import com.zennotor.vcc.shared.media.video.incoming.ApplicationConfiguration;

import org.webrtc.PeerConnectionFactory;

import ObfuscatedStrings.StringDecoder;

public class NetworkConnectionTester {

    public final InteractionConfig interactionConfig;
    public final IClientApplicationConfigurationProvider configurationProvider;
    @Inject
    public WebRtcController webRtcController;
    @Inject
    public PeerConnectionFactory peerConnectionFactory;
    @Inject
    public WebRtcTurnUrlManager webRtcTurnUrlManager;
    @Inject
    public WebSocketConnectivityTest webSocketConnectivityTest;
    /**
     * The same instance is filled and handed over on every run, so values from an earlier run
     * remain unless a later step overwrites them.
     */
    public final NetworkDiagnosticResults networkDiagnosticResults = new NetworkDiagnosticResults();
    /**
     * Set by performNetworkTest; the completion actions call it without a null check, so it must
     * be set before any test finishes.
     */
    public Action1<NetworkDiagnosticResults> onTestCompletedCallback;

    public NetworkConnectionTester(IClientApplicationConfigurationProvider configurationProvider, InteractionConfig interactionConfig) {

        this.configurationProvider = configurationProvider;
        this.interactionConfig = interactionConfig;
        // Fills the @Inject fields; the field initializers, including the actions, have already
        // run at this point.
        InjectionCoreContext.getCoreComponent().inject(this);
    }

    public Action0 performWebsocketConnectivityTestAction = new Action0() {
        @Override
        public void call() {
            performWebsocketConnectivityTestIfRequired();
        }
    };

    /**
     * The WebRTC outcome is only logged, not stored in the results; the chain moves on to the TCP
     * step either way.
     */
    public Action1<Boolean> onWebrtcTestFinishedAction = new Action1<Boolean>() {
        @Override
        public void call(Boolean isAvailable) {
            Timber.d(StringDecoder.decode(41011), isAvailable);

            performTcpConnectivityTestIfRequired();
        }
    };

    public Action1<Double> onSpeedTestFinishedAction = new Action1<Double>() {
        @Override
        public void call(Double result) {

            // Stores the measured rate and also copies the kilobytes-per-second figure into the
            // static ApplicationConfiguration field.
            networkDiagnosticResults.setBytesPerSecMeasured(result);
            ApplicationConfiguration.rapidAdaptationNetworkSpeedTestResult = networkDiagnosticResults.getKiloBytesPerSec();

            Timber.d(StringDecoder.decode(41019), networkDiagnosticResults.getKiloBytesPerSec());

            performConnectivityTestIfRequired();
        }
    };

    public Action1<Boolean> onTcpTestFinishedAction = new Action1<Boolean>() {

        @Override
        public void call(Boolean result) {

            // Only a successful TCP test is recorded; false is not stored, and the WebSocket test
            // decides the outcome instead.
            if (result) {

                networkDiagnosticResults.setTcpConnectionAvailable(result);

                onTestCompletedCallback.call(networkDiagnosticResults);

            } else {
                performWebsocketConnectivityTestAction.call();
            }
        }
    };

    public Action1<Boolean> onWebsocketTestFinishedAction = new Action1<Boolean>() {
        @Override
        public void call(Boolean result) {
            // Ends the chain whether the WebSocket test passed or not.
            networkDiagnosticResults.setWebsocketConnectionAvailable(result);

            onTestCompletedCallback.call(networkDiagnosticResults);
        }
    };


    private void performConnectivityTestIfRequired() {

        // A manual WebRTC disable skips the check and reports false, so the chain keeps going.
        if (interactionConfig.getWebRtcDisabledManually()) {

            Timber.d(StringDecoder.decode(20803));

            onWebrtcTestFinishedAction.call(false);

        } else {

            Timber.d(StringDecoder.decode(20804));

            performWebrtcConnectivityTestIfRequired(onWebrtcTestFinishedAction);
        }
    }

    private void performNetworkSpeedTestIfRequired(Action1<Double> onNetworkTestFinishedAction) {

        // Skipping diagnostics jumps straight to the connectivity steps without calling the speed
        // action, so the measured rate and the static speed field are left untouched.
        if (configurationProvider.omitTechnicalSetupDiag()) {

            performConnectivityTestIfRequired();

        } else {

            // Video and Audio measure against different URLs with the same duration; Chat leaves
            // this null.
            NetworkSpeedBenchmark networkSpeedBenchmark = null;
            switch (interactionConfig.getInteractionType()){
                case Video:
                    networkSpeedBenchmark = new NetworkSpeedBenchmark(configurationProvider.getNetworkSpeedURLAudioVideo(), configurationProvider.getNetworkSpeedDurationMilis());
                    break;

                case Audio:
                    networkSpeedBenchmark = new NetworkSpeedBenchmark(configurationProvider.getNetworkSpeedURLAudioOnly(), configurationProvider.getNetworkSpeedDurationMilis());
                    break;

                case Chat:
                    Timber.d(StringDecoder.decode(20805));
                    break;
            }

            if (networkSpeedBenchmark != null) {

                networkSpeedBenchmark.perform(onNetworkTestFinishedAction);

            } else {

                // With no benchmark, a rate of 0.0 still goes through the speed action.
                onNetworkTestFinishedAction.call(0.0);
            }
        }
    }

    private void performTcpConnectivityTestIfRequired() {
        if (!DeviceInfoHelper.getTryTcp()) {

            performWebsocketConnectivityTestAction.call();

        } else {

            Timber.d(StringDecoder.decode(20806), DeviceInfoHelper.getTryTcp());

            // The same omitTcpConnectivityTest flag counts this test as passed and, in
            // performWebsocketConnectivityTestIfRequired, counts the WebSocket test as passed too.
            if (configurationProvider.omitTcpConnectivityTest()) {

                Timber.d(StringDecoder.decode(20807));

                onTcpTestFinishedAction.call(true);

            } else {

                Timber.d(StringDecoder.decode(20808),
                        configurationProvider.getTcpConnectivityTestMaxDurationMilis(),
                        configurationProvider.getMediaServerAddress(),
                        configurationProvider.getMediaServerPort());

                new TcpConnectivityTest(configurationProvider).perform(onTcpTestFinishedAction);
            }
        }
    }

    private void performWebrtcConnectivityTestIfRequired(Action1<Boolean> onWebrtcTestFinishedAction) {
        // The test runs only when isWebRtcEnabled() reports empty; otherwise the result is false
        // without testing.
        if (webRtcController.isWebRtcEnabled().isEmpty()) {
            new WebrtcConnectivityTest(this.webRtcController, this.webRtcTurnUrlManager, this.interactionConfig).perform(onWebrtcTestFinishedAction);
        } else {
            onWebrtcTestFinishedAction.call(false);
        }
    }

    private void performWebsocketConnectivityTestIfRequired() {
        Timber.d(StringDecoder.decode(20809), DeviceInfoHelper.getTryTcp());

        if (configurationProvider.omitTcpConnectivityTest()) {

            Timber.d(StringDecoder.decode(20810));

            onWebsocketTestFinishedAction.call(true);

        } else {

            Timber.d(StringDecoder.decode(20811),
                    configurationProvider.getTcpConnectivityTestMaxDurationMilis(),
                    configurationProvider.getMediaServerAddress(),
                    configurationProvider.getMediaServerPort());

            webSocketConnectivityTest.perform(configurationProvider, interactionConfig, onWebsocketTestFinishedAction);
        }
    }

    public void performNetworkTest(Action1<NetworkDiagnosticResults> onTestCompletedCallback) {
        // Overwrites any callback stored by an earlier call; the whole chain starts from the speed
        // step.
        this.onTestCompletedCallback = onTestCompletedCallback;

        performNetworkSpeedTestIfRequired(onSpeedTestFinishedAction);
    }
}
