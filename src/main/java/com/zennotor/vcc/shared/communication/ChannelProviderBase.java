/*
 * Turns frames collected by a TransmissionFramePicker into MediaContent and hands each to the
 * registered listener. Subclasses may override three hooks to transform outgoing and incoming
 * bytes; by default they pass data through unchanged. Nothing is delivered until startPublishing
 * sets publishingStarted, and that call also runs a publish pass right away. publishMediaContent
 * holds a lock so only one caller at a time uses the shared mediaContentBuffer.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.timber.log.Timber;
import com.zennotor.util.nio.MediaContentReadyListener;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.shared.transmission.ITransmissionFramePicker;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;
import com.zennotor.vcc.shared.transmission.TransmissionFrame;
import com.zennotor.vcc.shared.transmission.TransmissionFramePicker;

import java.util.List;

import vfhrx.u;

/**
 * Base class for channel providers; publishes received frames as media content.
 */
public abstract class ChannelProviderBase implements IChannelProvider
{
    public final ITransmissionFramePicker transmissionFramePicker;
    public final TransmissionContentTypes contentType;
    public SyncObject mediaContentReadySyncObject;
    public SerializationStream mediaContentBuffer;
    public MediaContentReadyListener mediaContentReadyListener;
    /**
     * False until startPublishing; nothing in this class sets it back.
     */
    public boolean publishingStarted;

    public ChannelProviderBase(TransmissionContentTypes transmissionContentTypes)
    {
        this.mediaContentReadySyncObject = new SyncObject(u.a(44880));
        this.contentType = transmissionContentTypes;
        this.transmissionFramePicker = new TransmissionFramePicker(u.a(44881) + transmissionContentTypes);
        this.mediaContentBuffer = SerializationStream.allocateDefault(u.a(44882) + transmissionContentTypes);
    }

    /**
     * Hook for subclasses; returns the initial frame unchanged by default.
     */
    public ByteSerializable prepareInitialFrameBytesBeforeSend(ByteSerializable bytes)
    {
        return bytes;
    }

    /**
     * Copies outgoing data unchanged by default.
     */
    public void prepareDataBeforeSend(ReadableStream readableStream, WritableStream writableStream)
    {
        writableStream.put(readableStream);
    }

    /**
     * Copies received data unchanged by default.
     */
    public void prepareReceivedData(ReadableStream readableStream, WritableStream writableStream)
    {
        writableStream.put(readableStream);
    }

    public void publishMediaContent()
    {
        CriticalSection criticalSection = new CriticalSection(mediaContentReadySyncObject);

        try
        {
            criticalSection.lock();

            // Before publishing starts, this returns before getUnreadFrames is called.
            if (!publishingStarted)
                return;

            List<TransmissionFrame> frames;
            frames = transmissionFramePicker.getUnreadFrames();

            for (TransmissionFrame frame : frames)
            {
                // The hook writes this frame's received bytes into the shared buffer.
                prepareReceivedData(frame.getContentBuffer(), mediaContentBuffer);
                ReadableStream readableStream = mediaContentBuffer.slice();
                mediaContentBuffer.skip(mediaContentBuffer.remaining());
                MediaContent mediaContent = new MediaContent(readableStream);
                // With no listener, each content object is built and dropped.
                if (mediaContentReadyListener != null)
                    mediaContentReadyListener.handleMediaContent(mediaContent);
                // Cleared after the listener returns, so every frame starts from an empty buffer.
                mediaContentBuffer.clear();
            }
        }
        catch (Exception e)
        {
            // An exception ends the loop, so later frames of this batch are not handled in this
            // pass.
            Timber.e(e, u.a(44883));
        }
        finally
        {
            criticalSection.unlock();
        }
    }

    @Override
    public void setMediaContentReadyListener(MediaContentReadyListener mediaContentReadyListener)
    {
        this.mediaContentReadyListener = mediaContentReadyListener;
    }


    @Override
    public void startPublishing()
    {
        Timber.i(u.a(44884), contentType);
        publishingStarted = true;
        // Runs a publish pass immediately instead of waiting for the next call.
        publishMediaContent();
    }
}
