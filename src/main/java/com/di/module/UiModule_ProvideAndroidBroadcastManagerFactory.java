/*
 * Adapts UiModule.provideAndroidBroadcastManager to the Factory interface. get() pulls a Context
 * from its provider, passes it to the module, and throws if the module returns null. The static
 * proxy makes the same call with a Context supplied directly, bypassing the provider.
 */
package com.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.communication.AndroidBroadcastManager;

import strings.DecodedStrings;

public final class UiModule_ProvideAndroidBroadcastManagerFactory implements Factory<AndroidBroadcastManager> {
    public final UiModule module;

    public final Provider<Context> contextProvider;

    public UiModule_ProvideAndroidBroadcastManagerFactory(UiModule module,
                                                          Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AndroidBroadcastManager get() {
        // Preconditions.checkNotNull throws NullPointerException carrying the decoded message when
        // the result is null; otherwise it returns the value unchanged.
        return Preconditions.checkNotNull(
                module.provideAndroidBroadcastManager(contextProvider.get()),
                DecodedStrings.decode(2334));
    }

    public static UiModule_ProvideAndroidBroadcastManagerFactory create(UiModule module,
                                                                        Provider<Context> contextProvider) {
        return new UiModule_ProvideAndroidBroadcastManagerFactory(module, contextProvider);
    }

    /**
     * Uses its own decode key, distinct from the one in get(), for the null-check message.
     */
    public static AndroidBroadcastManager proxyProvideAndroidBroadcastManager(UiModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideAndroidBroadcastManager(context), DecodedStrings.decode(2333));
    }
}
