/*
 * Supplies the UI-layer objects of the dependency graph: each @Provides method receives its
 * dependencies as parameters, builds or fetches one object, and returns it under an interface or
 * base type. Some methods construct a concrete class directly, others delegate to the LibuiFactory
 * held in a field, and a few read values from injected configuration providers. Several outputs
 * feed later methods, forming a chain for file upload and legitimation.
 * IClientApplicationConfigurationProvider yields IFileTransmissionConfiguration, and
 * IFileUploadService becomes FileUploadServiceWrapper. Both go into FileUploader, which joins
 * BitmapCompressor in OLPInteractor, and OLPPresenter wraps that interactor together with the two
 * mappers. Every method carries LibuiScope, and the companion UiModule_*Factory classes call these
 * methods and reject null results.
 */
package com.di.module;

import android.content.Context;
import android.hardware.SensorManager;

import com.ailleron.dagger.Provides;
import com.ailleron.reactivex.Observable;
import com.di.LibuiScope;
import com.di.factory.BaseLibuiFactory;
import com.di.factory.LibuiFactory;
import com.zennotor.vcc.android.BzwbkFloatingController;
import com.zennotor.vcc.android.IAuthenticationViewExtension;
import com.zennotor.vcc.android.IDisclaimerExtension;
import com.zennotor.vcc.android.IFilesViewExtension;
import com.zennotor.vcc.android.IInitializingExtension;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.VideoSurfaceController;
import com.zennotor.vcc.android.activities.onlinelegitimation.LivebankBitmapCompressor;
import com.zennotor.vcc.android.communication.AndroidBroadcastManager;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.communication.LivebankAndroidBroadcastManagerWrapper;
import com.zennotor.vcc.android.communication.LivebankDefaultExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.LivebankUserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.popup.ListPopupRenderingComponent;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme;
import com.zennotor.vcc.android.events.files.CobrowsingMakeScreenShotEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
import com.zennotor.vcc.android.feature.fileupload.FileUploadServiceWrapper;
import com.zennotor.vcc.android.feature.fileupload.FileUploader;
import com.zennotor.vcc.android.feature.fileupload.LivebankFileUploader;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.LivebankUpgradeInteractor;
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeInteractor;
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.LivebankUpgradePresenter;
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.UpgradePresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.BitmapCompressor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPInteractor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalModelToLocalViewStateMapper;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalViewStateToLocalModelMapper;
import com.zennotor.vcc.android.helpers.IHelperExtension;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.android.helpers.ProximityWakelockHelper;
import com.zennotor.vcc.android.helpers.photo.PhotoTaker;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.android.util.HtmlFormatWrapper;
import com.zennotor.vcc.android.util.IHtmlFormatWrapper;
import com.zennotor.vcc.android.view.BzwbkAuthenticationViewExtension;
import com.zennotor.vcc.android.view.BzwbkFilesViewExtension;
import com.zennotor.vcc.android.view.DisclaimerExtension;
import com.zennotor.vcc.android.view.common.parametrization.OLPTermsAndConditionsParametrizationContent;
import com.zennotor.vcc.android.widget.chat.input.typing.TypingTextWatcher;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.communication.service.ITermsService;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IFloatingControler;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer;
import com.zennotor.vcc.shared.media.screen.ScreenRenderer;

import strings.DecodedStrings;

/**
 * The module keeps state in its two fields, so the factory classes hold a UiModule instance
 * instead of calling static methods.
 */
@com.ailleron.dagger.Module
public class UiModule {
    /**
     * Only provideFilesViewExtension reads this field, to reach Resources. Every other method that
     * needs a Context takes it as an injected parameter, so the two need not be the same object.
     */
    public final Context applicationContext;
    /**
     * Each module instance creates its own LibuiFactory and never replaces it. Seven provider
     * methods delegate to it, so a different BaseLibuiFactory subclass would change the dialog
     * theme, the initializing extension, both popup components, the helper extension, the PDF
     * helper and the terms content in one place.
     */
    public final BaseLibuiFactory libuiFactory = new LibuiFactory();

    /**
     * The context is stored as given, with no null check; a null here fails only when
     * provideFilesViewExtension calls getResources().
     */
    public UiModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Uses the injected Context, not the applicationContext field. The returned manager is also
     * the input of provideExternalAppCommunicationApi.
     */
    @Provides
    @LibuiScope
    public AndroidBroadcastManager provideAndroidBroadcastManager(final Context context) {
        return new LivebankAndroidBroadcastManagerWrapper(context);
    }

    /**
     * Only the fast customization config is taken from the style provider; libuiFactory builds the
     * theme itself, so theme changes belong in the factory rather than here.
     */
    @Provides
    @LibuiScope
    public DialogTheme provideDialogTheme(final IStyleProvider styleProvider) {
        return libuiFactory.provideDialogTheme(styleProvider.getFastCustomizationConfig());
    }

