/*
 * Wraps UiModule.provideLittleBitSimplerInactivityMonitor, which returns a
 * UserGlobalInactivityMonitor, as a Dagger Factory. The method takes no dependencies, so the
 * factory holds only the module.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideLittleBitSimplerInactivityMonitorFactory implements Factory<UserGlobalInactivityMonitor> {
    public final UiModule module;

    public UiModule_ProvideLittleBitSimplerInactivityMonitorFactory(UiModule module) {
        this.module = module;
    }

    /**
     * One module call per get() with no caching here. Any singleton behaviour for the monitor has
     * to come from the module or the component. A null monitor throws NullPointerException with
     * the StringDecoder message.
     */
    @Override
    public UserGlobalInactivityMonitor get() {
        return Preconditions.checkNotNull(this.module.provideLittleBitSimplerInactivityMonitor(), StringDecoder.decode(20918));
    }

    public static UiModule_ProvideLittleBitSimplerInactivityMonitorFactory create(UiModule module) {
        return new UiModule_ProvideLittleBitSimplerInactivityMonitorFactory(module);
    }

    /**
     * Static path that runs the same call and check on a given module.
     */
    public static UserGlobalInactivityMonitor proxyProvideLittleBitSimplerInactivityMonitor(UiModule instance) {
        return Preconditions.checkNotNull(instance.provideLittleBitSimplerInactivityMonitor(), StringDecoder.decode(20917));
    }
}
