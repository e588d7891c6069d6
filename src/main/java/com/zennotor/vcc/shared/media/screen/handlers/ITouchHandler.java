/*
 * Receives one pointer gesture at a time: down, any number of moves, then up, or cancel to abandon
 * it.
 */
package com.zennotor.vcc.shared.media.screen.handlers;

import android.graphics.PointF;

public abstract interface ITouchHandler
{
  public abstract void cancel();
  
  public abstract void handlePointerDown(PointF point);
  
  public abstract void handlePointerMove(PointF point);
  
  public abstract void handlePointerUp(PointF point);
}