    /**
     * Depends on the manager from provideAndroidBroadcastManager, so the API sends through that
     * wrapper.
     */
    @Provides
    @LibuiScope
    public ExternalAppCommunicationApi provideExternalAppCommunicationApi(final AndroidBroadcastManager androidBroadcastManager) {
        return new LivebankDefaultExternalAppCommunicationApi(androidBroadcastManager);
    }

    /**
     * Forwards all seven injected collaborators unchanged, in parameter order, to the controller,
     * which is returned under the IFloatingControler interface.
     */
    @Provides
    @LibuiScope
    public IFloatingControler provideFloatingController(final Observable<CobrowsingMakeScreenShotEvent> takeScreenShotEvents,
                                                        final IInteractionOperationsService interactionOperationsService,
                                                        final IClientOperationService clientOperationService,
                                                        final VccCobrowsingFileUploadManager vccCobrowsingFileUploadManager,
                                                        final IClientApplicationConfigurationProvider clientApplicationConfigurationProvider,
                                                        final ITextResourcesProvider textResourcesProvider,
                                                        final IInteractionObject interactionObject) {
        return new BzwbkFloatingController(takeScreenShotEvents,
                interactionOperationsService,
                clientOperationService,
                vccCobrowsingFileUploadManager,
                clientApplicationConfigurationProvider,
                textResourcesProvider,
                interactionObject);
    }

    @Provides
    @LibuiScope
    public IInitializingExtension provideInitializingExtension() {
        return libuiFactory.provideInitializingExtension();
    }

    @Provides
    @LibuiScope
    public ListPopupRenderingComponent provideListPopupRenderingComponent() {
        return libuiFactory.provideListPopupRenderingComponent();
    }

    @Provides
    @LibuiScope
    public PopupRenderingComponent providePopupRenderingComponent() {
        return libuiFactory.providePopupRenderingComponent();
    }

    /**
     * Like provideAndroidBroadcastManager, this takes the graph's Context parameter rather than
     * the applicationContext field.
     */
    @Provides
    @LibuiScope
    public ProximityWakelockHelper provideProximityWakelockHelper(final Context context) {
        return new ProximityWakelockHelper(context);
    }

    /**
     * Combines the OpenGL renderer and the preview renderer, both taken from the graph, into one
     * controller; this module builds neither of them.
     */
    @Provides
    @LibuiScope
    public VideoSurfaceController provideRemoteVideoSurfaceController(final OpenGlSurfaceRenderer surfaceRenderer,
                                                                     final IVideoPreviewSurfaceRenderer previewSurfaceRenderer) {
        return new VideoSurfaceController(surfaceRenderer, previewSurfaceRenderer);
    }

    @Provides
    @LibuiScope
    public IScreenImageRenderer provideScreenImageRenderer() {
        return new ScreenRenderer();
    }

    /**
     * The method is exposed as IHelperExtension, but the factory call it makes is
     * provideStyleHelperExtension.
     */
    @Provides
    @LibuiScope
    public IHelperExtension provideHelperExtension() {
        return libuiFactory.provideStyleHelperExtension();
    }

    @Provides
    @LibuiScope
    public SensorManager provideSensorManager(final Context context) {
        // The cast is not checked by the compiler. The decoded name must identify a service whose
        // object is a SensorManager, or the cast throws ClassCastException at this point.
        return (SensorManager) context.getSystemService(DecodedStrings.decode(38391));
    }

    @Provides
    @LibuiScope
    public IHtmlFormatWrapper provideHtmlFormatWrapper() {
        return new HtmlFormatWrapper();
    }

    /**
     * Both arguments come from the graph. The monitor type is UserInactivityMonitor, not the
     * UserGlobalInactivityMonitor that this module provides further down.
     */
    @Provides
    @LibuiScope
    public TypingTextWatcher provideTypingTextWatcher(final ChatComponent chatComponent,
                                                      final UserInactivityMonitor userInactivityMonitor) {
        return new TypingTextWatcher(chatComponent, userInactivityMonitor);
    }

    @Provides
    @LibuiScope
    public PhotoTaker providePhotoTaker(final Context context) {
        return new PhotoTaker(context);
    }

    /**
     * Takes no dependencies. The graph resolves this binding by its UserGlobalInactivityMonitor
     * return type, so the method name has no effect on injection.
     */
    @Provides
    @LibuiScope
    public UserGlobalInactivityMonitor provideLittleBitSimplerInactivityMonitor() {
        return new LivebankUserGlobalInactivityMonitor();
    }

    @Provides
    @LibuiScope
    public IDisclaimerExtension provideDisclaimerExtension() {
        return new DisclaimerExtension();
    }

