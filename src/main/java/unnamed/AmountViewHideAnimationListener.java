package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.AbstractTransferFragment;

import android.view.View;
import android.view.animation.Animation;

public class AmountViewHideAnimationListener implements Animation.AnimationListener {
    public final AbstractTransferFragment transferFragment;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public AmountViewHideAnimationListener(AbstractTransferFragment transferFragment2) {
        this.transferFragment = transferFragment2;
    }

    /**
     * Once the animation ends the amount view is hidden and takes no layout
     * space. Start and repeat do nothing.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        this.transferFragment.viewAmount.setVisibility(View.GONE);
    }
}
