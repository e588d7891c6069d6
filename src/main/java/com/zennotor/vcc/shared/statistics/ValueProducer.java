/*
 * Entry point for raw values: each produce call wraps the float in a new nested ValueOccurrence
 * and passes it to every registered subscriber in registration order.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

import java.util.ArrayList;
import java.util.List;

public class ValueProducer implements IValueObservable<ValueProducer.ValueOccurrence>
{
    public List<Action1<ValueOccurrence>> subscribers = new ArrayList<Action1<ValueOccurrence>>();
    
    public void produce(float value)
    {
        for(Action1<ValueOccurrence> sub : subscribers)
        {
            sub.call(new ValueOccurrence(value));
        }
    }

    @Override
    public void register(Action1<ValueOccurrence> action)
    {
        subscribers.add(action);
    }
    
    /**
     * A separate nested type from the package-level ValueOccurrence, although both just hold an
     * immutable float.
     */
    public static class ValueOccurrence implements IValueOccurrence
    {
        public final float value;

        public ValueOccurrence(float value)
        {
            this.value = value;
        }

        @Override
        public float getValue()
        {
            return value;
        }
    }
}
