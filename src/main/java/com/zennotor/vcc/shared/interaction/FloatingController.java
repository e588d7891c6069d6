/*
 * Drives the floating-window mode of an interaction and relays its buttons to callbacks and
 * services. handleOpenFloatingMode must run first. It stores the context, the five callbacks and
 * the floating service, saves the task id in shared preferences, and moves the shared status from
 * STARTING to RUNNING. The closing handlers bring that saved task back to the front and unbind,
 * and handleStopFloatingMode then turns the CLOSING status into the matching STOPPING one.
 * Cobrowsing, new-message and screenshot events reach the service only while the status is
 * RUNNING, and window-state changes are reported through the client operation service.
 */
package com.zennotor.vcc.shared.interaction;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.VccFloatingViewService;
import com.zennotor.vcc.android.events.files.CobrowsingMakeScreenShotEvent;
import com.zennotor.vcc.android.rest.ClientWindowAppState;
import com.zennotor.vcc.android.rest.ClientWindowState;
import com.zennotor.vcc.android.rest.ClientWindowStateChangeDto;
import com.zennotor.vcc.android.rest.UploadFileType;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.FileTransmissionInfo;
import com.zennotor.vcc.shared.business.file.FileTransmissionSpeed;
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import java.io.ByteArrayOutputStream;

import ObfuscatedStrings.StringDecoder;

public class FloatingController implements IFloatingControler {
    /**
     * Floating service set by handleOpenFloatingMode and null until then; handleStartCobrowsing
     * and handleNewMessage reach it only after RUNNING, which is set after this field is assigned.
     */
    public VccFloatingViewService mService = null;

    public String className = StringDecoder.decode(25781);

    /**
     * These five callbacks stay null until handleOpenFloatingMode, so each handler that calls one
     * needs that method to have run first.
     */
    public Action0 audioChangeStateCallback = null;
    public Action0 disconnectInteractionWithSummaryCallback = null;
    public Action0 disconnectInteractionWithExitCallback = null;
    public Action0 toggleCameraPreviewCallback = null;
    public Action0 unbindVccFloatingServiceCallback = null;

    public Context startingContext;

    /**
     * A single DTO reused by every window-state report; it is created on first use and then
     * overwritten in place each time.
     */
    public ClientWindowStateChangeDto currentClientWindowStateChangeDto;
    /**
     * Audio state captured at open time and returned unchanged by handleCheckClientAudioRunning;
     * null before the first open.
     */
    public Boolean isClientAudioRunning = null;

    public Observable<CobrowsingMakeScreenShotEvent> cobrowsingMakeScreenShotEventStream;

    public IInteractionOperationsService interactionOperationsService;

    public IClientOperationService clientOperationService;

    public VccCobrowsingFileUploadManager cobrowsingFileUploadManager;

    public IClientApplicationConfigurationProvider applicationConfigurationProvider;

    public IInteractionObject interactionObject;

    public ITextResourcesProvider textResourcesProvider;

    /**
     * Preference file name and keys, assigned by the static block below; the task-id key holds the
     * task to return to when floating mode closes.
     */
    public static String FLOATING_PREFERENCES;
    public static String FLOATING_AUDIO_RUNNING;

    public static String FLOATING_PREFERENCES_TASK_ID;

