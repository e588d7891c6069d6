package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;

import com.welnozo.breeze.mobile2.SoftTokenAPI;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The home's background summary refresh: waits (off the UI thread, at most 30 s) for a running
 * token refresh to finish, then fetches the feature status on the UI thread.
 */
public class BackgroundRefreshRunnable implements Runnable {
    public final MainHomeFragment fragment;

    public BackgroundRefreshRunnable(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CountDownLatch latch = SoftTokenAPI.refreshTokenFinished;
        if (latch != null) {
            try {
                latch.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.tokenRefreshPending = false;
                if (fragment.isAdded()) {
                    MainHomeFragment.fetchFeatureStatus(fragment);
                }
            }
        });
    }
}
