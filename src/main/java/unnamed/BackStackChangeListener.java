/*
 * Keeps the activity's fragmentStack mirror and currentFragment in step with the support
 * FragmentManager's back stack whenever it changes. An empty back stack sets currentFragment to
 * the home fragment when logged out, or to the overview fragment when logged in, and clears the
 * mirror. Otherwise the mirror is popped down to the entry count and its top becomes current.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment;

import androidx.fragment.app.FragmentManager;

import com.welnozo.breeze.service.utils.BreezeLog;

public class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {

    public final BaseActivity activity;

    public BackStackChangeListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onBackStackChanged() {
		// Both sizes are read after the change, so the trimming and the hideTitle check below use
		// the new entry count.
		int oldSize = activity.getSupportFragmentManager().getBackStackEntryCount();
        int currentSize = activity.getSupportFragmentManager().getBackStackEntryCount();

        String TAG = StringResources.StringDecoder.decode(10280);
        if (currentSize == 0) {
            BreezeLog.d(TAG, StringResources.StringDecoder.decode(10281));
            if (activity.isLogout || !activity.isLoggedIn()) {
                activity.currentFragment = activity.mMainHomeFragment;
            } else {
                activity.currentFragment = activity.overviewFragment;
            }
            activity.fragmentStack.clear();
        } else {
        	// drop the entries the back stack no longer holds
        	while (activity.fragmentStack.size() > oldSize) {
        		activity.fragmentStack.pop();
        	}
            // When the mirror is empty, peek is skipped and currentFragment keeps its previous
            // value.
            if (activity.fragmentStack.size() > 0) {
                activity.currentFragment = (BaseFragment) activity.fragmentStack.peek();
            }
        }
        if (!activity.isLoggedIn && oldSize == 0)
			activity.hideTitle ();
        BreezeLog.d(TAG, StringResources.StringDecoder.decode(10282) + oldSize + StringResources.StringDecoder.decode(10283) + activity.fragmentStack.size());
    }
}
