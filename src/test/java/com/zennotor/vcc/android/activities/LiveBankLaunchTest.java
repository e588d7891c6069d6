package com.zennotor.vcc.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.activity.LiveBankLauncherActivity;
import android.app.Application;
import android.content.Intent;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.di.InjectionContext;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.util.di.component.DaggerCoreComponent;
import com.zennotor.vcc.android.DemoVccService;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.VccInitializationService;
import com.zennotor.vcc.android.activities.initializing.VccInitializingActivity;
import com.zennotor.vcc.android.activities.transfer.InteractionIntentConfig;
import com.zennotor.vcc.android.activities.transfer.LiveBankTransferActivity;
import com.zennotor.vcc.android.errorHandling.LivebankUncaughtExceptionHandler;
import com.zennotor.vcc.android.errorHandling.UncaughtExceptionActivity;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.launcher.LivebankTestSupport;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.view.DefaultCameraAppView;
import com.zennotor.vcc.android.view.FileIconImageView;
import com.zennotor.vcc.android.view.audio.DemoAudioView;
import com.zennotor.vcc.android.view.hold.DemoHoldView;
import com.zennotor.vcc.android.view.video.DemoVideoView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chat start as BaseActivity.startChatSession hands it on: LiveBankLauncherActivity, then LauncherActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LiveBankLaunchTest {

    @Test
    public void launcherStopsWithoutServerAddress() {
        Application app = RuntimeEnvironment.getApplication();
        InjectionContext.setUiComponent(null); // a first launch: no graph is built yet
        // BaseActivity.startChatSession: the SSO url under hidden key 24198. onResume needs BreezeApplication,
        // so the screen runs to onStart, where LauncherActivityStarter builds LauncherActivity's intent.
        Intent chat = new Intent(app, LiveBankLauncherActivity.class).putExtra("24198", "https://sso.example/x");
        LiveBankLauncherActivity liveBank = Robolectric.buildActivity(LiveBankLauncherActivity.class, chat).create().start().get();
        Intent launch = shadowOf(liveBank).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(launch.hasExtra("61808"));

        // Hidden-string stop: the launch data goes in under hidden key 61808, BaseLauncherActivity reads the init
        // params under hidden key 6069 and the server address under 6026, so the address is null and the SSL
        // pinning set-up (module_flag_ssl_pinning) fails on its host while the dependencies are injected.
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(LauncherActivity.class, launch).setup());
        assertEquals("setTrustedSettings", stop.getStackTrace()[0].getMethodName());
    }

    @Test
    public void initParamsWithAnEmptyPairStillReachTheDependencies() {
        Application app = RuntimeEnvironment.getApplication();
        InjectionContext.setUiComponent(null);
        // "k=v;;m=n" under BaseLauncherActivity's init-params key (6069), its separators hidden: pairs 6056, key and
        // value 6059. The empty pair between the two pair separators is skipped, so onCreate goes on to the
        // dependencies and stops where a launch without a server address stops.
        Intent launch = new Intent(app, LauncherActivity.class).putExtra("6069", "k6059v60566056m6059n");
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(LauncherActivity.class, launch).setup());
        assertEquals("setTrustedSettings", stop.getStackTrace()[0].getMethodName());
    }

    /** The dependencies as BaseLauncherActivity.onCreate constructs them once the launch data is read. */
    private static CoreComponent constructDependencies(Application app) {
        InjectionContext.constructDependencies(app,
                LivebankTestSupport.configuration("https://127.0.0.1", "wss://127.0.0.1", InteractionType.Video, ""));
        return InjectionCoreContext.getCoreComponent();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachInteractionScreenStopsWhileItsDependenciesAreInjected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        constructDependencies(app);
        // Each screen with the intent its caller builds: BaseLauncherActivity.startInteractionActivity,
        // VccInitializingActivity (main), LiveBankMainActivity (transfer, summary), VccBaseActivity.startErrorActivity.
        Intent[] launches = {
                VccInitializingActivity.Companion.prepareInitializingActivityIntent(app),
                LiveBankMainActivity.Companion.prepareMainActivityIntent(app,
                        new InteractionIntentConfig(false, true, true, true, true, new String[0])),
                LiveBankTransferActivity.Companion.prepareTransferActivityIntent(app, true, true, false),
                new Intent(app, LauncherActivity.AndroidComponentProvider.getSummaryActivityClass())
                        .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT),
                new Intent(app, ErrorActivity.class),
        };
        for (Intent launch : launches) {
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            // Hidden-string stop: VccBaseActivity.onCreate injects the screen; the graph builds
            // ClientSystemInfoProvider, whose window service name (StringDecoder.decode(12551)) is hidden, so
            // getSystemService gives null.
            NullPointerException stop = assertThrows(screen.getName(), NullPointerException.class,
                    () -> Robolectric.buildActivity(screen, launch).setup());
            assertEquals(screen.getName(), "com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider",
                    stop.getStackTrace()[0].getClassName());
        }
    }

    @Test
    public void theAudioAndVideoViewsStopWhileInjected() {
        Application app = RuntimeEnvironment.getApplication();
        constructDependencies(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The views of DemoMainActivity's layout, each injected as it is inflated. Hidden-string stops:
        // DemoAudioView's AudioComponent needs the AudioManager, asked for under u.a(61129) in
        // BaseCoreModule.provideAudioManager; DemoVideoView's presenter needs ClientSystemInfoProvider (12551).
        Throwable audio = assertThrows(NullPointerException.class, () -> new DemoAudioView(host));
        assertTrue(audio.getStackTrace()[0].getMethodName().startsWith("provideAudioManager"));
        Throwable video = assertThrows(NullPointerException.class, () -> new DemoVideoView(host));
        assertEquals("com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider", video.getStackTrace()[0].getClassName());
    }

    @Test
    public void theHoldViewColoursBothStatesOfItsDisconnectButton() {
        Application app = RuntimeEnvironment.getApplication();
        CoreComponent core = constructDependencies(app);
        // The server's settings as ClientInitializationLogic stores them; DemoHoldView.setStyle reads its off colour.
        ClientAppSettingsDTO settings = new ClientAppSettingsDTO();
        settings.MaxChatMessageLength = 500;
        settings.NetworkSpeedRequiredAudioOnlyKbps = 64;
        settings.NetworkSpeedRequiredAudioVideoKbps = 512;
        settings.ClientOffButtonColor = "#C62828";
        ((DaggerCoreComponent) core).clientApplicationConfigurationProvider().setRemoteSettings(settings);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        DemoHoldView hold = new DemoHoldView(host); // injected, inflated and styled as DemoMainActivity's layout builds it

        View button = hold.findViewById(R.id.disconnect_button);
        int stroke = ContextCompat.getColor(host, R.color.demo_end_button_stroke_color);
        for (boolean selected : new boolean[] {true, false}) {
            button.setSelected(selected);
            GradientDrawable state = (GradientDrawable) button.getBackground().getCurrent();
            assertEquals(Color.parseColor("#C62828"), state.getColor().getDefaultColor());
            assertEquals(stroke, shadowOf(state).getStrokeColor());
        }
    }

    @Test
    public void theTakePhotoViewOpensWithAnEmptyPreviewWhenNoCameraCanBeConstructed() {
        CoreComponent core = constructDependencies(RuntimeEnvironment.getApplication());
        ((DaggerCoreComponent) core).clientApplicationConfigurationProvider(); // it gives the style provider its first config
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultCameraAppView camera = new DefaultCameraAppView(host); // no camera provider is set, as in the app

        camera.openCameraTakePhotoView();

        assertEquals(0, ((ViewGroup) camera.findViewById(R.id.takingPhotoCameraPreview)).getChildCount());
    }

    @Test
    public void theChatFileIconTakesAStatefulImageAndStartsInTheTransferState() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A file icon whose image is a selector: ImageView's constructor asks for the drawable state
        // before FileIconImageView's own fields are set.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.src, "@drawable/livebank_round_button_background").build();

        FileIconImageView icon = new FileIconImageView(host, attrs);

        assertTrue(Arrays.stream(icon.getDrawableState()).anyMatch(state -> state == R.attr.state_transfer));
    }

    @Test
    public void aCrashEndsOnTheUncaughtExceptionScreen() {
        Application app = RuntimeEnvironment.getApplication();
        CoreComponent core = constructDependencies(app);
        List<ApplicationErrorEvent> errors = new ArrayList<>();
        core.applicationErrorEvent().subscribe(errors::add);
        // Built from the graph's parts, as DaggerLibuiComponent builds the handler BaseLauncherActivity installs.
        LivebankUncaughtExceptionHandler handler = new LivebankUncaughtExceptionHandler(core.context(),
                core.cleanupManager(), core.vccStatisticsAggregator(), core.interactionEventAggregator());

        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));

        assertEquals(1, errors.size());
        assertEquals(VccInitializationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(DemoVccService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        Intent crash = shadowOf(app).getNextStartedActivity();
        assertEquals(UncaughtExceptionActivity.class.getName(), crash.getComponent().getClassName());
        assertTrue((crash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        Activity screen = Robolectric.buildActivity(UncaughtExceptionActivity.class, crash).setup().get();
        assertEquals(app.getString(R.string.ConnectionStartupProblemContent),
                ((TextView) screen.findViewById(R.id.errorText)).getText().toString());
        screen.findViewById(R.id.closeButton).performClick();
        assertTrue(screen.isFinishing());
    }
}
