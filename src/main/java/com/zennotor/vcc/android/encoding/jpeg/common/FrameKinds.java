package com.zennotor.vcc.android.encoding.jpeg.common;

/**
 * Kind of a screen-sharing frame, written as the first byte of the frame: a full (I) frame or a partial (P) frame.
 */
public enum FrameKinds
{
    IFrame((byte) 0),
    PFrame((byte) 1);

    private final byte value;

    FrameKinds(byte value)
    {
        this.value = value;
    }

    public byte getValue()
    {
        return value;
    }

    public static FrameKinds fromByte(byte value)
    {
        for (FrameKinds kind : values())
        {
            if (kind.value == value)
            {
                return kind;
            }
        }
        throw new IllegalArgumentException("frame kind " + value);
    }
}
