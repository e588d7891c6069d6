package com.zennotor.vcc.android.encoding.jpeg.common;

/// <summary>
/// One square block of an image: its number (row by row) and its column and row in blocks
/// </summary>
public class MacroBlock
{
    public final short Position;
    public final short IndexX;
    public final short IndexY;

    public MacroBlock(short position, short indexX, short indexY)
    {
        Position = position;
        IndexX = indexX;
        IndexY = indexY;
    }
}
