/*
 * Drives the statistics pipeline with ticks. The Timer is built with the interval and notifyTick
 * as its callback, and start and stop pass straight through to it. Each tick hands every
 * subscriber the time from the time provider.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;
import com.zennotor.vcc.shared.interaction.ITimeProvider;

import java.util.ArrayList;
import java.util.List;

public class StatisticsClock implements IClock
{
    public final ITimeProvider timeProvider;
    public Timer timer;
    
    public List<Action1<Long>> subscribers = new ArrayList<Action1<Long>>();

    public StatisticsClock(ITimeProvider timeProvider, int intervalMilis)
    {
        this.timeProvider = timeProvider;
        
        timer = new Timer(intervalMilis, new Runnable()
        {
            @Override
            public void run()
            {
                notifyTick();
            }
        });
    }

    private void notifyTick()
    {
        for(Action1<Long> sub : subscribers)
        {
            // The time is read again for each subscriber, so subscribers in one tick can receive
            // slightly different values.
            sub.call(getCurrentTime());
        }
    }

    @Override
    public long getCurrentTime()
    {
        return timeProvider.getTicksSinceZeroHour();
    }

    @Override
    public void register(Action1<Long> action)
    {
        subscribers.add(action);
    }

    public void start()
    {
        timer.start();
    }

    public void stop()
    {
        timer.stop();
    }
}
