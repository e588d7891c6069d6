/*
 * Adapts UiModule.provideExternalAppCommunicationApi to the Factory interface. get() resolves the
 * AndroidBroadcastManager through its provider and hands it to the module, which wraps it in the
 * communication API. The static proxy accepts the manager directly, and both paths reject a null
 * result.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.communication.AndroidBroadcastManager;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;

import strings.DecodedStrings;

public final class UiModule_ProvideExternalAppCommunicationApiFactory implements Factory<ExternalAppCommunicationApi> {
    public final UiModule module;

    /**
     * Typically the factory that wraps provideAndroidBroadcastManager. This factory only calls
     * get() on it and does not care how the manager is built.
     */
    public final Provider<AndroidBroadcastManager> androidBroadcastManagerProvider;

    public UiModule_ProvideExternalAppCommunicationApiFactory(UiModule module,
                                                              Provider<AndroidBroadcastManager> androidBroadcastManagerProvider) {
        this.module = module;
        this.androidBroadcastManagerProvider = androidBroadcastManagerProvider;
    }

    @Override
    public ExternalAppCommunicationApi get() {
        // The manager is resolved first, so a failure while building it propagates from here
        // before the module method runs.
        return Preconditions.checkNotNull(
                module.provideExternalAppCommunicationApi(androidBroadcastManagerProvider.get()),
                DecodedStrings.decode(8982));
    }

    public static UiModule_ProvideExternalAppCommunicationApiFactory create(UiModule module,
                                                                            Provider<AndroidBroadcastManager> androidBroadcastManagerProvider) {
        return new UiModule_ProvideExternalAppCommunicationApiFactory(module, androidBroadcastManagerProvider);
    }

    /**
     * Skips the provider entirely; the caller must supply the manager that the API will send
     * through.
     */
    public static ExternalAppCommunicationApi proxyProvideExternalAppCommunicationApi(UiModule instance, AndroidBroadcastManager androidBroadcastManager) {
        return Preconditions.checkNotNull(instance.provideExternalAppCommunicationApi(androidBroadcastManager), DecodedStrings.decode(8981));
    }
}
