/*
 * Base for stream players that runs pause, start and stop one at a time under the same
 * stateSyncObject lock. The real work is left to the subclass hooks pauseImpl, startImpl and
 * stopImpl. Any exception from a hook is logged and not rethrown, and the lock is released in the
 * finally block.
 */
package com.zennotor.vcc.shared.media;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;

import obfuscatedstrings.StringDecoder;

public abstract class StreamPlayerBase implements IStreamPlayer {

	/**
	 * Starts as Stopped and is written only through setState; getState reads it without taking
	 * stateSyncObject.
	 */
	public StreamState state;
	public final IVideoSynchronizationLogic videoSynchronizationLogic;
	public SyncObject stateSyncObject;

	public StreamPlayerBase(IVideoSynchronizationLogic videoSynchronizationLogic) {
		this.state = StreamState.Stopped;
		this.stateSyncObject = new SyncObject(StringDecoder.decode(60103));
		this.videoSynchronizationLogic = videoSynchronizationLogic;
	}

	@Override
    public StreamState getState()
    {
        return state;
    }

	@Override
    public void pause()
    {
        Timber.i(StringDecoder.decode(60104));
        CriticalSection criticalSection = new CriticalSection(stateSyncObject);
        try
        {
            criticalSection.lock();
            {
                pauseImpl();
                // Paused is recorded only after pauseImpl returns, so a pauseImpl that throws
                // leaves the previous state in place.
                setState(StreamState.Paused);
            }
        }
        catch (Exception exception)
        {
            Timber.e(exception, StringDecoder.decode(60105));
        }
        finally
        {
			criticalSection.unlock();
        }
    }
	
    /**
     * Public and unlocked; it logs the new value next to the old one before overwriting it.
     */
    public void setState(StreamState state)
    {
        Timber.i(StringDecoder.decode(60106), state, this.state);
        this.state = state;
    }

	@Override
    public void start()
    {
        Timber.i(StringDecoder.decode(60107), getClass().getSimpleName());

        CriticalSection criticalSection = new CriticalSection(stateSyncObject);
        try
        {
            criticalSection.lock();
            {
                // start calls no setState of its own, so the state after start is whatever
                // startImpl leaves.
                startImpl();
            }
        }
        catch (Exception exception)
        {
            Timber.e(exception, StringDecoder.decode(60108));
        }
        finally
        {
          criticalSection.unlock();
        }
    }

    public void stop()
    {
        Timber.i(StringDecoder.decode(60109));

        CriticalSection criticalSection = new CriticalSection(stateSyncObject);
        try
        {
            criticalSection.lock();
            {
                // Stopped is recorded before stopImpl runs, so the state reads Stopped even when
                // stopImpl throws.
                setState(StreamState.Stopped);
				stopImpl();
            }
        }
        catch (Exception exception)
        {
            Timber.e(exception, StringDecoder.decode(60110));
        }
        finally
        {
			criticalSection.unlock();
        }
    }

	protected abstract void pauseImpl();
	protected abstract void startImpl();
	protected abstract void stopImpl();
}
