/*
 * Keeps recently sent media content within a byte budget so items newer than a given sequence
 * number can be fetched again. add measures each item by serializing it into a shared temporary
 * stream, pushes it to the head of the list and drops the oldest items from the tail while the
 * total exceeds maxBufferSize. getSince filters under the same lock. Both methods log exceptions
 * instead of throwing them.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.serializationstream.ByteArrayView;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.shared.transmission.MediaContent;

import java.util.Iterator;
import java.util.LinkedList;

import vfhrx.u;

public class ChannelBuffer
{
    public SyncObject bufferLockSyncObject;
    public int bufferSize;
    public LinkedList<MediaContent> buffer;
    public SerializationStream sendTempStream;
    /**
     * Budget in serialized bytes, compared against bufferSize.
     */
    public int maxBufferSize;
    public int LastReceivedSequenceNo;

    public ChannelBuffer()
    {
        buffer = new LinkedList<MediaContent>();
        bufferSize = 0;
        maxBufferSize = 102400;
        LastReceivedSequenceNo = 0;
        sendTempStream = SerializationStream.allocateDefault(u.a(26869));
        bufferLockSyncObject = new SyncObject(u.a(26870));
    }

    /**
     * Reuses sendTempStream, so callers must hold bufferLockSyncObject; both callers here do. Only
     * getCount of the result is used.
     */
    private ByteArrayView getFromMediaContent(MediaContent mediaContent)
    {
        mediaContent.serialize(sendTempStream);
        ByteArrayView value = sendTempStream.getInternalArrayView();

        sendTempStream.clear();
        return value;
    }

    public void add(MediaContent mediaContent)
    {
        // Content-type items are never buffered.
        if (mediaContent.type == MediaContent.MediaContentTypes.Content)
            return;

        CriticalSection criticalSection = new CriticalSection(bufferLockSyncObject);
        try
        {
            criticalSection.lock();

            var length = getFromMediaContent(mediaContent).getCount();
            bufferSize += length;

            // push inserts at the head, so the newest item is first and removeLast drops the
            // oldest.
            buffer.push(mediaContent);

            Timber.d(u.a(26871), bufferSize);
            // Removes tail items until the total fits the budget. Each removed item is serialized
            // again to find the size to subtract.
            while (bufferSize > maxBufferSize)
            {
                Timber.w(u.a(26872), bufferSize);

                // Example: with the default budget, 100000 buffered plus a 5000-byte item gives
                // 105000; removing a 3000-byte tail item leaves 102000, so another one goes. A
                // lone item larger than the budget is removed too, leaving 0.
                MediaContent item = buffer.removeLast();

                bufferSize -= getFromMediaContent(item).getCount();

                Timber.w(u.a(26873), bufferSize);
            }
        }
        catch (Exception e)
        {
            Timber.e(e, u.a(26874));
        }
        finally
        {
            criticalSection.unlock();
        }
    }

    public LinkedList<MediaContent> getSince(int SequenceNo)
    {
        LinkedList<MediaContent> filtered = new LinkedList<MediaContent>();

        CriticalSection criticalSection = new CriticalSection(bufferLockSyncObject);
        try
        {
            criticalSection.lock();

            Iterator iterator = buffer.iterator();
            // Walks newest to oldest and pushes each match to the front, so the result ends up
            // oldest first.
            while (iterator.hasNext())
            {
                MediaContent mediaContent = (MediaContent) iterator.next();
                // Strictly greater, so the item carrying SequenceNo itself is excluded.
                if (mediaContent.sequenceNo > SequenceNo)
                    filtered.push(mediaContent);
            }
        }
        catch (Exception e)
        {
            Timber.e(e, u.a(26875));
        }
        finally
        {
            criticalSection.unlock();
        }

        // Empty when nothing matches; if iteration throws, holds whatever was collected before the
        // failure.
        return filtered;
    }
}
