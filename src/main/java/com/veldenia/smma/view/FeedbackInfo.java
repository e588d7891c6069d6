/*
 * Immutable holder that ties a feedback state to its error text, drawable and color resource ids
 * and an indicator position; FaceFeedbackFrameView reads colorId from it.
 */
package com.veldenia.smma.view;

import ObfuscatedStrings.StringDecoder;

public class FeedbackInfo
{
  public static final int POS_LOW = 0;
  public static final int POS_MED = 0;
  public static final int POS_HIGH = 0;

  public final int errorId;
  public final int drawableId;
  public final int colorId;
  public final int indicatorPosition;

  static
  {
    // class setup through the string decoder
    StringDecoder.loadConstants(FeedbackInfo.class, 1411);
  }

  public FeedbackInfo(int errorId, int drawableId, int colorId, int indicatorPosition)
  {
    this.errorId = errorId;
    this.drawableId = drawableId;
    this.colorId = colorId;
    this.indicatorPosition = indicatorPosition;
  }
}
