/*
 * Maps each drawing tool to the byte code used on the wire, with a static lookup from a code back
 * to its constant.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import android.util.SparseArray;

public enum StrokeTool
{
  Marker(0),
  Highlighter(1);
  
  public static SparseArray<StrokeTool> map;
  public final byte value;
  
  static
  {
    StrokeTool[] tools = values();
    map = new SparseArray<>(tools.length);
    int count = tools.length;
    int i = 0;
    while (i < count)
    {
      StrokeTool tool = tools[i];
      map.put(tool.getValue(), tool);
      i += 1;
    }
  }
  
  private StrokeTool(int value)
  {
    this.value = ((byte)value);
  }
  
  /**
   * Overloads the String-based enum valueOf; a code with no matching constant gives null.
   */
  public static StrokeTool valueOf(int value)
  {
    return map.get(value);
  }
  
  public byte getValue()
  {
    return this.value;
  }
}
