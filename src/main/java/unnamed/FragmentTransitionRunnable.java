/*
 * Runnable that fires the shared-element callbacks between two fragments and then, if an epicenter
 * view exists, writes that view's screen bounds into a supplied Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransitionImpl;

public final class FragmentTransitionRunnable implements Runnable {

    public final Fragment inFragment;

    public final FragmentTransitionImpl transitionImpl;

    /**
     * Filled in place by run(), so whoever passed this Rect sees the bounds after the runnable
     * executes.
     */
    public final Rect epicenterRect;

    /**
     * May be null, in which case run() leaves epicenterRect unchanged.
     */
    public final View epicenterView;

    public final ArrayMap sharedElements;

    public final Fragment outFragment;

    /**
     * Passed through to the callback helper to tell a pop transaction from a forward one.
     */
    public final boolean isPop;

    public FragmentTransitionRunnable(Fragment inFragment, Fragment outFragment1, boolean isPop,
                                               ArrayMap sharedElements, View epicenterView, FragmentTransitionImpl transitionImpl,
                                               Rect epicenterRect) {
        this.inFragment = inFragment;
        this.outFragment = outFragment1;
        this.isPop = isPop;
        this.sharedElements = sharedElements;
        this.epicenterView = epicenterView;
        this.transitionImpl = transitionImpl;
        this.epicenterRect = epicenterRect;
    }

    @Override
    public void run() {

        // Callbacks fire before the bounds are measured; the final false argument is passed on to
        // the helper as given.
        FragmentTransitionHelper.callSharedElementStartEnd(inFragment, outFragment, isPop, sharedElements, false);
        if (epicenterView != null) {
            // getBoundsOnScreen writes into epicenterRect rather than returning a new Rect.
            transitionImpl.getBoundsOnScreen(epicenterView, epicenterRect);
        }
    }
}
