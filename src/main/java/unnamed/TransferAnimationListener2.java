package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.AbstractTransferFragment;

import android.view.View;
import android.view.animation.Animation;

public class TransferAnimationListener2 implements Animation.AnimationListener {
    public final AbstractTransferFragment fragment;

    public TransferAnimationListener2(AbstractTransferFragment fragment) {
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
