/*
 * Wraps one MediaContent as a single-chunk queue entry. The chunk count is 1, the chunk number is
 * 0, and every instance reports itself as the last chunk, so each item counts as a complete frame.
 * The id is the content's sequence number. The sending flag starts false and changes only through
 * setSending.
 */
package com.zennotor.vcc.shared.communication.queueing;

import com.zennotor.vcc.shared.transmission.MediaContent;

public class QueuedFrame implements IQueuedFrame<MediaContent>
{
    public MediaContent mediaContent;
    public boolean keyFrame;
    public boolean metaInfo;
    public boolean sending = false;

    public QueuedFrame(MediaContent mediaContent, boolean keyFrame, boolean metaInfo)
    {
        this.mediaContent = mediaContent;
        this.keyFrame = keyFrame;
        this.metaInfo = metaInfo;
    }

    @Override
    public MediaContent.MediaContentTypes getContentType()
    {
        return mediaContent.type;
    }

    @Override
    public int getId()
    {
        return mediaContent.sequenceNo;
    }

    @Override
    public boolean isKeyFrame()
    {
        return keyFrame;
    }

    @Override
    public boolean isMetaInfo()
    {
        return metaInfo;
    }

    @Override
    public boolean sending()
    {
        return sending;
    }

    @Override
    public void setSending(boolean sending)
    {
        this.sending = sending;
    }

    @Override
    public MediaContent getContent()
    {
        return mediaContent;
    }

    @Override
    public byte getChunkCount()
    {
        return 1;
    }

    @Override
    public byte getChunkNo()
    {
        return 0;
    }

    @Override
    public boolean isLastChunk()
    {
        // Because this is always true, ChannelQueueingPolicyWithCongestionControl counts every
        // queued Content frame as a marker frame.
        return true;
    }
}
