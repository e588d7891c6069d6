/*
 * Watches a set of channels, one per content type, by attaching listeners to each monitored
 * channel. A closed channel is removed from the set. When the set becomes empty, allChannelsClosed
 * is raised once; otherwise channelMalfunction runs after 5 s. A reconnect failure rechecks every
 * 5 s until the set is empty and then raises reconnectingFailed, while the too-many-times failure
 * fires at once. Both failure events share one flag, so only one fires per monitorChannel cycle.
 * Subclasses supply the content types and the abstract handlers, and may override the empty hooks.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

import vfhrx.u;

public abstract class ChannelsMonitoringBase
{
	/**
	 * Null until initChannels fills it from getMonitoredContentTypes.
	 */
	public HashSet<TransmissionContentTypes> channels;
    /**
     * Written without a lock; the failure handlers read it under channelsSyncObject.
     */
    public boolean isStopped = false;
    public SyncObject channelsSyncObject = new SyncObject(u.a(50103));
    /**
     * Set by shouldRaiseEvent, and nothing in this class clears it, so allChannelsClosed fires at
     * most once per instance.
     */
    public boolean eventReconnectingStartedRaised = false;
    /**
     * Shared by reconnectingFailed and reconnectingFailedTooManyTimes, and cleared by each
     * monitorChannel call.
     */
    public boolean eventReconnectingFailedRaised = false;
    public SyncObject eventRaisedSyncObject = new SyncObject(u.a(50104));
    public SyncObject eventReconnectingRaisedSyncObject = new SyncObject(u.a(50105));

    public abstract void allChannelsClosed();

    public abstract HashSet<TransmissionContentTypes> getMonitoredContentTypes();

    /**
     * Empty hook, called 5 s after a channel closes while others remain; subclasses may override
     * it.
     */
    public void channelMalfunction()
    {
        return;
    }

    public abstract void reconnectingFailed();

    public abstract void reconnectingFailedTooManyTimes();

    /**
     * Empty hook for a channel starting to reconnect.
     */
    public void handleChannelReconnecting(TransmissionContentTypes transmissionContentType)
    {
        return;
    }

    /**
     * Empty hook for a channel that has connected again.
     */
    public void handleChannelReconnectFinished(TransmissionContentTypes transmissionContentType)
    {
        return;
    }

    /**
     * Polls every 5 s until all channels are closed or monitoring stops, then raises
     * reconnectingFailed only if the shared failure flag was still clear.
     */
    private void handleChannelReconnectingFailed(final TransmissionContentTypes transmissionContentType)
    {
        Timber.d(u.a(50106));

        CriticalSection cs = new CriticalSection(channelsSyncObject);

        try
        {
        	cs.lock();

        	if (isStopped)
            {
                // ignoring channel failure, because monitoring has been stopped
                return;
            }

            initChannels();

            if (channels.size() == 0)
            {
                Timber.i(u.a(50107), this);

                if (shouldRaiseReconnectingFailedEvent())
                {
                    Timber.d(u.a(50108));
                
                    reconnectingFailed();
                }
            }
            else
            {
                Timber.d(u.a(50109));
                
                // check again after 5 seconds
                Timer channelsTimer = new Timer();
                // The retry runs on the timer thread and takes the lock again there, after this
                // call has released it.
                channelsTimer.schedule(new TimerTask()
                {
                    @Override
                    public void run()
                    {
                        handleChannelReconnectingFailed(transmissionContentType);
                    }
                }, 5000);
            }
        }
        catch(Exception ex)
        {
            Timber.e(ex, u.a(50110));
        }
        finally
        {
        	cs.unlock();
        }
    }

    /**
     * Raises the event at once, whether or not channels remain open.
     */
    public void handleChannelReconnectingFailedTooManyTimes(TransmissionContentTypes channelContentType)
    {
        CriticalSection cs = new CriticalSection(channelsSyncObject);

        try
        {
        	cs.lock();

        	if (isStopped)
            {
                Timber.d(u.a(50117));
                return;
            }
            
            initChannels();

            if (shouldRaiseReconnectingFailedEvent())
            {
                Timber.d(u.a(50115));
                reconnectingFailedTooManyTimes();
            }
            else
            {
                Timber.d(u.a(50116));
            }
        }
        catch(Exception ex)
        {
            Timber.e(ex, u.a(50118));
        }
        finally
        {
        	cs.unlock();
        }
    }

    private void removeChannel(TransmissionContentTypes transmissionContentType)
    {
        CriticalSection cs = new CriticalSection(channelsSyncObject);

        try
        {
            initChannels();

            cs.lock();
            // The channel is removed even after monitoring stopped, so getChannelsLeft stays
            // accurate.
            channels.remove(transmissionContentType);

            Timber.d(u.a(50111), transmissionContentType, channels.size());

            if (isStopped)
            {
                // ignoring channel closing, because monitoring has been stopped
                return;
            }

            if (channels.size() == 0)
            {
                Timber.i(u.a(50112));

                // Removing from an already empty set reaches here again, but shouldRaiseEvent
                // returns false after its first true.
                if (shouldRaiseEvent())
                    allChannelsClosed();
            }
            else
            {
                // report channel malfunction after 5 seconds
                Timer channelsTimer = new Timer();
                channelsTimer.schedule(new TimerTask()
                {
                    @Override
                    public void run()
                    {
                        channelMalfunction();
                    }
                }, 5000);
            }
        }
        catch(Exception ex)
        {
            Timber.e(ex, u.a(50113));
        }
        finally
        {
        	cs.unlock();
        }
    }

    /**
     * Monitor channels state in order to handle channel closing and reconnecting.
     * @param channel The channel to monitor.
     * @param transmissionContentType Content type of the channel.
     */
    public void monitorChannel(final IChannel channel, final TransmissionContentTypes transmissionContentType)
    {
        Timber.d(u.a(50120), transmissionContentType);

        // Clearing isStopped and the failure flag lets a new monitoring cycle raise the failure
        // events again.
        isStopped = false;

        CriticalSection cs = new CriticalSection(eventReconnectingRaisedSyncObject);

        try
        {
        	cs.lock();
            eventReconnectingFailedRaised = false;
        }
        catch (Exception ex)
        {
            Timber.e(ex, u.a(50121));
        }
        finally
        {
        	cs.unlock();
        }

        // Each listener passes this channel's content type to the matching handler.
        channel.setMonitoringChannelClosedListener(new EmptyListener()
        {
            @Override
            public void handle()
            {
                removeChannel(transmissionContentType);
            }
        });

        channel.setMonitoringChannelReconnectingListener(new EmptyListener()
        {
            @Override
            public void handle()
            {
                handleChannelReconnecting(transmissionContentType);
            }
        });

        channel.setMonitoringChannelConnected(new EmptyListener()
        {
            @Override
            public void handle()
            {
                handleChannelReconnectFinished(transmissionContentType);
            }
        });

        channel.setMonitoringChannelReconnectingFailedListener(new EmptyListener()
        {
            @Override
            public void handle()
            {
                handleChannelReconnectingFailed(transmissionContentType);
            }
        });

        channel.setMonitoringChannelReconnectingFailedTooManyTimesListener(new EmptyListener()
        {
            @Override
            public void handle()
            {
                handleChannelReconnectingFailedTooManyTimes(transmissionContentType);
            }
        });
    }

    public void stopMonitoring()
    {
        // Only the failure and close handlers check this flag; the listeners stay attached.
        isStopped = true;
        Timber.d(u.a(50124));
    }

    public HashSet<TransmissionContentTypes> getChannelsLeft()
    {
        CriticalSection cs = new CriticalSection(channelsSyncObject);

        try
        {
            initChannels();

            cs.lock();
            // Returns the same set that removeChannel changes, not a copy; null only if an
            // exception was caught.
            return channels;
        }
        catch (Exception ex)
        {
            Timber.e(ex, u.a(50114));
            return null;
        }
        finally
        {
        	cs.unlock();
        }
    }

    public void initChannels()
    {
        // Loads the types only on the first call; later calls keep the set with its removals.
        if (channels == null)
        {
            channels = getMonitoredContentTypes();
            Timber.d(u.a(50119), channels.size());
        }
    }

    public boolean shouldRaiseEvent()
    {
        CriticalSection cs = new CriticalSection(eventRaisedSyncObject);
        try
        {
            // Test-and-set under the lock: only the first caller gets true.
            cs.lock();

            if(eventReconnectingStartedRaised)
                return false;

            eventReconnectingStartedRaised = true;
            return true;
        }
        catch (Exception ex)
        {
            Timber.e(ex, u.a(50122));
            return false;
        }
        finally
        {
        	cs.unlock();
        }
    }

    /**
     * Method to check if reconnecting failed event should be raised. To avoid raising this event
     *  by all channels.
     */
    public boolean shouldRaiseReconnectingFailedEvent()
    {
        // Returns true again only after monitorChannel clears the flag.
        CriticalSection cs = new CriticalSection(eventReconnectingRaisedSyncObject);
        try
        {
            cs.lock();

            if(eventReconnectingFailedRaised)
                return false;

            eventReconnectingFailedRaised = true;
            return true;
        }
        catch (Exception ex)
        {
            Timber.e(ex, u.a(50123));
            return false;
        }
        finally
        {
            cs.unlock();
        }
    }
}
