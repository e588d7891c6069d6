/*
 * Counts a one-shot timeout on a java.util.Timer, measured against SystemClock uptime, and
 * notifies registered listeners when it fires. start(long) cancels any running timer, records the
 * start time and schedules a fresh task, while stop cancels it. Elapsed and remaining times are
 * derived from the recorded start. The listener set is guarded by the object's lock, but start and
 * stop are not synchronized.
 */
package com.veldenia.smma.session.time;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Timeout provider using a Timer.
 */
public class TimerTimeoutProvider
		implements TimeoutProvider {

	public long _startTimeMS;
	public HashSet<TimeoutListener> _listeners = new HashSet<TimeoutListener>();
	public Timer _timer;
	public TimerTask _timerTask;
	public long _timeoutMS;

	/**
	 * Constructor.
	 *
	 * @param timeoutMS The timeout in milliseconds.
	 */
	public TimerTimeoutProvider( long timeoutMS ) {
		_timeoutMS = timeoutMS;
	}

	/*
	 *  (non-Javadoc)
	 * @see TimeoutProvider#addListener(TimeoutProvider.TimeoutListener)
	 */
	@Override
	public synchronized void addListener( TimeoutListener listener ) {
		_listeners.add( listener );
	}

	/**
	 * @see TimeoutProvider#getCurrentTimeMS()
	 */
	@Override
	public long getCurrentTimeMS() {
		return SystemClock.uptimeMillis();
	}

	/**
	 * @see TimeoutProvider#getElapsedTimeMS()
	 */
	@Override
	public long getElapsedTimeMS() {
		return getCurrentTimeMS() - _startTimeMS;
	}

	/**
	 * @see TimeoutProvider#getRemainingTimeMS()
	 */
	@Override
	public long getRemainingTimeMS() {
		// Remaining time is clamped at zero: with a 5000 ms timeout and 7000 ms elapsed, 5000 -
		// 7000 = -2000 is returned as 0. Before any start, _startTimeMS is 0, so elapsed equals
		// the whole uptime.
		long remainingTimeMS = getTimeoutMS() - getElapsedTimeMS();
		return ( remainingTimeMS <= 0 ) ? 0 : remainingTimeMS;
	}

	/**
	 * @see TimeoutProvider#getTimeoutMS()
	 */
	@Override
	public long getTimeoutMS() {
		return _timeoutMS;
	}

	public void onTimer() {
		HashSet<TimeoutListener> listeners;
		synchronized ( this ) {
			// Copying under the lock lets a listener add or remove itself inside onTimeout without
			// changing the set being iterated.
			listeners = new HashSet<TimeoutListener>( _listeners );
		}
		for ( TimeoutListener listener : listeners ) {
			listener.onTimeout( this );
		}
	}

	/*
	 *  (non-Javadoc)
	 * @see TimeoutProvider#removeListener(TimeoutProvider.TimeoutListener)
	 */
	@Override
	public synchronized void removeListener( TimeoutListener listener ) {
		_listeners.remove( listener );
	}

	/*
	 * (non-Javadoc)
	 * @see TimeoutProvider#start(long)
	 */
	@Override
	public void start( long timeoutMS ) {
		// Cancelling first means each start leaves at most one pending timer, so calling it again
		// resets the timeout rather than adding a second one.
		stop();

		_timeoutMS = timeoutMS;
		_startTimeMS = getCurrentTimeMS();
		_timer = new Timer();
		_timerTask = new TimerTask() {
			@Override
			public void run() {
				onTimer();
			}
		};
		// A new Timer is built on each start because a cancelled java.util.Timer cannot schedule
		// further tasks.
		_timer.schedule( _timerTask, _timeoutMS );
	}

	/*
	 *  (non-Javadoc)
	 * @see TimeoutProvider#stop()
	 */
	@Override
	public void stop() {
		if ( _timer != null ) {
			_timer.cancel();
		}
		_timer = null;
	}

	/**
	 * @see TimeoutProvider#start()
	 */
	@Override
	public void start() {
		// Restarts with the last timeout used, so after start(5000) a plain start also waits 5000
		// ms rather than the constructor's value.
		start( _timeoutMS );
	}
}
