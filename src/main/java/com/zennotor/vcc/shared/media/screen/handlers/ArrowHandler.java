/*
 * Turns touch gestures into arrow annotations executed through the engine. With scaling off,
 * pointer down places an arrow at once; with scaling on, pointer down shows a preview arrow
 * through the presenter provider and pointer up executes the real arrow at the start point. The
 * preview, the start point and isScaling form the gesture state that resetState clears.
 */
package com.zennotor.vcc.shared.media.screen.handlers;

import android.graphics.PointF;

import com.zennotor.vcc.shared.media.screen.annotations.AnnotationId;
import com.zennotor.vcc.shared.media.screen.annotations.Arrow;
import com.zennotor.vcc.shared.media.screen.annotations.ArrowAnnotation;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationUiHandler;

public class ArrowHandler
  implements ITouchHandler
{
  public IAnnotationPresenterProvider annotationPresenterProvider;
  public Arrow arrowPreview;
  public IAnnotationUiHandler engine;
  public boolean enableScaling;
  public boolean isScaling;
  public PointF startPoint;
  
  public ArrowHandler(IAnnotationPresenterProvider annotationPresenterProvider, IAnnotationUiHandler engine, boolean enableScaling)
  {
    this.annotationPresenterProvider = annotationPresenterProvider;
    this.engine = engine;
    this.enableScaling = enableScaling;
  }
  
  /**
   * Expects arrowPreview to be set; cancel checks this first, and pointer up only gets here while
   * isScaling, which is set together with the preview.
   */
  private void resetState()
  {
    this.annotationPresenterProvider.removeArrow(this.arrowPreview.getId());
    this.isScaling = false;
    this.arrowPreview = null;
  }
  
  @Override
  public void cancel()
  {
    if (this.arrowPreview == null) {
      return;
    }
    resetState();
  }
  
  @Override
  public void handlePointerDown(PointF point)
  {
    if (this.enableScaling)
    {
      this.startPoint = point;
      // The preview's id is below the counter's start, so it matches no placed arrow.
      this.arrowPreview = new Arrow(point.x, point.y, new AnnotationId(-1, (byte) 0));
      this.annotationPresenterProvider.addArrow(this.arrowPreview);
      this.isScaling = true;
      return;
    }
    // No preview or state is kept on this path, so the later move and up events return early.
    this.engine.execute(new ArrowAnnotation(1.0F, point.x, point.y));
  }
  
  @Override
  public void handlePointerMove(PointF point)
  {
    if (!this.isScaling) {
      return;
    }
    Math.exp((point.y - this.startPoint.y) * 0.1D);
  }
  
  @Override
  public void handlePointerUp(PointF point)
  {
    if (!this.isScaling) {
      return;
    }
    // The arrow is placed at the pointer-down position, not where the pointer is lifted.
    this.engine.execute(new ArrowAnnotation(1.0F, this.startPoint.x, this.startPoint.y));
    this.annotationPresenterProvider.removeArrow(this.arrowPreview.getId());
    resetState();
  }
}
