/*
 * Adapts UiModule.provideBitmapCompressor to the Factory interface. get() and the static proxy
 * both call the dependency-free module method and turn a null result into a NullPointerException.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.BitmapCompressor;

import strings.DecodedStrings;

public final class UiModule_ProvideBitmapCompressorFactory implements Factory<BitmapCompressor> {
    public final UiModule module;

    public UiModule_ProvideBitmapCompressorFactory(UiModule module) {
        this.module = module;
    }

    @Override
    public BitmapCompressor get() {
        // The module builds a new compressor on each call; this method adds only the null check.
        return Preconditions.checkNotNull(
                module.provideBitmapCompressor(),
                DecodedStrings.decode(61734));
    }

    public static UiModule_ProvideBitmapCompressorFactory create(UiModule module) {
        return new UiModule_ProvideBitmapCompressorFactory(module);
    }

    public static BitmapCompressor proxyProvideBitmapCompressor(UiModule instance) {
        return Preconditions.checkNotNull(instance.provideBitmapCompressor(), DecodedStrings.decode(61733));
    }
}
