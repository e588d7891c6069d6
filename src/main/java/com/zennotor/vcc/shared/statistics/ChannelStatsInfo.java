/*
 * Pairs a channel name with a measurement name; both are set in the constructor and read through
 * getters, though the public fields can also be assigned directly.
 */
package com.zennotor.vcc.shared.statistics;

public class ChannelStatsInfo
{
    public String channel;
    public String measurement;

    public ChannelStatsInfo(String channel, String measurement)
    {
        this.channel = channel;
        this.measurement = measurement;
    }
    
    public String getChannel()
    {
        return channel;
    }
    
    public String getMeasurement()
    {
        return measurement;
    }
}
