/*
 * Queues outgoing MediaContent for one channel, and getLast hands out a frame only while no queued
 * frame is marked as sending. addToQueue wraps each item in a QueuedFrame. getLast runs the
 * frame-dropping policy, records in an EffectiveFpsCounter how many Content frames were kept or
 * dropped, then marks the head frame as sending and returns it. remove deletes a frame by sequence
 * number; removing the in-flight frame is what lets getLast return a frame again. After each drop
 * pass, a delegate set through setCongestionNotificationDelegate receives the effective ratio
 * whenever it is below 1.
 */
package com.zennotor.vcc.shared.communication.queueing;

import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.media.video.VideoFrame;
import com.zennotor.vcc.shared.transmission.MediaContent;

import java.util.LinkedList;
import java.util.List;

public class ChannelQueueingPolicyWithCongestionControl implements IChannelQueueingPolicy
{
    public interface CongestionNotificationDelegate
    {
        void run(float effectiveFpsRatio);
    }

    /**
     * getLast replaces this field with a new list on each drop pass, so any outside reference to
     * the old list goes stale.
     */
    public List<IQueuedFrame<MediaContent>> contentsQueue = new LinkedList<>();
    public IFrameDroppingPolicy<MediaContent> frameDroppingPolicy;
    public CongestionNotificationDelegate congestionNotificationDelegate;
    public EffectiveFpsCounter fpsCounter;

    public ChannelQueueingPolicyWithCongestionControl(IAdaptationConfiguration configuration, IFrameDroppingPolicy<MediaContent> frameDroppingPolicy)
    {
        this.frameDroppingPolicy = frameDroppingPolicy;
        this.fpsCounter = new EffectiveFpsCounter(configuration.getClientVideoStreamDowngradeTimeWindowMs());
    }

    private void notifyIfCongestionDetected()
    {
        // The ratio is null when no stamp lies inside the window. A ratio of 1 means nothing was
        // dropped, so only lower values are reported. For example, 10 marker frames with 2 dropped
        // gives 0.8 to the delegate.
        if(congestionNotificationDelegate != null)
        {
            Float effectiveFpsRatio = fpsCounter.getEffectiveFpsRatio();
            if(effectiveFpsRatio != null && effectiveFpsRatio < 1F)
            {
                congestionNotificationDelegate.run(effectiveFpsRatio);
            }
        }
    }

    @Override
    public void addToQueue(MediaContent content)
    {
        // Only Content items are converted to a VideoFrame to read the key-frame flag. Every other
        // type is queued as a non-key frame, and metaInfo is always false here.
        if (content.type.equals(MediaContent.MediaContentTypes.Content))
        {
            VideoFrame videoFrame = content.toVideoFrame();
            contentsQueue.add(new QueuedFrame(content, videoFrame.isKeyFrame(), false));
        }
        else
        {
            contentsQueue.add(new QueuedFrame(content, false, false));
        }
    }

    @Override
    public MediaContent getLast()
    {
        // Only one frame may be in flight at a time
        boolean sending = false;
        for (IQueuedFrame<MediaContent> frame : contentsQueue)
        {
            if(frame.sending())
            {
                sending = true;
                break;
            }
        }

        // null is returned both for an empty queue and while a frame is in flight, so the caller
        // cannot tell these cases apart.
        if(contentsQueue.isEmpty() || sending)
        {
            return null;
        }

        // Each QueuedFrame reports isLastChunk as true, so for frames added through addToQueue
        // this counts every Content frame in the queue.
        int markerFramesCnt = 0;
        for (IQueuedFrame<MediaContent> frame : contentsQueue)
        {
            if (frame.isLastChunk() && frame.getContentType().equals(MediaContent.MediaContentTypes.Content))
            {
                markerFramesCnt++;
            }
        }

        // The policy's result is copied into a LinkedList, so later add, get(0) and remove calls
        // work on a list this class created.
        List<IQueuedFrame<MediaContent>> newFrames = new LinkedList<>(frameDroppingPolicy.dropFramesIfNecessary(contentsQueue));
        int markerFramesDroppedCnt = 0;

        // Counting runs over the old queue before it is replaced. QueuedFrame does not override
        // equals, so contains matches by identity. Example: 5 Content frames with 3 kept gives 5
        // and 2.
        for (IQueuedFrame<MediaContent> frame : contentsQueue)
        {
            if (frame.isLastChunk() && frame.getContentType().equals(MediaContent.MediaContentTypes.Content)
                    && !newFrames.contains(frame))
            {
                markerFramesDroppedCnt++;
            }
        }

        // A stamp is recorded on every call that passes the sending check, even when nothing was
        // dropped (for example 5 and 0), which pulls the ratio toward 1.
        fpsCounter.notifyMarkerFramesDropped(markerFramesCnt, markerFramesDroppedCnt);
        contentsQueue = newFrames;

        // Even when the policy drops everything, the delegate is still checked before returning
        // null.
        if(newFrames.isEmpty()) {
            notifyIfCongestionDetected();
            return null;
        }

        IQueuedFrame<MediaContent> queuedFrame = contentsQueue.get(0);
        // The frame stays in the queue with its sending flag set, which blocks further getLast
        // results until remove takes it out.
        queuedFrame.setSending(true);
        notifyIfCongestionDetected();

        return queuedFrame.getContent();
    }

    @Override
    public void remove(int sequenceNo)
    {
        IQueuedFrame<MediaContent> content = null;
        // Only the first frame with a matching sequence number is removed. An unknown number
        // leaves the queue unchanged.
        for (IQueuedFrame<MediaContent> frame : contentsQueue)
        {
            if (frame.getContent().sequenceNo == sequenceNo)
            {
                content = frame;
                break;
            }
        }

        if (content != null)
        {
            contentsQueue.remove(content);
        }
    }

    public void setCongestionNotificationDelegate(CongestionNotificationDelegate congestionNotificationDelegate)
    {
        this.congestionNotificationDelegate = congestionNotificationDelegate;
    }
}
