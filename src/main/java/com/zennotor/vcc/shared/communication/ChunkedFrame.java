/*
 * Gathers the chunks of one video frame, identified by seqNo, into a single stream, and counts how
 * many arrived. It becomes complete when that count equals chunkCount, and only then can it be
 * turned into a video MediaSample. compareTo orders frames by seqNo, so completed frames can be
 * sorted.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.vcc.shared.media.MediaSample;
import com.zennotor.vcc.shared.media.TransportVideoFrame;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import vfhrx.u;

public class ChunkedFrame implements Comparable
{
    public final static int MAX_CAPACITY = 0;

    /**
     * Counts AddPart calls, so a chunk delivered twice counts twice.
     */
    public int receivedChunks;

    public final int chunkCount;
	public int seqNo;
	public long ticksSinceZeroHour;
    public final SerializationStream finalBuffer;

    static
    {
        u.a(ChunkedFrame.class, 1940);
    }

	public ChunkedFrame(int chunkCount, int seqNo, long ticksSinceZeroHour, SerializationStream finalBuffer)
	{
	    this.chunkCount = chunkCount;
	    this.seqNo = seqNo;
	    this.ticksSinceZeroHour = ticksSinceZeroHour;
        this.finalBuffer = finalBuffer;
	}

    public void AddPart(TransportVideoFrame part)
    {
        receivedChunks++;
        // Chunks are appended in arrival order, not by position in the frame.
        finalBuffer.put(part.dataBuffer);
    }

    public MediaSample ToMediaSample()
    {
        // Throws if any chunk is still missing.
        if (!isComplete())
            throw new RuntimeException(u.a(56864));
        return new MediaSample(ticksSinceZeroHour, finalBuffer.readFromMarkedPosition(0), TransmissionContentTypes.Video);
    }

    @Override
    public int compareTo(Object o)
    {
        // Gives a negative, zero or positive difference of sequence numbers; any other object
        // compares as -1.
        if (o instanceof ChunkedFrame)
            return seqNo - ((ChunkedFrame)o).seqNo;
        else
            return -1;
    }

    public SerializationStream getSerializationBuffer()
    {
        return finalBuffer;
    }

    public boolean isComplete()
    {
        return receivedChunks == chunkCount;
    }


}