    // Fills this class's static string fields
    static {
        StringDecoder.initStaticFields(FloatingController.class, 1763);
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    /**
     * The current status lives in a static field, so it is shared by every controller and outlives
     * any one instance. Each goto method logs the old and new value, then sets the new one without
     * checking the previous state, and returns it.
     */
    public enum FloatingStatus {
        STOPPING_WITH_SUMMARY, STOPPING_WITH_EXIT, STARTING, RUNNING, CLOSING_WITH_SUMMARY, CLOSING_WITH_EXIT;


        /**
         * Starts as STOPPING_WITH_SUMMARY, so before any open isFloatingMode is false and the
         * RUNNING-only handlers do nothing.
         */
        public static FloatingStatus currentFloatingModeStatus = FloatingStatus.STOPPING_WITH_SUMMARY;

        public static FloatingStatus getCurrentStatus() {
            return currentFloatingModeStatus;
        }

        public static FloatingStatus gotoStoppingStatusWithSummary() {
            Timber.d("FloatingStatus gotoStoppingStatusWithSummary from:%s", currentFloatingModeStatus);
            currentFloatingModeStatus = STOPPING_WITH_SUMMARY;
            Timber.d("FloatingStatus gotoStoppingStatusWithSummary changed to:%s", currentFloatingModeStatus);
            return currentFloatingModeStatus;
        }

        public static FloatingStatus gotoStoppingStatusWithExit() {
            Timber.d("FloatingStatus gotoStoppingStatusWithExit from:%s", currentFloatingModeStatus);
            currentFloatingModeStatus = STOPPING_WITH_EXIT;
            Timber.d("FloatingStatus gotoStoppingStatusWithExit changed to:%s", currentFloatingModeStatus);
            return currentFloatingModeStatus;
        }

        public static FloatingStatus gotoStartingStatus() {
            Timber.d("FloatingStatus gotoStartingStatus from:%s", currentFloatingModeStatus);
            currentFloatingModeStatus = STARTING;
            Timber.d("FloatingStatus gotoStartingStatus changed to:%s", currentFloatingModeStatus);
            return currentFloatingModeStatus;
        }

        public static FloatingStatus gotoRunningStatus() {
            Timber.d("FloatingStatus gotoRunningStatus from:%s", currentFloatingModeStatus);
            currentFloatingModeStatus = RUNNING;
            Timber.d("FloatingStatus gotoRunningStatus changed to:%s", currentFloatingModeStatus);
            return currentFloatingModeStatus;
        }

        public static FloatingStatus gotoClosingStatusWithSummary() {
            Timber.d("FloatingStatus gotoClosingStatusWithSummary from:%s", currentFloatingModeStatus);
            currentFloatingModeStatus = CLOSING_WITH_SUMMARY;
            Timber.d("FloatingStatus gotoClosingStatusWithSummary changed to:%s", currentFloatingModeStatus);
            return currentFloatingModeStatus;
        }

        public static FloatingStatus gotoClosingStatusWithExit() {
            Timber.d("FloatingStatus gotoClosingStatusWithExit from:%s", currentFloatingModeStatus);
            currentFloatingModeStatus = CLOSING_WITH_EXIT;
            Timber.d("FloatingStatus gotoClosingStatusWithExit changed to:%s", currentFloatingModeStatus);
            return currentFloatingModeStatus;
        }
    }

    /**
     * Shared close path: returns the user to the task saved at open, then unbinds the floating
     * service.
     */
    private void handleCloseFloatingModeImpl(Context context) {

        Timber.d(StringDecoder.decode(25782));
        SharedPreferences sharedPreferences = context.getSharedPreferences(FLOATING_PREFERENCES, Context.MODE_PRIVATE);

        // Reads back the task id written by handleOpenFloatingMode, with -1 as the default if none
        // was saved; MOVE_TASK_WITH_HOME places the home screen behind that task.
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(25783));
        am.moveTaskToFront(sharedPreferences.getInt(FLOATING_PREFERENCES_TASK_ID, -1), ActivityManager.MOVE_TASK_WITH_HOME);


        // Needs handleOpenFloatingMode to have set this callback.
        unbindVccFloatingServiceCallback.call();
    }

    /**
     * Stores the collaborators and subscribes to screenshot events straight away, so events can
     * arrive before any open; the RUNNING check in handleStartCobrowsing ignores them until then.
     */
    public FloatingController(Observable<CobrowsingMakeScreenShotEvent> cobrowsingMakeScreenShotEventStream, IInteractionOperationsService interactionOperationsService
            , IClientOperationService clientOperationService, VccCobrowsingFileUploadManager cobrowsingFileUploadManager
            , IClientApplicationConfigurationProvider applicationConfigurationProvider, ITextResourcesProvider textResourcesProvider, IInteractionObject interactionObject) {
        this.cobrowsingMakeScreenShotEventStream = cobrowsingMakeScreenShotEventStream;
        this.interactionOperationsService = interactionOperationsService;
        this.clientOperationService = clientOperationService;
        this.cobrowsingFileUploadManager = cobrowsingFileUploadManager;
        this.applicationConfigurationProvider = applicationConfigurationProvider;
        this.cobrowsingFileUploadManager = cobrowsingFileUploadManager;
        this.applicationConfigurationProvider = applicationConfigurationProvider;
        this.textResourcesProvider = textResourcesProvider;
        this.interactionObject = interactionObject;

        init();
    }

    @Override
    public Context getStartingContext() {
        return startingContext;
    }

    @Override
    public boolean isFloatingMode() {

        FloatingStatus status = FloatingStatus.getCurrentStatus();

        // Counts as on while RUNNING and through both CLOSING states, until handleStopFloatingMode
        // moves to a STOPPING one; STARTING and both STOPPING states count as off.
        boolean isOn = (status == FloatingStatus.RUNNING
                || status == FloatingStatus.CLOSING_WITH_SUMMARY
                || status == FloatingStatus.CLOSING_WITH_EXIT);

        Timber.d(StringDecoder.decode(25798), isOn, status);

        return isOn;
    }

