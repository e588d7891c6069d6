/*
 * Builds the IFloatingControler binding for Dagger by delegating to
 * UiModule.provideFloatingController. Construction only stores the module and seven Providers, and
 * nothing is resolved until get() runs. get() pulls one value from each Provider, hands them to
 * the module in a fixed order and rejects a null result through Preconditions.checkNotNull. The
 * static proxy method makes the same module call and null check on values the caller has already
 * resolved, so it skips the Providers. No result is cached between calls.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.files.CobrowsingMakeScreenShotEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IFloatingControler;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

import ObfuscatedStrings.StringDecoder;

/**
 * Implements Dagger's Factory so component code can ask it for an IFloatingControler on demand;
 * every field is final, so an instance never changes after construction.
 */
public final class UiModule_ProvideFloatingControllerFactory implements Factory<IFloatingControler> {
    public final Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider;
    public final Provider<Observable<CobrowsingMakeScreenShotEvent>> cobrowsingMakeScreenShotEventStreamProvider;
    public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;
    public final Provider<IInteractionOperationsService> interactionOperationsServiceProvider;
    public final Provider<IClientOperationService> clientOperationServiceProvider;
    public final Provider<IInteractionObject> interactionObjectProvider;
    /**
     * The module is not null-checked here, so a null module fails only when get() first calls into
     * it.
     */
    public final UiModule module;
    public final Provider<ITextResourcesProvider> textResourcesProvider;

    /**
     * Parameters follow the argument order of provideFloatingController, not the field order
     * above. Each of the seven Provider types is distinct, so swapping two arguments fails to
     * compile instead of wiring the wrong dependency.
     */
    public UiModule_ProvideFloatingControllerFactory(UiModule module, Provider<Observable<CobrowsingMakeScreenShotEvent>> cobrowsingMakeScreenShotEventStreamProvider, Provider<IInteractionOperationsService> interactionOperationsServiceProvider, Provider<IClientOperationService> clientOperationServiceProvider, Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider, Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<IInteractionObject> interactionObjectProvider) {
        this.module = module;
        this.cobrowsingMakeScreenShotEventStreamProvider = cobrowsingMakeScreenShotEventStreamProvider;
        this.interactionOperationsServiceProvider = interactionOperationsServiceProvider;
        this.clientOperationServiceProvider = clientOperationServiceProvider;
        this.cobrowsingFileUploadManagerProvider = cobrowsingFileUploadManagerProvider;
        this.applicationConfigurationProvider = applicationConfigurationProvider;
        this.textResourcesProvider = textResourcesProvider;
        this.interactionObjectProvider = interactionObjectProvider;
    }

    /**
     * Java evaluates the arguments left to right, so each call runs the seven Provider get()
     * methods in order and then the module method once: seven lookups and one module call per
     * get(). Calling get() twice repeats all eight calls. Whether the controller is new or shared
     * each time depends on the Providers and the module. If any Provider throws, the later ones
     * and the module are not called. A null controller throws NullPointerException carrying the
     * text StringDecoder.decode returns.
     */
    @Override
    public IFloatingControler get() {
        return Preconditions.checkNotNull(this.module.provideFloatingController(this.cobrowsingMakeScreenShotEventStreamProvider.get(), this.interactionOperationsServiceProvider.get(), this.clientOperationServiceProvider.get(), this.cobrowsingFileUploadManagerProvider.get(), this.applicationConfigurationProvider.get(), this.textResourcesProvider.get(), this.interactionObjectProvider.get()), StringDecoder.decode(14692));
    }

    /**
     * Static construction path that forwards its arguments unchanged and in the same order as the
     * constructor.
     */
    public static UiModule_ProvideFloatingControllerFactory create(UiModule module, Provider<Observable<CobrowsingMakeScreenShotEvent>> cobrowsingMakeScreenShotEventStreamProvider, Provider<IInteractionOperationsService> interactionOperationsServiceProvider, Provider<IClientOperationService> clientOperationServiceProvider, Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider, Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider, Provider<ITextResourcesProvider> textResourcesProvider, Provider<IInteractionObject> interactionObjectProvider) {
        return new UiModule_ProvideFloatingControllerFactory(module, cobrowsingMakeScreenShotEventStreamProvider, interactionOperationsServiceProvider, clientOperationServiceProvider, cobrowsingFileUploadManagerProvider, applicationConfigurationProvider, textResourcesProvider, interactionObjectProvider);
    }

    /**
     * Builds the controller from dependency values the caller already holds, with no Provider
     * involved. It applies the same null check as get() but passes its own number to
     * StringDecoder.
     */
    public static IFloatingControler proxyProvideFloatingController(UiModule instance, Observable<CobrowsingMakeScreenShotEvent> cobrowsingMakeScreenShotEventStream, IInteractionOperationsService interactionOperationsService, IClientOperationService clientOperationService, VccCobrowsingFileUploadManager cobrowsingFileUploadManager, IClientApplicationConfigurationProvider applicationConfiguration, ITextResourcesProvider textResourcesProvider, IInteractionObject interactionObject) {
        return Preconditions.checkNotNull(instance.provideFloatingController(cobrowsingMakeScreenShotEventStream, interactionOperationsService, clientOperationService, cobrowsingFileUploadManager, applicationConfiguration, textResourcesProvider, interactionObject), StringDecoder.decode(14691));
    }
}
