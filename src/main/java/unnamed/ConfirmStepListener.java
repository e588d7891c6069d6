package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.AbstractTransferFragment;

import android.view.View;
import android.view.animation.Animation;

/** The input section slides out when the confirm page comes in; once it is out it is hidden. */
public class ConfirmStepListener implements Animation.AnimationListener {
    public final AbstractTransferFragment transferFragment;

    public ConfirmStepListener(AbstractTransferFragment transferFragment) {
        this.transferFragment = transferFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        transferFragment.rlTransferInput.setVisibility(View.GONE);
    }
}
