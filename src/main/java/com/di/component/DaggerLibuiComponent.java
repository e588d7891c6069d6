/*
 * Wires the UI layer's activities, services, dialogs, views and helper objects to their
 * dependencies by field injection. Most values come from a CoreComponent and the rest from
 * factories on a UiModule. The nested Builder collects both and refuses to build if either is
 * missing. The private constructor runs initialize, which turns each UiModule factory into a
 * lazily created, cached provider and wraps a few CoreComponent accessors in small Provider
 * adapters that those factories consume. Each public inject overload forwards to a private helper
 * that sets the target's fields through its MembersInjector classes, so a missing core value fails
 * at injection time with a NullPointerException.
 */
package com.di.component;

import android.content.Context;
import android.hardware.SensorManager;

import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.di.module.ActivityScopeModule;
import com.di.module.FragmentScopeModule;
import com.di.module.UiModule;
import com.di.module.UiModule_ProvideAndroidBroadcastManagerFactory;
import com.di.module.UiModule_ProvideDialogThemeFactory;
import com.di.module.UiModule_ProvideDisclaimerExtensionFactory;
import com.di.module.UiModule_ProvideExternalAppCommunicationApiFactory;
import com.di.module.UiModule_ProvideFilesViewExtensionFactory;
import com.di.module.UiModule_ProvideHelperExtensionFactory;
import com.di.module.UiModule_ProvideInitializingExtensionFactory;
import com.di.module.UiModule_ProvideListPopupRenderingComponentFactory;
import com.di.module.UiModule_ProvideLittleBitSimplerInactivityMonitorFactory;
import com.di.module.UiModule_ProvidePdfHelperFactory;
import com.di.module.UiModule_ProvidePhotoTakerFactory;
import com.di.module.UiModule_ProvidePopupRenderingComponentFactory;
import com.di.module.UiModule_ProvideProximityWakelockHelperFactory;
import com.di.module.UiModule_ProvideRemoteVideoSurfaceControllerFactory;
import com.di.module.UiModule_ProvideScreenImageRendererFactory;
import com.di.module.UiModule_ProvideSensorManagerFactory;
import com.di.module.UiModule_ProvideTypingTextWatcherFactory;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.vcc.android.DemoVccService;
import com.zennotor.vcc.android.DemoVccService_MembersInjector;
import com.zennotor.vcc.android.IDisclaimerExtension;
import com.zennotor.vcc.android.IFilesViewExtension;
import com.zennotor.vcc.android.IInitializingExtension;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.InjectingDialogFragment;
import com.zennotor.vcc.android.InjectingDialogFragment_MembersInjector;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.RelativeDialogFragment;
import com.zennotor.vcc.android.RelativeDialogFragment_MembersInjector;
import com.zennotor.vcc.android.VccInitializationService;
import com.zennotor.vcc.android.VccInitializationService_MembersInjector;
import com.zennotor.vcc.android.VccService;
import com.zennotor.vcc.android.VccService_MembersInjector;
import com.zennotor.vcc.android.VideoSurfaceController;
import com.zennotor.vcc.android.VideoSurfaceController_MembersInjector;
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity;
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity_MembersInjector;
import com.zennotor.vcc.android.activities.BaseLauncherActivity;
import com.zennotor.vcc.android.activities.BaseLauncherActivity_MembersInjector;
import com.zennotor.vcc.android.activities.ErrorActivity;
import com.zennotor.vcc.android.activities.LiveBankMainActivity;
import com.zennotor.vcc.android.activities.LiveBankMainActivity_MembersInjector;
import com.zennotor.vcc.android.activities.LiveBankSummaryActivity;
import com.zennotor.vcc.android.activities.LiveBankSummaryActivity_MembersInjector;
import com.zennotor.vcc.android.activities.VccBaseActivity;
import com.zennotor.vcc.android.activities.VccBaseActivity_MembersInjector;
import com.zennotor.vcc.android.activities.fragments.VccContentFragment;
import com.zennotor.vcc.android.activities.fragments.VccContentFragment_MembersInjector;
import com.zennotor.vcc.android.activities.initializing.DemoInitializationErrorView;
import com.zennotor.vcc.android.activities.initializing.DemoInitializationErrorView_MembersInjector;
import com.zennotor.vcc.android.activities.initializing.DemoInteractionInitializationView;
import com.zennotor.vcc.android.activities.initializing.DemoInteractionInitializationView_MembersInjector;
import com.zennotor.vcc.android.activities.initializing.DemoSessionInitializationView;
import com.zennotor.vcc.android.activities.initializing.DemoSessionInitializationView_MembersInjector;
import com.zennotor.vcc.android.activities.initializing.DemoTechnicalVerificationView;
import com.zennotor.vcc.android.activities.initializing.DemoTechnicalVerificationView_MembersInjector;
import com.zennotor.vcc.android.activities.initializing.VccInitializingActivity;
import com.zennotor.vcc.android.activities.initializing.VccInitializingActivity_MembersInjector;
import com.zennotor.vcc.android.activities.main.DemoMainActivity;
import com.zennotor.vcc.android.activities.transfer.LiveBankTransferActivity;
import com.zennotor.vcc.android.activities.transfer.LiveBankTransferActivity_MembersInjector;
import com.zennotor.vcc.android.activities.video.VideoClientSurfacesView;
import com.zennotor.vcc.android.activities.video.VideoClientSurfacesView_MembersInjector;
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView;
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView_MembersInjector;
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog;
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog_MembersInjector;
import com.zennotor.vcc.android.activities.widgets.dialogs.MessageDialog;
import com.zennotor.vcc.android.activities.widgets.dialogs.MessageDialog_MembersInjector;
import com.zennotor.vcc.android.activities.widgets.dialogs.SentLinksDialog;
import com.zennotor.vcc.android.activities.widgets.dialogs.SentLinksDialog_MembersInjector;
import com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles.SentFilesDialog;
import com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles.SentFilesDialog_MembersInjector;
import com.zennotor.vcc.android.communication.AndroidBroadcastManager;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.popup.DemoNewListPopupRenderingComponent;
import com.zennotor.vcc.android.components.popup.DemoNewListPopupRenderingComponent_MembersInjector;
import com.zennotor.vcc.android.components.popup.DemoNewPopupRenderingComponent;
import com.zennotor.vcc.android.components.popup.DemoNewPopupRenderingComponent_MembersInjector;
import com.zennotor.vcc.android.components.popup.ListPopupRenderingComponent;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.android.dialogs.DialogsManager_Factory;
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesAdapter;
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesAdapter_MembersInjector;
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesDialog;
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesDialog_MembersInjector;
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog;
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog_MembersInjector;
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme;
import com.zennotor.vcc.android.errorHandling.LivebankUncaughtExceptionHandler;
import com.zennotor.vcc.android.helpers.IHelperExtension;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.android.helpers.ProximityWakelockHelper;
import com.zennotor.vcc.android.helpers.photo.PhotoTaker;
import com.zennotor.vcc.android.notifications.ChatMessageNotificationService;
import com.zennotor.vcc.android.notifications.ChatMessageNotificationServiceBase_MembersInjector;
import com.zennotor.vcc.android.view.DebugLogGestureListener;
import com.zennotor.vcc.android.view.DebugLogGestureListener_MembersInjector;
import com.zennotor.vcc.android.view.DefaultCameraAppView;
import com.zennotor.vcc.android.view.DefaultCameraAppView_MembersInjector;
import com.zennotor.vcc.android.view.FilesView;
import com.zennotor.vcc.android.view.FilesView_MembersInjector;
import com.zennotor.vcc.android.view.SettingsView;
import com.zennotor.vcc.android.view.SettingsView_MembersInjector;
import com.zennotor.vcc.android.view.SurveyView;
import com.zennotor.vcc.android.view.SurveyView_MembersInjector;
import com.zennotor.vcc.android.view.audio.DemoAudioView;
import com.zennotor.vcc.android.view.audio.DemoAudioView_MembersInjector;
import com.zennotor.vcc.android.view.chat.ChatSurveyView;
import com.zennotor.vcc.android.view.chat.ChatSurveyView_MembersInjector;
import com.zennotor.vcc.android.view.chat.DemoChatView;
import com.zennotor.vcc.android.view.chat.DemoChatView_MembersInjector;
import com.zennotor.vcc.android.view.chat.SendIconWatcher;
import com.zennotor.vcc.android.view.chat.SendIconWatcher_MembersInjector;
import com.zennotor.vcc.android.view.customerfile.CustomerfileView;
import com.zennotor.vcc.android.view.customerfile.CustomerfileView_MembersInjector;
import com.zennotor.vcc.android.view.debugview.ScreenDebugView;
import com.zennotor.vcc.android.view.debugview.ScreenDebugView_MembersInjector;
import com.zennotor.vcc.android.view.hold.DemoHoldView;
import com.zennotor.vcc.android.view.hold.DemoHoldView_MembersInjector;
import com.zennotor.vcc.android.view.imageview.fragment.ImagePreviewDialogFragment;
import com.zennotor.vcc.android.view.imageview.fragment.ImagePreviewDialogFragment_MembersInjector;
import com.zennotor.vcc.android.view.presentation.DemoPresentationView;
import com.zennotor.vcc.android.view.presentation.DemoPresentationView_MembersInjector;
import com.zennotor.vcc.android.view.summary.DemoNewQuestionsLayout;
import com.zennotor.vcc.android.view.summary.DemoNewQuestionsLayout_MembersInjector;
import com.zennotor.vcc.android.view.summary.DemoSurveyView;
import com.zennotor.vcc.android.view.summary.DemoSurveyView_MembersInjector;
import com.zennotor.vcc.android.view.util.blur.SurfaceFrameEffect;
import com.zennotor.vcc.android.view.util.blur.SurfaceFrameEffect_MembersInjector;
import com.zennotor.vcc.android.view.video.DemoVideoView;
import com.zennotor.vcc.android.view.video.DemoVideoView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoChatFileView;
import com.zennotor.vcc.android.widget.DemoChatFileView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoChatLinkPreviewView;
import com.zennotor.vcc.android.widget.DemoChatLinkPreviewView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoChatPreviewFileView;
import com.zennotor.vcc.android.widget.DemoChatPreviewFileView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoRmBarView;
import com.zennotor.vcc.android.widget.DemoRmBarView_MembersInjector;
import com.zennotor.vcc.android.widget.chat.input.typing.TypingTextWatcher;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer;

import ObfuscatedStrings.StringDecoder;

/**
 * Implements LibuiComponent. One instance owns one set of cached UI providers, so every object
 * injected through the same instance shares whatever those providers create. A second instance
 * built from the same modules runs initialize again and gets its own cached providers. Values read
 * from coreComponent are not cached here: they are requested again on every injection, and whether
 * they repeat is up to CoreComponent.
 */
