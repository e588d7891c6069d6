/*
 * Holds one bandwidth reading: a kbps figure, a slope and a long timestamp, each stored exactly as
 * its setter receives it.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class BwEstimate
{
    /**
     * This is a boxed Double, like Slope, so it stays null until set, whereas TimeStamp defaults
     * to 0.
     */
    public Double BandwidthKbps;
    public Double Slope;
    public long TimeStamp;

    public Double getBandwidthKbps()
    {
        return BandwidthKbps;
    }

    public Double getSlope()
    {
        return Slope;
    }

    public long getTimeStamp()
    {
        return TimeStamp;
    }

    public void setBandwidthKbps(Double bandwidthKbps)
    {
        BandwidthKbps = bandwidthKbps;
    }

    public void setSlope(Double slope)
    {
        Slope = slope;
    }

    public void setTimeStamp(long timeStamp)
    {
        TimeStamp = timeStamp;
    }

    @Override
    public String toString()
    {
        // The fields print as timestamp, bandwidth, then slope, which is not the order they are
        // declared in. Each one sits between fixed decoded pieces.
        return StringBuilderFactory.create(StringDecoder.decode(63538)).append(TimeStamp)
                .append(StringDecoder.decode(63539)).append(BandwidthKbps).append(StringDecoder.decode(63540))
                .append(Slope).append(StringDecoder.decode(63541)).toString();
    }
}
