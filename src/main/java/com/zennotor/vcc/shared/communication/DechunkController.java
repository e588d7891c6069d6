package com.zennotor.vcc.shared.communication;

import com.zennotor.util.serializationstream.SerializationStreamPool;
import com.zennotor.vcc.shared.media.MediaSample;
import com.zennotor.vcc.shared.media.TransportVideoFrame;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import vfhrx.u;

/**
 * Gathers chunks per seqNo into pooled streams and hands out complete frames in seqNo order.
 */
public class DechunkController implements IDechunkController
{
    public final SerializationStreamPool serializationStreamPool = new SerializationStreamPool(u.a(1996));
    public List<ChunkedFrame> chunkedFrames = new LinkedList<ChunkedFrame>();

    public List<ChunkedFrame> framesToDispose;

    /**
     * The first chunk of a seqNo creates the frame, so chunkCount and the timestamp come from that
     * chunk only.
     */
    private ChunkedFrame GetChunkedFrame(int chunkCount, int seqNo, long ticksSinceZeroHour)
    {
        ChunkedFrame frame = null;

        for (ChunkedFrame f: chunkedFrames)
        {
            if (f.seqNo == seqNo)
            {
                frame = f;
                break;
            }

        }
        if (frame == null)
        {
            frame = new ChunkedFrame(chunkCount, seqNo, ticksSinceZeroHour, serializationStreamPool.get());
            chunkedFrames.add(frame);
        }

        return frame;
    }

    /**
     * Zwraca listę gotowych kompletnych ChunkedFrame interpretowanych jako MediaSample.
     */
    @Override
    public List<MediaSample> PickAllReadyMediaSamples()
    {
        // Incomplete frames stay for later. Call releaseMergedSamples before the next pick, or the
        // earlier frames' buffers are never returned to the pool.
        LinkedList<ChunkedFrame> completeFrames = new LinkedList<ChunkedFrame>();

        for (ChunkedFrame f: chunkedFrames)
        {
            if (f.isComplete())
                completeFrames.add(f);
        }

        Collections.sort(completeFrames);

        LinkedList<MediaSample> mediaSamples = new LinkedList<MediaSample>();

        for (ChunkedFrame frame: completeFrames)
        {
            mediaSamples.add(frame.ToMediaSample());
        }

        // set dispose after grabbing list but before removing objects from source list
        framesToDispose = completeFrames;

        // remove all complete frames from chunkedFrames list, so the next chunk
        // will add a new chunked from the same sequence id that was disposed
        chunkedFrames.removeAll(completeFrames);

        return mediaSamples;
    }

    @Override
    public void ProcessChunk(TransportVideoFrame part, int seqNo, long ticksSinceZeroHour)
    {
        // Unchunked frames are rejected with an exception.
        if (!part.isChunked())
            throw new RuntimeException(u.a(1997));

        GetChunkedFrame(part.ChunkCount, seqNo, ticksSinceZeroHour).AddPart(part);
    }

    /**
     * Returns the buffers of the last picked frames to the pool.
     */
    @Override
    public void releaseMergedSamples()
    {
        if (framesToDispose != null)
        {
            for (ChunkedFrame frame : framesToDispose)
            {
                serializationStreamPool.recycle(frame.getSerializationBuffer());
            }
        }
        // Cleared so a second call recycles nothing twice.
        framesToDispose = null;

    }
}
