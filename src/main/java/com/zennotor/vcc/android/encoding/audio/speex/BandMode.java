package com.zennotor.vcc.android.encoding.audio.speex;

public enum BandMode
{
    /**
     * The value, not the ordinal, is what VccSpeexEncoder hands to native init.
     */
    Narrow(0),
    Wide(1),
    UltraWide(2);

    public final int value;

    BandMode(int val)
    {
        value = val;
    }

    public int getValue()
    {
        return value;
    }
}
