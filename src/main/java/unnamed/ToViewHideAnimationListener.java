/*
 * Hides the fragment's viewTo when an animation ends. GONE also removes the view from layout, and
 * start and repeat events are ignored.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.AbstractTransferFragment;

import android.view.View;
import android.view.animation.Animation;

public class ToViewHideAnimationListener implements Animation.AnimationListener {
    public final AbstractTransferFragment fragment;

    public ToViewHideAnimationListener(AbstractTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.fragment.viewTo.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
