/*
 * Builds the OLPPresenter binding from UiModule.provideOnlineLegitimationProcessPresenter. Its
 * three inputs have the same types that the interactor factory and the two mapper factories in
 * this package produce: an OLPInteractor, a model-to-view-state mapper and a view-state-to-model
 * mapper. get() resolves all three Providers at call time, so the presenter's dependency graph is
 * built only when a presenter is requested.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalModelToLocalViewStateMapper;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalViewStateToLocalModelMapper;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideOnlineLegitimationProcessPresenterFactory implements Factory<OLPPresenter> {
    public final Provider<LocalModelToLocalViewStateMapper> mapperLocalModelToLocalViewStateProvider;
    public final Provider<LocalViewStateToLocalModelMapper> mapperLocalViewStateToLocalModelProvider;
    public final UiModule module;
    /**
     * Resolved first in get(), ahead of both mappers.
     */
    public final Provider<OLPInteractor> onlineLegitimationProcessInteractorProvider;

    /**
     * Order is interactor, then model-to-view-state mapper, then view-state-to-model mapper,
     * matching the module method. The three types differ, so a swap fails to compile.
     */
    public UiModule_ProvideOnlineLegitimationProcessPresenterFactory(UiModule module, Provider<OLPInteractor> onlineLegitimationProcessInteractorProvider, Provider<LocalModelToLocalViewStateMapper> mapperLocalModelToLocalViewStateProvider, Provider<LocalViewStateToLocalModelMapper> mapperLocalViewStateToLocalModelProvider) {
        this.module = module;
        this.onlineLegitimationProcessInteractorProvider = onlineLegitimationProcessInteractorProvider;
        this.mapperLocalModelToLocalViewStateProvider = mapperLocalModelToLocalViewStateProvider;
        this.mapperLocalViewStateToLocalModelProvider = mapperLocalViewStateToLocalModelProvider;
    }

    /**
     * Because the interactor is resolved first, an exception while building it leaves both mappers
     * unrequested. Each get() makes three Provider calls and one module call. A null presenter
     * throws NullPointerException with the StringDecoder message.
     */
    @Override
    public OLPPresenter get() {
        return Preconditions.checkNotNull(this.module.provideOnlineLegitimationProcessPresenter(this.onlineLegitimationProcessInteractorProvider.get(), this.mapperLocalModelToLocalViewStateProvider.get(), this.mapperLocalViewStateToLocalModelProvider.get()), StringDecoder.decode(58925));
    }

    /**
     * Static construction path with unchanged argument order.
     */
    public static UiModule_ProvideOnlineLegitimationProcessPresenterFactory create(UiModule module, Provider<OLPInteractor> onlineLegitimationProcessInteractorProvider, Provider<LocalModelToLocalViewStateMapper> mapperLocalModelToLocalViewStateProvider, Provider<LocalViewStateToLocalModelMapper> mapperLocalViewStateToLocalModelProvider) {
        return new UiModule_ProvideOnlineLegitimationProcessPresenterFactory(module, onlineLegitimationProcessInteractorProvider, mapperLocalModelToLocalViewStateProvider, mapperLocalViewStateToLocalModelProvider);
    }

    /**
     * Builds a presenter from an interactor and two mappers that are already resolved, with the
     * same null check as get().
     */
    public static OLPPresenter proxyProvideOnlineLegitimationProcessPresenter(UiModule instance, OLPInteractor onlineLegitimationProcessInteractor, LocalModelToLocalViewStateMapper mapperLocalModelToLocalViewState, LocalViewStateToLocalModelMapper mapperLocalViewStateToLocalModel) {
        return Preconditions.checkNotNull(instance.provideOnlineLegitimationProcessPresenter(onlineLegitimationProcessInteractor, mapperLocalModelToLocalViewState, mapperLocalViewStateToLocalModel), StringDecoder.decode(58924));
    }
}
