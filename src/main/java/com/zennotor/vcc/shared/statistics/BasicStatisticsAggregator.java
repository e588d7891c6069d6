/*
 * Keeps a running min, max, sum and count of every value published by the observable it subscribes
 * to in its constructor. It reports them, along with the average, through getters and toString.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

import vfhrx.u;

public class BasicStatisticsAggregator<TOccurrence extends IValueOccurrence> implements IOutputAggregator
{
    public float min, max, sum;
    public long count;

    public final String name;

    public BasicStatisticsAggregator(IValueObservable<TOccurrence> valueObservable, String name)
    {
        this.name = name;

        valueObservable.register(new Action1<TOccurrence>()
        {
            @Override
            public void call(TOccurrence obj)
            {
                observation(obj);
            }
        });
    }

    private void observation(TOccurrence occurrence)
    {
        float val = occurrence.getValue();

        // The first value seeds min and max directly so they are not compared against the default
        // 0; e.g. values 5 then 3 give min 3, max 5, sum 8 and count 2.
        if (count == 0)
        {
            min = max = val;
            sum = val;
            count = 1;
        }
        else
        {
            if (val > max)
                max = val;
            if (val < min)
                min = val;

            sum += val;
            count++;
        }
    }

    public float getAvg()
    {
        // This is float division: with no values yet it is 0f/0, which is NaN; with the example
        // above it gives 4.
        return sum / count;
    }

    public long getCount()
    {
        return count;
    }

    public float getMax()
    {
        return max;
    }

    public float getMin()
    {
        return min;
    }

    @Override
    public String toString()
    {
        String sameLine = u.a(16288);

        return
                String.format(sameLine, (name)) +
                        String.format(u.a(16289), (count)) +
                        String.format(u.a(16290), (min), (max), (getAvg()));
    }
}
