/*
 * Runs on the home fragment to prompt for a soft token. It marks a token refresh as pending and
 * cancels the fragment's timer and timer task. If the fragment's version check returns true for
 * the current notification timestamp, it stops there. Otherwise it stores that timestamp in the
 * soft token preferences and navigates to a SoftTokenDialogFragment with an integer argument of 6.
 * It then posts a background refresh for the home fragment to run 10 seconds later.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenDialogFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.mobile2.SoftTokenAPI;

import decoder.StringDecoder;

/**
 * Cancels the home fragment's timers, shows the SoftTokenDialogFragment
 * and schedules a background refresh.
 */
public class SoftTokenPromptTask implements Runnable {
    public final MainHomeFragment fragment;

    public SoftTokenPromptTask(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MainHomeFragment homeFragment = this.fragment;
        //Mark a token refresh as pending
        homeFragment.tokenRefreshPending = true;
        if (homeFragment.timer != null) {
            homeFragment.timer.cancel();
        }

        if (homeFragment.timerTask != null) {
            homeFragment.timerTask.cancel();
        }

        // The pending flag and the cancelled timers stay in place even when this early return
        // skips the dialog.
        if (MainHomeFragment.isSoftTokenVersionNewer(this.fragment, SoftTokenAPI.sendNotificationTimestamp)) {
            return;
        }

        //Store the notification timestamp
        String timestamp = SoftTokenAPI.sendNotificationTimestamp;

        Context context = this.fragment.mBaseActivity.getApplicationContext();
        MySharedPreferences.setSoftTokenParams(context, StringDecoder.decode(21157), timestamp);

        //Display the soft token dialog
        Fragment softTokenDialogFragment = new SoftTokenDialogFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(21158), 6);
        softTokenDialogFragment.setArguments(args);
        this.fragment.mBaseActivity.navigateToFragment(softTokenDialogFragment);

        //Start the background refresh
        Handler handler = new Handler();
        // new Handler() binds to the calling thread's looper, so run must be called on a thread
        // with a looper, and the refresh runs back on that thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Nothing here removes this runnable, so it runs after 10 seconds even if the
                // dialog was closed earlier.
                MainHomeFragment.startBackgroundRefresh(SoftTokenPromptTask.this.fragment);
            }
        }, 10000L);
    }
}
