/*
 * Carries one freehand stroke as a brush, a tool and a flat array of interleaved x,y coordinates,
 * built either from touch points or from a received byte array. toBytes writes the tool byte, the
 * brush bytes, the point count and then every coordinate, and deserialize reads the same fields in
 * that same order, so the two must change together. apply hands the stroke to the presenter
 * provider under a given id, and undo removes it again by that id.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import android.graphics.PointF;

import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;

import java.util.Iterator;
import java.util.List;

public class StrokeAnnotation
  implements IAnnotation
{
  public StrokeBrush brush;
  public float[] points;
  public StrokeTool tool;
  
  public StrokeAnnotation(StrokeBrush brush, StrokeTool tool, List<PointF> pointList)
  {
    this.brush = brush;
    this.tool = tool;
    // Walks the list with one iterator while indexing the array, so point n lands at 2n and 2n+1;
    // three points give a six-float array.
    Iterator<PointF> iterator = pointList.iterator();
    this.points = new float[pointList.size() * 2];
    int i = 0;
    while (i < pointList.size())
    {
      PointF point = iterator.next();
      float[] points = this.points;
      int j = i * 2;
      points[j] = point.x;
      this.points[(j + 1)] = point.y;
      i += 1;
    }
  }
  
  public StrokeAnnotation(byte[] bytes)
  {
    deserialize(bytes);
  }
  
  private void deserialize(byte[] bytes)
  {
    ByteDeserializer deserializer = new ByteDeserializer(bytes, 0);
    // StrokeTool.valueOf returns null for a byte that matches no tool.
    this.tool = StrokeTool.valueOf(deserializer.GetByte());
    this.brush = new StrokeBrush(deserializer);
    int count = deserializer.GetInt();
    // tool byte + brush + point count int precede two floats per point
    int headerSize = 1 + StrokeBrush.SERIALIZED_SIZE_BYTES + 4;
    // Caps the count by what the remaining bytes can hold: with 20 bytes after the header, 20 / 8
    // allows at most two points, so an oversized or negative count is rejected before the array is
    // allocated.
    int maxCount = Math.max(0, bytes.length - headerSize) / (2 * 4);
    if (count < 0 || count > maxCount) {
      throw new IllegalArgumentException("Invalid stroke point count: " + count);
    }
    this.points = new float[count * 2];
    int i = 0;
    while (i < count)
    {
      float f = deserializer.GetFloat();
      float[] points = this.points;
      int k = i * 2;
      points[k] = f;
      points[(k + 1)] = deserializer.GetFloat();
      i += 1;
    }
  }
  
  /**
   * Returns zero when points was never set, so the size calculation does not fail on a null array.
   */
  private int getPointCount()
  {
    float[] points = this.points;
    if (points != null) {
      return points.length / 2;
    }
    return 0;
  }
  
  @Override
  public void apply(IAnnotationPresenterProvider provider, AnnotationId id)
  {
    provider.addStroke(new Stroke(id, this.brush, this.points, this.tool));
  }
  
  /**
   * For three points this is the brush size plus 1 + 4 + 24 bytes; toBytes uses it to size its
   * ByteBuilder.
   */
  public int getSerializedBytesCount()
  {
    // brush + tool byte + point count int + two floats per point
    return StrokeBrush.SERIALIZED_SIZE_BYTES + 1 + 4 + getPointCount() * 2 * 4;
  }
  
  @Override
  public AnnotationCommandType getType()
  {
    return AnnotationCommandType.Stroke;
  }
  
  @Override
  public byte[] toBytes()
  {
    ByteBuilder builder = new ByteBuilder(getSerializedBytesCount());
    builder.Append(this.tool.getValue()).Append(this.brush.serialize()).Append(getPointCount());
    float[] points = this.points;
    int j = points.length;
    int i = 0;
    while (i < j)
    {
      float f = points[i];
      builder.Append(f);
      i += 1;
    }
    return builder.GetBytes();
  }
  
  @Override
  public void undo(IAnnotationPresenterProvider provider, AnnotationId id)
  {
    provider.removeStroke(id);
  }
}
