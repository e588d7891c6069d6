/*
 * Builds the OLPInteractor binding by passing seven dependencies to
 * UiModule.provideOnlineLegitimationProcessInteractor. The constructor only stores the module and
 * the seven Providers, and get() resolves them, calls the module and null-checks the result. The
 * static proxy takes already resolved values and does the same module call and check. The
 * OLPInteractor type produced here is the first input that the presenter factory in this package
 * takes.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
import com.zennotor.vcc.android.feature.fileupload.FileUploader;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.BitmapCompressor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.communication.service.ITermsService;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideOnlineLegitimationProcessInteractorFactory implements Factory<OLPInteractor> {
    public final Provider<BitmapCompressor> bitmapCompressorProvider;
    public final Provider<IClientOperationService> clientOperationServiceProvider;
    public final Provider<FileUploader> fileUploaderProvider;
    /**
     * The Provider yields an InteractionNavigatorProvider object, and get() passes that object
     * itself to the module, not anything the navigator provider would produce.
     */
    public final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;
    public final UiModule module;
    /**
     * Resolves to the Observable itself, so the module receives the whole event stream at get()
     * time rather than any single OnlineLegitimationEvent.
     */
    public final Provider<Observable<OnlineLegitimationEvent>> onlineLegitimationEventStreamProvider;
    public final Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider;
    public final Provider<ITermsService> termsServiceProvider;

    /**
     * Argument order matches provideOnlineLegitimationProcessInteractor, not the field order
     * above. The seven Provider types all differ, so a misordered call does not compile.
     */
    public UiModule_ProvideOnlineLegitimationProcessInteractorFactory(UiModule module, Provider<Observable<OnlineLegitimationEvent>> onlineLegitimationEventStreamProvider, Provider<InteractionNavigatorProvider> interactionNavigatorProvider, Provider<ITermsService> termsServiceProvider, Provider<FileUploader> fileUploaderProvider, Provider<BitmapCompressor> bitmapCompressorProvider, Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider, Provider<IClientOperationService> clientOperationServiceProvider) {
        this.module = module;
        this.onlineLegitimationEventStreamProvider = onlineLegitimationEventStreamProvider;
        this.interactionNavigatorProvider = interactionNavigatorProvider;
        this.termsServiceProvider = termsServiceProvider;
        this.fileUploaderProvider = fileUploaderProvider;
        this.bitmapCompressorProvider = bitmapCompressorProvider;
        this.onlineLegitimationServiceProvider = onlineLegitimationServiceProvider;
        this.clientOperationServiceProvider = clientOperationServiceProvider;
    }

    /**
     * Each get() calls the seven Providers left to right, from the event stream to the client
     * operation service, then calls the module once: eight calls in total. A Provider that throws
     * stops the later ones and the module call. A null interactor throws NullPointerException with
     * the StringDecoder message. Nothing is cached, so whether repeated calls share an interactor
     * depends on the Providers and the module.
     */
    @Override
    public OLPInteractor get() {
        return Preconditions.checkNotNull(this.module.provideOnlineLegitimationProcessInteractor(this.onlineLegitimationEventStreamProvider.get(), this.interactionNavigatorProvider.get(), this.termsServiceProvider.get(), this.fileUploaderProvider.get(), this.bitmapCompressorProvider.get(), this.onlineLegitimationServiceProvider.get(), this.clientOperationServiceProvider.get()), StringDecoder.decode(23610));
    }

    /**
     * Static constructor wrapper that forwards all eight arguments in the same order.
     */
    public static UiModule_ProvideOnlineLegitimationProcessInteractorFactory create(UiModule module, Provider<Observable<OnlineLegitimationEvent>> onlineLegitimationEventStreamProvider, Provider<InteractionNavigatorProvider> interactionNavigatorProvider, Provider<ITermsService> termsServiceProvider, Provider<FileUploader> fileUploaderProvider, Provider<BitmapCompressor> bitmapCompressorProvider, Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider, Provider<IClientOperationService> clientOperationServiceProvider) {
        return new UiModule_ProvideOnlineLegitimationProcessInteractorFactory(module, onlineLegitimationEventStreamProvider, interactionNavigatorProvider, termsServiceProvider, fileUploaderProvider, bitmapCompressorProvider, onlineLegitimationServiceProvider, clientOperationServiceProvider);
    }

    /**
     * Lets a caller that already holds the seven dependency values build an interactor without
     * Providers. It applies the same null check with its own StringDecoder number.
     */
    public static OLPInteractor proxyProvideOnlineLegitimationProcessInteractor(UiModule instance, Observable<OnlineLegitimationEvent> onlineLegitimationEventStream, InteractionNavigatorProvider interactionNavigatorProvider, ITermsService termsService, FileUploader fileUploader, BitmapCompressor bitmapCompressor, IOnlineLegitimationService onlineLegitimationService, IClientOperationService clientOperationService) {
        return Preconditions.checkNotNull(instance.provideOnlineLegitimationProcessInteractor(onlineLegitimationEventStream, interactionNavigatorProvider, termsService, fileUploader, bitmapCompressor, onlineLegitimationService, clientOperationService), StringDecoder.decode(23609));
    }
}
