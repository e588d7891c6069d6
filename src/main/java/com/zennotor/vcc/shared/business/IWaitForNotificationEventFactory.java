package com.zennotor.vcc.shared.business;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.events.WaitForInteractionEvent;
import com.zennotor.vcc.android.events.WaitForStateChanged;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;

/**
 * Makes waits for a state notification.
 */
public interface IWaitForNotificationEventFactory {
    WaitForStateChanged getAwaitForStateChanged(InteractionObjectState awaitForState, Action0 onEvent);

    <TEvent> WaitForInteractionEvent<TEvent> getAwaitObject(Class<TEvent> type, Action1<TEvent> onEvent);
}
