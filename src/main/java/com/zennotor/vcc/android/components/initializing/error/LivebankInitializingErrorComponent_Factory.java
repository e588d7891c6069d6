/*
 * Creates a LivebankInitializingErrorComponent from three providers: a text resources source,
 * Android Resources and an Android Context. The providers are stored at construction and only
 * called in get(), which builds a new component each time. It passes the values in the order text
 * resources, Resources, Context.
 */
package com.zennotor.vcc.android.components.initializing.error;

import android.content.Context;
import android.content.res.Resources;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class LivebankInitializingErrorComponent_Factory implements Factory<LivebankInitializingErrorComponent> {
    /**
     * Yields an ITextResourcesProvider object, which is kept separate from the Android Resources
     * supplied by the next field.
     */
    public final Provider<ITextResourcesProvider> textResourcesProvider;

    public final Provider<Resources> resourcesProvider;

    public final Provider<Context> contextProvider;

    public LivebankInitializingErrorComponent_Factory(
        Provider<ITextResourcesProvider> textResourcesProvider,
        Provider<Resources> resourcesProvider,
        Provider<Context> contextProvider
    ) {
        this.textResourcesProvider = textResourcesProvider;
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Calls the three providers left to right. If one throws, the later ones are skipped and no
     * component is created.
     */
    @Override
    public LivebankInitializingErrorComponent get() {
        return new LivebankInitializingErrorComponent(
            textResourcesProvider.get(), 
            resourcesProvider.get(), 
            contextProvider.get()
        );
    }

    /**
     * Static counterpart of the constructor with the same parameter order.
     */
    public static LivebankInitializingErrorComponent_Factory create(
        Provider<ITextResourcesProvider> textResourcesProvider,
        Provider<Resources> resourcesProvider,
        Provider<Context> contextProvider
    ) {  
        return new LivebankInitializingErrorComponent_Factory(textResourcesProvider, resourcesProvider, contextProvider);
    }
}
