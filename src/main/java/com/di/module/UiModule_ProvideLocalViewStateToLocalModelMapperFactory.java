/*
 * Supplies the LocalViewStateToLocalModelMapper built by
 * UiModule.provideLocalViewStateToLocalModelMapper, which takes no arguments. It is the
 * counterpart of the model-to-view-state mapper, and the presenter factory in this package takes
 * both types.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalViewStateToLocalModelMapper;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideLocalViewStateToLocalModelMapperFactory implements Factory<LocalViewStateToLocalModelMapper> {
    public final UiModule module;

    public UiModule_ProvideLocalViewStateToLocalModelMapperFactory(UiModule module) {
        this.module = module;
    }

    /**
     * No caching: the module is called on every get(). A null mapper throws NullPointerException
     * with the StringDecoder message.
     */
    @Override
    public LocalViewStateToLocalModelMapper get() {
        return Preconditions.checkNotNull(this.module.provideLocalViewStateToLocalModelMapper(), StringDecoder.decode(50630));
    }

    public static UiModule_ProvideLocalViewStateToLocalModelMapperFactory create(UiModule module) {
        return new UiModule_ProvideLocalViewStateToLocalModelMapperFactory(module);
    }

    /**
     * Same module call and null check, invoked statically on the given module.
     */
    public static LocalViewStateToLocalModelMapper proxyProvideLocalViewStateToLocalModelMapper(UiModule instance) {
        return Preconditions.checkNotNull(instance.provideLocalViewStateToLocalModelMapper(), StringDecoder.decode(50629));
    }
}
