/*
 * Subscribes at construction to a value observable and counts each value into one of limits.length
 * + 1 buckets, alongside a running total. The counts are exposed as labelled tuples, as the raw
 * array, or as text with percentages.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;
import com.zennotor.util.Tuple2;

import java.util.ArrayList;
import java.util.List;

import vfhrx.u;

/**
 * Aggregator class calculating buckets. 
 * Buckets are created from given limits. If bucket limits are [1,3,5] buckets will be created (-inf,1], (1,3], (3,5], (5, inf)
 */
public class BucketizingAggregator<TOccurrence extends IValueOccurrence> implements IOutputAggregator, IBucketAggregator
{
    public long totalCount;
    public final int[] bucketCounts;
    public final float[] bucketLimits;
    public final IValueObservable<TOccurrence> observable;
    
    public final String name;

    public BucketizingAggregator(IValueObservable<TOccurrence> valueObservable, float[] limits, String name)
    {
        this.name = name;
        
        validateBucketsDefinition(limits);
        
        this.observable = valueObservable;
        this.bucketLimits = limits;
        // There is one more bucket than there are limits; the extra one holds values above the
        // last limit.
        this.bucketCounts = new int[limits.length + 1];
        
        observable.register(new Action1<TOccurrence>()
        {
            @Override
            public void call(TOccurrence obj)
            {
                add(obj.getValue());
            }
        });
    }

    private void add(float val)
    {
        // Walks down from the top bucket while the value is at or below that bucket's lower limit;
        // with limits [1,3,5], 4 stops at index 2, exactly 1 reaches index 0, and 6 stays at index
        // 3.
        int i = bucketLimits.length;
        while(i > 0 && val <= bucketLimits[i - 1])
        {
            i--;
        }
        
        bucketCounts[i]++;
        totalCount++;
    }

    private float getPercent(int bucketCount)
    {
        // Returns 0 before any value is counted instead of dividing by zero; e.g. 3 of 12 values
        // gives 25.
        return (totalCount > 0) ? ((bucketCount * 100f) / totalCount) : 0f;
    }
    
    private void validateBucketsDefinition(float[] limits)
    {
        if(limits.length == 0)
        {
            throw new IllegalArgumentException(u.a(28061));
        }
        
        for(int i = 0; i < limits.length; ++i)
        {
            // Limits must be strictly increasing, so duplicates such as [1,1] and descending runs
            // such as [3,1] are rejected.
            if(i > 0 && limits[i] <= limits[i - 1]) 
            { 
                throw new IllegalArgumentException(u.a(28060));
            }
        }
    }
    
    public List<Tuple2<Float, Integer>> getBuckets()
    {
        List<Tuple2<Float, Integer>> buckets = new ArrayList<Tuple2<Float, Integer>>();
        
        // The lowest bucket is labelled 0 and each later bucket by its lower limit, so [1,3,5]
        // yields (0,c0), (1,c1), (3,c2), (5,c3).
        buckets.add(Tuple2.create(0f, bucketCounts[0]));
        
        for(int i=0; i < bucketLimits.length; ++i)
        {
            buckets.add(Tuple2.create(bucketLimits[i], bucketCounts[i + 1]));
        }
        
        return buckets;
    }
    
    @Override
    public int[] getRawBuckets()
    {
        // Returns the live array, so the caller sees later counts, and any writes it makes change
        // this aggregator's counts.
        return bucketCounts;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        
        sb.append(String.format(u.a(28062), (name)));
        
        // The first range is printed starting from 0; each line pairs the previous limit with the
        // current one, along with that bucket's count and percentage.
        float last = 0;
        for(int i=0; i < bucketLimits.length; ++i)
        {
            sb.append(String.format(u.a(28063), (last), (bucketLimits[i]), (bucketCounts[i]), (getPercent(bucketCounts[i]))));
            last = bucketLimits[i];
        }
        
        // The final line covers values above the last limit, which are stored in the extra bucket.
        sb.append(String.format(u.a(28064), (bucketLimits[bucketLimits.length - 1]), (bucketCounts[bucketLimits.length]), (getPercent(bucketCounts[bucketLimits.length]))));
        
        return sb.toString();
    }
}
