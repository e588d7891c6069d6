/*
 * Holds one numbered piece of a payload split into ChunkCount pieces, carrying its bytes either as
 * an array or as a readable stream depending on the constructor used; the other holder stays null.
 * Sorting chunks orders them by ChunkNo.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.util.serializationstream.ReadableStream;

/**
 * Wrapper for wrapping large amounts of data
 */
public abstract class BaseChunk
        implements Comparable
{
    public int ChunkNo;
    public int ChunkCount;
    public byte[] Data;
    public ReadableStream dataBuffer;

    public BaseChunk(int chunkNo, int chunkCount, byte[] data)
    {
        ChunkNo = chunkNo;
        ChunkCount = chunkCount;
        Data = data;
    }

    public BaseChunk(int chunkNo, int chunkCount, ReadableStream dataBuffer)
    {
        ChunkNo = chunkNo;
        ChunkCount = chunkCount;
        this.dataBuffer = dataBuffer;
    }

    @Override
    public int compareTo(Object o)
    {
        if (o instanceof BaseChunk)
        {
            BaseChunk otherChunk = (BaseChunk) o;
            // Ascending by ChunkNo; any non-chunk object compares as greater, giving -1.
            return ChunkNo - otherChunk.ChunkNo;
        }

        return -1;
    }

    public boolean isChunked()
    {
        // A count of 0 or 1 both mean the payload was sent whole.
        return ChunkCount > 1;
    }
}
