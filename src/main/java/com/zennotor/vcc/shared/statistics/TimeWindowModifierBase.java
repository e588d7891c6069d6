/*
 * Groups timed occurrences into fixed-length windows and publishes one value per window, computed
 * by the subclass through getValue. A window closes when the clock's time exceeds its start by
 * more than windowTimeSpan, checked both on each incoming occurrence and on each clock tick. The
 * closing value is stamped with that time, and a new window then starts at the clock's current
 * time.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

import java.util.ArrayList;
import java.util.List;

public abstract class TimeWindowModifierBase<TOccurrence extends ITimedOccurrence> implements ITimeValueObservable<TimedValue>
{
    public final IClock clock;
    
    public final long windowTimeSpan;
    public long startTime;

    public List<TOccurrence> occurrences = new ArrayList<TOccurrence>();
    public List<Action1<TimedValue>> subscribers = new ArrayList<Action1<TimedValue>>();
    
    public TimeWindowModifierBase(long windowTimeSpan, IClock clock, ITimeObservable<TOccurrence> valueObservable)
    {
        this.windowTimeSpan = windowTimeSpan;
        
        valueObservable.register(new Action1<TOccurrence>()
        {
            @Override
            public void call(TOccurrence obj)
            {
                occurrence(obj);
            }
        });
        
        this.clock = clock;
        // clock must be assigned before this call because reset reads the start time from it.
        reset();
        
        clock.register(new Action1<Long>()
        {
            @Override
            public void call(Long obj)
            {
                onClockTick(obj);
            }
        });
    }
    
    private void countAndPublish(long currentTime)
    {
        // We may have occurrences that belong to a new window
        List<TOccurrence> currentWindow = new ArrayList<TOccurrence>();
        List<TOccurrence> nextWindow = new ArrayList<TOccurrence>();
        
        // Occurrences stamped at or after the window end are carried into the next window; e.g.
        // with start 0 and span 1000, items at 200 and 1500 split into 200 now and 1500 carried
        // over.
        for(TOccurrence occ : occurrences)
        {
            if (occ.getTime() < startTime + windowTimeSpan)
            {
                currentWindow.add(occ);
            }
            else
            {
                nextWindow.add(occ);
            }
        }
        
        // An empty window publishes 0 without calling getValue.
        TimedValue timedValue = new TimedValue(currentTime, currentWindow.isEmpty() ? 0 : getValue(currentWindow));
        // reset clears the list, so nextWindow can only be added back after it.
        reset();
        occurrences.addAll(nextWindow);
        
        for(Action1<TimedValue> sub : subscribers)
        {
            sub.call(timedValue);
        }
    }
    
    private boolean hasWindowElapsed(long currentTime)
    {
        // The comparison is strictly greater: with start 0 and span 1000, time 1000 keeps the
        // window open and 1001 closes it.
        return currentTime - startTime > windowTimeSpan;
    }
    
    private synchronized void occurrence(TOccurrence occurrence)
    {
        occurrences.add(occurrence);

        long currentTime = clock.getCurrentTime();
        if (hasWindowElapsed(currentTime))
        {
            countAndPublish(currentTime);
        }
    }
    
    /**
     * Shares the instance lock with occurrence so that a tick cannot split the list while an item
     * is being added.
     */
    private synchronized void onClockTick(long currentTime)
    {
        if(hasWindowElapsed(currentTime))
        {
            countAndPublish(currentTime);
        }
    }
    
    private void reset()
    {
        startTime = clock.getCurrentTime();
        occurrences.clear();
    }

    @Override
    public void register(Action1<TimedValue> action)
    {
        subscribers.add(action);
    }
    
    public abstract float getValue(List<TOccurrence> occurrences);

    public long getWindowTimeSpan()
    {
        return windowTimeSpan;
    }
}
