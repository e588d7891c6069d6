/*
 * Carries one annotation command as a command-type byte followed by raw annotation bytes. It can
 * be read from a stream or built from values, and is written back in the same layout.
 */
package com.zennotor.vcc.shared.media.screen;

import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

import vfhrx.u;

public class AnnotationCommandFrame implements IScreenSharingContent
{
  // Command type specifying the nature of the annotation command (Annotation, Undo, ...)
  public CommandType commandType;

  // Annotation content as byte array
  public byte[] annotationContent;

  public enum CommandType
  {
    Annotation(0),
    Undo(1),
    Redo(2),
    Reinitialize(3);

    public byte value;

    private CommandType(int value)
    {
      this.value = (byte) value;
    }

    /**
     * Scans the four commands one by one; bytes other than 0 to 3 throw IllegalArgumentException.
     */
    public static CommandType fromByte(byte value)
    {
      for (CommandType type : values())
      {
        if (type.value == value)
        {
          return type;
        }
      }

      throw new IllegalArgumentException("No type for byte: " + value);
    }
  }

  public AnnotationCommandFrame(CommandType commandType, byte[] annotationContent)
  {
    this.commandType = commandType;
    this.annotationContent = annotationContent;
  }

  public AnnotationCommandFrame(ReadableStream input)
  {
    commandType = CommandType.fromByte(input.getByte());
    // Takes everything left in the stream as content, so this frame must be the last item in
    // whatever carries it.
    annotationContent = input.getRemaining();
  }

  public CommandType getCommandType()
  {
    return commandType;
  }

  public byte[] getContent()
  {
    return annotationContent;
  }

  @Override
  public int serialize(WritableStream stream)
  {
    int startPosition = stream.getWritePosition();
    stream.putByte(commandType.value);
    // Null content writes only the type byte, so serialize then returns 1.
    if (annotationContent != null)
    {
      stream.put(annotationContent, 0, annotationContent.length);
    }
    // The size is measured from the position marked before the type byte.
    return stream.getCountFromMarkedPosition(startPosition);
  }

  @Override
  public String toString()
  {
    return new StringBuilder(u.a(44379))
            .append(commandType)
            .toString();
  }
}
