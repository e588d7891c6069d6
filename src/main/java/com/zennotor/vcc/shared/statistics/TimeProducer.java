/*
 * Publishes timestamps: each produce call wraps the given time in a new TimeOccurrence and passes
 * it to every registered subscriber in registration order.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

import java.util.ArrayList;
import java.util.List;

public class TimeProducer implements ITimeObservable<TimeProducer.TimeOccurrence>
{
    public List<Action1<TimeOccurrence>> subscribers = new ArrayList<Action1<TimeOccurrence>>();
    
    public void produce(long time)
    {
        for(Action1<TimeOccurrence> sub : subscribers)
        {
            sub.call(new TimeOccurrence(time));
        }
    }

    @Override
    public void register(Action1<TimeOccurrence> action)
    {
        subscribers.add(action);
    }
    
    /**
     * Immutable carrier of a single timestamp; produce creates a new one for each subscriber.
     */
    public static class TimeOccurrence implements ITimedOccurrence
    {
        public final long time;

        public TimeOccurrence(long time)
        {
            this.time = time;
        }

        @Override
        public long getTime()
        {
            return time;
        }
    }
}
