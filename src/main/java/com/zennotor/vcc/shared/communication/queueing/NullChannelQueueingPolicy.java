/*
 * A plain first-in, first-out queue with no dropping and no in-flight tracking. getLast removes
 * and returns the oldest content, and remove does nothing, because content has already left the
 * queue once it was handed out.
 */
package com.zennotor.vcc.shared.communication.queueing;

import com.zennotor.vcc.shared.transmission.MediaContent;

import java.util.LinkedList;
import java.util.List;

public class NullChannelQueueingPolicy implements IChannelQueueingPolicy
{
    public List<MediaContent> contentsQueue = new LinkedList<>();

    @Override
    public void addToQueue(MediaContent content)
    {
        contentsQueue.add(content);
    }

    @Override
    public MediaContent getLast()
    {
        if (contentsQueue.isEmpty())
        {
            return null;
        }

        MediaContent content = contentsQueue.get(0);
        contentsQueue.remove(0);
        return content;
    }

    @Override
    public void remove(int sequenceNo)
    {
    }
}
