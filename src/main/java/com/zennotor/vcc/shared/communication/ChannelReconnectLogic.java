/*
 * Handles reconnection of one channel. A failure schedules a reconnect on a timer after a delay
 * that doubles on each attempt, capped by the time left before the reconnect timeout. Reconnecting
 * is aborted when the tries counter passes its limit, when the timeout since the first attempt
 * runs out, or when the recent reconnect events reach the per-minute limit. Each connection resets
 * state and sends a receiver report with the last received sequence number. A report from the
 * other end resends buffered content from that number and only then allows sending. Flags and
 * counters are guarded by stateSyncObject, and initialize must run before any other method because
 * they all use reconnectChannel.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action1;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.transmission.MediaContent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vfhrx.u;

/**
 * {@link IChannelReconnectLogic} implementation.
 */
public class ChannelReconnectLogic implements IChannelReconnectLogic
{
	/**
	 * Defaults that stay in force until the remote settings callback in the constructor overwrites
	 * the first four; maxReconnectingEventsPerMinute is never overwritten here.
	 */
	public int initialDelayMs = 25;
	public int maxTriesCount = 10;
	public int maxTimeBetweenReconnectsMs = 5000;
	/**
	 * Stays 0 until the remote settings arrive.
	 */
	public int reconnectTimeoutSec; 
	public int maxReconnectingEventsPerMinute = 30;
	
    // currentDelaysMs is exponentially increased when connection attemps fail
	 // which means that every next waiting delay is two times longer then the previous one
	public long currentDelayMs;

	// times counted from the time of zero hour
	public long firstReconnectMs = 0;
	/**
	 * Raised once per attempt in attemptReconnect; only reset(true) sets it back to 0, so it keeps
	 * counting across connections whose reset keeps the delays.
	 */
	public int currentTriesCounter;

	// list of times of every reconnect event
	// this list is used to count how many times we had to reconnect withing last minute
	public List<Long> lastReconnectingEvents = new ArrayList<>();

	// time of last successfull connection
	public Long lastConnectedTime;

	/**
	 * Assigned by initialize.
	 */
	public IReconnectChannel reconnectChannel;

	/**
	 * Set true only at the end of handleReceiverReport, after buffered content is resent, and
	 * cleared by every reset.
	 */
	public boolean isSendingAllowed;

	/**
	 * Once set, handleChannelFailure returns at once until a reset clears it.
	 */
	public boolean isAborted;
	/**
	 * True from the moment a reconnect is scheduled until attemptReconnect runs, so a second
	 * failure in between schedules nothing.
	 */
	public boolean isReconnecting;
	public boolean isReadyToReceive;

	public ITimeProvider timeProvider;
	public SyncObject stateSyncObject = new SyncObject(u.a(14383));
	/**
	 * Keeps outgoing content for resending and the last received sequence number for the receiver
	 * report.
	 */
	public ChannelBuffer channelBuffer = new ChannelBuffer();

	/**
	 * Ctor, reads logic settings from provided configuration provider.
	 */
    public ChannelReconnectLogic(ITimeProvider timeProvider, IClientApplicationConfigurationProvider configProvider)
	{
		this.timeProvider = timeProvider;

		lastConnectedTime = null;

		// The callback may run later than the constructor, so the field defaults apply until then.
		configProvider.invokeWhenRemoteSettingsAvailable(new Action1<IClientApplicationConfigurationProvider>()
		{
			@Override
			public void call(IClientApplicationConfigurationProvider configProvider)
			{
				initialDelayMs = configProvider.getReconnectInitialDelayMs();
				maxTriesCount = configProvider.getReconnectMaxTriesCount();
				maxTimeBetweenReconnectsMs = configProvider.getReconnectMaxTimeBetweenReconnectsMs();
				reconnectTimeoutSec = configProvider.getReconnectTimeoutSec();
				
				Timber.d(u.a(35522), initialDelayMs, maxTriesCount, maxTimeBetweenReconnectsMs, reconnectTimeoutSec);
			}
		});
	}

	/**
	 * Keeps at most maxReconnectingEventsPerMinute timestamps by dropping the oldest; with a limit
	 * of 30, the 31st add removes index 0.
	 */
	private void addReconnectingMonitorEvent()
	{
		lastReconnectingEvents.add(System.currentTimeMillis());

		if (lastReconnectingEvents.size() > maxReconnectingEventsPerMinute)
			lastReconnectingEvents.remove(0);
	}

	/**
	 * Counts the stored events younger than 60 s; since the list is capped at the limit, the count
	 * reaches the limit only when every kept event is under a minute old.
	 */
	private int getReconnectingMonitorEventCount()
	{
		int counter = 0;

		for (long eventTime : lastReconnectingEvents)
		{
			if (System.currentTimeMillis() - eventTime < 60 * 1000)
				counter++;
		}

		Timber.d(u.a(14387), counter, maxReconnectingEventsPerMinute);

		return counter;
	}

