/*
 * Erases strokes and arrows that the pointer passes over while it is down. Each move tests the
 * point against every stroke's points and against the arrows, collects the hits in two lists, and
 * then executes an erase command through the engine for each hit that canEraseElement allows.
 * Erasing happens only on move events between down and up or cancel, so pressing without moving
 * erases nothing.
 */
package com.zennotor.vcc.shared.media.screen.handlers;

import android.content.Context;
import android.graphics.PointF;

import com.zennotor.vcc.shared.media.screen.EraseMode;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationId;
import com.zennotor.vcc.shared.media.screen.annotations.Arrow;
import com.zennotor.vcc.shared.media.screen.annotations.EraseArrowAnnotation;
import com.zennotor.vcc.shared.media.screen.annotations.EraseStrokeAnnotation;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationSelfIdProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationUiHandler;
import com.zennotor.vcc.shared.media.screen.annotations.Stroke;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class EraserHandler
  implements ITouchHandler
{
  public List<Arrow> arrowsToRemove = new LinkedList<>();
  public final IAnnotationPresenterProvider annotationProvider;
  public IAnnotationSelfIdProvider annotationSelfIdProvider;
  public float collisionRadius;
  public IAnnotationUiHandler engine;
  public EraseMode eraseMode;
  public boolean isErasing;
  public List<Stroke> strokesToRemove = new LinkedList<>();
  
  public EraserHandler(IAnnotationPresenterProvider annotationProvider, IAnnotationUiHandler engine, EraseMode eraseMode, IAnnotationSelfIdProvider annotationSelfIdProvider, Context context)
  {
    this.annotationProvider = annotationProvider;
    this.engine = engine;
    this.eraseMode = eraseMode;
    this.annotationSelfIdProvider = annotationSelfIdProvider;
    // Ten density-independent pixels converted to screen pixels; at density 2.0 this is 20, and
    // since both circles use it, a hit needs centres closer than 40 pixels.
    this.collisionRadius = (context.getResources().getDisplayMetrics().density * 10.0F);
  }
  
  /**
   * In All mode anything may be erased; in any other mode only elements whose id owner equals this
   * client's self id.
   */
  private boolean canEraseElement(AnnotationId id)
  {
    if (this.eraseMode.equals(EraseMode.All)) {
      return true;
    }
    return id.owner == this.annotationSelfIdProvider.getSelfId();
  }
  
  // true when the two circles overlap
  private boolean circleIntersectsCircle(float x1, float y1, float radius1, float x2, float y2, float radius2)
  {
    float dx = x1 - x2;
    float dy = y1 - y2;
    float radiusSum = radius1 + radius2;
    // Compares squared distances to avoid a square root; circles whose centres are exactly the
    // radius sum apart do not count as overlapping.
    return dx * dx + dy * dy < radiusSum * radiusSum;
  }
  
  private void hitTestAndEraseArrows(PointF point)
  {
    // Stops at the first overlapping arrow, so one move erases at most one arrow.
    for (Arrow arrow : this.annotationProvider.getArrows())
    {
      float x = arrow.getX();
      float y = arrow.getY();
      float radius = this.collisionRadius;
      if (circleIntersectsCircle(x, y, radius, point.x, point.y, radius))
      {
        this.arrowsToRemove.add(arrow);
        break;
      }
    }
    // Because the owner is checked before executing, arrows the user may not erase are hit but
    // left in place.
    for (Arrow arrow : this.arrowsToRemove) {
      tryEraseArrow(arrow);
    }
    this.arrowsToRemove.clear();
  }
  
  private void resetState()
  {
    this.isErasing = false;
  }
  
  private void tryEraseArrow(Arrow arrow)
  {
    if (canEraseElement(arrow.getId())) {
      this.engine.execute(new EraseArrowAnnotation(arrow.getId()));
    }
  }
  
  private void tryEraseStroke(Stroke stroke)
  {
    if (canEraseElement(stroke.getId())) {
      this.engine.execute(new EraseStrokeAnnotation(stroke.getId()));
    }
  }
  
  @Override
  public void cancel()
  {
    resetState();
  }
  
  @Override
  public void handlePointerDown(PointF point)
  {
    this.isErasing = true;
  }
  
  @Override
  public void handlePointerMove(PointF point)
  {
    if (!this.isErasing) {
      return;
    }
    // Hits are gathered first and erased after this loop, so no erase runs while the provider's
    // stroke collection is being iterated.
    Iterator<Stroke> iterator = this.annotationProvider.getStrokes().iterator();
    while (iterator.hasNext())
    {
      Stroke stroke = iterator.next();
      int i = 0;
      // Points are interleaved x,y, so i steps by two; the length minus one bound keeps i + 1
      // inside the array, and a stroke with no points is never hit.
      while (i < stroke.getPoints().length - 1)
      {
        if (circleIntersectsCircle(point.x, point.y, this.collisionRadius, stroke.getPoints()[i], stroke.getPoints()[(i + 1)], this.collisionRadius))
        {
          this.strokesToRemove.add(stroke);
          // One hit is enough to queue the stroke, so it is erased once per move even if several
          // of its points are close.
          break;
        }
        i += 2;
      }
    }
    iterator = this.strokesToRemove.iterator();
    while (iterator.hasNext()) {
      tryEraseStroke(iterator.next());
    }
    // Cleared after each move so the same strokes are not erased again on the next event.
    this.strokesToRemove.clear();
    hitTestAndEraseArrows(point);
  }
  
  @Override
  public void handlePointerUp(PointF point)
  {
    resetState();
  }
}
