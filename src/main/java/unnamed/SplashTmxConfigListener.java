package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SplashFragment;
import air.app.scb.breeze.android.main.my.prod.listener.TMXConfigCompleteListener;

import android.os.Bundle;

/**
 * TMX configuration done on a launch after the first: 1000 ms later the pre-login home opens (with
 * the same history flag the tutorial hands it), if the splash is still attached.
 */
public class SplashTmxConfigListener implements TMXConfigCompleteListener {
    public final SplashFragment fragment;
    public final boolean isNotFirstTime;

    public SplashTmxConfigListener(SplashFragment fragment, boolean isNotFirstTime) {
        this.fragment = fragment;
        this.isNotFirstTime = isNotFirstTime;
    }

    @Override
    public void configComplete() {
        fragment.handler8.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainHomeFragment mainHomeFragment = new MainHomeFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean(ObfuscatedStrings.StringDecoder.decode(8132), isNotFirstTime);
                mainHomeFragment.setArguments(bundle);
                if (fragment.getActivity() != null) {
                    ((BaseActivity) fragment.getActivity()).startFragment(mainHomeFragment, true);
                }
            }
        }, 1000);
    }
}
