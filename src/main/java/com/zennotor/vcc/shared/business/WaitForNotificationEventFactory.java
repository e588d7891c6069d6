/*
 * Creates wait objects that are bound to one interaction event aggregator, which is injected once
 * and passed to every object this class builds. getAwaitForStateChanged waits for an
 * InteractionObjectState and runs a callback that takes no argument. getAwaitObject waits for an
 * event class and runs a callback that receives the event.
 */
package com.zennotor.vcc.shared.business;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.events.WaitForInteractionEvent;
import com.zennotor.vcc.android.events.WaitForStateChanged;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;

@Singleton
public class WaitForNotificationEventFactory implements IWaitForNotificationEventFactory {

    public IInteractionEventAggregator interactionEventAggregator;

    @Inject
    public WaitForNotificationEventFactory(IInteractionEventAggregator interactionEventAggregator) {
        this.interactionEventAggregator = interactionEventAggregator;
    }

    @Override
    public WaitForStateChanged getAwaitForStateChanged(InteractionObjectState awaitForState, Action0 onEvent) {
        return new WaitForStateChanged(this.interactionEventAggregator, awaitForState, onEvent);
    }

    @Override
    public <TEvent> WaitForInteractionEvent<TEvent> getAwaitObject(Class<TEvent> type, Action1<TEvent> onEvent) {
        return new WaitForInteractionEvent<>(this.interactionEventAggregator, type, onEvent);
    }
}
