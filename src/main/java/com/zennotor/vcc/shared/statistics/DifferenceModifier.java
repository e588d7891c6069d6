/*
 * Turns a stream of values into a stream of differences between consecutive values and republishes
 * them to its own subscribers. The first value only sets the baseline, so n inputs produce n - 1
 * outputs.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

import java.util.ArrayList;
import java.util.List;

public class DifferenceModifier<TOccurrence extends IValueOccurrence> implements IValueObservable<ValueOccurrence> 
{
    public boolean anyObserved;
    public float lastValue;
    
    public List<Action1<ValueOccurrence>> subscribers = new ArrayList<Action1<ValueOccurrence>>();
    
    public DifferenceModifier(final IValueObservable<TOccurrence> observable)
    {
        observable.register(new Action1<TOccurrence>()
        {
            @Override
            public void call(TOccurrence obj)
            {
                occurrence(obj);
            }
        });
    }
    
    /**
     * Synchronized so that lastValue is read and replaced as one step; e.g. inputs 10, 13, 9
     * publish 3 and then -4.
     */
    private synchronized void occurrence(TOccurrence occurrence)
    {
        if(!anyObserved)
        {
            lastValue = occurrence.getValue();
            anyObserved = true;
        }
        else
        {
            float diff = occurrence.getValue() - lastValue;
            lastValue = occurrence.getValue();
            
            for(Action1<ValueOccurrence> sub : subscribers)
            {
                sub.call(new ValueOccurrence(diff));
            }
        }
    }

    @Override
    public void register(Action1<ValueOccurrence> action)
    {
        subscribers.add(action);
    }
}
