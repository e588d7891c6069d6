/*
 * Supplies fixed annotation settings: a green highlighter at alpha 128 of 255 (about half
 * transparent), a black marker, only the highlighter, arrow and eraser tools, no arrow scaling,
 * and erasing limited to owned strokes. Each getter builds a fresh object per call.
 */
package com.zennotor.vcc.shared.media.screen;

import android.graphics.Color;

import java.util.EnumSet;

public class AnnotationsConfiguration implements IAnnotationsConfiguration
{
  @Override
  public StrokeBrushConfiguration getAnnotationHighlighterPenConfiguration()
  {
    return new StrokeBrushConfiguration(false, false, 10, Color.argb(128, 0, 255, 0));
  }

  @Override
  public StrokeBrushConfiguration getAnnotationMarkerPenConfiguraiton()
  {
    return new StrokeBrushConfiguration(false, false,
            1, Color.BLACK);
  }

  @Override
  public EnumSet<AnnotationMenuTools> getAvailableAnnotationTools()
  {
    return EnumSet.of(AnnotationMenuTools.Highlighter, AnnotationMenuTools.Arrow, AnnotationMenuTools.Eraser);
  }

  @Override
  public boolean getEnableArrowScaling()
  {
    return false;
  }

  @Override
  public EraseMode getEraseMode()
  {
    return EraseMode.OnlyOwned;
  }
}
