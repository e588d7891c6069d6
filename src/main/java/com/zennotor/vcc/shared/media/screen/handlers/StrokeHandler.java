/*
 * Records the points of one freehand gesture and, on pointer up, executes them as a
 * StrokeAnnotation with the tool and brush this handler was built with. Pointer down starts a new
 * point list and sets isSketching, moves append to that list, and up or cancel clear both.
 */
package com.zennotor.vcc.shared.media.screen.handlers;

import android.graphics.PointF;

import com.zennotor.vcc.shared.media.screen.IStrokeBrushProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationUiHandler;
import com.zennotor.vcc.shared.media.screen.annotations.StrokeAnnotation;
import com.zennotor.vcc.shared.media.screen.annotations.StrokeBrush;
import com.zennotor.vcc.shared.media.screen.annotations.StrokeTool;

import java.util.LinkedList;
import java.util.List;

public class StrokeHandler
  implements ITouchHandler
{
  public IAnnotationUiHandler engine;
  public boolean isSketching;
  public StrokeBrush brush;
  public IStrokeBrushProvider strokeBrushProvider;
  public List<PointF> sketchPoints;
  public StrokeTool tool;
  
  public StrokeHandler(StrokeTool tool, IStrokeBrushProvider strokeBrushProvider, IAnnotationUiHandler engine)
  {
    this.tool = tool;
    this.strokeBrushProvider = strokeBrushProvider;
    this.engine = engine;
    // The brush is read only once here, so a brush changed later through the provider is not used
    // by this handler instance.
    this.brush = strokeBrushProvider.getCurrentBrush();
  }
  
  private void resetState()
  {
    this.isSketching = false;
    this.sketchPoints = null;
  }
  
  @Override
  public void cancel()
  {
    if (!this.isSketching) {
      return;
    }
    resetState();
  }
  
  @Override
  public void handlePointerDown(PointF point)
  {
    this.sketchPoints = new LinkedList<>();
    // Starting a fresh list discards any points left over from a gesture that never ended.
    this.sketchPoints.add(point);
    this.isSketching = true;
  }
  
  @Override
  public void handlePointerMove(PointF point)
  {
    if (!this.isSketching) {
      return;
    }
    this.sketchPoints.add(point);
  }
  
  @Override
  public void handlePointerUp(PointF point)
  {
    if (!this.isSketching) {
      return;
    }
    // The lift point itself is not appended, and a tap that never moved still yields a one-point
    // stroke.
    List<PointF> sketchPoints = this.sketchPoints;
    if ((sketchPoints != null) && (sketchPoints.size() > 0)) {
      this.engine.execute(new StrokeAnnotation(this.brush, this.tool, this.sketchPoints));
    }
    resetState();
  }
}
