/*
 * Keeps a shared audio clock and stream state. setCurrentAudioTicks stores a reference tick value
 * and starts a stopwatch, and getCurrentAudioTicks estimates the current position by adding the
 * elapsed stopwatch milliseconds, times 10000, to that value.
 */
package com.zennotor.vcc.shared.media.video;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.zennotor.util.Stopwatch;
import com.zennotor.vcc.android.rest.StreamState;

/**
 * Singleton implementation of {@link IVideoSynchronizationLogic}
 *
 */
@Singleton
public class VideoSynchronizationLogic implements IVideoSynchronizationLogic
{
	public long currentAudioTicks;
	public boolean currentAudioTicksSet;
	public StreamState currentAudioStreamState;
	public Stopwatch offsetStopwatch;

	@Inject
	public VideoSynchronizationLogic()
	{
		currentAudioTicks = 0;
		currentAudioTicksSet = false;
		currentAudioStreamState = StreamState.Stopped;
		offsetStopwatch = new Stopwatch();
	}

	@Override
	public StreamState getAudioStreamState()
	{
		return currentAudioStreamState;
	}

	@Override
	public long getCurrentAudioTicks()
	{
		// Returns -1 until setCurrentAudioTicks has been called at least once, so callers can tell
		// the clock has not been set.
		if (!currentAudioTicksSet)
			return -1;

		// Example: stored ticks 5,000,000 and 20 ms on the stopwatch give 5,000,000 + 20 × 10000 =
		// 5,200,000.
		return currentAudioTicks + 10000 * offsetStopwatch.getCurrentMiliseconds();
	}

	@Override
	public void setAudioStreamState(StreamState streamState)
	{
		currentAudioStreamState = streamState;
	}

	@Override
	public void setCurrentAudioTicks(long ticks)
	{
		currentAudioTicks = ticks;
		currentAudioTicksSet = true;
		offsetStopwatch.start();
	}
}
