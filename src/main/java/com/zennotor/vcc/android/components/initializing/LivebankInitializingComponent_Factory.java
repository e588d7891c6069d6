/*
 * Builds LivebankInitializingComponent instances by combining eleven injected dependencies. These
 * are a flow controller, initialization and interaction state holders, four Observable streams
 * (interaction closing, customer-party initialization, routing results and interaction
 * initialization), a reconnect-events source, a media-availability component, an error component
 * and the interaction object. The constructor and create() only store providers, so none of these
 * dependencies is requested until get() runs. get() then resolves all eleven in declaration order
 * and passes them positionally to a new component.
 */
package com.zennotor.vcc.android.components.initializing;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.initializing.error.InitializingErrorComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.InitializingFlowController;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankInitializingComponent_Factory implements Factory<LivebankInitializingComponent> {
    /**
     * Supplies the InitializingFlowController. It is the first constructor argument and the first
     * provider asked during get().
     */
    public final Provider<InitializingFlowController> initializationFlowControllerProvider;

    /**
     * This field provides an InitializationStateProvider object, so get() passes the state-holding
     * object itself, not a state value.
     */
    public final Provider<InitializationStateProvider> initializationStateProvider;

    /**
     * Like the field above, this yields an InteractionStateProvider object rather than an
     * already-read state.
     */
    public final Provider<InteractionStateProvider> interactionStateProvider;

    /**
     * This stream and the three other Observable fields are handed to the component unsubscribed;
     * this factory never subscribes to any of them.
     */
    public final Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider;

    public final Provider<Observable<CustomerPartyInitializedEvent>> customerPartyInitializedEventStreamProvider;

    /**
     * Provides a ChannelsReconnectEventsProvider object. It is the one event source here that is
     * not passed as a plain Observable.
     */
    public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

    public final Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider;

    public final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

    /**
     * Provides the InteractionMediaAvailabilityComponent. It is requested only when get() runs,
     * not when the factory is built.
     */
    public final Provider<InteractionMediaAvailabilityComponent> interactionMediaAvailabilityComponentProvider;

    /**
     * Typed as InitializingErrorComponent. The object passed on is whatever the binding behind
     * this provider returns for that type.
     */
    public final Provider<InitializingErrorComponent> initializingErrorComponentProvider;

    /**
     * Supplies the interaction object, which is the last constructor argument.
     */
    public final Provider<IInteractionObject> interactionObjectProvider;

    /**
     * Stores the eleven providers unchanged and without null checks. A null argument surfaces only
     * as a NullPointerException once get() dereferences that field.
     */
    public LivebankInitializingComponent_Factory(
        Provider<InitializingFlowController> initializationFlowControllerProvider,
        Provider<InitializationStateProvider> initializationStateProvider,
        Provider<InteractionStateProvider> interactionStateProvider,
        Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
        Provider<Observable<CustomerPartyInitializedEvent>> customerPartyInitializedEventStreamProvider,
        Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
        Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
        Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
        Provider<InteractionMediaAvailabilityComponent> interactionMediaAvailabilityComponentProvider, 
        Provider<InitializingErrorComponent> initializingErrorComponentProvider,
        Provider<IInteractionObject> interactionObjectProvider
    ) {
        this.initializationFlowControllerProvider = initializationFlowControllerProvider;
        this.initializationStateProvider = initializationStateProvider;
        this.interactionStateProvider = interactionStateProvider;
        this.interactionClosingEventStreamProvider = interactionClosingEventStreamProvider;
        this.customerPartyInitializedEventStreamProvider = customerPartyInitializedEventStreamProvider;
        this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
        this.notifyRoutingResultEventStreamProvider = notifyRoutingResultEventStreamProvider;
        this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
        this.interactionMediaAvailabilityComponentProvider = interactionMediaAvailabilityComponentProvider;
        this.initializingErrorComponentProvider = initializingErrorComponentProvider;
        this.interactionObjectProvider = interactionObjectProvider;
    }

    /**
     * Resolves the providers in the order written, left to right. If one throws, the remaining
     * providers are not called and no component is built; for example, a failure in
     * notifyRoutingResultEventStreamProvider leaves the last four providers untouched. Each
     * successful call returns a new component.
     */
    @Override
    public LivebankInitializingComponent get() {
        return new LivebankInitializingComponent(
            initializationFlowControllerProvider.get(), 
            initializationStateProvider.get(), 
            interactionStateProvider.get(), 
            interactionClosingEventStreamProvider.get(), 
            customerPartyInitializedEventStreamProvider.get(), 
            channelsReconnectEventsProvider.get(), 
            notifyRoutingResultEventStreamProvider.get(), 
            interactionInitializedEventStreamProvider.get(), 
            interactionMediaAvailabilityComponentProvider.get(), 
            initializingErrorComponentProvider.get(),
            interactionObjectProvider.get()
        );
    }

    /**
     * Static factory equivalent to the constructor, taking the eleven providers in the same order.
     * Every parameter has a different generic type, so the compiler rejects any two swapped
     * arguments.
     */
    public static LivebankInitializingComponent_Factory create(
        Provider<InitializingFlowController> initializationFlowControllerProvider,
        Provider<InitializationStateProvider> initializationStateProvider,
        Provider<InteractionStateProvider> interactionStateProvider,
        Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
        Provider<Observable<CustomerPartyInitializedEvent>> customerPartyInitializedEventStreamProvider,
        Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
        Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
        Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
        Provider<InteractionMediaAvailabilityComponent> interactionMediaAvailabilityComponentProvider,
        Provider<InitializingErrorComponent> initializingErrorComponentProvider,
        Provider<IInteractionObject> interactionObjectProvider
    ) {  
        return new LivebankInitializingComponent_Factory(initializationFlowControllerProvider, initializationStateProvider, interactionStateProvider, interactionClosingEventStreamProvider, customerPartyInitializedEventStreamProvider, channelsReconnectEventsProvider, notifyRoutingResultEventStreamProvider, interactionInitializedEventStreamProvider, interactionMediaAvailabilityComponentProvider, initializingErrorComponentProvider, interactionObjectProvider);
    }
}
