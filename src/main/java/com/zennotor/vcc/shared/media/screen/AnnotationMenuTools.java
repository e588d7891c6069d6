/*
 * Annotation tools whose values are single bits, 1 through 32, so a set of tools fits one byte.
 */
package com.zennotor.vcc.shared.media.screen;

public enum AnnotationMenuTools
{
  Marker(1),
  Highlighter(2),
  Arrow(4),
  Eraser(8),
  Clear(16),
  UndoRedo(32);

  public byte value;

  private AnnotationMenuTools(int value)
  {
    this.value = (byte) value;
  }
}