    @Override
    public void handleMaximize() {
        // Forwards with no status check, so it needs mService from handleOpenFloatingMode.
        mService.handleMaximize();
        Timber.d(StringDecoder.decode(25788));
    }

    @Override
    public void handleCloseFloatingModeWithSummary() {
        // The status becomes CLOSING only after the task move and the unbind;
        // handleStopFloatingMode later reads it to pick the summary or exit stopping state.
        handleCloseFloatingModeImpl(getStartingContext());

        FloatingStatus.gotoClosingStatusWithSummary();
    }

    @Override
    public void handleCloseFloatingModeWithExit() {
        // Same as the summary variant, but leaves CLOSING_WITH_EXIT for handleStopFloatingMode to
        // turn into STOPPING_WITH_EXIT.
        handleCloseFloatingModeImpl(getStartingContext());

        FloatingStatus.gotoClosingStatusWithExit();
    }

    @Override
    public void handleStopFloatingMode() {
        Timber.d(StringDecoder.decode(25797));
        // Camera preview is toggled here and once in handleOpenFloatingMode, so an open and a stop
        // form a pair.
        toggleCameraPreviewCallback.call();

        // Maps CLOSING_WITH_SUMMARY to STOPPING_WITH_SUMMARY and CLOSING_WITH_EXIT to
        // STOPPING_WITH_EXIT; from any other status, such as RUNNING, the status stays as it is.
        if (FloatingStatus.getCurrentStatus() == FloatingStatus.CLOSING_WITH_SUMMARY) {
            FloatingStatus.gotoStoppingStatusWithSummary();
        } else if (FloatingStatus.getCurrentStatus() == FloatingStatus.CLOSING_WITH_EXIT) {
            FloatingStatus.gotoStoppingStatusWithExit();
        }
    }

    @Override
    public void handleDisconnectWithExit() {
        Timber.d(StringDecoder.decode(25786));
        // The disconnect and mute handlers only log and run the callback passed to
        // handleOpenFloatingMode; the interaction work itself is done by that callback.
        disconnectInteractionWithExitCallback.call();
    }

    @Override
    public void handleMute() {
        Timber.d(StringDecoder.decode(25789));
        audioChangeStateCallback.call();
    }

    @Override
    public void handleDisconnectWithSummary() {

        Timber.d(StringDecoder.decode(25787));
        disconnectInteractionWithSummaryCallback.call();
    }

    @Override
    public void handleSimpleCobrowsingButtonsTake(Bitmap bitmap) {
        // Encodes the bitmap as a JPEG at quality 100, entirely in memory; the size sent is the
        // encoded length, so a 250,000-byte JPEG gives setSize(250000).
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();

        UploadFileType uploadFileType = UploadFileType.Cobrowsing;
        FileTransmissionInfo currentTransmissionInfo = new FileTransmissionInfo();
        currentTransmissionInfo.setExtension(StringDecoder.decode(25793));
        currentTransmissionInfo.setName(StringDecoder.decode(25794));
        currentTransmissionInfo.setSize(bytes.length);

        // Chunk sizes come from the application configuration, and the upload manager receives
        // both the speed built from them and the same configuration object.
        IFileTransmissionConfiguration fileTransmissionConfiguration =
                applicationConfigurationProvider.getFileTransmissionConfiguration();

        FileTransmissionSpeed fileTransmissionSpeed =
                new FileTransmissionSpeed(fileTransmissionConfiguration.getFileTransmissionChunkSizes());

        cobrowsingFileUploadManager.start(bytes, uploadFileType
                , currentTransmissionInfo
                , fileTransmissionSpeed
                , fileTransmissionConfiguration
                , interactionObject
                , false);
    }

    @Override
    public void handleStartCobrowsing() {
        Timber.d(StringDecoder.decode(25795));

        // Apart from the log, the call is dropped unless the status is RUNNING; this also filters
        // the screenshot events subscribed in init.
        if (FloatingStatus.getCurrentStatus().equals(FloatingStatus.RUNNING)) {
            mService.handleStartCobrowsing();
            Timber.d(StringDecoder.decode(25796), 1);
        }
    }

    @Override
    public void handleNewMessage() {
        Timber.d(StringDecoder.decode(25790));
        // Same RUNNING guard as handleStartCobrowsing: a new message outside floating mode is only
        // logged.
        if (FloatingStatus.getCurrentStatus().equals(FloatingStatus.RUNNING)) {
            mService.handleNewMessage();
            Timber.d(StringDecoder.decode(25791), 1);
        }
    }

