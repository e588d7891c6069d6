/*
 * Envelope for screen-sharing traffic: one content-type byte followed by the content. Reading
 * dispatches on that byte, handing the rest of the stream to ScreenSharingFrame for Video or to
 * AnnotationCommandFrame for Annotation. Writing puts the type byte first and then lets the
 * content serialize itself. Because ScreenSharingFrame.serialize throws, only annotation content
 * can be written.
 */
package com.zennotor.vcc.shared.media.screen;

import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

import vfhrx.u;

public class ScreenSharingContentFrame implements ByteSerializable
{
  public enum ContentType
  {
    // Content is video frame
    Video(0),

    // Content is annotation command
    Annotation(1);

    public byte value;

    private ContentType(int value)
    {
      this.value = (byte) value;
    }

    /**
     * Bytes other than 0 and 1 throw IllegalArgumentException, so the stream constructor only ever
     * sees the two known types.
     */
    public static ContentType fromByte(byte value)
    {
      for (ContentType type : values())
      {
        if (type.value == value)
        {
          return type;
        }
      }

      throw new IllegalArgumentException("No type for byte: " + value);
    }
  }

  // Content type with value to specify the nature of content (Video, Annotation, ...)
  public ContentType contentType;

  // Content object, know type or derived from IScreenSharingContent
  public IScreenSharingContent content;

  public ScreenSharingContentFrame(ContentType contentType, IScreenSharingContent content)
  {
    this.contentType = contentType;
    this.content = content;
  }

  /**
   * Unchecked cast; the caller must pick the class that matches getContentType.
   */
  public <T> T getContent(Class<T> tClass)
  {
    return (T) content;
  }

  public ContentType getContentType()
  {
    return contentType;
  }

  public ScreenSharingContentFrame(ReadableStream stream)
  {
    this.contentType = ContentType.fromByte(stream.getByte());

    if (this.contentType == ContentType.Video)
    {
      this.content = new ScreenSharingFrame(stream);
    }
    else if (this.contentType == ContentType.Annotation)
    {
      this.content = new AnnotationCommandFrame(stream);
    }
  }

  @Override
  public int serialize(WritableStream stream)
  {
    int startPosition = stream.getWritePosition();
    stream.putByte(contentType.value);
    this.content.serialize(stream);
    // The count includes both type bytes; for example, an Annotation frame with 10 content bytes
    // returns 1 + 1 + 10 = 12.
    return stream.getCountFromMarkedPosition(startPosition);
  }

  @Override
  public String toString()
  {
    return new StringBuilder(u.a(37626))
            .append(u.a(37627)).append(contentType)
            .append(u.a(37628))
            .toString();
  }
}
