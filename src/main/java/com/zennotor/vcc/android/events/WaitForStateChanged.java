/*
 * Specializes the event wait to state-change events, running a no-argument callback once an event
 * reports the awaited current state.
 */
package com.zennotor.vcc.android.events;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;

@SuppressWarnings("WeakerAccess")
public class WaitForStateChanged extends WaitForInteractionEvent<InteractionStateChangedEvent>
{
	public final InteractionObjectState awaitedState;

	public WaitForStateChanged(IInteractionEventAggregator eventAggregator, InteractionObjectState awaitedState, final Action0 handle)
	{
		// Wraps the Action0 so the base class can pass in the event, which this wrapper ignores.
		super(eventAggregator, InteractionStateChangedEvent.class, new Action1<InteractionStateChangedEvent>()
		{
			public void call(InteractionStateChangedEvent event)
			{
				handle.call();
			}
		});

		this.awaitedState = awaitedState;
	}

	@Override
	public boolean predicate(InteractionStateChangedEvent event)
	{
		// Compared with ==, so a match needs the very same state instance as awaitedState.
		return event.getCurrentState() == awaitedState;
	}
}
