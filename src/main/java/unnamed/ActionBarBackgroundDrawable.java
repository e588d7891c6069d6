/*
 * Paints an ActionBarContainer's background by delegating to drawables held on that container, so
 * it keeps no image state of its own. draw and getOutline both branch on the container's h0 flag:
 * when it is set only g0 is used, otherwise e0 is. Alpha and color filter calls are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarBackgroundDrawable extends Drawable {

  public final ActionBarContainer container;

  public ActionBarBackgroundDrawable(ActionBarContainer container) {
    this.container = container;
  }

  @Override
  public void draw(Canvas canvas) {
    if (container.h0) {
      if (container.g0 != null) {
        container.g0.draw(canvas);
      }
    } else {
      if (container.e0 != null) {
        container.e0.draw(canvas);
      }
      // f0 is drawn after e0, so it lands on top, and only while i0 is set; a null f0 or e0 is
      // just skipped.
      if (container.f0 != null && container.i0) {
        container.f0.draw(canvas);
      }
    }
  }

  @Override
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public void getOutline(@NonNull Outline outline) {
    if (container.h0) {
      if (container.g0 != null) {
        container.g0.getOutline(outline);
      }
    } else {
      // Only e0 gives the outline in this branch, and f0 never does; a null delegate leaves the
      // outline as the caller passed it.
      if (container.e0 != null) {
        container.e0.getOutline(outline);
      }
    }
  }

  @Override
  public void setAlpha(int alpha) {

  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {

  }

  @Override
  public int getOpacity() {
    // UNKNOWN, since the painted result depends entirely on whichever delegates are drawn.
    return PixelFormat.UNKNOWN;
  }
}
