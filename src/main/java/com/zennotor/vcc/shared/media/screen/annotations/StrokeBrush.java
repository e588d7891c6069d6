/*
 * Holds a stroke's thickness and ARGB colour and converts them to and from a fixed-size block of
 * one int followed by four colour bytes in alpha, red, green, blue order.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import android.graphics.Color;

import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;
import com.zennotor.vcc.shared.transmission.TypeSize;

public class StrokeBrush
{
  /**
   * StrokeAnnotation relies on this constant both to size its output and to check the point count
   * it reads.
   */
  public static int SERIALIZED_SIZE_BYTES = TypeSize.INT.size + TypeSize.BYTE.size * 4;
  public int color;
  public int thickness;
  
  public StrokeBrush(int thickness, int color)
  {
    this.thickness = thickness;
    this.color = color;
  }
  
  public StrokeBrush(ByteDeserializer deserializer)
  {
    this.thickness = deserializer.GetInt();
    // Channels are read unsigned so values from 128 to 255 survive the round trip; serialize casts
    // each 0 to 255 channel to a byte, and this reverses that.
    int alpha = deserializer.GetByteUnsigned();
    int red = deserializer.GetByteUnsigned();
    int green = deserializer.GetByteUnsigned();
    this.color = Color.argb(alpha, red, green, deserializer.GetByteUnsigned());
  }
  
  public byte[] serialize()
  {
    ByteBuilder builder = new ByteBuilder(SERIALIZED_SIZE_BYTES);
    builder.Append(this.thickness).Append((byte)Color.alpha(this.color)).Append((byte)Color.red(this.color)).Append((byte)Color.green(this.color)).Append((byte)Color.blue(this.color));
    return builder.GetBytes();
  }
}
