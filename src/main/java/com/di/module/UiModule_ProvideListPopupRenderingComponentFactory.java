/*
 * Lets Dagger obtain a ListPopupRenderingComponent through
 * UiModule.provideListPopupRenderingComponent, which takes no arguments. Only the module is kept.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.components.popup.ListPopupRenderingComponent;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideListPopupRenderingComponentFactory implements Factory<ListPopupRenderingComponent> {
    public final UiModule module;

    public UiModule_ProvideListPopupRenderingComponentFactory(UiModule module) {
        this.module = module;
    }

    /**
     * Every get() asks the module again. Whether that yields a new component or a shared one is up
     * to the module. A null result throws NullPointerException with the decoded message.
     */
    @Override
    public ListPopupRenderingComponent get() {
        return Preconditions.checkNotNull(this.module.provideListPopupRenderingComponent(), StringDecoder.decode(37849));
    }

    public static UiModule_ProvideListPopupRenderingComponentFactory create(UiModule module) {
        return new UiModule_ProvideListPopupRenderingComponentFactory(module);
    }

    /**
     * Same module call and null check without a factory instance.
     */
    public static ListPopupRenderingComponent proxyProvideListPopupRenderingComponent(UiModule instance) {
        return Preconditions.checkNotNull(instance.provideListPopupRenderingComponent(), StringDecoder.decode(37848));
    }
}
