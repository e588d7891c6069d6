/*
 * Keeps a time-stamped record of how many marker frames were seen and dropped on each drop pass.
 * It reports the share that survived within a sliding window of timeWindowMs.
 * notifyMarkerFramesDropped appends a stamp, and getEffectiveFpsRatio first discards old stamps
 * and then sums the remaining ones.
 */
package com.zennotor.vcc.shared.communication.queueing;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class EffectiveFpsCounter
{
    public static class MarkerFrameStamp
    {
        private MarkerFrameStamp(long time, int framesTotal, int framesDropped)
        {
            this.time = time;
            this.framesTotal = framesTotal;
            this.framesDropped = framesDropped;
        }

        public long time;
        public int framesTotal;
        public int framesDropped;
    }

    public int timeWindowMs;
    public List<MarkerFrameStamp> markerFramesStamps = new LinkedList<>();

    public EffectiveFpsCounter(int timeWindowMs)
    {
        this.timeWindowMs = timeWindowMs;
    }

    public Float getEffectiveFpsRatio()
    {
        long now = System.currentTimeMillis();
        Iterator<MarkerFrameStamp> stampsIterator = markerFramesStamps.iterator();
        while(stampsIterator.hasNext()) {
            MarkerFrameStamp stamp = stampsIterator.next();
            // Stamps strictly older than now minus the window are removed. A stamp exactly at the
            // edge is kept.
            if(stamp.time < now - timeWindowMs)
            {
                stampsIterator.remove();
            }
        }

        // null signals that no data falls in the window, which is different from a ratio of 0 or
        // 1.
        if(markerFramesStamps.isEmpty()) {
            return null;
        }

        float totalMarkerFrames = 0;
        float totalMarkerFramesDropped = 0;

        for (MarkerFrameStamp stamp : markerFramesStamps)
        {
            totalMarkerFrames+= stamp.framesTotal;
            totalMarkerFramesDropped += stamp.framesDropped;
        }

        // Example: stamps (4 total, 1 dropped) and (6 total, 1 dropped) give (10 - 2) / 10 = 0.8.
        // If every remaining stamp has zero frames, the float division yields NaN.
        return (totalMarkerFrames - totalMarkerFramesDropped) / totalMarkerFrames;
    }

    public void notifyMarkerFramesDropped(int markerFramesCnt, int markerFramesDroppedCnt)
    {
        markerFramesStamps.add(new MarkerFrameStamp(System.currentTimeMillis(), markerFramesCnt, markerFramesDroppedCnt));
    }
}