public final class DaggerLibuiComponent implements LibuiComponent {
  /**
   * Source of nearly every injected value. It is copied from the builder in initialize and read
   * directly by each inject helper and by getLivebankUncaughtExceptionHandler. It is never null
   * after construction, because Builder.build throws when it is missing.
   */
  public CoreComponent coreComponent;

  /**
   * Adapter that asks coreComponent for the inactivity monitor on every get() and keeps nothing.
   * Its only consumer is the typing-text-watcher factory in initialize. Activities receive the
   * monitor directly through coreComponent.inactivityMonitor() in the VccBaseActivity group
   * instead.
   */
  public com_zennotor_util_di_component_CoreComponent_inactivityMonitor inactivityMonitorProvider;

  /**
   * Wrapped by DoubleCheck in initialize, so the first activity injection creates the helper
   * extension and every later activity injected by this component gets that same object.
   */
  public Provider<IHelperExtension> provideHelperExtensionProvider;

  /**
   * Cached the same way as the helper extension. Every activity helper in this component passes
   * its get() result to injectDisclaimerExtension, so all of them share one disclaimer extension.
   */
  public Provider<IDisclaimerExtension> provideDisclaimerExtensionProvider;

  /**
   * Cached UserGlobalInactivityMonitor from the UiModule. Activities receive it alongside the core
   * UserInactivityMonitor, so each activity holds two separate monitor objects from two different
   * sources.
   */
  public Provider<UserGlobalInactivityMonitor>
      provideLittleBitSimplerInactivityMonitorProvider;

  /**
   * Non-caching adapter over coreComponent.context(). It feeds the sensor-manager,
   * broadcast-manager, photo-taker and proximity-wakelock factories. It must be assigned in
   * initialize before those factories are created, or they would be handed a null provider.
   */
  public com_zennotor_util_di_component_CoreComponent_context contextProvider;

  /**
   * Cached SensorManager. Its factory receives contextProvider, so the first get() is where the
   * core context is first read for it, and later injections reuse the resulting manager.
   */
  public Provider<SensorManager> provideSensorManagerProvider;

  /**
   * Cached API whose factory is handed the cached broadcast-manager provider rather than a raw
   * factory. Any broadcast manager it obtains through that provider is therefore the single
   * instance held for this component.
   */
  public Provider<ExternalAppCommunicationApi>
      provideExternalAppCommunicationApiProvider;

  /**
   * Cached popup renderer. It goes to the interaction activities through
   * BaseInteractionVccActivity_MembersInjector and to the view.initializing
   * DemoInteractionInitializationView, but not to the views that take the list variant.
   */
  public Provider<PopupRenderingComponent> providePopupRenderingComponentProvider;

  /**
   * Cached DialogsManager. The interaction activities and DemoBaseDialog all receive it, so they
   * coordinate through the same manager object within one component instance.
   */
  public Provider<DialogsManager> dialogsManagerProvider;

  /**
   * Cached PhotoTaker built from the context adapter. Only the LiveBankMainActivity field group
   * uses it, which means LiveBankMainActivity and DemoMainActivity.
   */
  public Provider<PhotoTaker> providePhotoTakerProvider;

  /**
   * Cached PdfHelper shared by the main activities, SentFilesDialog, DemoChatView,
   * NewDemoFilesDialog and NewDemoFilesAdapter. All of them hold one object per component
   * instance.
   */
  public Provider<PdfHelper> providePdfHelperProvider;

  /**
   * Cached wakelock helper created from the context adapter. It is injected only through the
   * LiveBankMainActivity field group.
   */
  public Provider<ProximityWakelockHelper> provideProximityWakelockHelperProvider;

  /**
   * Cached files-view extension whose only consumer is SentFilesDialog.
   */
  public Provider<IFilesViewExtension> provideFilesViewExtensionProvider;

  /**
   * Non-caching adapter over coreComponent.videoSurfaceRenderer(). Its only consumer is the remote
   * video surface controller factory.
   */
  public com_zennotor_util_di_component_CoreComponent_videoSurfaceRenderer videoSurfaceRendererProvider;

  /**
   * Non-caching adapter over coreComponent.videoPreviewSurfaceRenderer(). It is paired with
   * videoSurfaceRendererProvider as the second input of the same factory.
   */
  public com_zennotor_util_di_component_CoreComponent_videoPreviewSurfaceRenderer videoPreviewSurfaceRendererProvider;

  /**
   * Cached VideoSurfaceController built from the two renderer adapters. VccContentFragment is its
   * only consumer, so all content fragments injected by this component share one controller.
   */
  public Provider<VideoSurfaceController>
      provideRemoteVideoSurfaceControllerProvider;

  /**
   * Cached TypingTextWatcher built from the chat-component and inactivity-monitor adapters.
   * DemoChatView is its only consumer, so every chat view injected by one component instance
   * shares a single watcher object.
   */
  public Provider<TypingTextWatcher> provideTypingTextWatcherProvider;

  /**
   * Cached list-style popup renderer. DemoVideoView, DemoAudioView, DemoPresentationView and
   * NewDemoFilesDialog receive it through setters named injectPopupRenderingComponent, not the
   * PopupRenderingComponent provider.
   */
  public Provider<ListPopupRenderingComponent>
      provideListPopupRenderingComponentProvider;

  /**
   * Cached screen image renderer whose only consumer is DemoPresentationView.
   */
  public Provider<IScreenImageRenderer> provideScreenImageRendererProvider;

  /**
   * Non-caching adapter over coreComponent.styleProvider(). Its only consumer is the dialog-theme
   * factory; every other style field is filled by calling coreComponent.styleProvider() directly.
   */
  public com_zennotor_util_di_component_CoreComponent_styleProvider styleProvider;

  /**
   * Cached DialogTheme derived from the style adapter and injected into DemoBaseDialog as its
   * default theme.
   */
  public Provider<DialogTheme> provideDialogThemeProvider;

  /**
   * Cached initializing extension. It goes to every activity through the VccBaseActivity group and
   * to every InjectingDialogFragment-based dialog.
   */
  public Provider<IInitializingExtension> provideInitializingExtensionProvider;

  /**
   * Cached broadcast manager. Nothing here injects it directly: it exists only as the input of the
   * external-app communication API factory.
   */
  public Provider<AndroidBroadcastManager> provideAndroidBroadcastManagerProvider;

  /**
   * Non-caching adapter over coreComponent.chatComponent(). It is used only by the
   * typing-text-watcher factory; other chat fields call the core accessor directly.
   */
  public com_zennotor_util_di_component_CoreComponent_chatComponent chatComponentProvider;

  /**
   * Private, so Builder.build is the only way in. Because initialize runs here, every provider
   * field is set before any inject method can be called.
   */
  private DaggerLibuiComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty builder. Both coreComponent and uiModule must be set on it before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each inject overload forwards to its private helper and discards the returned instance. Java
   * picks the overload from the argument's static type, so an object passed as a base type
   * receives only that base type's fields. For example, a LiveBankMainActivity passed as a
   * VccBaseActivity would miss the chat and controller fields.
   */
  @Override
  public void inject(SurfaceFrameEffect surfaceFrameEffect) {
    injectSurfaceFrameEffect(surfaceFrameEffect);
  }

  /**
   * The notification service is filled through ChatMessageNotificationServiceBase_MembersInjector,
   * not an injector named after the service class.
   */
  @Override
  public void inject(ChatMessageNotificationService
      chatMessageNotificationService) {
    injectChatMessageNotificationService(chatMessageNotificationService);
  }

  /**
   * Sets the VccBaseActivity field group plus the interaction-level group. The overloads for
   * VccInitializingActivity, LiveBankMainActivity, LiveBankTransferActivity and DemoMainActivity
   * repeat the same two groups and then add their own fields.
   */
  @Override
  public void inject(BaseInteractionVccActivity
      baseInteractionVccActivity) {
    injectBaseInteractionVccActivity(baseInteractionVccActivity);
  }

  /**
   * Only the VccBaseActivity field group is set here, without the interaction-level fields.
   */
  @Override
  public void inject(VccBaseActivity vccBaseActivity) {
    injectVccBaseActivity(vccBaseActivity);
  }

  /**
   * Takes a LiveBankMainActivity and applies all three field groups: base, interaction and the
   * LiveBankMainActivity-specific one.
   */
  @Override
  public void inject(LiveBankMainActivity liveBankActivity) {
    injectLiveBankMainActivity(liveBankActivity);
  }

  /**
   * ErrorActivity gets exactly the VccBaseActivity field group and nothing else.
   */
  @Override
  public void inject(ErrorActivity errorActivity) {
    injectErrorActivity(errorActivity);
  }

  /**
   * Dialogs reached from here get the InjectingDialogFragment layer first, then the
   * RelativeDialogFragment layer, then their own fields.
   */
  @Override
  public void inject(SentFilesDialog sentFilesDialog) {
    injectSentFilesDialog(sentFilesDialog);
  }

  @Override
  public void inject(LogFilesDialog logFilesDialog) {
    injectLogFilesDialog(logFilesDialog);
  }

  @Override
  public void inject(SentLinksDialog sentLinksDialog) {
    injectSentLinksDialog(sentLinksDialog);
  }

  /**
   * Covers plain VccService. DemoVccService has its own overload that adds chat and interaction
   * fields.
   */
  @Override
  public void inject(VccService vccService) {
    injectVccService(vccService);
  }

  @Override
  public void inject(VccInitializationService vccInitializationService) {
    injectVccInitializationService(vccInitializationService);
  }

  /**
   * Injects only the InjectingDialogFragment layer. A subclass passed through this overload would
   * stop at that layer.
   */
  @Override
  public void inject(InjectingDialogFragment injectingDialogFragment) {
    injectInjectingDialogFragment(injectingDialogFragment);
  }

  @Override
  public void inject(RelativeDialogFragment relativeDialogFragment) {
    injectRelativeDialogFragment(relativeDialogFragment);
  }

  /**
   * The initializing activity gets the full interaction activity set plus a client operation
   * service.
   */
  @Override
  public void inject(VccInitializingActivity vccInitializingActivity) {
    injectVccInitializingActivity(vccInitializingActivity);
  }

  @Override
  public void inject(DemoTechnicalVerificationView demoTechnicalVerificationView) {
    injectDemoTechnicalVerificationView(demoTechnicalVerificationView);
  }

  @Override
  public void inject(DemoInteractionInitializationView demoInteractionInitializationView) {
    injectDemoInteractionInitializationView(demoInteractionInitializationView);
  }

  @Override
  public void inject(
      DemoInitializationErrorView demoInitializationErrorView) {
    injectDemoInitializationErrorView(demoInitializationErrorView);
  }

  /**
   * Several small views here take only a style provider, and some also take text resources. They
   * are the cheapest injections in this component.
   */
  @Override
  public void inject(DefaultCameraAppView defaultCameraAppView) {
    injectDefaultCameraAppView(defaultCameraAppView);
  }

  @Override
  public void inject(MessageDialog messageDialog) {
    injectMessageDialog(messageDialog);
  }

