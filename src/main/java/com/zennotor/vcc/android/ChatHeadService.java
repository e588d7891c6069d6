/*
 * An Android service that is started, not bound, and acts on a single command string. It reads the
 * command from the start intent's extras under the key held in COMMAND_MESSAGE. EventReceiver
 * fills the same key with a broadcast action. If the command equals one of five fixed strings, the
 * matching handler passes it to the injected interaction event aggregator and stops the service.
 * The event aggregator field is filled by ChatHeadService_MembersInjector through the core
 * component in inject(), so publishing needs inject() to have run first.
 */
package com.zennotor.vcc.android;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.ailleron.javax.inject.Inject;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.vcc.android.events.coba.ChatHeadServiceEvent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import ObfuscatedStrings.StringDecoder;

/**
 * Service that publishes the command it was started with as a {@link ChatHeadServiceEvent} and then stops itself.
 */
public class ChatHeadService extends InjectingService {

    static {
        StringDecoder.initialize(ChatHeadService.class, 813);
    }

    @Inject
    public IInteractionEventAggregator interactionEventAggregator;
    /**
     * Extras key shared with EventReceiver; both sides read this same static field, so a value
     * assigned here is seen by sender and receiver alike.
     */
    public static String COMMAND_MESSAGE;

    @Override
    public void inject() {
        // Members injection sets interactionEventAggregator, which every command handler below
        // dereferences.
        InjectionCoreContext.getCoreComponent().inject(this);
    }

    @Override
    public IBinder onBind(final Intent intent) {

        Timber.d(StringDecoder.decode(36667));
        // Returning null refuses binding, so the only way in is startService followed by
        // onStartCommand.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Timber.d(StringDecoder.decode(36668));

    }


    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        Timber.d(StringDecoder.decode(36669), startId);

        // The intent can be null, for example when the system restarts a START_STICKY service with
        // no pending start, so both the intent and its extras are checked.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String requestOperation = extras.getString(COMMAND_MESSAGE);

                Timber.d(StringDecoder.decode(36670), requestOperation);

                // Each comparison calls equals on the constant, so a missing extra (null
                // requestOperation) matches nothing. A command that matches none of the five is
                // only logged: no event is published and the service is not stopped.
                if (StringDecoder.decode(36671).equals(requestOperation)) {
                    onMaximizeRequest(requestOperation);
                } else if (StringDecoder.decode(36672).equals(requestOperation)) {
                    onQuitForceResult(requestOperation);
                } else if (StringDecoder.decode(36673).equals(requestOperation)) {
                    onAuthorizationResult(requestOperation);
                } else if (StringDecoder.decode(36674).equals(requestOperation)) {
                    onPopupMaximizeResult(requestOperation);
                } else if (StringDecoder.decode(36675).equals(requestOperation)) {
                    onCloseResult(requestOperation);
                }
            }
        }

        // Asks the system to recreate the service if its process is killed, which is why a null
        // intent has to be handled above.
        return START_STICKY;
    }


    @Override
    public void onTaskRemoved(final Intent rootIntent) {

        Timber.d(StringDecoder.decode(36676));
        super.onTaskRemoved(rootIntent);
        // Stops the service when the user removes the app's task, so it does not outlive the task.
        stopSelf();
    }


    private void onMaximizeRequest(final String requestOperation) {
        // Every handler publishes before calling stopSelf, so subscribers receive the command
        // string exactly as it arrived.
        interactionEventAggregator.publish(new ChatHeadServiceEvent(requestOperation));

        stopSelf();
    }

    private void onQuitForceResult(final String requestOperation) {
        interactionEventAggregator.publish(new ChatHeadServiceEvent(requestOperation));
        stopSelf();
    }

    private void onAuthorizationResult(final String requestOperation) {
        interactionEventAggregator.publish(new ChatHeadServiceEvent(requestOperation));
        stopSelf();
    }

    private void onCloseResult(final String requestOperation) {
        interactionEventAggregator.publish(new ChatHeadServiceEvent(requestOperation));
        stopSelf();
    }

    private void onPopupMaximizeResult(final String requestOperation) {
        interactionEventAggregator.publish(new ChatHeadServiceEvent(requestOperation));
        stopSelf();
    }
}
