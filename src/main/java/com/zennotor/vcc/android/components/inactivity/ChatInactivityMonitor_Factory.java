/*
 * Assembles a ChatInactivityMonitor from six providers: the interaction object, client application
 * configuration, the chat component, a client operation service, an Observable of
 * InteractionObjectState values and a time source. The constructor and create() only keep the
 * providers. get() resolves all six in field order and hands the results to the monitor's
 * constructor, creating a new monitor on every call.
 */
package com.zennotor.vcc.android.components.inactivity;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;

public final class ChatInactivityMonitor_Factory implements Factory<ChatInactivityMonitor> {
    public final Provider<IInteractionObject> interactionObjectProvider;

    public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

    /**
     * The ChatComponent is resolved at get() time. The monitor receives whatever this provider
     * yields at that moment, not an instance captured when the factory was built.
     */
    public final Provider<ChatComponent> chatComponentProvider;

    public final Provider<IClientOperationService> clientOperationServiceProvider;

    /**
     * The state stream is passed to the monitor as an Observable; this factory never subscribes to
     * it.
     */
    public final Provider<Observable<InteractionObjectState>> interactionStateStreamProvider;

    /**
     * This field wraps an ITimeProvider, so get() passes the ITimeProvider object itself, not a
     * time value, as the sixth argument.
     */
    public final Provider<ITimeProvider> timeProvider;

    public ChatInactivityMonitor_Factory(
        Provider<IInteractionObject> interactionObjectProvider,
        Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
        Provider<ChatComponent> chatComponentProvider,
        Provider<IClientOperationService> clientOperationServiceProvider,
        Provider<Observable<InteractionObjectState>> interactionStateStreamProvider,
        Provider<ITimeProvider> timeProvider
    ) {
        this.interactionObjectProvider = interactionObjectProvider;
        this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
        this.chatComponentProvider = chatComponentProvider;
        this.clientOperationServiceProvider = clientOperationServiceProvider;
        this.interactionStateStreamProvider = interactionStateStreamProvider;
        this.timeProvider = timeProvider;
    }

    /**
     * Providers are called left to right. If an earlier one throws, the later ones are not called
     * and no monitor is created; for example, a failure in chatComponentProvider leaves the last
     * three providers untouched.
     */
    @Override
    public ChatInactivityMonitor get() {
        return new ChatInactivityMonitor(
            interactionObjectProvider.get(), 
            clientApplicationConfigurationProvider.get(), 
            chatComponentProvider.get(), 
            clientOperationServiceProvider.get(), 
            interactionStateStreamProvider.get(), 
            timeProvider.get()
        );
    }

    /**
     * Static counterpart of the constructor with an identical parameter order. All six parameter
     * types differ, so swapped arguments do not compile.
     */
    public static ChatInactivityMonitor_Factory create(
        Provider<IInteractionObject> interactionObjectProvider,
        Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
        Provider<ChatComponent> chatComponentProvider,
        Provider<IClientOperationService> clientOperationServiceProvider,
        Provider<Observable<InteractionObjectState>> interactionStateStreamProvider,
        Provider<ITimeProvider> timeProvider
    ) {  
        return new ChatInactivityMonitor_Factory(interactionObjectProvider, clientApplicationConfigurationProvider, chatComponentProvider, clientOperationServiceProvider, interactionStateStreamProvider, timeProvider);
    }
}
