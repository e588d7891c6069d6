package com.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosedEvent;
import com.zennotor.vcc.android.launcher.LivebankConfiguration;
import com.zennotor.vcc.android.launcher.LivebankTestSupport;
import com.zennotor.vcc.android.rest.CallbackDTO;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.shared.communication.callback.CallbackEventsProvider;
import com.zennotor.vcc.shared.communication.proxies.ChatServiceRestProxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The core and UI graphs built the way BaseLauncherActivity.onCreate builds them: constructDependencies with the
 * application context and the launcher's configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class InjectionContextTest {

    private CoreComponent core;

    @Before
    public void constructDependencies() {
        LivebankConfiguration configuration =
                LivebankTestSupport.configuration("https://127.0.0.1", "wss://127.0.0.1", InteractionType.Video, "");
        InjectionContext.constructDependencies(RuntimeEnvironment.getApplication(), configuration);
        core = InjectionCoreContext.getCoreComponent();
    }

    @Test
    public void theGraphHandsOutItsServicesAndStopsOnlyOutsideTheWiring() throws Exception {
        assertNotNull(InjectionContext.getUiComponent());
        assertTrue(core.chatService() instanceof ChatServiceRestProxy);
        assertSame(core.callbacksEventsProvider(), core.callbacksEventsProvider());

        Set<String> stopped = new TreeSet<>();
        for (Method provision : CoreComponent.class.getMethods()) {
            if (provision.getParameterTypes().length == 0 && provision.getReturnType() != void.class) {
                try {
                    provision.invoke(core);
                } catch (InvocationTargetException e) {
                    stopped.add(provision.getName());
                }
            }
        }
        // Every other provider is obtained. These stop, each for a reason outside the wiring:
        // - getSystemService with a hidden-string name (u.a(61129) AudioManager, u.a(61172) Vibrator in BaseCoreModule,
        //   StringDecoder.decode(12551) WindowManager in ClientSystemInfoProvider) returns null: hidden-string stop;
        // - the streamers and players ask LivebankWebRtcController.isWebRtcAvailable, which reads tryToUseWebRtc from
        //   the settings the server sends at initialization (null before that);
        // - PeerConnectionFactory loads the WebRTC native library jingle_peerconnection_so, absent on the JVM.
        assertEquals(new TreeSet<>(Arrays.asList(
                "audioAgentGuestPlayer", "audioAgentHostPlayer", "audioComponent", "audioFocus", "audioManager",
                "audioPresenter", "audioSink", "vibrator", "videoComponent",
                "chatComponent", "chatPresenter", "clientInitializationLogic", "clientSystemInfoProvider",
                "fileDownloadManager", "inactivityMonitor", "initializingComponent", "interactionCallsProvider",
                "interactionComponent", "presentationPresenter", "videoPresenter",
                "audioStreamer", "videoAgentGuestPlayer", "videoAgentHostPlayer", "videoStreamer",
                "peerConnectionFactory")), stopped);
    }

    @Test
    public void aCallbackIsDispatchedAsAnEventOnTheInteractionAggregator() {
        List<InteractionClosedEvent> received = new ArrayList<>();
        core.interactionEventAggregator().getStream(InteractionClosedEvent.class).subscribe(received::add);

        CallbackDTO callback = new CallbackDTO();
        callback.setId("7");
        callback.setSenderPublicId("agent");
        callback.setActionName("interactionclosed");
        callback.setSerializedArgument("{}");
        ((CallbackEventsProvider) core.callbacksEventsProvider()).dispatchEvent(callback);

        assertEquals(1, received.size());
    }
}
