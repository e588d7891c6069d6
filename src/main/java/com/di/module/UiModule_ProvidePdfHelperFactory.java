/*
 * Supplies a PdfHelper to Dagger through UiModule.providePdfHelper, which takes no dependencies,
 * so the factory keeps only the module.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.helpers.PdfHelper;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvidePdfHelperFactory implements Factory<PdfHelper> {
    public final UiModule module;

    public UiModule_ProvidePdfHelperFactory(UiModule module) {
        this.module = module;
    }

    /**
     * Each get() calls the module again. A null helper throws NullPointerException with the
     * StringDecoder message.
     */
    @Override
    public PdfHelper get() {
        return Preconditions.checkNotNull(this.module.providePdfHelper(), StringDecoder.decode(4009));
    }

    public static UiModule_ProvidePdfHelperFactory create(UiModule module) {
        return new UiModule_ProvidePdfHelperFactory(module);
    }

    /**
     * Static form that applies the same check to a given module.
     */
    public static PdfHelper proxyProvidePdfHelper(UiModule instance) {
        return Preconditions.checkNotNull(instance.providePdfHelper(), StringDecoder.decode(4008));
    }
}
