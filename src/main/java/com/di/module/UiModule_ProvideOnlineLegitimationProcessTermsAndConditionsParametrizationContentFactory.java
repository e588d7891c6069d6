/*
 * Produces OLPTermsAndConditionsParametrizationContent by passing an ITextResourcesProvider to
 * UiModule.provideOnlineLegitimationProcessTermsAndConditionsParametrizationContent. get()
 * resolves the text resources Provider at call time, and the static proxy takes an already
 * resolved instance.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.view.common.parametrization.OLPTermsAndConditionsParametrizationContent;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideOnlineLegitimationProcessTermsAndConditionsParametrizationContentFactory implements Factory<OLPTermsAndConditionsParametrizationContent> {
    public final UiModule module;
    /**
     * Same dependency type that the floating controller factory in this package receives.
     */
    public final Provider<ITextResourcesProvider> textResourcesProvider;

    public UiModule_ProvideOnlineLegitimationProcessTermsAndConditionsParametrizationContentFactory(UiModule module, Provider<ITextResourcesProvider> textResourcesProvider) {
        this.module = module;
        this.textResourcesProvider = textResourcesProvider;
    }

    /**
     * One Provider lookup and one module call per get(), with nothing cached. A null content
     * object throws NullPointerException with the decoded message.
     */
    @Override
    public OLPTermsAndConditionsParametrizationContent get() {
        return Preconditions.checkNotNull(this.module.provideOnlineLegitimationProcessTermsAndConditionsParametrizationContent(this.textResourcesProvider.get()), StringDecoder.decode(50126));
    }

    public static UiModule_ProvideOnlineLegitimationProcessTermsAndConditionsParametrizationContentFactory create(UiModule module, Provider<ITextResourcesProvider> textResourcesProvider) {
        return new UiModule_ProvideOnlineLegitimationProcessTermsAndConditionsParametrizationContentFactory(module, textResourcesProvider);
    }

    /**
     * Skips the Provider and passes the given text resources provider straight to the module, with
     * the same null check.
     */
    public static OLPTermsAndConditionsParametrizationContent proxyProvideOnlineLegitimationProcessTermsAndConditionsParametrizationContent(UiModule instance, ITextResourcesProvider textResourcesProvider) {
        return Preconditions.checkNotNull(instance.provideOnlineLegitimationProcessTermsAndConditionsParametrizationContent(textResourcesProvider), StringDecoder.decode(50125));
    }
}
