/*
 * Supplies the LocalModelToLocalViewStateMapper that
 * UiModule.provideLocalModelToLocalViewStateMapper builds without dependencies. The presenter
 * factory in this package takes a Provider of this same type as one of its inputs.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalModelToLocalViewStateMapper;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideLocalModelToLocalViewStateMapperFactory implements Factory<LocalModelToLocalViewStateMapper> {
    public final UiModule module;

    public UiModule_ProvideLocalModelToLocalViewStateMapperFactory(UiModule module) {
        this.module = module;
    }

    /**
     * Calls the module each time and stores nothing. A null mapper throws NullPointerException
     * with the text returned by StringDecoder.decode.
     */
    @Override
    public LocalModelToLocalViewStateMapper get() {
        return Preconditions.checkNotNull(this.module.provideLocalModelToLocalViewStateMapper(), StringDecoder.decode(32699));
    }

    public static UiModule_ProvideLocalModelToLocalViewStateMapperFactory create(UiModule module) {
        return new UiModule_ProvideLocalModelToLocalViewStateMapperFactory(module);
    }

    /**
     * Static equivalent for a module the caller already holds, with the same null check.
     */
    public static LocalModelToLocalViewStateMapper proxyProvideLocalModelToLocalViewStateMapper(UiModule instance) {
        return Preconditions.checkNotNull(instance.provideLocalModelToLocalViewStateMapper(), StringDecoder.decode(32698));
    }
}