  @Override
  public void inject(SettingsView settingsView) {
    injectSettingsView(settingsView);
  }

  @Override
  public void inject(SurveyView surveyView) {
    injectSurveyView(surveyView);
  }

  @Override
  public void inject(FilesView filesView) {
    injectFilesView(filesView);
  }

  @Override
  public void inject(
      DemoSessionInitializationView demoSessionInitializationView) {
    injectDemoSessionInitializationView(demoSessionInitializationView);
  }

  @Override
  public void inject(CustomerfileView customerfileView) {
    injectCustomerfileView(customerfileView);
  }

  @Override
  public void inject(ScreenDebugView screenDebugView) {
    injectScreenDebugView(screenDebugView);
  }

  @Override
  public void inject(LiveBankTransferActivity liveBankTransferActivity) {
    injectLiveBankTransferActivity(liveBankTransferActivity);
  }

  /**
   * The only target whose value comes solely from a cached UiModule provider, with no core lookup
   * and no null check.
   */
  @Override
  public void inject(VccContentFragment vccContentFragment) {
    injectVccContentFragment(vccContentFragment);
  }

  @Override
  public void inject(LiveBankSummaryActivity liveBankSummaryActivity) {
    injectLiveBankSummaryActivity(liveBankSummaryActivity);
  }

  @Override
  public void inject(DebugLogGestureListener debugLogGestureListener) {
    injectDebugLogGestureListener(debugLogGestureListener);
  }

  @Override
  public void inject(SendIconWatcher sendIconWatcher) {
    injectSendIconWatcher(sendIconWatcher);
  }

  @Override
  public void inject(BaseLauncherActivity baseLauncherActivity) {
    injectBaseLauncherActivity(baseLauncherActivity);
  }

  /**
   * Fills an externally created VideoSurfaceController with WebRTC fields. This is separate from
   * the controller that provideRemoteVideoSurfaceControllerProvider supplies to
   * VccContentFragment.
   */
  @Override
  public void inject(VideoSurfaceController videoSurfaceController) {
    injectVideoSurfaceController(videoSurfaceController);
  }

  @Override
  public void inject(ImagePreviewDialogFragment
      imagePreviewDialogFragment) {
    injectImagePreviewDialogFragment(imagePreviewDialogFragment);
  }

  @Override
  public void inject(VideoConsultantSurfacesView
      videoConsultantSurfacesView) {
    injectVideoConsultantSurfacesView(videoConsultantSurfacesView);
  }

  @Override
  public void inject(VideoClientSurfacesView videoClientSurfacesView) {
    injectVideoClientSurfacesView(videoClientSurfacesView);
  }

  /**
   * DemoMainActivity receives the LiveBankMainActivity field group, so it gets the same dependency
   * set as LiveBankMainActivity.
   */
  @Override
  public void inject(DemoMainActivity demoMainActivity) {
    injectDemoMainActivity(demoMainActivity);
  }

  @Override
  public void inject(DemoRmBarView demoRmBarView) {
    injectDemoRmBarView(demoRmBarView);
  }

  @Override
  public void inject(DemoChatView demoChatView) {
    injectDemoChatView(demoChatView);
  }

  @Override
  public void inject(DemoVideoView demoVideoView) {
    injectDemoVideoView(demoVideoView);
  }

  @Override
  public void inject(DemoHoldView demoHoldView) {
    injectDemoHoldView(demoHoldView);
  }

  /**
   * The fully qualified type separates this view.initializing class from the
   * activities.initializing one of the same simple name. Its helper is named
   * injectDemoInteractionInitializationView2 so the two helpers do not clash.
   */
  @Override
  public void inject(
      com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView demoInteractionInitializationView) {
    injectDemoInteractionInitializationView2(demoInteractionInitializationView);
  }

  @Override
  public void inject(DemoAudioView demoAudioView) {
    injectDemoAudioView(demoAudioView);
  }

  @Override
  public void inject(DemoChatFileView demoChatFileView) {
    injectDemoChatFileView(demoChatFileView);
  }

  @Override
  public void inject(DemoChatLinkPreviewView
      demoChatLinkPreviewView) {
    injectDemoChatLinkPreviewView(demoChatLinkPreviewView);
  }

  @Override
  public void inject(DemoChatPreviewFileView
      demoChatPreviewFileView) {
    injectDemoChatPreviewFileView(demoChatPreviewFileView);
  }

  @Override
  public void inject(DemoPresentationView demoPresentationView) {
    injectDemoPresentationView(demoPresentationView);
  }

  @Override
  public void inject(
      DemoNewPopupRenderingComponent demoNewPopupRenderingComponent) {
    injectDemoNewPopupRenderingComponent(demoNewPopupRenderingComponent);
  }

  @Override
  public void inject(
      DemoNewListPopupRenderingComponent demoNewListPopupRenderingComponent) {
    injectDemoNewListPopupRenderingComponent(demoNewListPopupRenderingComponent);
  }

  /**
   * DemoVccService first receives the VccService fields, then its own chat component and
   * interaction object.
   */
  @Override
  public void inject(DemoVccService demoVccService) {
    injectDemoVccService(demoVccService);
  }

  @Override
  public void inject(NewDemoFilesDialog newDemoFilesDialog) {
    injectNewDemoFilesDialog(newDemoFilesDialog);
  }

  @Override
  public void inject(NewDemoFilesAdapter newDemoFilesAdapter) {
    injectNewDemoFilesAdapter(newDemoFilesAdapter);
  }

  @Override
  public void inject(ChatSurveyView chatSurveyView) {
    injectChatSurveyView(chatSurveyView);
  }

  /**
   * The dialog's fields both come from cached providers, so every DemoBaseDialog shares one theme
   * and one DialogsManager.
   */
  @Override
  public void inject(DemoBaseDialog demoBaseDialog) {
    injectDemoBaseDialog(demoBaseDialog);
  }

  @Override
  public void inject(DemoSurveyView demoSurveyView) {
    injectDemoSurveyView(demoSurveyView);
  }

  /**
   * The questions layout gets the SurveyView field group plus its own style field.
   */
  @Override
  public void inject(DemoNewQuestionsLayout demoNewQuestionsLayout) {
    injectDemoNewQuestionsLayout(demoNewQuestionsLayout);
  }

