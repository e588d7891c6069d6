/*
 * When the configuration step completes, logs a line. One second later, on the fragment's
 * handler8, it opens the tutorial home fragment through the hosting BaseActivity.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.SplashFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Tutorial_Home_Fragment;
import air.app.scb.breeze.android.main.my.prod.listener.TMXConfigCompleteListener;

import android.util.Log;

import strings.StringDecoder;

public class SplashConfigListener implements TMXConfigCompleteListener {
    public final SplashFragment fragment;

    public SplashConfigListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void configComplete() {
        Log.d(StringDecoder.decode(19341), StringDecoder.decode(19342));
        fragment.handler8.postDelayed(new Runnable() {
            @Override
            public void run() {

                Tutorial_Home_Fragment tutorialHomeFragment = Tutorial_Home_Fragment.newInstance(true);
                // The fragment may have left its activity during the one-second delay. In that
                // case getActivity returns null and nothing is started. Otherwise the activity
                // must be a BaseActivity for the cast to work.
                if (fragment.getActivity() != null)
                    ((BaseActivity) fragment.getActivity()).startFragment(tutorialHomeFragment, true);
            }
        }, 1000);
    }
}
