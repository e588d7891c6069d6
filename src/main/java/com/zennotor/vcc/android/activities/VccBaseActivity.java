package com.zennotor.vcc.android.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ailleron.javax.inject.Inject;
import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers;
import com.ailleron.reactivex.disposables.CompositeDisposable;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.timber.log.Timber;
import com.di.InjectionContext;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.zennotor.util.Action0;
import com.zennotor.util.extensions.UtilsExtensionsKt;
import com.zennotor.vcc.android.IDisclaimerExtension;
import com.zennotor.vcc.android.IInitializingExtension;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.VccInitializationService;
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApiListener;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityListener;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.helpers.DeviceShakeDetector;
import com.zennotor.vcc.android.helpers.IHelperExtension;
import com.zennotor.vcc.android.helpers.PermissionHelper;
import com.zennotor.vcc.android.helpers.SizeHelper;
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.android.rest.ImageAdType;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IClientInitializationLogicExtension;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Base for the app's screens. Dependencies are injected in onCreate, and the broadcast monitoring,
 * inactivity listener and shake detection run only between onResume and onPause.
 */
public abstract class VccBaseActivity
        extends AppCompatActivity
        implements DeviceShakeDetector.DeviceShakeListener, UserGlobalInactivityListener, ExternalAppCommunicationApiListener {

    public static final int PERMISSION_REQUEST_CODE = 0;

    public final String CANCEL_ALL_ALERT_DIALOGS_TEXT =
            StringDecoder.decode(10186);
    /**
     * The fraction of the screen height given to horizontal static ads in setStaticAdSize.
     */
    public static final Double SCALE_STATIC_AD;

    static {
        StringDecoder.registerClass(VccBaseActivity.class, 828);
        SCALE_STATIC_AD = 0.5;
    }

    @Inject
    @NonNull
    public IInteractionObject interactionObject;
    @Inject
    public ITextResourcesProvider textResourcesProvider;
    @Inject
    public IStyleProvider styleProvider;
    @Inject
    public ExternalAppCommunicationApi externalAppCommunicationApi;
    @Inject
    public IClientApplicationConfigurationProvider applicationConfigurationProvider;
    @Inject
    public SensorManager sensorManager;
    @Inject
    public DataContractSerializer dataContractSerializer;
    @Inject
    public UserInactivityMonitor userInactivityMonitor;
    @Inject
    public IInteractionEventAggregator interactionEventAggregator;
    @Inject
    public IRapidAdaptationStatistics rapidAdaptationStatistics;
    @Inject
    public IMediaStateProvider mediaStateProvider;
    @Inject
    public ClientWindowStateController clientWindowStateController;
    @Inject
    public FileDownloadManager fileDownloadManager;
    @Inject
    public Observable<RemoteLoggerErrorActivityEvent> remoteLoggerErrorActivityEventStream;
    @Inject
    public AvatarProvider avatarProvider;
    @Inject
    public VccMediaServicesController mediaServicesController;
    @Inject
    public IVccStatisticsAggregator vccStatisticsAggregator;
    @Inject
    public Observable<ApplicationErrorEvent> applicationErrorEventStream;
    @Inject
    public LifecycleAppStateComponent lifecycleAppStateComponent;
    @Inject
    public IClientInitializationLogicExtension clientInitializationLogicExtension;
    @Inject
    public UserGlobalInactivityMonitor littleBitSimplerInactivityMonitor;
    @Inject
    public IInitializingExtension initializingExtension;
    @Inject
    public IHelperExtension helperExtension;
    @Inject
    public IDisclaimerExtension disclaimerExtension;

    /**
     * Entries here are cancelled in onDestroy and by dismissAllErrorPopups. This class never adds
     * or removes entries.
     */
    public List<AlertDialog> activeAlertDialogs = new ArrayList<>();
    public static boolean hideErrorPopups = false;

    @Nullable
    public DeviceShakeDetector deviceShakeDetector;
    public FastCustomizationConfig fastCustomizationConfig;

    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * CONSTRUCTOR
     */
    public VccBaseActivity() {
        //There is no special logic to execute in this constructor.
    }

    /**
     * EVENT LISTENER METHODS
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run right after super.onCreate and before anything else here, because
        // the event streams, styleProvider and lifecycleAppStateComponent used below are injected
        // fields and are null until this call.
        InjectionContext.getUiComponent().inject(this);
        setActionBar();
        // Both subscriptions are kept in disposables so onDestroy can release them. They are
        // observed on the main thread because the handlers call finish() and touch the activity.
        disposables.add(
                applicationErrorEventStream
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<ApplicationErrorEvent>() {
                                    @Override
                                    public void accept(ApplicationErrorEvent e) {
                                        Timber.i(
                                                StringDecoder.decode(20849),
                                                this.getClass().getSimpleName());
                                        // Every live activity built on this class finishes on any
                                        // ApplicationErrorEvent. startErrorActivity publishes one,
                                        // so the open screens close while the error screen starts.
                                        finish();
                                    }
                                }));
        disposables.add(
                remoteLoggerErrorActivityEventStream
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<RemoteLoggerErrorActivityEvent>() {
                                    @Override
                                    public void accept(RemoteLoggerErrorActivityEvent event) {
                                        Timber.d(
                                                StringDecoder.decode(20863),
                                                event);
                                        onRemoteLoggerErrorActivityEvent(event);
                                    }
                                }));
        // The listener is attached before onAppStarted so the window state controller receives the
        // start transition.
        lifecycleAppStateComponent.attachLifecycleAppStateListener(clientWindowStateController);
        lifecycleAppStateComponent.onAppStarted();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each start here has a matching stop in onPause, so broadcasts, inactivity callbacks and
        // shake events reach only the resumed activity.
        startExternalAppCommunicationMonitoring();
        lifecycleAppStateComponent.onAppForegrounded();
        startUserInactivityMonitoring();
        // A new detector is created on every resume. The previous one was already stopped in
        // onPause.
        startDeviceShakeDetection(sensorManager);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopExternalAppCommunicationMonitoring();
        stopDeviceShakeDetection();
        stopUserInactivityMonitoring();
        lifecycleAppStateComponent.onAppBackgrounded();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Timber.d(StringDecoder.decode(10202), newConfig);
        // The size comes from Resources.getSystem(), so it is the whole display's width, height
        // and density, not this activity's window.
        interactionEventAggregator.publish(new ScreenOrientationChangedEvent(
                Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels,
                Resources.getSystem().getDisplayMetrics().density));
        logScreenProportion();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Background and debug box are applied after super.setContentView because they look up
        // views in the newly inflated layout. Only this int overload triggers them;
        // setContentView(View) does not.
        super.setContentView(layoutResID);
        loadBackgroundImageOrColor();
        showDebugInfoBox();
        logScreenProportion();
    }

    @Override
    public ComponentName startService(Intent service) {
        Timber.d(StringDecoder.decode(10211), service);
        return super.startService(service);
    }

    public void showHidePanels() {}

    public void loadStaticAd(boolean isCameraEnabled) {}

    public void showPanels() {}

    public void hidePanels() {}

    public void startVideoAd(boolean isCameraEnabled) {}

    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
    }

    public void changeViewVisibility(View view, boolean visible) {
        view.setVisibility(visible
                ? View.VISIBLE
                : View.GONE);
    }

    // A layout found later in this sequence takes precedence over an earlier one
    public View getMainLayout() {
        // Returns null when none of the five ids is in the current layout. For example, a layout
        // holding both the interaction and the transfer ids returns the transfer view.
        View ret = findViewById(R.id.activity_interaction_main_layout);
        View candidate = findViewById(R.id.activity_error_main_layout);
        ret = candidate != null
                ? candidate
                : ret;
        candidate = findViewById(R.id.activity_vcc_initialization_main_layout);
        ret = candidate != null
                ? candidate
                : ret;
        candidate = findViewById(R.id.livebank_summary_main_layout);
        ret = candidate != null
                ? candidate
                : ret;
        candidate = findViewById(R.id.livebank_transfer_main_layout);
        ret = candidate != null
                ? candidate
                : ret;
        return ret;
    }

    /**
     * Order of precedence: the resource background flag, then the blank color when there is no
     * config, then the chosen image, then the configured color. Nothing is applied when no main
     * layout is found.
     */
    public void loadBackgroundImageOrColor() {
        final View root = getMainLayout();
        final FastCustomizationConfig fastCustomizationConfig = styleProvider.getFastCustomizationConfig();
        // Cached in the field because the private background helpers read this field rather than a
        // parameter, so it must be assigned before they run.
        this.fastCustomizationConfig = fastCustomizationConfig;

        Timber.d(
                StringDecoder.decode(10199),
                root, this.fastCustomizationConfig);
        if (root == null) {
            return;
        }

        if (loadBackgroundFromResources(root)) {
            return;
        }

        if (fastCustomizationConfig == null) {
            loadBackgroundColorBlank(root);
            return;
        }

        Timber.d(
                StringDecoder.decode(10200),
                fastCustomizationConfig.isClientBackgroundChoose(), fastCustomizationConfig.getClientBackgroundImage());
        // When a background is chosen but its image is null, loadBackgroundColor applies nothing,
        // because it only sets a color when no background is chosen. The view then keeps its
        // current background.
        if (fastCustomizationConfig.isClientBackgroundChoose()
                && fastCustomizationConfig.getClientBackgroundImage() != null) {
            loadBackgroundImage(root);
        } else {
            loadBackgroundColor(root);
        }
    }

    public void logScreenProportion() {
        Timber.d(
                StringDecoder.decode(10201), DeviceInfoHelper.getProportion());
    }

    private boolean loadBackgroundFromResources(View root) {
        // A build-time resource flag. When it is true, the drawable resource overrides any fast
        // customization config.
        if (getResources().getBoolean(R.bool.has_resource_background)) {
            root.setBackground(ContextCompat.getDrawable(
                    this, R.drawable.background_resource));
            return true;
        }
        return false;
    }

    private void loadBackgroundColorBlank(View root) {
        // Runs when there is no config; every config holds the same hard blank colour, so a blank
        // one supplies it.
        final String colorBlank = new FastCustomizationConfig(true).getHardClientBackgroundColorBlank();
        Timber.d(StringDecoder.decode(10189), root, colorBlank);
        if (root != null) {
            styleProvider.setViewBackgroundColor(root, colorBlank);
        }
    }

    private void loadBackgroundColor(View root) {
        Timber.d(StringDecoder.decode(10187), root, fastCustomizationConfig.getClientBackgroundColor());
        if (root != null && fastCustomizationConfig != null) {
            if (!fastCustomizationConfig.isClientBackgroundChoose()) {
                Timber.d(StringBuilderFactory.create(StringDecoder.decode(10188))
                        .append(fastCustomizationConfig.getClientBackgroundColor()).toString());
                styleProvider.setViewBackgroundColor(root, fastCustomizationConfig.getClientBackgroundColor());
            }
        }
    }

    private void loadBackgroundImage(View root) {
        Timber.d(StringDecoder.decode(10190), root, fastCustomizationConfig.getClientBackgroundImage());
        if (root != null) {
            if (fastCustomizationConfig != null) {
                styleProvider.setLayoutBackgroundImage(root, fastCustomizationConfig.getClientBackgroundImage());
            }
        }
    }

    public void showDebugInfoBox() {
    }

    // Initializers/Finalizers
    private void startExternalAppCommunicationMonitoring() {
        Timber.d(StringDecoder.decode(10193));
        externalAppCommunicationApi.startIncomingBroadcastsMonitoring(this);
    }

    private void stopExternalAppCommunicationMonitoring() {
        Timber.d(StringDecoder.decode(10196));
        externalAppCommunicationApi.stopIncomingBroadcastsMonitoring();
    }

    private void startUserInactivityMonitoring() {
        Timber.d(StringDecoder.decode(10194));
        // The monitor holds one listener, so the most recently resumed activity receives the
        // callbacks. Clearing it in onPause stops a paused activity from broadcasting user
        // activity.
        littleBitSimplerInactivityMonitor.setListener(this);
    }

    private void stopUserInactivityMonitoring() {
        Timber.d(StringDecoder.decode(10197));
        littleBitSimplerInactivityMonitor.setListener(null);
    }

    private void startDeviceShakeDetection(SensorManager sensorManager) {
        Timber.d(StringDecoder.decode(10192));
        deviceShakeDetector = new DeviceShakeDetector(this);
        deviceShakeDetector.start(sensorManager);
    }

    private void stopDeviceShakeDetection() {
        Timber.d(StringDecoder.decode(10195));
        // Null until the first onResume has run.
        if (deviceShakeDetector != null) {
            deviceShakeDetector.stop();
        }
    }

    public void hideKeyboard() {
        UtilsExtensionsKt.hideSoftKeyboard(this, 0);
    }

    public void backToMenu() {
        TraceLog.trace(StringDecoder.decode(10198));
        finish();
    }

    private void onRemoteLoggerErrorActivityEvent(RemoteLoggerErrorActivityEvent e) {
        try {
            // The event has no effect here beyond this check. An exception from it is only logged.
            if (isFinishing()) {
                return;
            }
        } catch (Exception innerException) {
            Timber.w(
                    innerException,
                    StringDecoder.decode(10191));
        }
    }

    public IInteractionEventAggregator getInteractionEventAggregator() { return interactionEventAggregator; }

    public boolean isActive() {
        // Only the Foreground state counts as active.
        return lifecycleAppStateComponent.getClientWindowAppState() == LivebankAppVisibilityState.Foreground;
    }

    @Override
    public void onDestroy() {
        // Open dialogs are cancelled before the app-finished transition and before the
        // subscriptions are released.
        for (AlertDialog dialog : activeAlertDialogs) {
            dialog.cancel();
            Timber.w(StringDecoder.decode(10203));
        }
        lifecycleAppStateComponent.onAppFinished();

        // clear() disposes the current subscriptions but keeps the container reusable, unlike
        // dispose().
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onDeviceShaked() {
        Timber.i(
                StringDecoder.decode(10204));
        showLogPanel();
    }

    public boolean isOrientationPortrait() {
        return DeviceInfoHelper.isOrientationPortrait(this);
    }

    /**
     * Returns true only on SUCCESS. It still returns false when a user-resolvable error dialog is
     * shown, so callers must not assume the dialog fixed anything.
     */
    public boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(
                                activity, result, 2404)
                        .show();
            }

            return false;
        }

        return true;
    }

    /**
     * The support action bar is styled and then hidden. This does nothing when the theme provides
     * no support action bar.
     */
    public void setActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setBackgroundDrawable(
                    new ColorDrawable(
                            ContextCompat.getColor(
                                    this, R.color.menu_actionbar_panels)));
            actionBar.hide();
        }
    }

    /**
     * If any missing permission is permanently disabled by the user, the app settings screen opens
     * and nothing is requested. Otherwise the whole array is requested, including permissions
     * already granted, and the results arrive under request code 666.
     */
    public void askForPermissions(String[] permissions,
                                  @Nullable Action0 onPermissionsError) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                if (PermissionHelper.isPermanentlyDisabledByUser(permission)) {
                    PermissionHelper.openAppSettingsScreen(this);
                    if (onPermissionsError != null) {
                        onPermissionsError.call();
                    }
                    return;
                }
            }
        }

        ActivityCompat.requestPermissions(this, permissions, 666);
    }

    public void sendGlobalResultBroadcast(int resultCode) {
        // Only resultCode 1 counts as success. Any other value, including 0, broadcasts the error
        // variant.
        if (resultCode == 1) {
            externalAppCommunicationApi.broadcastLivebankClosedSuccessfully();
        } else {
            externalAppCommunicationApi.broadcastLivebankClosedWithError();
        }
    }

    /**
     * The static dialogShown flag keeps repeated shakes from stacking several log dialogs.
     */
    public void showLogPanel() {
        if (applicationConfigurationProvider.getAllowDisplayDebugOptions() &&
                !LogFilesDialog.dialogShown) {
            DeviceInfoHelper.listFilesInInternalStorage(this);
            LogFilesDialog.newInstance().show(getSupportFragmentManager(), null);
        }
    }

    public void setHelperExtension() {
        SizeHelper.setUseHelper(helperExtension.useSizeHelper());
        styleProvider.setUseHelper(helperExtension.useStyleHelper());
    }

    /**
     * The height depends on the ad type, and the width is always MATCH_PARENT. A null imageView is
     * a no-op. The view must already have layout params, because they are changed in place.
     */
    public void setStaticAdSize(ImageView imageView, Bitmap logoImage, ImageAdType imageAdType) {
        if (imageView != null) {
            int height;
            if (imageAdType.equals(ImageAdType.FullScreen)) {
                height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (imageAdType.equals(ImageAdType.Horizontal)) {
                double screenHeight = DeviceInfoHelper.getScreenHeightWithoutStatusBar(this);

                // Horizontal ads get half of the screen height minus the status bar. For example,
                // 1800 px yields 900 px, and the cast truncates any fraction.
                height = (int) (screenHeight * SCALE_STATIC_AD);
            } else {
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            imageView.getLayoutParams().height = height;
            imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

            imageView.setImageBitmap(logoImage);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void resolveCameraPreviewAndAvatarConflict(CameraPreviewAndAvatarConflictType conflictType) {

    }

    /**
     * Steps run in this order: log, write the statistics summary, publish ApplicationErrorEvent
     * (which finishes subscribed activities), stop the services, and start the error screen.
     */
    public void startErrorActivity(Throwable exception, Intent errorIntent) {
        Timber.w(
                StringDecoder.decode(10205),
                errorIntent, exception);
        Timber.e(StringDecoder.decode(10206), Arrays.toString(Thread.currentThread().getStackTrace()));
        if (exception == null) {
            Timber.w(
                    StringDecoder.decode(10207));
        } else {
            Timber.e(StringDecoder.decode(10208), UtilsExtensionsKt.getThrowableInfo(exception));
        }

        vccStatisticsAggregator.logSummary();

        // The publish is wrapped so that a failing subscriber cannot keep the error screen from
        // starting.
        try {
            Timber.w(StringDecoder.decode(10209));

            interactionEventAggregator.publish(new ApplicationErrorEvent());
        } catch (Exception e) {
            Timber.e(StringDecoder.decode(10210), e);
        }

        Intent generatedErrorIntent = new Intent(this, ErrorActivity.class);
        // These flags apply only to the generated intent. A caller-supplied errorIntent is started
        // exactly as given.
        generatedErrorIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        stopService(new Intent(this, VccInitializationService.class));
        stopService(new Intent(this, LauncherActivity.AndroidComponentProvider.getVccServiceClass()));

        if (errorIntent == null) {
            errorIntent = generatedErrorIntent;
        }

        startActivity(errorIntent);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        // Both monitors are told about every user interaction the activity receives, so both
        // inactivity timers restart together.
        this.userInactivityMonitor.notifyUserTap();
        this.littleBitSimplerInactivityMonitor.notifyUserTap();
    }

    @Override
    public void onUserActive() {
        this.externalAppCommunicationApi.broadcastUserActivity(true);
    }

    @Override
    public void onUserInactive() {
        this.externalAppCommunicationApi.broadcastUserActivity(false);
    }

    public void setProgressBarColorStyleAndAnimate() { }

    public void showMainScreenAd() {}

    private void dismissAllErrorPopups() {
        // The flag is static and therefore shared by all activities. Nothing in this class sets it
        // back to false.
        hideErrorPopups = true;
        for(AlertDialog dialog : activeAlertDialogs) {
            dialog.cancel();
        }
    }

    public enum CameraPreviewAndAvatarConflictType {
        CustomerAvatar,
        CustomerCameraPreview;
    }

    public int getInt(@IntegerRes int resourceId) {
        return getResources().getInteger(resourceId);
    }
}
