package com.zennotor.vcc.android.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.ailleron.gson.JsonObject;
import com.ailleron.gson.JsonParser;
import com.di.InjectionContext;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.util.di.component.DaggerCoreComponent;
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage;
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource;
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage;
import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.Single;
import com.ailleron.reactivex.observers.TestObserver;
import com.ailleron.reactivex.subjects.SingleSubject;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer.InteractionInitializationStep;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.state.LivebankInitializationStateProvider;
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationComponent;
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.MainUserInteractor;
import com.zennotor.vcc.android.rest.InteractionDTO;
import com.zennotor.vcc.android.rest.InteractionStatusCode;
import com.zennotor.vcc.android.rest.InteractionSummaryDTO;
import com.zennotor.vcc.android.rest.PartyDTO;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink;
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener;
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent;
import com.zennotor.vcc.android.components.chat.files.events.FileTransferEvent;
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.receiving.ChatReceivingComponent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.android.feature.fileupload.FileUploadServiceWrapper;
import com.zennotor.vcc.android.feature.fileupload.LivebankFileUploader;
import com.zennotor.vcc.android.feature.fileupload.UploadFileModel;
import com.ailleron.reactivex.plugins.RxJavaPlugins;
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionTransferListener;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.model.TransferInfo;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.android.launcher.LivebankConfiguration;
import com.zennotor.vcc.android.launcher.LivebankTestSupport;
import com.zennotor.vcc.android.rest.CallbackDTO;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.android.rest.InteractionInitializedDTO;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.UploadFileType;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.util.nio.NioClient;
import com.zennotor.util.nio.SocketAsyncArgs;
import com.zennotor.vcc.shared.media.video.incoming.AdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.communication.callback.CallbackEventsProvider;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBaseTest;
import com.zennotor.vcc.android.business.ServicesState;
import com.zennotor.vcc.business.mobbeelverification.MobbeelVerificationManager;
import com.zennotor.vcc.business.mobbeelverification.OnMobbeelVerificationStepListener;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.channels.SocketChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The interactions as the consultant's side drives them: a callback goes through the core's
 * InteractionCallbackEventsProvider onto the event bus, and the LiveBank components that the Dagger graph
 * (built as BaseLauncherActivity builds it) hands out act on it, answering a local MockWebServer.
 * Session initialization, which stores the server's settings, stops at ClientSystemInfoProvider (hidden
 * window-service name 12551), so the settings are stored here the way LivebankSessionInitializer.createSession
 * stores them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class InteractionTest {
    private MockWebServer server;
    private DaggerCoreComponent core;

    @Before
    public void constructDependencies() throws Exception {
        server = new MockWebServer();
        server.start();
        LivebankConfiguration configuration = LivebankTestSupport.configuration(server.url("/").toString(),
                "ws://localhost/", InteractionType.Video, "");
        InjectionContext.constructDependencies(RuntimeEnvironment.getApplication(), configuration);
        core = (DaggerCoreComponent) InjectionCoreContext.getCoreComponent();
        ClientAppSettingsDTO settings = new ClientAppSettingsDTO();
        settings.IsSurveyEnabled = true;
        settings.MaxChatMessageLength = 500;
        settings.NetworkSpeedRequiredAudioOnlyKbps = 64;
        settings.NetworkSpeedRequiredAudioVideoKbps = 512;
        settings.FileTransmissionChunkSizes = new int[]{1024};
        core.clientApplicationConfigurationProvider().setRemoteSettings(settings);
    }

    @After
    public void stopServer() throws Exception {
        RxJavaPlugins.reset();
        InjectionContext.setUiComponent(null);
        server.shutdown();
    }

    private void callback(String action, String argument) {
        CallbackDTO callback = new CallbackDTO();
        callback.setId("1");
        callback.setSenderPublicId("agent-1");
        callback.setActionName(action);
        callback.setSerializedArgument(argument);
        ((CallbackEventsProvider) core.callbacksEventsProvider()).dispatchEvent(callback);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The argument of the next request the server receives. */
    private JsonObject request() throws InterruptedException {
        RecordedRequest request = server.takeRequest(RestProxyBaseTest.WAIT_SECONDS, TimeUnit.SECONDS);
        assertNotNull("a request reached the server", request);
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        return JsonParser.parseString(body.get("SerializedArgument").getAsString()).getAsJsonObject();
    }

    /**
     * The interaction as initialization leaves it: LivebankInitializingFlowController sets the configured type,
     * LivebankInitializingComponent hands the server's InteractionInitialized result to the interaction object and
     * LivebankInteractionInitializer moves the state to OnCall. All three stop at ClientSystemInfoProvider when
     * built, so their steps are taken here.
     */
    private void interactionOnCall() {
        core.livebankInteractionTypeProvider.get().setType(InteractionType.Video);
        core.interactionObject().handleInteractionInitializationResult(core.dataContractSerializer().deserialize(
                "{\"ParticipantsData\":{\"ConsultantFullName\":\"Anna Agent\"},\"ConnectionType\":\"2\"}",
                InteractionInitializedDTO.class));
        core.livebankInteractionStateProvider.get().changeState(InteractionObjectState.Initialized);
        core.livebankInteractionStateProvider.get().changeState(InteractionObjectState.OnCall);
    }

    /** The chat list of the receiving side, subscribed on the main thread as the app's singleton is. */
    private ChatMessagesList chatList(List<NewActionInChatListener.ActionType> actions) {
        ChatReceivingComponent receiving = core.livebankChatReceivingComponentProvider.get();
        receiving.attachNewActionInChatListener(actions::add);
        idle();
        return core.chatMessagesList();
    }

    @Test
    public void consultantChatMessageIsListedAndAReadReceiptGoesBack() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        List<NewActionInChatListener.ActionType> actions = new ArrayList<>();
        ChatMessagesList list = chatList(actions);

        // The serializer's date pattern is hidden (u.a(61146)); Gson also takes ISO 8601 dates.
        callback("RelayChatMessage", "{\"Id\":5,\"ExternalId\":\"m-5\",\"Message\":\"Hello\",\"AbsoluteTime\":\"2026-12-15T10:00:00Z\"}");

        List<ChatMessage> consultant = list.getMessagesOfType(ChatMessageSource.Consultant);
        assertEquals(1, consultant.size());
        assertEquals("Hello", consultant.get(0).getText());
        assertEquals(NewActionInChatListener.ActionType.TEXT, actions.get(0));
        assertEquals("m-5", request().get("LastMessageExternalId").getAsString());

        // Sending stops before it starts: LivebankChatSendingComponent needs the InitializingComponent, whose
        // graph builds ClientSystemInfoProvider (hidden window-service name 12551).
        NullPointerException stop = assertThrows(NullPointerException.class, core.livebankChatSendingComponentProvider::get);
        assertEquals("com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider", stop.getStackTrace()[0].getClassName());
    }

    @Test
    public void consultantFileIsListedOnceAndTheCustomersUploadIsKept() {
        List<NewActionInChatListener.ActionType> actions = new ArrayList<>();
        ChatMessagesList list = chatList(actions);
        interactionOnCall();
        FileTransferEvent offer = new FileTransferEvent("f-1", "offer", "pdf", null, "offer.pdf", 2048, 2, null,
                null, 0L, false, null, ChatMessageSource.Consultant, "agent-1");
        FileTransferEvent scan = new FileTransferEvent("f-2", "scan", "jpg", null, "scan.jpg", 4096, 4, null,
                null, 0L, false, null, ChatMessageSource.Client, null);

        // As the core's file download and upload managers publish them.
        core.interactionEventAggregator().publish(new FileDownloadStartedEvent(offer));
        core.interactionEventAggregator().publish(new FileDownloadStartedEvent(offer));
        core.interactionEventAggregator().publish(new FileUploadStartedEvent(scan));
        idle();

        assertEquals(1, list.search(m -> "f-1".equals(m.getFileId())).size());
        assertEquals(NewActionInChatListener.ActionType.FILE, actions.get(0));
        assertEquals("f-2", core.liveBankFilesManager().getUploadedFiles().get(0).getFileId());
    }

    @Test
    public void holdAndTransferStopWhereTheMediaIsSwitched() {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        interactionOnCall();
        HoldController hold = core.holdController();
        hold.subscribeEvents();
        TransferController transfer = core.transferController();
        transfer.subscribeEvents();
        List<TransferInfo> transfers = new ArrayList<>();
        transfer.attachInteractionTransferListener(new InteractionTransferListener() {
            @Override public void onInteractionTransfer(TransferInfo transferInfo) { transfers.add(transferInfo); }
            @Override public void onInteractionTransferFromChat() { }
        });

        callback("InteractionBeginHold", "{}");
        assertTrue(hold.isOnHold());
        assertEquals(InteractionObjectState.BeginHold, core.livebankInteractionStateProvider.get().getState());
        // Stop: VccMediaServicesController.switchHold needs the streamers that the session initializer's media
        // set-up hands it (LivebankSessionInitializer stops at ClientSystemInfoProvider), so no hold
        // acknowledgement goes to the server.
        Throwable stop = errors.get(0).getCause();
        assertEquals("switchHold", stop.getStackTrace()[0].getMethodName());
        assertEquals(0, server.getRequestCount());

        callback("InteractionBeginTransfer", "{\"InteractionTypeAfterTransfer\":\"0\",\"SubjectId\":\"s-2\"}");
        assertEquals(InteractionType.Chat, transfers.get(0).getNewInteractionType());
        assertEquals("s-2", transfers.get(0).getSubjectId());
    }

    @Test
    public void photoUploadReportsAFinishTheServerRefuses() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"FileId\":\"file-1\"}"));
        server.enqueue(new MockResponse().setBody("{\"Result\":\"0\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        List<Throwable> failures = new CopyOnWriteArrayList<>();

        // As UiModule builds the online legitimation's uploader.
        new LivebankFileUploader(core.clientApplicationConfigurationProvider().getFileTransmissionConfiguration(),
                new FileUploadServiceWrapper(core.fileUploadService()))
                .upload(new UploadFileModel(new byte[]{1, 2, 3}, "photo", ".jpg", UploadFileType.OnlineLegitimation, null, null),
                        progress -> Unit.INSTANCE,
                        error -> { failures.add(error); return Unit.INSTANCE; });

        // Ion's calls need the main looper turning.
        for (int i = 0; i < RestProxyBaseTest.WAIT_SECONDS * 20 && failures.isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("the refused finish reaches the caller", 1, failures.size());
        assertEquals(500, ((RestProxyBase.RestCallException) failures.get(0)).statusCode);
    }

    @Test
    public void upgradeOfferIsHeldUntilTheCustomerDeclines() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        UpgradeController upgrade = core.upgradeController();
        upgrade.subscribeEvents();

        callback("RequestInteractionTypeChangePermission", "{\"NewInteractionType\":\"2\"}");
        assertTrue(upgrade.isUpgradeRunning());
        assertEquals(InteractionType.Video, upgrade.getSuggestedInteractionType());

        upgrade.declineInteractionChange();
        assertFalse(upgrade.isUpgradeRunning());
        assertFalse(request().get("Allow").getAsBoolean());
    }

    @Test
    public void presentationRunsWhileTheScreenSharingPlayerReportsIt() {
        PresentationController presentation = core.presentationController();
        presentation.subscribeEvents();

        core.interactionEventAggregator().publish(new PresentationEvent(ServicesState.RUNNING));
        idle();
        assertTrue(presentation.isPresentationRunning());
        core.interactionEventAggregator().publish(new PresentationEvent(ServicesState.STOPPED));
        idle();
        assertFalse(presentation.isPresentationRunning());
    }

    @Test
    public void anAudioOutputChangeReachesWhoAskedTheAggregatorForItsClass() {
        // As SettingsView follows the speaker button.
        List<AudioOutputChangedEvent> received = new ArrayList<>();
        core.interactionEventAggregator().getStream(AudioOutputChangedEvent.class).subscribe(received::add);

        core.interactionEventAggregator().publish(new AudioOutputChangedEvent());
        assertEquals(1, received.size());
    }

    @Test
    public void adaptationStatisticsAreNotRecordedWhenTheServerAllowsNoDebugOptions() {
        // The settings stored above leave AllowDisplayDebugOptions off.
        AdaptationStatisticsMonitor monitor = new AdaptationStatisticsMonitor(
                core.clientApplicationConfigurationProvider(), core.clientApplicationConfigurationProvider());

        monitor.notifyBandwidthDowngradeRequest(1000L, 256);
        monitor.notifyFileTransmissionChunkCompleted(1000L, 8192);
        assertTrue(monitor.summary.bandwidthChangeRequests.isEmpty());
        assertTrue(monitor.summary.fileTransmissionChunksCompleted.isEmpty());
    }

    @Test
    public void speakerphoneTurnedOffAfterAHeadsetCameAndWentReturnsToTheSpeaker() {
        // Built as the graph builds it; the graph's AudioManager is asked for under a hidden name (u.a(61129)).
        LiveBankAudioSink sink = new LiveBankAudioSink(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class));
        sink.turnOnSpeakerphone();
        // The headset plug broadcast, its state under the hidden key u.a(45827): plugged in, then out.
        sink.onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtra("45827", 1));
        sink.onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtra("45827", 0));
        assertTrue(sink.isSpeakerphoneOn());

        sink.turnOffSpeakerphone();
        assertFalse(sink.isHeadsetActive());
    }

    @Test
    public void mobbeelVerificationTellsTheListenersWhatTheCustomerChose() {
        MobbeelVerificationManager mobbeel = core.mobbeelVerificationManager();
        List<String> calls = new ArrayList<>();
        mobbeel.addsOnMobbeelVerificationStepListener((OnMobbeelVerificationStepListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {OnMobbeelVerificationStepListener.class},
                (proxy, method, args) -> { calls.add(method.getName()); return null; }));

        mobbeel.allow();
        mobbeel.deny();

        assertEquals(Arrays.asList("onMobbeelVerificationAllow", "onMobbeelVerificationDeny"), calls);
    }

    /** A plain file where the co-browsing upload folder belongs: the folder can't be made or listed. */
    @Test
    public void cobrowsingUploadsStartWithoutTheirFolder() throws Exception {
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "5817").createNewFile());

        assertTrue(core.vccCobrowsingFileUploadManager().getSavedFiles().isEmpty());
    }

    @Test
    public void surveyFromTheServerIsPutIntoTheChat() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"SurveyId\":\"s-1\",\"Questions\":[]}"));
        ChatMessagesList list = chatList(new ArrayList<>());

        callback("DisplaySurvey", "{\"SurveyId\":\"s-1\"}");
        assertEquals("s-1", request().get("SurveyId").getAsString());
        List<ChatMessage> surveys = list.getMessagesOfType(ChatMessageSource.ChatSurvey);
        for (int i = 0; i < RestProxyBaseTest.WAIT_SECONDS * 20 && surveys.isEmpty(); i++) {
            Thread.sleep(50);
            idle();
            surveys = list.getMessagesOfType(ChatMessageSource.ChatSurvey);
        }
        assertEquals(1, surveys.size());
        assertEquals("s-1", ((SurveyChatMessage) surveys.get(0)).getSurvey().getSurveyId());
    }

    /** A stand-in whose one named method gives the answer; any other call fails. */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, String method, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            if (m.getName().equals(method)) return answer;
            throw new UnsupportedOperationException(m.getName());
        });
    }

    /**
     * The initializer built as the graph builds it, with the technical verification, the server's create call and
     * the media standing in; the interaction views it shows are added to shown.
     */
    private LivebankInteractionInitializer initializer(Single<InteractionSummaryDTO> created,
            Observable<InteractionStateChangedEvent> stateChanges, List<InteractionType> shown) {
        LivebankUserInteractorProvider interactors = new LivebankUserInteractorProvider();
        interactors.setMainUserInteractor(new MainUserInteractor() {
            @Override public Single<Boolean> askIfDisconnect() { return Single.just(true); }
            @Override public void closeLivebank(InteractionStatusCode reason) { }
            @Override public void closeLivebankWithSummary() { }
            @Override public void showInteractionView(InteractionType type) { shown.add(type); }
        });
        return new LivebankInteractionInitializer(
                new LivebankInitializationStateProvider(), core.livebankInteractionStateProvider.get(),
                core.livebankInteractionTypeProvider.get(),
                answering(TechnicalVerificationComponent.class, "startTechnicalVerification",
                        Single.just(new TechnicalVerificationResults(new NetworkDiagnosticResults(), Collections.emptyList()))),
                answering(InteractionMediaAvailabilityComponent.class, "getAgentHostVideoReady", Single.just(true)),
                () -> Single.just(true), core.clientApplicationConfigurationProvider(),
                answering(InteractionCallsProvider.class, "createInteraction", created), stateChanges, interactors,
                core.interactionObject(), answering(IClientOperationService.class, "extendConnectionPreference", null),
                core.holdController(), core.upgradeController(), core.transferController(), core.presentationController(),
                answering(ConferenceComponent.class, "initialize", null));
    }

    private static InteractionSummaryDTO summary() {
        InteractionSummaryDTO summary = new InteractionSummaryDTO();
        summary.Interaction = new InteractionDTO();
        summary.Party = new PartyDTO();
        return summary;
    }

    @Test
    public void chatCancelledWhileTheServerCreatesItShowsNoInteractionView() {
        core.livebankInteractionTypeProvider.get().setType(InteractionType.Chat);
        SingleSubject<InteractionSummaryDTO> created = SingleSubject.create();
        List<InteractionType> shown = new ArrayList<>();
        LivebankInteractionInitializer initializer = initializer(created, Observable.never(), shown);
        TestObserver<InteractionInitializationStep> steps = initializer.startInteraction().test();
        steps.assertValues(InteractionInitializationStep.TechnicalVerification.INSTANCE,
                InteractionInitializationStep.RequestingInteraction.INSTANCE);

        TestObserver<Boolean> cancel = initializer.waitForCancellationPossible().test();
        created.onSuccess(summary());

        cancel.assertValue(true);
        steps.assertComplete().assertValueCount(2);
        assertTrue(shown.isEmpty());
    }

    @Test
    public void laterInteractionsListenOnceAndCanBeCancelledAsTheFirst() {
        core.livebankInteractionTypeProvider.get().setType(InteractionType.Chat);
        Queue<SingleSubject<InteractionSummaryDTO>> creations = new ArrayDeque<>();
        int[] listeners = {0};
        LivebankInteractionInitializer initializer = initializer(Single.defer(creations::poll),
                Observable.<InteractionStateChangedEvent>never()
                        .doOnSubscribe(d -> listeners[0]++).doOnDispose(() -> listeners[0]--), new ArrayList<>());
        for (int i = 0; i < 3; i++) {
            SingleSubject<InteractionSummaryDTO> created = SingleSubject.create();
            creations.add(created);
            TestObserver<InteractionInitializationStep> steps = initializer.startInteraction().test();
            assertEquals(1, listeners[0]);
            // The first interaction runs to its end; the second and the third are cancelled while created.
            TestObserver<Boolean> cancel = i == 0 ? null : initializer.waitForCancellationPossible().test();
            created.onSuccess(summary());
            steps.assertComplete();
            if (cancel != null) cancel.assertValue(true);
            for (InteractionObjectState state : new InteractionObjectState[] {InteractionObjectState.Finishing,
                    InteractionObjectState.Finished, InteractionObjectState.NonInitialized}) {
                core.livebankInteractionStateProvider.get().changeState(state);
            }
        }
    }

    @Test
    public void aChannelThatCannotConnectIsReportedAsAChannelError() throws Exception {
        TestObserver<ChannelErrorEvent> errors = core.channelErrorEventStream().test();
        NioClient client = core.nioClientProvider().getNioClient();
        new Thread(client).start();
        int closedPort;
        try (ServerSocket listener = new ServerSocket(0)) {
            closedPort = listener.getLocalPort();
        }
        // One channel closed before it connects, one refused by a port that nothing listens on.
        SocketChannel closed = client.registerChannel("127.0.0.1", closedPort, "closed");
        closed.close();
        SocketChannel refused = client.registerChannel("127.0.0.1", closedPort, "refused");
        for (SocketChannel channel : new SocketChannel[] {closed, refused}) {
            client.connectAsync(new SocketAsyncArgs(channel, null, args -> { throw new AssertionError(); }, null),
                    "127.0.0.1", closedPort);
        }

        errors.awaitCount(2);
        client.shutDown();
        errors.assertValueCount(2);
    }
}
