/*
 * Updates the bottom app bar's `Q0` with each animation frame, passing the animator's current
 * value as a Float to `setInterpolation`.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final BottomAppBar bottomAppBar;

  public BottomAppBarAnimationListener(BottomAppBar bottomAppBar) {
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    bottomAppBar.Q0.setInterpolation((Float) animation.getAnimatedValue());
  }
}
