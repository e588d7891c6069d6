/*
 * Parses the video variant of screen-sharing content: a header of reference size, frame offset and
 * frame-to-reference scale ratio (four ints and a float), followed by a VideoFrame. The object can
 * only be built from a stream and is never written back.
 */
package com.zennotor.vcc.shared.media.screen;

import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.vcc.shared.media.video.VideoFrame;

import vfhrx.u;

public class ScreenSharingFrame implements IScreenSharingContent
{
  public int referenceSizeX;
  public int referenceSizeY;
  public int frameOffsetX;
  public int frameOffsetY;
  public float frameToReferenceScaleRatio;
  public VideoFrame videoFrame;

  public ScreenSharingFrame(ReadableStream stream)
  {
    // Fields are read in a fixed order that must match the sender's layout; the VideoFrame
    // consumes whatever follows.
    referenceSizeX = stream.getInt();
    referenceSizeY = stream.getInt();
    frameOffsetX = stream.getInt();
    frameOffsetY = stream.getInt();
    frameToReferenceScaleRatio = stream.getFloat();
    videoFrame = new VideoFrame(stream);
  }

  public int getFrameOffsetX()
  {
    return frameOffsetX;
  }

  public int getFrameOffsetY()
  {
    return frameOffsetY;
  }

  public float getFrameToReferenceScaleRatio()
  {
    return frameToReferenceScaleRatio;
  }

  public int getReferenceSizeX()
  {
    return referenceSizeX;
  }

  public int getReferenceSizeY()
  {
    return referenceSizeY;
  }

  public VideoFrame getVideoFrame()
  {
    return videoFrame;
  }

  @Override
  public int serialize(WritableStream output)
  {
    // Always throws, so a frame holding this content cannot be serialized.
    throw new RuntimeException(u.a(5898));
  }

  @Override
  public String toString()
  {
    return new StringBuilder(u.a(5899))
            .append(referenceSizeX)
            .append(u.a(5900)).append(referenceSizeY)
            .append(u.a(5901)).append(frameOffsetX)
            .append(u.a(5902)).append(frameOffsetY)
            .append(u.a(5903)).append(frameToReferenceScaleRatio)
            .append(u.a(5904)).append(videoFrame.toString())
            .append(u.a(5905))
            .toString();
  }
}
