/*
 * Declares Dagger members-injection entry points for the library's activities, fragments, dialogs,
 * views, services and helpers. LibuiComponent extends it, so Dagger implements each method, and
 * inject(target) fills that target's @Inject fields and methods from the component's graph.
 * Overloads are chosen at compile time by the argument's static type, so a subclass passed through
 * one of these types gets only the members declared by that type and its supertypes. A target's
 * injected members stay unset until its inject call has run.
 */
package com.di.component;

import com.zennotor.vcc.android.InjectingDialogFragment;
import com.zennotor.vcc.android.RelativeDialogFragment;
import com.zennotor.vcc.android.VccInitializationService;
import com.zennotor.vcc.android.VccService;
import com.zennotor.vcc.android.VideoSurfaceController;
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity;
import com.zennotor.vcc.android.activities.BaseLauncherActivity;
import com.zennotor.vcc.android.activities.ErrorActivity;
import com.zennotor.vcc.android.activities.LiveBankMainActivity;
import com.zennotor.vcc.android.activities.LiveBankSummaryActivity;
import com.zennotor.vcc.android.activities.VccBaseActivity;
import com.zennotor.vcc.android.activities.fragments.VccContentFragment;
import com.zennotor.vcc.android.activities.initializing.DemoInitializationErrorView;
import com.zennotor.vcc.android.activities.initializing.DemoInteractionInitializationView;
import com.zennotor.vcc.android.activities.initializing.DemoSessionInitializationView;
import com.zennotor.vcc.android.activities.initializing.DemoTechnicalVerificationView;
import com.zennotor.vcc.android.activities.initializing.VccInitializingActivity;
import com.zennotor.vcc.android.activities.transfer.LiveBankTransferActivity;
import com.zennotor.vcc.android.activities.video.VideoClientSurfacesView;
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView;
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog;
import com.zennotor.vcc.android.activities.widgets.dialogs.MessageDialog;
import com.zennotor.vcc.android.activities.widgets.dialogs.SentLinksDialog;
import com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles.SentFilesDialog;
import com.zennotor.vcc.android.notifications.ChatMessageNotificationService;
import com.zennotor.vcc.android.view.DebugLogGestureListener;
import com.zennotor.vcc.android.view.DefaultCameraAppView;
import com.zennotor.vcc.android.view.FilesView;
import com.zennotor.vcc.android.view.SettingsView;
import com.zennotor.vcc.android.view.SurveyView;
import com.zennotor.vcc.android.view.chat.SendIconWatcher;
import com.zennotor.vcc.android.view.customerfile.CustomerfileView;
import com.zennotor.vcc.android.view.debugview.ScreenDebugView;
import com.zennotor.vcc.android.view.imageview.fragment.ImagePreviewDialogFragment;
import com.zennotor.vcc.android.view.util.blur.SurfaceFrameEffect;

import org.jetbrains.annotations.NotNull;

public interface BaseLibuiComponent {

    void inject(InjectingDialogFragment injectingDialogFragment);
    void inject(RelativeDialogFragment relativeDialogFragment);
    void inject(VccInitializationService vccInitializationService);
    void inject(VccService vccService);
    void inject(@NotNull VideoSurfaceController videoSurfaceController);
    void inject(BaseInteractionVccActivity baseInteractionVccActivity);
    void inject(@NotNull BaseLauncherActivity baseLauncherActivity);
    void inject(ErrorActivity errorActivity);
    void inject(LiveBankMainActivity liveBankMainActivity);
    void inject(LiveBankSummaryActivity liveBankSummaryActivity);
    void inject(VccBaseActivity vccBaseActivity);
    void inject(VccContentFragment vccContentFragment);
    /**
     * These initializing views come from the activities.initializing package. LibuiComponent adds
     * a separate overload for a same-named DemoInteractionInitializationView in view.initializing,
     * and the argument's import decides which overload is called.
     */
    void inject(DemoInitializationErrorView demoInitializationErrorView);
    void inject(DemoInteractionInitializationView demoInteractionInitializationView);
    void inject(DemoSessionInitializationView demoSessionInitializationView);
    void inject(DemoTechnicalVerificationView demoTechnicalVerificationView);
    void inject(VccInitializingActivity vccInitializingActivity);
    void inject(LiveBankTransferActivity liveBankTransferActivity);
    void inject(@NotNull VideoClientSurfacesView videoClientSurfacesView);
    void inject(@NotNull VideoConsultantSurfacesView videoConsultantSurfacesView);
    void inject(LogFilesDialog logFilesDialog);
    void inject(MessageDialog messageDialog);
    void inject(SentLinksDialog sentLinksDialog);
    void inject(SentFilesDialog sentFilesDialog);
    void inject(ChatMessageNotificationService chatMessageNotificationService);
    void inject(DebugLogGestureListener debugLogGestureListener);
    void inject(DefaultCameraAppView defaultCameraAppView);
    void inject(FilesView filesView);
    void inject(SettingsView settingsView);
    void inject(SurveyView surveyView);
    void inject(SendIconWatcher sendIconWatcher);
    void inject(CustomerfileView customerfileView);
    void inject(ScreenDebugView screenDebugView);
    void inject(ImagePreviewDialogFragment imagePreviewDialogFragment);
    void inject(@NotNull SurfaceFrameEffect surfaceFrameEffect);
}