	/**
	 * Example: currentDelayMs 25, timeout 10 s, first reconnect 9,980 ms ago gives 20 ms left, so
	 * the result is min(50, 20) = 20.
	 */
	private long getNextReconnectDelayMs()
	{
		long currentTimeSinceZeroHour = timeProvider.getMsSinceZeroHour();
		long timeLeftToTimeout = (reconnectTimeoutSec * 1000) - (currentTimeSinceZeroHour - firstReconnectMs);

		// time left to timeout may already be negative here, so the delay is clamped at zero

		return Math.max(0, Math.min((currentDelayMs * 2), timeLeftToTimeout));
	}

	/**
	 * A firstReconnectMs of 0 means no attempt since the last reset; whole seconds are compared,
	 * so with a 10 s timeout it trips only from 11,000 ms elapsed.
	 */
	private boolean isReconnectingTimeouted()
	{
		if (firstReconnectMs != 0)
		{
			long secondsFromFirstReconnect = (timeProvider.getMsSinceZeroHour() - firstReconnectMs) / 1000;

			if (secondsFromFirstReconnect > reconnectTimeoutSec)
			{
				Timber.d(u.a(14388), secondsFromFirstReconnect, reconnectTimeoutSec);
				return true;
			}
		}

		return false;
	}

	private void attemptReconnect()
	{
		CriticalSection cs = new CriticalSection(stateSyncObject);

		try
		{
			cs.lock();

			// The early return also skips the reconnect call below, while finally still releases
			// the lock.
			if (!isReconnecting)
			{
				// reconnecting state was reset in the meantine - race condition
				return;
			}

			if (firstReconnectMs == 0)
				firstReconnectMs = timeProvider.getMsSinceZeroHour();

			// Clearing the flag before reconnecting lets a failure of this new attempt schedule
			// the next one.
			isReconnecting = false;

			Timber.d(u.a(14384),
				reconnectChannel.getContentType(), currentDelayMs, (currentTriesCounter + 1));

			Timber.d(u.a(14385),
				getReconnectingMonitorEventCount(), maxReconnectingEventsPerMinute);

			// increase next delay and counter
			currentDelayMs = getNextReconnectDelayMs();
			// The delay just computed is the one the next failure's timer waits for.
			currentTriesCounter++;

			// notify monitoring that ("one more time") we have tried to reconnect
			addReconnectingMonitorEvent();
		}
		catch(Exception ex)
		{
			Timber.e(ex, u.a(14386));
		}
		finally
		{
			cs.unlock();
		}
		// Called outside the lock; it also runs if the state update above threw.
		reconnectChannel.reconnect();
	}

	/**
	 * Restoring the delay and counter only when resetDelays is true keeps the grown delays after a
	 * short outage.
	 */
	private void reset(boolean resetDelays)
	{
		Timber.d(u.a(14389), reconnectChannel.getContentType());

		CriticalSection cs = new CriticalSection(stateSyncObject);

		try
		{
			cs.lock();

			firstReconnectMs = 0;
			isSendingAllowed = isReconnecting = isReadyToReceive = isAborted = false;

			TraceLog.trace(u.a(14390));

			if (resetDelays)
			{
				currentDelayMs = initialDelayMs;
				currentTriesCounter = 0;
			}

			Timber.d(u.a(14391), resetDelays, currentDelayMs, initialDelayMs, currentTriesCounter);
		}
		catch (Exception ex)
		{
			Timber.e(ex, u.a(14392));
		}
		finally
		{
			cs.unlock();
		}
	}

	@Override
    public void initialize(IReconnectChannel reconnectChannel)
	{
		this.reconnectChannel = reconnectChannel;
		Timber.d(u.a(14407),
			reconnectChannel.getContentType(), initialDelayMs, maxTriesCount, maxTimeBetweenReconnectsMs, reconnectTimeoutSec);

		reset(true);
	}

	@Override
    public boolean isSendingAllowed()
	{
		return isSendingAllowed;
	}

	@Override
    public boolean isReadyToReceive()
	{
		TraceLog.trace(u.a(14408), isReadyToReceive);
		return isReadyToReceive;
	}