  /**
   * Builds a new handler on every call, so each BaseLauncherActivity injection gets a separate
   * handler object. Java evaluates the four constructor arguments left to right. If
   * coreComponent.context() returns null, checkNotNull throws before cleanupManager,
   * vccStatisticsAggregator or interactionEventAggregator is read, and no handler is created.
   */
  private LivebankUncaughtExceptionHandler getLivebankUncaughtExceptionHandler(
      ) {
    return new LivebankUncaughtExceptionHandler(Preconditions.checkNotNull(coreComponent.context(
        ), StringDecoder.decode(28177)), Preconditions.checkNotNull(coreComponent.cleanupManager(
        ), StringDecoder.decode(28177)), Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(
        ), StringDecoder.decode(28177)), Preconditions.checkNotNull(coreComponent.interactionEventAggregator(
        ), StringDecoder.decode(28177)));
  }

  /**
   * Order matters here. Each adapter or cached provider must be assigned before a later factory
   * receives it: contextProvider before the sensor, broadcast, photo and wakelock factories,
   * broadcast manager before the external API, renderers before the video controller, chat and
   * inactivity adapters before the typing watcher, style before the theme. Swapping two dependent
   * lines would pass a null provider into the factory. No module method runs here; each value is
   * created on its first get().
   */
  private void initialize(final Builder builder) {
    // Stored before anything else, because the inject helpers read this field directly rather than
    // going through the builder.
    this.coreComponent = builder.coreComponent;
    // DoubleCheck.provider wraps the factory so that the first get() calls the module and stores
    // the result, and later calls return the stored object. This makes the value a single instance
    // per component.
    this.provideInitializingExtensionProvider = DoubleCheck.provider(UiModule_ProvideInitializingExtensionFactory.create(builder.uiModule));
    this.provideHelperExtensionProvider = DoubleCheck.provider(UiModule_ProvideHelperExtensionFactory.create(builder.uiModule));
    this.provideDisclaimerExtensionProvider = DoubleCheck.provider(UiModule_ProvideDisclaimerExtensionFactory.create(builder.uiModule));
    this.provideLittleBitSimplerInactivityMonitorProvider = DoubleCheck.provider(UiModule_ProvideLittleBitSimplerInactivityMonitorFactory.create(builder.uiModule));
    // The adapter performs no caching, but the factories below that take it are
    // DoubleCheck-wrapped. The context is therefore read at most once for each of those cached
    // values.
    this.contextProvider = new com_zennotor_util_di_component_CoreComponent_context(builder.coreComponent);
    // Takes contextProvider, so this line must stay after the adapter assignment above.
    this.provideSensorManagerProvider = DoubleCheck.provider(UiModule_ProvideSensorManagerFactory.create(builder.uiModule, contextProvider));
    this.provideAndroidBroadcastManagerProvider = DoubleCheck.provider(UiModule_ProvideAndroidBroadcastManagerFactory.create(builder.uiModule, contextProvider));
    this.provideExternalAppCommunicationApiProvider = DoubleCheck.provider(UiModule_ProvideExternalAppCommunicationApiFactory.create(builder.uiModule, provideAndroidBroadcastManagerProvider));
    this.providePopupRenderingComponentProvider = DoubleCheck.provider(UiModule_ProvidePopupRenderingComponentFactory.create(builder.uiModule));
    // The only cached provider here that needs no UiModule; DialogsManager_Factory.create takes no
    // arguments.
    this.dialogsManagerProvider = DoubleCheck.provider(DialogsManager_Factory.create());
    this.providePhotoTakerProvider = DoubleCheck.provider(UiModule_ProvidePhotoTakerFactory.create(builder.uiModule, contextProvider));
    this.providePdfHelperProvider = DoubleCheck.provider(UiModule_ProvidePdfHelperFactory.create(builder.uiModule));
    this.provideProximityWakelockHelperProvider = DoubleCheck.provider(UiModule_ProvideProximityWakelockHelperFactory.create(builder.uiModule, contextProvider));
    this.provideFilesViewExtensionProvider = DoubleCheck.provider(UiModule_ProvideFilesViewExtensionFactory.create(builder.uiModule));
    // The two renderer adapters are created just before the controller factory that consumes them.
    this.videoSurfaceRendererProvider = new com_zennotor_util_di_component_CoreComponent_videoSurfaceRenderer(builder.coreComponent);
    this.videoPreviewSurfaceRendererProvider = new com_zennotor_util_di_component_CoreComponent_videoPreviewSurfaceRenderer(builder.coreComponent);
    // Both renderer adapters are passed as providers, so the renderers are read from coreComponent
    // only when the controller is first requested, not while initialize runs.
    this.provideRemoteVideoSurfaceControllerProvider = DoubleCheck.provider(UiModule_ProvideRemoteVideoSurfaceControllerFactory.create(builder.uiModule, videoSurfaceRendererProvider, videoPreviewSurfaceRendererProvider));
    // The chat and inactivity adapters are built here, right before the typing-watcher factory
    // that needs them.
    this.chatComponentProvider = new com_zennotor_util_di_component_CoreComponent_chatComponent(builder.coreComponent);
    this.inactivityMonitorProvider = new com_zennotor_util_di_component_CoreComponent_inactivityMonitor(builder.coreComponent);
    this.provideTypingTextWatcherProvider = DoubleCheck.provider(UiModule_ProvideTypingTextWatcherFactory.create(builder.uiModule, chatComponentProvider, inactivityMonitorProvider));
    this.provideListPopupRenderingComponentProvider = DoubleCheck.provider(UiModule_ProvideListPopupRenderingComponentFactory.create(builder.uiModule));
    this.provideScreenImageRendererProvider = DoubleCheck.provider(UiModule_ProvideScreenImageRendererFactory.create(builder.uiModule));
    this.styleProvider = new com_zennotor_util_di_component_CoreComponent_styleProvider(builder.coreComponent);
    this.provideDialogThemeProvider = DoubleCheck.provider(UiModule_ProvideDialogThemeFactory.create(builder.uiModule, styleProvider));
  }

  /**
   * Sets fields in two groups. The first is the VccBaseActivity_MembersInjector set shared with
   * every activity helper; the second is the BaseInteractionVccActivity_MembersInjector set. Every
   * core value passes through checkNotNull with the one decoded message this helper uses, so the
   * first null stops injection and leaves the later fields unset.
   */
  private BaseInteractionVccActivity injectBaseInteractionVccActivity(BaseInteractionVccActivity instance) {
    // Preconditions.checkNotNull returns its value when it is non-null and throws
    // NullPointerException with the given message otherwise. A missing core binding therefore
    // surfaces here rather than at first use.
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28178)));

    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator()
        , StringDecoder.decode(28178)));

    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringDecoder.decode(28178)));

    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream()
        , StringDecoder.decode(28178)));

    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringDecoder.decode(28178)));

    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringDecoder.decode(28178)));

    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28178)));

    VccBaseActivity_MembersInjector.injectDataContractSerializer(instance, Preconditions.checkNotNull(coreComponent.dataContractSerializer(), StringDecoder.decode(28178)));

    VccBaseActivity_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28178)));

    // The first activity injection triggers creation of the cached initializing extension; later
    // activities reuse it.
    VccBaseActivity_MembersInjector.injectInitializingExtension(instance, provideInitializingExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectClientInitializationLogicExtension(instance, Preconditions.checkNotNull(coreComponent.clientInitializationLogicExtension()
        , StringDecoder.decode(28178)));

    VccBaseActivity_MembersInjector.injectRapidAdaptationStatistics(instance, Preconditions.checkNotNull(coreComponent.rapidAdaptationStatistics(), StringDecoder.decode(28178)));

    VccBaseActivity_MembersInjector.injectMediaServicesController(instance, Preconditions.checkNotNull(coreComponent.vccMediaServicesController(), StringDecoder.decode(28178)));

    VccBaseActivity_MembersInjector.injectHelperExtension(instance, provideHelperExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectDisclaimerExtension(instance, provideDisclaimerExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectMediaStateProvider(instance, Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringDecoder.decode(28178)));

    VccBaseActivity_MembersInjector.injectFileDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringDecoder.decode(28178)));

    // The core inactivity monitor goes into this field, while the next line supplies the
    // separately cached UiModule monitor.
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringDecoder.decode(28178)));

    VccBaseActivity_MembersInjector.injectLittleBitSimplerInactivityMonitor(instance, provideLittleBitSimplerInactivityMonitorProvider.get());

    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28178)));

    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent()
        , StringDecoder.decode(28178)));

    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringDecoder.decode(28178)));

    // On first use, the cached SensorManager factory pulls the context through contextProvider. A
    // null context would fail at that point, inside the adapter's own checkNotNull.
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());

    // Asking for the external API may in turn create the cached broadcast manager, since that
    // provider is its factory input.
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, provideExternalAppCommunicationApiProvider.get());

    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, Preconditions.checkNotNull(coreComponent.interactionComponent()
        , StringDecoder.decode(28178)));

    // The same core accessor that filled injectApplicationConfigurationProvider above fills this
    // second field as well, so both fields hold whatever that accessor returns.
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider()
        , StringDecoder.decode(28178)));

    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, Preconditions.checkNotNull(coreComponent.interactionConfig(), StringDecoder.decode(28178)));

    // This group takes the standard popup renderer, not the list variant that several views
    // receive.
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());

    // The same cached DialogsManager that DemoBaseDialog later receives.
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());

    // The returned instance is ignored by the public inject method that calls this helper.
    return instance;
  }

  /**
   * The launcher activity gets a small set of its own fields and none of the VccBaseActivity
   * group.
   */
  private BaseLauncherActivity injectBaseLauncherActivity(BaseLauncherActivity instance) {
    BaseLauncherActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28179)));

    BaseLauncherActivity_MembersInjector.injectClientSystemInfoProvider(instance, Preconditions.checkNotNull(coreComponent.clientSystemInfoProvider()
        , StringDecoder.decode(28179)));

    BaseLauncherActivity_MembersInjector.injectLoggingManager(instance, Preconditions.checkNotNull(coreComponent.loggingManager(), StringDecoder.decode(28179)));

    // Uses the helper method rather than a cached provider, so each launcher activity gets a fresh
    // exception handler built from four core values.
    BaseLauncherActivity_MembersInjector.injectUncaughtExceptionHandler(instance, getLivebankUncaughtExceptionHandler());

    return instance;
  }

  /**
   * Fills the service through the base class injector, with text resources, chat model,
   * interaction object and interaction config, all checked against one decoded message.
   */
  private ChatMessageNotificationService injectChatMessageNotificationService(
      ChatMessageNotificationService instance) {
   ChatMessageNotificationServiceBase_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
      , StringDecoder.decode(28180)));

   ChatMessageNotificationServiceBase_MembersInjector.injectChatModel(instance, Preconditions.checkNotNull(coreComponent.chatModel()
      , StringDecoder.decode(28180)));

   ChatMessageNotificationServiceBase_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject()
      , StringDecoder.decode(28180)));

   ChatMessageNotificationServiceBase_MembersInjector.injectInteractionConfig(instance, Preconditions.checkNotNull(coreComponent.interactionConfig()
      , StringDecoder.decode(28180)));

    return instance;
  }

  /**
   * Sets only the base activity fields, in the same order as the first group of the interaction
   * helpers.
   */
  private VccBaseActivity injectVccBaseActivity(VccBaseActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator()
        , StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream()
        , StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectDataContractSerializer(instance, Preconditions.checkNotNull(coreComponent.dataContractSerializer(), StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectInitializingExtension(instance, provideInitializingExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectClientInitializationLogicExtension(instance, Preconditions.checkNotNull(coreComponent.clientInitializationLogicExtension()
        , StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectRapidAdaptationStatistics(instance, Preconditions.checkNotNull(coreComponent.rapidAdaptationStatistics(), StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectMediaServicesController(instance, Preconditions.checkNotNull(coreComponent.vccMediaServicesController(), StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectHelperExtension(instance, provideHelperExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectDisclaimerExtension(instance, provideDisclaimerExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectMediaStateProvider(instance, Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectFileDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectLittleBitSimplerInactivityMonitor(instance, provideLittleBitSimplerInactivityMonitorProvider.get());

    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent()
        , StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringDecoder.decode(28224)));

    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());

    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, provideExternalAppCommunicationApiProvider.get());

    return instance;
  }

  /**
   * Applies three groups in order: base activity fields, interaction fields, then
   * LiveBankMainActivity-specific fields. The third group draws mostly from coreComponent, plus
   * the cached photo taker, PDF helper and wakelock helper.
   */
  private LiveBankMainActivity injectLiveBankMainActivity(LiveBankMainActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator()
        , StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream()
        , StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectDataContractSerializer(instance, Preconditions.checkNotNull(coreComponent.dataContractSerializer(), StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectInitializingExtension(instance, provideInitializingExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectClientInitializationLogicExtension(instance, Preconditions.checkNotNull(coreComponent.clientInitializationLogicExtension()
        , StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectRapidAdaptationStatistics(instance, Preconditions.checkNotNull(coreComponent.rapidAdaptationStatistics(), StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectMediaServicesController(instance, Preconditions.checkNotNull(coreComponent.vccMediaServicesController(), StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectHelperExtension(instance, provideHelperExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectDisclaimerExtension(instance, provideDisclaimerExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectMediaStateProvider(instance, Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectFileDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectLittleBitSimplerInactivityMonitor(instance, provideLittleBitSimplerInactivityMonitorProvider.get());

    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent()
        , StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringDecoder.decode(28209)));

    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());

    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, provideExternalAppCommunicationApiProvider.get());

    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, Preconditions.checkNotNull(coreComponent.interactionComponent()
        , StringDecoder.decode(28209)));

    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider()
        , StringDecoder.decode(28209)));

    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, Preconditions.checkNotNull(coreComponent.interactionConfig(), StringDecoder.decode(28209)));

    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());

    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());

    // From here on the fields are specific to LiveBankMainActivity. Core values are fetched fresh
    // on each injection, unlike the cached UiModule values.
    LiveBankMainActivity_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectFilesManager(instance, Preconditions.checkNotNull(coreComponent.liveBankFilesManager(), StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectCobrowsingFileUploadManager(instance, Preconditions.checkNotNull(coreComponent.vccCobrowsingFileUploadManager()
        , StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectCustomerfileManager(instance, Preconditions.checkNotNull(coreComponent.livebankCustomerFileManager()
        , StringDecoder.decode(28209)));

    // Cached PhotoTaker; its first creation reads the context through contextProvider.
    LiveBankMainActivity_MembersInjector.injectPhotoTaker(instance, providePhotoTakerProvider.get());

    LiveBankMainActivity_MembersInjector.injectPdfHelper(instance, providePdfHelperProvider.get());

    LiveBankMainActivity_MembersInjector.injectAudioComponent(instance, Preconditions.checkNotNull(coreComponent.audioComponent(), StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectPresentationController(instance, Preconditions.checkNotNull(coreComponent.presentationController()
        , StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectHoldController(instance, Preconditions.checkNotNull(coreComponent.holdController(), StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectUpgradeController(instance, Preconditions.checkNotNull(coreComponent.upgradeController(), StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectTransferController(instance, Preconditions.checkNotNull(coreComponent.transferController(), StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectCleanupManager(instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectAuthorizationManager(instance, Preconditions.checkNotNull(coreComponent.authorizationManager(), StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectAuthenticationManager(instance, Preconditions.checkNotNull(coreComponent.authenticationManager(), StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectClientOperationService(instance, Preconditions.checkNotNull(coreComponent.clientOperationService(), StringDecoder.decode(28209)));

    // Cached wakelock helper, also created from the context adapter.
    LiveBankMainActivity_MembersInjector.injectProximityWakelockHelper(instance, provideProximityWakelockHelperProvider.get());

    LiveBankMainActivity_MembersInjector.injectNavigatorProvider(instance, Preconditions.checkNotNull(coreComponent.interactionNavigatorProvider(), StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectUploadProvider(instance, Preconditions.checkNotNull(coreComponent.uploadListenerProvider(), StringDecoder.decode(28209)));

    // Two different receivers are injected: the connectivity-type receiver here and the
    // availability receiver on the next line.
    LiveBankMainActivity_MembersInjector.injectConnectivityBroadcastReceiver(instance, Preconditions.checkNotNull(coreComponent.connectivityTypeChangedBroadcastReceiver()
        , StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectConnectivityAvailabilityBroadcastReceiver(instance, Preconditions.checkNotNull(coreComponent.connectivityAvailabilityBroadcastReceiver()
        , StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectAudioOutputChangedEventStream(instance, Preconditions.checkNotNull(coreComponent.audioOutputChangedEventStream()
        , StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectParticipantInfoUpdatedEventStream(instance, Preconditions.checkNotNull(coreComponent.participantInfoUpdatedEventStream()
        , StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectPhoneStateEventStream(instance, Preconditions.checkNotNull(coreComponent.phoneStateEventStream(), StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectChannelsReconnectEventsProvider(instance, Preconditions.checkNotNull(coreComponent.channelsReconnectEventsProvider()
        , StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectSessionInitializationFailedEventStream(instance, Preconditions.checkNotNull(coreComponent.sessionInitializationFailedEventStream()
        , StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectOnlineLegitimationStartRequestEventStream(instance, Preconditions.checkNotNull(coreComponent.onlineLegitimationStartRequestEventStream()
        , StringDecoder.decode(28209)));

    LiveBankMainActivity_MembersInjector.injectSessionExpiredEventStream(instance, Preconditions.checkNotNull(coreComponent.sessionExpiredEventStream(), StringDecoder.decode(28209)));

    // The returned activity is discarded by inject(LiveBankMainActivity).
    return instance;
  }

  /**
   * Same field set and order as injectVccBaseActivity, with its own decoded message for the null
   * checks.
   */
  private ErrorActivity injectErrorActivity(ErrorActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator()
        , StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream()
        , StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectDataContractSerializer(instance, Preconditions.checkNotNull(coreComponent.dataContractSerializer(), StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectInitializingExtension(instance, provideInitializingExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectClientInitializationLogicExtension(instance, Preconditions.checkNotNull(coreComponent.clientInitializationLogicExtension()
        , StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectRapidAdaptationStatistics(instance, Preconditions.checkNotNull(coreComponent.rapidAdaptationStatistics(), StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectMediaServicesController(instance, Preconditions.checkNotNull(coreComponent.vccMediaServicesController(), StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectHelperExtension(instance, provideHelperExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectDisclaimerExtension(instance, provideDisclaimerExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectMediaStateProvider(instance, Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectFileDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectLittleBitSimplerInactivityMonitor(instance, provideLittleBitSimplerInactivityMonitorProvider.get());

    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent()
        , StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringDecoder.decode(28205)));

    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());

    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, provideExternalAppCommunicationApiProvider.get());

    return instance;
  }

  /**
   * Three layers in order: the InjectingDialogFragment fields, the RelativeDialogFragment fields,
   * then SentFilesDialog's own. Text resources and style are fetched and set once per layer that
   * declares them.
   */
  private SentFilesDialog injectSentFilesDialog(SentFilesDialog instance) {
    InjectingDialogFragment_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28219)));

    InjectingDialogFragment_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28219)));

    InjectingDialogFragment_MembersInjector.injectInitializingExtension(instance, provideInitializingExtensionProvider.get());

    InjectingDialogFragment_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
        , StringDecoder.decode(28219)));

    InjectingDialogFragment_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28219)));

    // RelativeDialogFragment's layer sets its own text and style fields again, so the dialog holds
    // these values in two places.
    RelativeDialogFragment_MembersInjector.injectChatModel(instance, Preconditions.checkNotNull(coreComponent.chatModel(), StringDecoder.decode(28219)));

    RelativeDialogFragment_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
        , StringDecoder.decode(28219)));

    RelativeDialogFragment_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28219)));

    SentFilesDialog_MembersInjector.injectCobrowsingFileUploadManager(instance, Preconditions.checkNotNull(coreComponent.vccCobrowsingFileUploadManager()
        , StringDecoder.decode(28219)));

    SentFilesDialog_MembersInjector.injectFileDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringDecoder.decode(28219)));

    // The sole consumer of the cached files-view extension.
    SentFilesDialog_MembersInjector.injectFilesViewExtension(instance, provideFilesViewExtensionProvider.get());

    SentFilesDialog_MembersInjector.injectPdfHelper(instance, providePdfHelperProvider.get());

    SentFilesDialog_MembersInjector.injectFileTransmissionEventsProvider(instance, Preconditions.checkNotNull(coreComponent.fileTransmissionEventsProvider()
        , StringDecoder.decode(28219)));

    return instance;
  }

  /**
   * Gets the InjectingDialogFragment layer and then its own text resources field, skipping the
   * RelativeDialogFragment layer.
   */
  private LogFilesDialog injectLogFilesDialog(LogFilesDialog instance) {
    InjectingDialogFragment_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28212)));

    InjectingDialogFragment_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28212)));

    InjectingDialogFragment_MembersInjector.injectInitializingExtension(instance, provideInitializingExtensionProvider.get());

    InjectingDialogFragment_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
        , StringDecoder.decode(28212)));

    InjectingDialogFragment_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28212)));

    LogFilesDialog_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28212)));

    return instance;
  }

  /**
   * Uses the same two dialog layers as SentFilesDialog, then adds only a chat component.
   */
  private SentLinksDialog injectSentLinksDialog(SentLinksDialog instance) {
    InjectingDialogFragment_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28220)));

    InjectingDialogFragment_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28220)));

    InjectingDialogFragment_MembersInjector.injectInitializingExtension(instance, provideInitializingExtensionProvider.get());

    InjectingDialogFragment_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
        , StringDecoder.decode(28220)));

    InjectingDialogFragment_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28220)));

    RelativeDialogFragment_MembersInjector.injectChatModel(instance, Preconditions.checkNotNull(coreComponent.chatModel(), StringDecoder.decode(28220)));

    RelativeDialogFragment_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
        , StringDecoder.decode(28220)));

    RelativeDialogFragment_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28220)));

    SentLinksDialog_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringDecoder.decode(28220)));

    return instance;
  }

  /**
   * Three core values, each null-checked with this helper's decoded message.
   */
  private VccService injectVccService(VccService instance) {
    VccService_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28227)));

    VccService_MembersInjector.injectCleanupManager(instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringDecoder.decode(28227)));

    VccService_MembersInjector.injectInteractionComponent(instance, Preconditions.checkNotNull(coreComponent.interactionComponent(), StringDecoder.decode(28227)));

    return instance;
  }

  /**
   * Gets text resources and the interaction-initialized event stream from coreComponent.
   */
  private VccInitializationService injectVccInitializationService(
      VccInitializationService instance) {
    VccInitializationService_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
        , StringDecoder.decode(28225)));

    VccInitializationService_MembersInjector.injectInteractionInitializedEventStream(instance, Preconditions.checkNotNull(coreComponent.interactionInitializedEventStream()
        , StringDecoder.decode(28225)));

    return instance;
  }

  /**
   * The minimal dialog layer that every InjectingDialogFragment-based helper here begins with.
   */
  private InjectingDialogFragment injectInjectingDialogFragment(InjectingDialogFragment instance) {
    InjectingDialogFragment_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28208)));

    InjectingDialogFragment_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28208)));

    InjectingDialogFragment_MembersInjector.injectInitializingExtension(instance, provideInitializingExtensionProvider.get());

    InjectingDialogFragment_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
        , StringDecoder.decode(28208)));

    InjectingDialogFragment_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28208)));

    return instance;
  }

  /**
   * Applies the InjectingDialogFragment layer, then the RelativeDialogFragment layer, and nothing
   * more.
   */
  private RelativeDialogFragment injectRelativeDialogFragment(RelativeDialogFragment instance) {
    InjectingDialogFragment_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28216)));

    InjectingDialogFragment_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28216)));

    InjectingDialogFragment_MembersInjector.injectInitializingExtension(instance, provideInitializingExtensionProvider.get());

    InjectingDialogFragment_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
        , StringDecoder.decode(28216)));

    InjectingDialogFragment_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28216)));

    RelativeDialogFragment_MembersInjector.injectChatModel(instance, Preconditions.checkNotNull(coreComponent.chatModel(), StringDecoder.decode(28216)));

    RelativeDialogFragment_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
        , StringDecoder.decode(28216)));

    RelativeDialogFragment_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28216)));

    return instance;
  }

  /**
   * The full interaction activity set followed by one extra field, the client operation service.
   */
  private VccInitializingActivity injectVccInitializingActivity(VccInitializingActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator()
        , StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream()
        , StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectDataContractSerializer(instance, Preconditions.checkNotNull(coreComponent.dataContractSerializer(), StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectInitializingExtension(instance, provideInitializingExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectClientInitializationLogicExtension(instance, Preconditions.checkNotNull(coreComponent.clientInitializationLogicExtension()
        , StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectRapidAdaptationStatistics(instance, Preconditions.checkNotNull(coreComponent.rapidAdaptationStatistics(), StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectMediaServicesController(instance, Preconditions.checkNotNull(coreComponent.vccMediaServicesController(), StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectHelperExtension(instance, provideHelperExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectDisclaimerExtension(instance, provideDisclaimerExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectMediaStateProvider(instance, Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectFileDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectLittleBitSimplerInactivityMonitor(instance, provideLittleBitSimplerInactivityMonitorProvider.get());

    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent()
        , StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringDecoder.decode(28226)));

    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());

    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, provideExternalAppCommunicationApiProvider.get());

    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, Preconditions.checkNotNull(coreComponent.interactionComponent()
        , StringDecoder.decode(28226)));

    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider()
        , StringDecoder.decode(28226)));

    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, Preconditions.checkNotNull(coreComponent.interactionConfig(), StringDecoder.decode(28226)));

    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());

    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());

    // The only field specific to VccInitializingActivity; it is set after both shared groups.
    VccInitializingActivity_MembersInjector.injectClientOperationService(instance, Preconditions.checkNotNull(coreComponent.clientOperationService(), StringDecoder.decode(28226)));

    return instance;
  }

  /**
   * Gets text resources and style from coreComponent.
   */
  private DemoTechnicalVerificationView injectDemoTechnicalVerificationView(
      DemoTechnicalVerificationView instance) {
    DemoTechnicalVerificationView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
        , StringDecoder.decode(28202)));

    DemoTechnicalVerificationView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28202)));

    return instance;
  }

  /**
   * Covers the activities.initializing view. It gets text, avatar, camera, video ad and style
   * providers, but not the extra fields of the view.initializing variant.
   */
  private DemoInteractionInitializationView injectDemoInteractionInitializationView(
      DemoInteractionInitializationView instance) {
    DemoInteractionInitializationView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
        , StringDecoder.decode(28192)));

    DemoInteractionInitializationView_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28192)));

    DemoInteractionInitializationView_MembersInjector.injectCameraProvider(instance, Preconditions.checkNotNull(coreComponent.cameraProvider(), StringDecoder.decode(28192)));

    DemoInteractionInitializationView_MembersInjector.injectVideoAdProvider(instance, Preconditions.checkNotNull(coreComponent.videoAdProvider(), StringDecoder.decode(28192)));

    DemoInteractionInitializationView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28192)));

    return instance;
  }

  /**
   * Gets style and text resources, in that order.
   */
  private DemoInitializationErrorView injectDemoInitializationErrorView(
      DemoInitializationErrorView instance) {
    DemoInitializationErrorView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28191)));

    DemoInitializationErrorView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
        , StringDecoder.decode(28191)));

    return instance;
  }

  private DefaultCameraAppView injectDefaultCameraAppView(DefaultCameraAppView instance) {
    DefaultCameraAppView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28184)));

    return instance;
  }

  private MessageDialog injectMessageDialog(MessageDialog instance) {
    MessageDialog_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28213)));

    return instance;
  }

  /**
   * No checkNotNull here. The only value comes from the cached remote video surface controller,
   * and its renderer adapters run their own null checks when that controller is first created.
   */
  private VccContentFragment injectVccContentFragment(VccContentFragment instance) {
    VccContentFragment_MembersInjector.injectVideoSurfaceController(instance, provideRemoteVideoSurfaceControllerProvider.get());

    return instance;
  }

  /**
   * Gets a style provider and the on-screen debug manager.
   */
  private ScreenDebugView injectScreenDebugView(ScreenDebugView instance) {
    ScreenDebugView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28217)));

    ScreenDebugView_MembersInjector.injectScreenDebugManager(instance, Preconditions.checkNotNull(coreComponent.onScreenDebugManager(), StringDecoder.decode(28217)));

    return instance;
  }

  private SettingsView injectSettingsView(SettingsView instance) {
    SettingsView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28221)));

    return instance;
  }

  /**
   * Besides the chat component and reconnect events, this watcher's
   * injectConnectivityBroadcastReceiver setter receives the availability receiver from
   * coreComponent.
   */
  private SendIconWatcher injectSendIconWatcher(SendIconWatcher instance) {
    SendIconWatcher_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringDecoder.decode(28218)));

    SendIconWatcher_MembersInjector.injectChannelsReconnectEventsProvider(instance, Preconditions.checkNotNull(coreComponent.channelsReconnectEventsProvider()
        , StringDecoder.decode(28218)));

    SendIconWatcher_MembersInjector.injectConnectivityBroadcastReceiver(instance, Preconditions.checkNotNull(coreComponent.connectivityAvailabilityBroadcastReceiver()
        , StringDecoder.decode(28218)));

    return instance;
  }

  private SurveyView injectSurveyView(SurveyView instance) {
    SurveyView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28223)));

    SurveyView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28223)));

    return instance;
  }

  /**
   * Shares the WebRTC controller, video component and config fields with the client surfaces view,
   * and additionally takes the media services controller.
   */
  private VideoConsultantSurfacesView injectVideoConsultantSurfacesView(
      VideoConsultantSurfacesView instance) {
    VideoConsultantSurfacesView_MembersInjector.injectWebRtcController(instance, Preconditions.checkNotNull(coreComponent.webRtcController()
        , StringDecoder.decode(28229)));

    VideoConsultantSurfacesView_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent()
        , StringDecoder.decode(28229)));

    VideoConsultantSurfacesView_MembersInjector.injectClientApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider()
        , StringDecoder.decode(28229)));

    VideoConsultantSurfacesView_MembersInjector.injectVccMediaServicesController(instance, Preconditions.checkNotNull(coreComponent.vccMediaServicesController()
        , StringDecoder.decode(28229)));

    return instance;
  }

  /**
   * Three fields, the same as the consultant variant minus the media services controller.
   */
  private VideoClientSurfacesView injectVideoClientSurfacesView(VideoClientSurfacesView instance) {
    VideoClientSurfacesView_MembersInjector.injectWebRtcController(instance, Preconditions.checkNotNull(coreComponent.webRtcController()
        , StringDecoder.decode(28228)));

    VideoClientSurfacesView_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent()
        , StringDecoder.decode(28228)));

    VideoClientSurfacesView_MembersInjector.injectClientApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider()
        , StringDecoder.decode(28228)));

    return instance;
  }

  /**
   * Sets the WebRTC controller, presenter and object from coreComponent.
   */
  private VideoSurfaceController injectVideoSurfaceController(VideoSurfaceController instance) {
    VideoSurfaceController_MembersInjector.injectWebRtcController(instance, Preconditions.checkNotNull(coreComponent.webRtcController()
        , StringDecoder.decode(28230)));

    VideoSurfaceController_MembersInjector.injectWebRtcPresenter(instance, Preconditions.checkNotNull(coreComponent.webRtcPresenter(), StringDecoder.decode(28230)));

    VideoSurfaceController_MembersInjector.injectWebRtcObject(instance, Preconditions.checkNotNull(coreComponent.webRtcObject(), StringDecoder.decode(28230)));

    return instance;
  }

  /**
   * A single core field, the interaction object.
   */
  private SurfaceFrameEffect injectSurfaceFrameEffect(SurfaceFrameEffect instance) {
    SurfaceFrameEffect_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28222)));

    return instance;
  }

  private FilesView injectFilesView(FilesView instance) {
    FilesView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28206)));

    return instance;
  }

  private DemoSessionInitializationView injectDemoSessionInitializationView(
      DemoSessionInitializationView instance) {
    DemoSessionInitializationView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28200)));

    return instance;
  }

  /**
   * Gets style and text resources.
   */
  private CustomerfileView injectCustomerfileView(CustomerfileView instance) {
    CustomerfileView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28182)));

    CustomerfileView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28182)));

    return instance;
  }

  /**
   * Gets only the client application configuration provider.
   */
  private DebugLogGestureListener injectDebugLogGestureListener(DebugLogGestureListener instance) {
    DebugLogGestureListener_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider()
        , StringDecoder.decode(28183)));

    return instance;
  }

  /**
   * Base activity fields plus a chat component and cleanup manager. It takes none of the
   * interaction-level fields.
   */
  private LiveBankSummaryActivity injectLiveBankSummaryActivity(LiveBankSummaryActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator()
        , StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream()
        , StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectDataContractSerializer(instance, Preconditions.checkNotNull(coreComponent.dataContractSerializer(), StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectInitializingExtension(instance, provideInitializingExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectClientInitializationLogicExtension(instance, Preconditions.checkNotNull(coreComponent.clientInitializationLogicExtension()
        , StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectRapidAdaptationStatistics(instance, Preconditions.checkNotNull(coreComponent.rapidAdaptationStatistics(), StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectMediaServicesController(instance, Preconditions.checkNotNull(coreComponent.vccMediaServicesController(), StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectHelperExtension(instance, provideHelperExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectDisclaimerExtension(instance, provideDisclaimerExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectMediaStateProvider(instance, Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectFileDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectLittleBitSimplerInactivityMonitor(instance, provideLittleBitSimplerInactivityMonitorProvider.get());

    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent()
        , StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringDecoder.decode(28210)));

    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());

    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, provideExternalAppCommunicationApiProvider.get());

    LiveBankSummaryActivity_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringDecoder.decode(28210)));

    LiveBankSummaryActivity_MembersInjector.injectCleanupManager(instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringDecoder.decode(28210)));

    return instance;
  }

  /**
   * The full interaction activity set plus a video component.
   */
  private LiveBankTransferActivity injectLiveBankTransferActivity(LiveBankTransferActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator()
        , StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream()
        , StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectDataContractSerializer(instance, Preconditions.checkNotNull(coreComponent.dataContractSerializer(), StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectInitializingExtension(instance, provideInitializingExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectClientInitializationLogicExtension(instance, Preconditions.checkNotNull(coreComponent.clientInitializationLogicExtension()
        , StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectRapidAdaptationStatistics(instance, Preconditions.checkNotNull(coreComponent.rapidAdaptationStatistics(), StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectMediaServicesController(instance, Preconditions.checkNotNull(coreComponent.vccMediaServicesController(), StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectHelperExtension(instance, provideHelperExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectDisclaimerExtension(instance, provideDisclaimerExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectMediaStateProvider(instance, Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectFileDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectLittleBitSimplerInactivityMonitor(instance, provideLittleBitSimplerInactivityMonitorProvider.get());

    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent()
        , StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringDecoder.decode(28211)));

    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());

    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, provideExternalAppCommunicationApiProvider.get());

    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, Preconditions.checkNotNull(coreComponent.interactionComponent()
        , StringDecoder.decode(28211)));

    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider()
        , StringDecoder.decode(28211)));

    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, Preconditions.checkNotNull(coreComponent.interactionConfig(), StringDecoder.decode(28211)));

    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());

    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());

    LiveBankTransferActivity_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringDecoder.decode(28211)));

    return instance;
  }

  /**
   * Gets a files manager and a style provider.
   */
  private ImagePreviewDialogFragment injectImagePreviewDialogFragment(
      ImagePreviewDialogFragment instance) {
    ImagePreviewDialogFragment_MembersInjector.injectFilesManager(instance, Preconditions.checkNotNull(coreComponent.liveBankFilesManager()
        , StringDecoder.decode(28207)));

    ImagePreviewDialogFragment_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28207)));

    return instance;
  }

  /**
   * Identical in field set and order to injectLiveBankMainActivity; only the decoded message key
   * passed to the null checks differs.
   */
  private DemoMainActivity injectDemoMainActivity(DemoMainActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator()
        , StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream()
        , StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectDataContractSerializer(instance, Preconditions.checkNotNull(coreComponent.dataContractSerializer(), StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectInitializingExtension(instance, provideInitializingExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectClientInitializationLogicExtension(instance, Preconditions.checkNotNull(coreComponent.clientInitializationLogicExtension()
        , StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectRapidAdaptationStatistics(instance, Preconditions.checkNotNull(coreComponent.rapidAdaptationStatistics(), StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectMediaServicesController(instance, Preconditions.checkNotNull(coreComponent.vccMediaServicesController(), StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectHelperExtension(instance, provideHelperExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectDisclaimerExtension(instance, provideDisclaimerExtensionProvider.get());

    VccBaseActivity_MembersInjector.injectMediaStateProvider(instance, Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectFileDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectLittleBitSimplerInactivityMonitor(instance, provideLittleBitSimplerInactivityMonitorProvider.get());

    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent()
        , StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringDecoder.decode(28194)));

    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());

    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, provideExternalAppCommunicationApiProvider.get());

    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, Preconditions.checkNotNull(coreComponent.interactionComponent()
        , StringDecoder.decode(28194)));

    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider()
        , StringDecoder.decode(28194)));

    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, Preconditions.checkNotNull(coreComponent.interactionConfig(), StringDecoder.decode(28194)));

    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());

    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());

    // DemoMainActivity is filled here through LiveBankMainActivity_MembersInjector, so these
    // setters are the LiveBankMainActivity ones.
    LiveBankMainActivity_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectFilesManager(instance, Preconditions.checkNotNull(coreComponent.liveBankFilesManager(), StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectCobrowsingFileUploadManager(instance, Preconditions.checkNotNull(coreComponent.vccCobrowsingFileUploadManager()
        , StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectCustomerfileManager(instance, Preconditions.checkNotNull(coreComponent.livebankCustomerFileManager()
        , StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectPhotoTaker(instance, providePhotoTakerProvider.get());

    LiveBankMainActivity_MembersInjector.injectPdfHelper(instance, providePdfHelperProvider.get());

    LiveBankMainActivity_MembersInjector.injectAudioComponent(instance, Preconditions.checkNotNull(coreComponent.audioComponent(), StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectPresentationController(instance, Preconditions.checkNotNull(coreComponent.presentationController()
        , StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectHoldController(instance, Preconditions.checkNotNull(coreComponent.holdController(), StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectUpgradeController(instance, Preconditions.checkNotNull(coreComponent.upgradeController(), StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectTransferController(instance, Preconditions.checkNotNull(coreComponent.transferController(), StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectCleanupManager(instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectAuthorizationManager(instance, Preconditions.checkNotNull(coreComponent.authorizationManager(), StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectAuthenticationManager(instance, Preconditions.checkNotNull(coreComponent.authenticationManager(), StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectClientOperationService(instance, Preconditions.checkNotNull(coreComponent.clientOperationService(), StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectProximityWakelockHelper(instance, provideProximityWakelockHelperProvider.get());

    LiveBankMainActivity_MembersInjector.injectNavigatorProvider(instance, Preconditions.checkNotNull(coreComponent.interactionNavigatorProvider(), StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectUploadProvider(instance, Preconditions.checkNotNull(coreComponent.uploadListenerProvider(), StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectConnectivityBroadcastReceiver(instance, Preconditions.checkNotNull(coreComponent.connectivityTypeChangedBroadcastReceiver()
        , StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectConnectivityAvailabilityBroadcastReceiver(instance, Preconditions.checkNotNull(coreComponent.connectivityAvailabilityBroadcastReceiver()
        , StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectAudioOutputChangedEventStream(instance, Preconditions.checkNotNull(coreComponent.audioOutputChangedEventStream()
        , StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectParticipantInfoUpdatedEventStream(instance, Preconditions.checkNotNull(coreComponent.participantInfoUpdatedEventStream()
        , StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectPhoneStateEventStream(instance, Preconditions.checkNotNull(coreComponent.phoneStateEventStream(), StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectChannelsReconnectEventsProvider(instance, Preconditions.checkNotNull(coreComponent.channelsReconnectEventsProvider()
        , StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectSessionInitializationFailedEventStream(instance, Preconditions.checkNotNull(coreComponent.sessionInitializationFailedEventStream()
        , StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectOnlineLegitimationStartRequestEventStream(instance, Preconditions.checkNotNull(coreComponent.onlineLegitimationStartRequestEventStream()
        , StringDecoder.decode(28194)));

    LiveBankMainActivity_MembersInjector.injectSessionExpiredEventStream(instance, Preconditions.checkNotNull(coreComponent.sessionExpiredEventStream(), StringDecoder.decode(28194)));

    return instance;
  }

  /**
   * Four core fields: interaction object, text, avatar and style.
   */
  private DemoRmBarView injectDemoRmBarView(DemoRmBarView instance) {
    DemoRmBarView_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28199)));

    DemoRmBarView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28199)));

    DemoRmBarView_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28199)));

    DemoRmBarView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28199)));

    return instance;
  }

  /**
   * Mostly core values, plus two cached ones: the typing text watcher and the PDF helper. Because
   * the watcher is cached, every DemoChatView injected by this component shares one
   * TypingTextWatcher.
   */
  private DemoChatView injectDemoChatView(DemoChatView instance) {
    DemoChatView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28189)));

    DemoChatView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28189)));

    DemoChatView_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28189)));

    DemoChatView_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider()
        , StringDecoder.decode(28189)));

    // Reading this cached provider may create the watcher, which in turn reads the chat component
    // and inactivity monitor through their adapters.
    DemoChatView_MembersInjector.injectTypingTextWatcher(instance, provideTypingTextWatcherProvider.get());

    DemoChatView_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28189)));

    DemoChatView_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringDecoder.decode(28189)));

    DemoChatView_MembersInjector.injectChatSurveyComponent(instance, Preconditions.checkNotNull(coreComponent.chatSurveyComponent(), StringDecoder.decode(28189)));

    DemoChatView_MembersInjector.injectFilesManager(instance, Preconditions.checkNotNull(coreComponent.liveBankFilesManager(), StringDecoder.decode(28189)));

    DemoChatView_MembersInjector.injectDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringDecoder.decode(28189)));

    DemoChatView_MembersInjector.injectPdfHelper(instance, providePdfHelperProvider.get());

    DemoChatView_MembersInjector.injectLinkFinder(instance, Preconditions.checkNotNull(coreComponent.linkFinder(), StringDecoder.decode(28189)));

    return instance;
  }

  /**
   * Takes the list popup renderer through injectPopupRenderingComponent, alongside chat, audio,
   * video, style, avatar, text and files values.
   */
  private DemoVideoView injectDemoVideoView(DemoVideoView instance) {
    DemoVideoView_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringDecoder.decode(28204)));

    DemoVideoView_MembersInjector.injectAudioComponent(instance, Preconditions.checkNotNull(coreComponent.audioComponent(), StringDecoder.decode(28204)));

    DemoVideoView_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringDecoder.decode(28204)));

    DemoVideoView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28204)));

    DemoVideoView_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28204)));

    // The list-style renderer is cached, so it is the same object DemoAudioView,
    // DemoPresentationView and NewDemoFilesDialog receive.
    DemoVideoView_MembersInjector.injectPopupRenderingComponent(instance, provideListPopupRenderingComponentProvider.get());

    DemoVideoView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28204)));

    DemoVideoView_MembersInjector.injectFilesManager(instance, Preconditions.checkNotNull(coreComponent.liveBankFilesManager(), StringDecoder.decode(28204)));

    return instance;
  }

  private DemoHoldView injectDemoHoldView(DemoHoldView instance) {
    DemoHoldView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28190)));

    DemoHoldView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28190)));

    DemoHoldView_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28190)));

    return instance;
  }

  /**
   * Covers the view.initializing variant. Beyond the activities.initializing fields it adds an
   * audio component, the standard popup renderer and a VP8 configuration provider. Its injector
   * spells the text setter injectTextResourceProvider.
   */
  private com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView injectDemoInteractionInitializationView2(
      com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView instance) {
    com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView_MembersInjector.injectTextResourceProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
        , StringDecoder.decode(28193)));

    com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider()
        , StringDecoder.decode(28193)));

    com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView_MembersInjector.injectCameraProvider(instance, Preconditions.checkNotNull(coreComponent.cameraProvider()
        , StringDecoder.decode(28193)));

    com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView_MembersInjector.injectVideoAdProvider(instance, Preconditions.checkNotNull(coreComponent.videoAdProvider()
        , StringDecoder.decode(28193)));

    com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView_MembersInjector.injectAudioComponent(instance, Preconditions.checkNotNull(coreComponent.audioComponent()
        , StringDecoder.decode(28193)));

    com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider()
        , StringDecoder.decode(28193)));

    // This variant takes the standard cached popup renderer, not the list one.
    com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());

    com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView_MembersInjector.injectVp8ConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.vp8ConfigurationProvider()
        , StringDecoder.decode(28193)));

    return instance;
  }

  /**
   * Mixes core values with the cached list popup renderer and an interaction navigator provider.
   */
  private DemoAudioView injectDemoAudioView(DemoAudioView instance) {
    DemoAudioView_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28185)));

    DemoAudioView_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28185)));

    DemoAudioView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28185)));

    DemoAudioView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28185)));

    DemoAudioView_MembersInjector.injectAudioComponent(instance, Preconditions.checkNotNull(coreComponent.audioComponent(), StringDecoder.decode(28185)));

    DemoAudioView_MembersInjector.injectPopupRenderingComponent(instance, provideListPopupRenderingComponentProvider.get());

    DemoAudioView_MembersInjector.injectFilesManager(instance, Preconditions.checkNotNull(coreComponent.liveBankFilesManager(), StringDecoder.decode(28185)));

    DemoAudioView_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringDecoder.decode(28185)));

    DemoAudioView_MembersInjector.injectInteractionNavigatorProvider(instance, Preconditions.checkNotNull(coreComponent.interactionNavigatorProvider(), StringDecoder.decode(28185)));

    return instance;
  }

  private DemoChatFileView injectDemoChatFileView(DemoChatFileView instance) {
    DemoChatFileView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28186)));

    DemoChatFileView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28186)));

    return instance;
  }

  /**
   * Gets style, text and a preview cache manager.
   */
  private DemoChatLinkPreviewView injectDemoChatLinkPreviewView(DemoChatLinkPreviewView instance) {
    DemoChatLinkPreviewView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28187)));

    DemoChatLinkPreviewView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28187)));

    DemoChatLinkPreviewView_MembersInjector.injectPreviewCacheManager(instance, Preconditions.checkNotNull(coreComponent.previewCacheManager(), StringDecoder.decode(28187)));

    return instance;
  }

  /**
   * A single field, the preview cache manager.
   */
  private DemoChatPreviewFileView injectDemoChatPreviewFileView(DemoChatPreviewFileView instance) {
    DemoChatPreviewFileView_MembersInjector.injectPreviewCacheManager(instance, Preconditions.checkNotNull(coreComponent.previewCacheManager(), StringDecoder.decode(28188)));

    return instance;
  }

  /**
   * The largest view injection. It combines two cached UiModule values, the list popup renderer
   * and screen image renderer, with many core values for screen sharing, media, annotations,
   * files, chat, audio, video and style.
   */
  private DemoPresentationView injectDemoPresentationView(DemoPresentationView instance) {
    DemoPresentationView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28198)));

    DemoPresentationView_MembersInjector.injectPopupRenderingComponent(instance, provideListPopupRenderingComponentProvider.get());

    DemoPresentationView_MembersInjector.injectScreenSharingPlayer(instance, Preconditions.checkNotNull(coreComponent.screenSharingPlayer(), StringDecoder.decode(28198)));

    // The only consumer of the cached screen image renderer.
    DemoPresentationView_MembersInjector.injectScreenRenderer(instance, provideScreenImageRendererProvider.get());

    DemoPresentationView_MembersInjector.injectMediaChannelsAggregator(instance, Preconditions.checkNotNull(coreComponent.mediaChannelsAggregator(), StringDecoder.decode(28198)));

    DemoPresentationView_MembersInjector.injectAnnotationPresenterProvider(instance, Preconditions.checkNotNull(coreComponent.annotationPresenterProvider(), StringDecoder.decode(28198)));

    DemoPresentationView_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringDecoder.decode(28198)));

    DemoPresentationView_MembersInjector.injectFilesManager(instance, Preconditions.checkNotNull(coreComponent.liveBankFilesManager(), StringDecoder.decode(28198)));

    DemoPresentationView_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringDecoder.decode(28198)));

    DemoPresentationView_MembersInjector.injectAudioComponent(instance, Preconditions.checkNotNull(coreComponent.audioComponent(), StringDecoder.decode(28198)));

    DemoPresentationView_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringDecoder.decode(28198)));

    DemoPresentationView_MembersInjector.injectPresentationArrowTranslator(instance, Preconditions.checkNotNull(coreComponent.presentationArrowTranslator(), StringDecoder.decode(28198)));

    DemoPresentationView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28198)));

    DemoPresentationView_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28198)));

    return instance;
  }

  /**
   * Gets only a style provider.
   */
  private DemoNewPopupRenderingComponent injectDemoNewPopupRenderingComponent(
      DemoNewPopupRenderingComponent instance) {
    DemoNewPopupRenderingComponent_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28196)));

    return instance;
  }

  private DemoNewListPopupRenderingComponent injectDemoNewListPopupRenderingComponent(
      DemoNewListPopupRenderingComponent instance) {
    DemoNewListPopupRenderingComponent_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28195)));

    return instance;
  }

  /**
   * The VccService layer first, then the DemoVccService layer, in the same split as the public
   * overload describes.
   */
  private DemoVccService injectDemoVccService(DemoVccService instance) {
    VccService_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28203)));

    VccService_MembersInjector.injectCleanupManager(instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringDecoder.decode(28203)));

    VccService_MembersInjector.injectInteractionComponent(instance, Preconditions.checkNotNull(coreComponent.interactionComponent(), StringDecoder.decode(28203)));

    DemoVccService_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringDecoder.decode(28203)));

    DemoVccService_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28203)));

    return instance;
  }

  /**
   * Core files, download, text and style values plus the cached PDF helper and list popup
   * renderer.
   */
  private NewDemoFilesDialog injectNewDemoFilesDialog(NewDemoFilesDialog instance) {
    NewDemoFilesDialog_MembersInjector.injectFilesManager(instance, Preconditions.checkNotNull(coreComponent.liveBankFilesManager(), StringDecoder.decode(28215)));

    NewDemoFilesDialog_MembersInjector.injectPdfHelper(instance, providePdfHelperProvider.get());

    NewDemoFilesDialog_MembersInjector.injectDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringDecoder.decode(28215)));

    NewDemoFilesDialog_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
        , StringDecoder.decode(28215)));

    NewDemoFilesDialog_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28215)));

    NewDemoFilesDialog_MembersInjector.injectPopupRenderingComponent(instance, provideListPopupRenderingComponentProvider.get());

    return instance;
  }

  /**
   * Two core values and the cached PDF helper shared with the dialog above.
   */
  private NewDemoFilesAdapter injectNewDemoFilesAdapter(NewDemoFilesAdapter instance) {
    NewDemoFilesAdapter_MembersInjector.injectPdfHelper(instance, providePdfHelperProvider.get());

    NewDemoFilesAdapter_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider()
        , StringDecoder.decode(28214)));

    NewDemoFilesAdapter_MembersInjector.injectDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringDecoder.decode(28214)));

    return instance;
  }

  /**
   * Gets style, text and the chat survey component.
   */
  private ChatSurveyView injectChatSurveyView(ChatSurveyView instance) {
    ChatSurveyView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28181)));

    ChatSurveyView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28181)));

    ChatSurveyView_MembersInjector.injectChatSurveyComponent(instance, Preconditions.checkNotNull(coreComponent.chatSurveyComponent(), StringDecoder.decode(28181)));

    return instance;
  }

  /**
   * Both values come from cached providers, so no null checks run here. The theme's first creation
   * reads the style provider through styleProvider.
   */
  private DemoBaseDialog injectDemoBaseDialog(DemoBaseDialog instance) {
    DemoBaseDialog_MembersInjector.injectDefaultTheme(instance, provideDialogThemeProvider.get());

    DemoBaseDialog_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());

    return instance;
  }

  /**
   * Seven core fields, including the survey operation service and interaction config.
   */
  private DemoSurveyView injectDemoSurveyView(DemoSurveyView instance) {
    DemoSurveyView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28201)));

    DemoSurveyView_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringDecoder.decode(28201)));

    DemoSurveyView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28201)));

    DemoSurveyView_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringDecoder.decode(28201)));

    DemoSurveyView_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider()
        , StringDecoder.decode(28201)));

    DemoSurveyView_MembersInjector.injectSurveyOperationService(instance, Preconditions.checkNotNull(coreComponent.surveyOperationService()
        , StringDecoder.decode(28201)));

    DemoSurveyView_MembersInjector.injectInteractionConfig(instance, Preconditions.checkNotNull(coreComponent.interactionConfig(), StringDecoder.decode(28201)));

    return instance;
  }

  /**
   * Style is fetched twice: once for the SurveyView layer and once for DemoNewQuestionsLayout's
   * own field.
   */
  private DemoNewQuestionsLayout injectDemoNewQuestionsLayout(DemoNewQuestionsLayout instance) {
    SurveyView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28197)));

    SurveyView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringDecoder.decode(28197)));

    DemoNewQuestionsLayout_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(28197)));

    return instance;
  }

  /**
   * Collects the two required inputs. Its setters reject null immediately, and build() rejects
   * inputs that were never set.
   */
  public static final class Builder {
    /**
     * Left null until uiModule(...) is called; build() throws if it is still null.
     */
    public UiModule uiModule;

    /**
     * Left null until coreComponent(...) is called; checked in build() after uiModule.
     */
    public CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * checkNotNull without a message throws NullPointerException on a null argument, so a null
     * core component fails here rather than at build().
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Deprecated
    public Builder fragmentScopeModule(FragmentScopeModule fragmentScopeModule) {
      Preconditions.checkNotNull(fragmentScopeModule);
      return this;
    }

    @Deprecated
    public Builder activityScopeModule(ActivityScopeModule activityScopeModule) {
      Preconditions.checkNotNull(activityScopeModule);
      return this;
    }

    /**
     * Same null rule as coreComponent(...). Calling it again replaces the earlier module.
     */
    public Builder uiModule(UiModule uiModule) {
      this.uiModule = Preconditions.checkNotNull(uiModule);
      return this;
    }

    /**
     * Checks uiModule first. If both inputs are missing, the exception names UiModule's canonical
     * class name followed by the decoded suffix, and the core check is never reached. After both
     * checks pass, the builder's fields are handed to the constructor.
     */
    public LibuiComponent build() {
      if (uiModule == null) {
        throw new IllegalStateException(UiModule.class.getCanonicalName() + StringDecoder.decode(41191));
      }
      if (coreComponent == null) {
        throw new IllegalStateException(CoreComponent.class.getCanonicalName() + StringDecoder.decode(41191));
      }
      return new DaggerLibuiComponent(this);
    }
  }

  /**
   * Adapts coreComponent.context() to the Provider interface needed by the UiModule factories. It
   * keeps no value, so each get() queries the core component again.
   */
  public static class com_zennotor_util_di_component_CoreComponent_context implements Provider<Context> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_context(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      // Throws NullPointerException with its own decoded message when the core context is null.
      // The DoubleCheck-wrapped factories above reach this only on their first get().
      return Preconditions.checkNotNull(coreComponent.context(), StringDecoder.decode(50233));
    }
  }

  /**
   * Same adapter pattern for the OpenGL video surface renderer; read only by the remote video
   * surface controller factory.
   */
  public static class com_zennotor_util_di_component_CoreComponent_videoSurfaceRenderer implements Provider<OpenGlSurfaceRenderer> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_videoSurfaceRenderer(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public OpenGlSurfaceRenderer get() {
      return Preconditions.checkNotNull(coreComponent.videoSurfaceRenderer(), StringDecoder.decode(59005));
    }
  }

  /**
   * Same pattern for the preview renderer; the second input of that controller factory.
   */
  public static class com_zennotor_util_di_component_CoreComponent_videoPreviewSurfaceRenderer implements Provider<IVideoPreviewSurfaceRenderer> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_videoPreviewSurfaceRenderer(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public IVideoPreviewSurfaceRenderer get() {
      return Preconditions.checkNotNull(coreComponent.videoPreviewSurfaceRenderer(), StringDecoder.decode(40915));
    }
  }

  /**
   * Same pattern for the chat component; read only by the typing-watcher factory.
   */
  public static class com_zennotor_util_di_component_CoreComponent_chatComponent implements Provider<ChatComponent> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_chatComponent(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ChatComponent get() {
      return Preconditions.checkNotNull(coreComponent.chatComponent(), StringDecoder.decode(27222));
    }
  }

  /**
   * Same pattern for the core inactivity monitor; also read only by the typing-watcher factory.
   */
  public static class com_zennotor_util_di_component_CoreComponent_inactivityMonitor implements Provider<UserInactivityMonitor> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_inactivityMonitor(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public UserInactivityMonitor get() {
      return Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringDecoder.decode(47245));
    }
  }

  /**
   * Same pattern for the style provider; read only by the dialog-theme factory.
   */
  public static class com_zennotor_util_di_component_CoreComponent_styleProvider implements Provider<IStyleProvider> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_styleProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public IStyleProvider get() {
      // A null style provider throws here with this adapter's decoded message, which happens when
      // the dialog theme is first created.
      return Preconditions.checkNotNull(coreComponent.styleProvider(), StringDecoder.decode(44641));
    }
  }
}
