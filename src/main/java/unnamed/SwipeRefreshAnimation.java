/*
 * Runs as an Animation whose applyTransformation is called each frame. The Transformation argument
 * is never changed, so only u0's own scale properties move.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Animation that scales a view of the {@link SwipeRefreshLayout} by the interpolated time.
 */
public class SwipeRefreshAnimation extends Animation {

    public final SwipeRefreshLayout mSwipeRefreshLayout;

    public SwipeRefreshAnimation(SwipeRefreshLayout refreshLayout) {
        mSwipeRefreshLayout = refreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        SwipeRefreshLayout srl = mSwipeRefreshLayout;

        // Example: at interpolatedTime 0.25, u0 is drawn at a quarter of its width and height, and
        // X and Y always stay equal.
        srl.u0.setScaleX(interpolatedTime);
        srl.u0.setScaleY(interpolatedTime);
    }
}
