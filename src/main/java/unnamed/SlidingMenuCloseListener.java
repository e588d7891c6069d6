/*
 * When the sliding menu closes, notifies the current fragment if it was marked attached and is a
 * BaseFragment. It then clears the mark and scrolls the menu back to the top.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment;

import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.alnorel.slidemenu.SlidingMenu;

public class SlidingMenuCloseListener implements SlidingMenu.OnClosedListener {
    public final BaseActivity activity;

    public SlidingMenuCloseListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        if (activity.fragmentAttached) {
            Fragment fragment = activity.currentFragment;
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onAfterMenuClose();
            }
        }

        // Cleared on every close, whether or not a fragment was notified, so the hook runs only
        // once for each time the flag is set.
        activity.fragmentAttached = false;
        //set scroll position to the top
        final ScrollView scrollView = (ScrollView) activity.slidingMenu.getMenu();
        scrollView.scrollTo(0, 0);
    }
}
