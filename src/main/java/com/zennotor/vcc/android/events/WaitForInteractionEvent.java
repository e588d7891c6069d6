/*
 * Waits for one event of a given type from an interaction event aggregator, then runs a callback
 * once the event has arrived and waitAsync has been called, in either order. Two subscriptions run
 * on the computation scheduler: one feeds onEvent, which filters through predicate and stores the
 * event, and the other cancels everything on an InteractionClosingEvent. Whichever of setEvent and
 * waitAsync comes second triggers handle. Both are synchronized, so the callback runs at most once
 * and inside the object's lock.
 */
package com.zennotor.vcc.android.events;

import com.ailleron.reactivex.disposables.Disposable;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.reactivex.schedulers.Schedulers;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import ObfuscatedStrings.StringDecoder;

@SuppressWarnings("WeakerAccess")
public class WaitForInteractionEvent<TEvent>
{
	/**
	 * Because handle() is only reached from synchronized methods, this callback runs while this
	 * object's monitor is held.
	 */
	public final Action1<TEvent> handle;

	public final Disposable cancelDisposable;
	public final Disposable eventDisposable;

	public final Class<TEvent> eventClass;

	@SuppressWarnings("FieldCanBeLocal")
	public TEvent event;

	/**
	 * isEventReady is set when an event is stored, isWaiting by waitAsync, and isHandled just
	 * before the callback runs; together they keep handle to a single run.
	 */
	public boolean isHandled;
	public boolean isEventReady;
	public boolean isWaiting;

	public WaitForInteractionEvent(IInteractionEventAggregator eventAggregator, Class<TEvent> eventClass, Action1<TEvent> handle)
	{
		this.eventClass = eventClass;
		this.handle = handle;

		eventDisposable = eventAggregator
			.getStream(eventClass)
			.observeOn(Schedulers.computation())
			.subscribe(
				new Consumer<TEvent>()
				{
					public void accept(TEvent evt)
					{
						WaitForInteractionEvent.this.onEvent(evt);
					}
				}
			);

		cancelDisposable = eventAggregator
			.getStream(InteractionClosingEvent.class)
			.observeOn(Schedulers.computation())
			.subscribe(
				new Consumer<InteractionClosingEvent>()
				{
					public void accept(InteractionClosingEvent event)
					{
						WaitForInteractionEvent.this.cancel();
					}
				});

		Timber.d(
			StringDecoder.decode(28481),
			eventClass.getSimpleName()
		);
	}

	/**
	 * Subclasses override this to narrow which events count; the default accepts every event of
	 * eventClass.
	 */
	public boolean predicate(TEvent event)
	{
		return true;
	}

	public void onEvent(TEvent event)
	{
		Timber.d(
			StringDecoder.decode(28486),
			event.getClass().getSimpleName()
		);

		if (predicate(event))
		{
			setEvent(event);
		}
	}

	private void handle()
	{
		// Disposing the event stream first stops further matching events from reaching setEvent,
		// where a second one would throw.
		eventDisposable.dispose();

		Timber.d(
			StringDecoder.decode(28483),
			eventClass.getSimpleName()
		);

		isHandled = true;

		handle.call(event);

		unsubscribeEvents();
	}

	private synchronized void setEvent(TEvent event)
	{
		Timber.d(
			StringDecoder.decode(28484),
			eventClass.getSimpleName()
		);

		// A second matching event that arrives before disposal throws rather than replacing the
		// stored one.
		if (this.event != null)
		{
			throw new VccSystemException(StringDecoder.decode(28485));
		}
		else
		{
			this.event = event;
			isEventReady = true;

			if (isWaiting && !isHandled)
			{
				handle();
			}
		}

	}

	public synchronized void waitAsync()
	{
		Timber.d(StringDecoder.decode(28487), eventClass.getSimpleName());

		isWaiting = true;

		// If the event arrived first, the callback runs here on the caller's thread. Otherwise it
		// runs later, on the computation thread that delivers the event.
		if (isEventReady && !isHandled)
		{
			handle();
		}
	}

	private void cancel()
	{
		Timber.d(StringDecoder.decode(28482));

		// Drops both subscriptions without running the callback, so a wait cut short by a closing
		// event never calls handle.
		unsubscribeEvents();
	}

	private void unsubscribeEvents()
	{
		eventDisposable.dispose();
		cancelDisposable.dispose();
	}
}
