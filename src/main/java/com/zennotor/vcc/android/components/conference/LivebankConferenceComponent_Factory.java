/*
 * Builds LivebankConferenceComponent instances on demand from four injected providers: two RxJava
 * Observable event streams, a conference service and a client configuration provider. The
 * constructor and the static create method only store the providers, so nothing is resolved when
 * the factory is made. Each get() call asks every provider for its value and passes the four
 * results, in field order, to a new component.
 */
package com.zennotor.vcc.android.components.conference;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IConferenceService;

public final class LivebankConferenceComponent_Factory implements Factory<LivebankConferenceComponent> {
    public final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

    public final Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesEventStreamProvider;

    /**
     * Despite its name, this field supplies an IConferenceService, which becomes the component's
     * third constructor argument.
     */
    public final Provider<IConferenceService> mediaServiceProvider;

    /**
     * Supplies an IClientApplicationConfigurationProvider object, not a resolved configuration
     * value; it is passed last.
     */
    public final Provider<IClientApplicationConfigurationProvider> appSettingsProvider;

    /**
     * Stores the providers without null checks. A null argument only shows up later, as a
     * NullPointerException when get() dereferences that field.
     */
    public LivebankConferenceComponent_Factory(
        Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
        Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesEventStreamProvider,
        Provider<IConferenceService> mediaServiceProvider,
        Provider<IClientApplicationConfigurationProvider> appSettingsProvider
    ) {
        this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
        this.roomActivePartiesEventStreamProvider = roomActivePartiesEventStreamProvider;
        this.mediaServiceProvider = mediaServiceProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    /**
     * Each call constructs a new component and calls get() once on every provider, left to right.
     * If one provider throws, the providers after it are not called and no component is built.
     */
    @Override
    public LivebankConferenceComponent get() {
        return new LivebankConferenceComponent(
            interactionInitializedEventStreamProvider.get(), 
            roomActivePartiesEventStreamProvider.get(), 
            mediaServiceProvider.get(), 
            appSettingsProvider.get()
        );
    }

    /**
     * Static counterpart of the constructor, taking the same four providers in the same order.
     * Every parameter has a different generic type, so the compiler rejects swapped arguments.
     */
    public static LivebankConferenceComponent_Factory create(
        Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
        Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesEventStreamProvider,
        Provider<IConferenceService> mediaServiceProvider,
        Provider<IClientApplicationConfigurationProvider> appSettingsProvider
    ) {  
        return new LivebankConferenceComponent_Factory(interactionInitializedEventStreamProvider, roomActivePartiesEventStreamProvider, mediaServiceProvider, appSettingsProvider);
    }
}