    @Override
    public void handleOpenFloatingMode(Context context, Action0 audioChangeStateCallback
            , Action0 disconnectInteractionWithSummaryCallback, Action0 disconnectInteractionWithExitCallback
            , Action0 toggleCameraPreviewCallback, Action0 unbindVccFloatingServiceCallback, Boolean isClientAudioRunning
            , VccFloatingViewService mService, int taskId) {

        Timber.d(StringDecoder.decode(25792), isClientAudioRunning);


        // Overwrites any earlier context, callbacks and service, so a second open replaces the
        // references from the first.
        this.startingContext = context;
        this.audioChangeStateCallback = audioChangeStateCallback;
        this.disconnectInteractionWithSummaryCallback = disconnectInteractionWithSummaryCallback;

        this.disconnectInteractionWithExitCallback = disconnectInteractionWithExitCallback;

        this.toggleCameraPreviewCallback = toggleCameraPreviewCallback;
        this.unbindVccFloatingServiceCallback = unbindVccFloatingServiceCallback;
        this.isClientAudioRunning = isClientAudioRunning;
        this.mService = mService;

        // STARTING covers the setup below; isFloatingMode is still false during it.
        FloatingStatus.gotoStartingStatus();


        SharedPreferences.Editor editor =
                getStartingContext().getSharedPreferences(FLOATING_PREFERENCES, Context.MODE_PRIVATE).edit();
        // commit writes synchronously, so the task id is stored before the mode turns RUNNING and
        // is ready for handleCloseFloatingModeImpl.
        editor.putInt(FLOATING_PREFERENCES_TASK_ID, taskId);
        editor.commit();


        toggleCameraPreviewCallback.call();

        FloatingStatus.gotoRunningStatus();


        // Audio is checked through the service only once RUNNING is set.
        if (FloatingStatus.getCurrentStatus().equals(FloatingStatus.RUNNING)) {
            mService.checkClientAudioRunning();
        }

    }

    @Override
    public Boolean handleCheckClientAudioRunning() {
        Timber.d(StringDecoder.decode(25785), isClientAudioRunning);
        // Returns the value given at open; nothing here refreshes it.
        return isClientAudioRunning;
    }


    private void init() {
        // Events are handled on the Android main thread, and each one calls handleStartCobrowsing,
        // so each is subject to its RUNNING check.
        cobrowsingMakeScreenShotEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CobrowsingMakeScreenShotEvent>() {
                    @Override
                    public void accept(CobrowsingMakeScreenShotEvent cobrowsingMakeScreenShotEvent) {
                        handleStartCobrowsing();
                    }
                });
    }

    private void setClientWindowState(ClientWindowState state, ClientWindowAppState appState, Action0 callback) {
        // The DTO is made once and then mutated, so each report sends the latest state and
        // appState in the same object.
        if (currentClientWindowStateChangeDto == null) {
            currentClientWindowStateChangeDto = new ClientWindowStateChangeDto();
        }
        currentClientWindowStateChangeDto.setState(state);
        currentClientWindowStateChangeDto.setAppState(appState);

        // On success the caller's callback runs, then a line is logged. On failure the exception
        // is only logged and the callback never runs, so consultant-driven callers get no signal
        // on error.
        clientOperationService.clientWindowStateChanged(
                currentClientWindowStateChangeDto,
                new Action0() {
                    @Override
                    public void call() {
                        callback.call();
                        Timber.d(StringDecoder.decode(17439));
                    }
                },
                new Action1<Exception>() {
                    @Override
                    public void call(Exception e) {
                        Timber.e(e, StringDecoder.decode(17407));
                    }
                });
    }

    /**
     * Client-driven changes need no follow-up, so an empty callback fills the success slot.
     */
    private void setClientWindowState(ClientWindowState state, ClientWindowAppState appState) {
        setClientWindowState(state, appState, new Action0() {
            @Override
            public void call() {
            }
        });
    }

    @Override
    public void handleBeginMaximizedByClient() {
        // Maximized is always paired with Foreground and Minimized with Background, in both the
        // client and the consultant variants.
        setClientWindowState(ClientWindowState.Maximized, ClientWindowAppState.Foreground);
    }

    @Override
    public void handleBeginMinimizedByClient() {
        setClientWindowState(ClientWindowState.Minimized, ClientWindowAppState.Background);
    }

    @Override
    public void handleBeginMaximizedByConsultant(Action0 callback) {
        // The consultant variants differ from the client ones only in passing the caller's
        // callback, which runs after the service reports success.
        setClientWindowState(ClientWindowState.Maximized, ClientWindowAppState.Foreground, callback);
    }

    @Override
    public void handleBeginMinimizedByConsultant(Action0 callback) {
        setClientWindowState(ClientWindowState.Minimized, ClientWindowAppState.Background, callback);
    }

    @Override
    public String getExitQuestionText() {
        // The question text is looked up by a fixed key in the text resources provider on each
        // call.
        return textResourcesProvider.getText(StringDecoder.decode(25784));
    }
}