	/**
	 * After the first connection, delays are reset only when the downtime exceeds both
	 * maxTimeBetweenReconnectsMs and twice the current delay; with 5000 and 400, a value of 6000
	 * resets and 3000 keeps the delays.
	 */
	@Override
    public void channelConnected()
	{
		boolean resetDelayTimes;

		if (lastConnectedTime == null)
		{
			// first time connection
			Timber.d(u.a(14393), reconnectChannel.getContentType());
			reset(true);
		}
		else
		{
			// get connection downtime
			long disconnectTimeMs = (timeProvider.getTicksSinceZeroHour() - lastConnectedTime) / 1000;
			// formula to make connection delays times longer when connection is more unreliable
			resetDelayTimes = disconnectTimeMs > maxTimeBetweenReconnectsMs && disconnectTimeMs > (currentDelayMs * 2);
			Timber.d(u.a(14394),
				reconnectChannel.getContentType(), disconnectTimeMs, resetDelayTimes, currentDelayMs);
			reset(resetDelayTimes);
		}

		// Stored as ticks, and the next channelConnected compares it against the ticks.
		lastConnectedTime = timeProvider.getTicksSinceZeroHour();
		// The report tells the other end which sequence number was last received here, the kind of
		// report handleReceiverReport consumes.
		final MediaContentReceiverReport report = new MediaContentReceiverReport(channelBuffer.LastReceivedSequenceNo, reconnectChannel.getContentType());

		MediaContent content = new MediaContent(
				MediaContent.MediaContentTypes.Control, reconnectChannel.getNextMetaSeqNo(), timeProvider.getTicksSinceZeroHour(), new ByteSerializable()
		{
			@Override
			public int serialize(WritableStream stream)
			{
				// Writes the whole report and returns its byte count as the serialized length.
				stream.put(report.toBytes(), 0, report.toBytes().length);
				return report.toBytes().length;
			}
		});

		Timber.d(u.a(14395),
			report, reconnectChannel.getContentType());

		reconnectChannel.sendContent(content);
	}

	@Override
	public void handleChannelFailure()
	{
		// Logs the state before the aborted check, so this is logged on every call.
		Timber.d(u.a(14396),
			currentDelayMs, currentTriesCounter, reconnectChannel.getContentType(),
			isReconnecting,
			getReconnectingMonitorEventCount() >= maxReconnectingEventsPerMinute,
			currentTriesCounter >= maxTriesCount);


		// if reconnecting aborted - do nothing
		if (isAborted)
			return;

		boolean abortReconnect = false;
		boolean abortByMaximumReconnects = false;

		CriticalSection cs = new CriticalSection(stateSyncObject);
		try
		{
			cs.lock();

			// check preconditions

			// a reconnect is already in progress
			if (isReconnecting)
				return;

			// Computed apart from the other checks, so too many recent reconnects abort even while
			// tries remain.
			abortByMaximumReconnects = getReconnectingMonitorEventCount() >= maxReconnectingEventsPerMinute;

			// The check is strictly greater than the limit; with maxTriesCount 10, the abort comes
			// on the failure after the 11th attempt.
			if (currentTriesCounter > maxTriesCount)
			{
				// give up, error, abort
				Timber.d(u.a(14397));
				abortReconnect = true;
			}
			else if (isReconnectingTimeouted())
			{
				// give up, error, abort
				Timber.d(u.a(14398));
				abortReconnect = true;
			}
			else
			{
				isReconnecting = true;
			}
		}
		catch(Exception ex)
		{
			Timber.e(ex, u.a(14399));
		}
		finally
		{
			cs.unlock();
		}

		if (abortByMaximumReconnects)
		{
			Timber.w(u.a(14400),
				reconnectChannel.getContentType(), getReconnectingMonitorEventCount(), maxReconnectingEventsPerMinute);

			reconnectChannel.notifyAbortByTooManyReconnects();
		}

		if (abortReconnect || abortByMaximumReconnects)
		{
			Timber.w(u.a(14401), reconnectChannel.getContentType());

			// Set outside the lock; later failures return at the aborted check until a reset.
			isAborted = true;
			reconnectChannel.abort();

			return;
		}

		// create a timer and reconnect after delay
		Timer reconnectTimer = new Timer();
		// Each failure uses a new Timer, and the timer task runs attemptReconnect on the timer's
		// thread.
		reconnectTimer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				attemptReconnect();
			}
		}, currentDelayMs);
	}

	@Override
    public void receivedContent(MediaContent content)
	{
		// Only the latest number is kept; channelConnected reports it on the next connection.
		channelBuffer.LastReceivedSequenceNo = content.sequenceNo;

		TraceLog.trace(u.a(14409), content.sequenceNo, reconnectChannel.getContentType());
	}

	@Override
    public void aboutToSendContent(MediaContent content)
	{
		// Every outgoing item is buffered so it can be resent after a reconnect.
		channelBuffer.add(content);
	}

	@Override
    public void handleReceiverReport(MediaContentReceiverReport report)
	{
		Timber.d(u.a(14402),
			report, reconnectChannel.getContentType());

		isReadyToReceive = true;
		TraceLog.trace(u.a(14403));

		// Everything buffered from the reported highest sequence number on is sent again, in list
		// order.
		LinkedList<MediaContent> contents = channelBuffer.getSince(report.highestReceivedSeqNo);

		if (contents.size() > 0)
			Timber.d(u.a(14404),
				contents.size(), reconnectChannel.getContentType());

		for (MediaContent mediaContent : contents)
		{
			reconnectChannel.sendContent(mediaContent);
		}

		Timber.d(u.a(14405), reconnectChannel.getContentType());

		CriticalSection cs = new CriticalSection(stateSyncObject);
		try
		{
			cs.lock();
			// Sending is allowed only after the resend loop has finished.
			isSendingAllowed = true;
		}
		catch (Exception ex)
		{
			Timber.e(ex, u.a(14406));
		}
		finally
		{
			cs.unlock();
		}
	}
}
