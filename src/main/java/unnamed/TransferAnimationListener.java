/*
 * Reacts only to the end of an animation: it hides the fragment's confirmation view and then sets
 * the activity title from a string resource.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.AbstractTransferFragment;

import android.view.View;
import android.view.animation.Animation;

public class TransferAnimationListener implements Animation.AnimationListener {

    public final AbstractTransferFragment fragment;

    public TransferAnimationListener(AbstractTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.viewConfirm.setVisibility(View.GONE);
        // getActivity returns null once the fragment is detached, so the title is set only while
        // it is attached.
        if (fragment.getActivity() != null) {
            ((BaseActivity) fragment.getActivity()).showTitle(fragment.getString(2131690406));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