    @Provides
    @LibuiScope
    public IAuthenticationViewExtension provideAuthenticationViewExtension() {
        return new BzwbkAuthenticationViewExtension();
    }

    /**
     * This is the only provider that reads the applicationContext field. It hands the
     * application's Resources to the extension at construction time.
     */
    @Provides
    @LibuiScope
    public IFilesViewExtension provideFilesViewExtension() {
        return new BzwbkFilesViewExtension(applicationContext.getResources());
    }

    /**
     * The constructor call's argument order differs from this method's parameter order:
     * onlineLegitimationService goes third, ahead of termsService. The parameter list here can be
     * reordered freely because the graph matches parameters by type, but the call must keep the
     * constructor's order.
     */
    @Provides
    @LibuiScope
    public OLPInteractor provideOnlineLegitimationProcessInteractor(final Observable<OnlineLegitimationEvent> events,
                                                                    final InteractionNavigatorProvider interactionNavigatorProvider,
                                                                    final ITermsService termsService,
                                                                    final FileUploader fileUploader,
                                                                    final BitmapCompressor bitmapCompressor,
                                                                    final IOnlineLegitimationService onlineLegitimationService,
                                                                    final IClientOperationService clientOperationService) {
        return new LivebankOLPInteractor(events, interactionNavigatorProvider, onlineLegitimationService, termsService, fileUploader, bitmapCompressor, clientOperationService);
    }

    /**
     * Builds the presenter from the interactor provided above and the two mappers provided just
     * below, one for each direction between local model and view state.
     */
    @Provides
    @LibuiScope
    public OLPPresenter provideOnlineLegitimationProcessPresenter(final OLPInteractor interactor,
                                                                  final LocalModelToLocalViewStateMapper modelToViewStateMapper,
                                                                  final LocalViewStateToLocalModelMapper viewStateToModelMapper) {
        return new LivebankOLPPresenter(interactor, modelToViewStateMapper, viewStateToModelMapper);
    }

    @Provides
    @LibuiScope
    public LocalModelToLocalViewStateMapper provideLocalModelToLocalViewStateMapper() {
        return new LocalModelToLocalViewStateMapper();
    }

    @Provides
    @LibuiScope
    public LocalViewStateToLocalModelMapper provideLocalViewStateToLocalModelMapper() {
        return new LocalViewStateToLocalModelMapper();
    }

    @Provides
    @LibuiScope
    public BitmapCompressor provideBitmapCompressor() {
        return new LivebankBitmapCompressor();
    }

    /**
     * Wraps the injected IFileUploadService; provideFileUploader consumes this wrapper rather than
     * the raw service.
     */
    @Provides
    @LibuiScope
    public FileUploadServiceWrapper provideFileUploadServiceWrapper(final IFileUploadService fileUploadService) {
        return new FileUploadServiceWrapper(fileUploadService);
    }

    /**
     * Joins the configuration from provideIFileTransmissionConfiguration with the service wrapper.
     * The resulting uploader is the one the legitimation interactor receives.
     */
    @Provides
    @LibuiScope
    public FileUploader provideFileUploader(final IFileTransmissionConfiguration fileTransmissionConfiguration,
                                            final FileUploadServiceWrapper serviceWrapper) {
        return new LivebankFileUploader(fileTransmissionConfiguration, serviceWrapper);
    }

    /**
     * Returns the configuration object held by the client application configuration provider
     * instead of constructing a new one.
     */
    @Provides
    @LibuiScope
    public IFileTransmissionConfiguration provideIFileTransmissionConfiguration(final IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
        return clientApplicationConfigurationProvider.getFileTransmissionConfiguration();
    }

    /**
     * The upgrade controller comes from the graph; the interactor built here is the input of
     * provideUpgradePresenter.
     */
    @Provides
    @LibuiScope
    public UpgradeInteractor provideUpgradeInteractor(final InteractionNavigatorProvider interactionNavigatorProvider,
                                                      final UpgradeController upgradeController) {
        return new LivebankUpgradeInteractor(interactionNavigatorProvider,
                upgradeController);
    }

    @Provides
    @LibuiScope
    public UpgradePresenter provideUpgradePresenter(final UpgradeInteractor interactor) {
        return new LivebankUpgradePresenter(interactor);
    }

    @Provides
    @LibuiScope
    public PdfHelper providePdfHelper() {
        return libuiFactory.providePdfHelper();
    }

    /**
     * Passes the text resources provider on to libuiFactory, which builds the terms-and-conditions
     * content from it.
     */
    @Provides
    @LibuiScope
    public OLPTermsAndConditionsParametrizationContent provideOnlineLegitimationProcessTermsAndConditionsParametrizationContent(final ITextResourcesProvider textResourcesProvider) {
        return libuiFactory.provideOLPTermsAndConditionsParametrizationContent(textResourcesProvider);
    }
}
