/*
 * Delayed step posted by ShowLoadingAndGoHome: it hides the loading dialog, then starts an
 * activity from an intent built with a decoded action and category. Finally it navigates the
 * BaseActivity to a new MainHomeFragment.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;

import android.content.Intent;

import strings.StringDecoder;

public class HideLoadingAndGoHome implements Runnable {

    public final ShowLoadingAndGoHome showLoading;

    public HideLoadingAndGoHome(ShowLoadingAndGoHome sl) {

        showLoading = sl;
    }

    public void run() {

        showLoading.softTokenUtil.hideDialogSoftTokenLoaing(showLoading.activity);
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(50522));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(StringDecoder.decode(50523));

        showLoading.activity.startActivity(intent);
        // An enter animation of 0 means no enter animation; only the exit animation resource is
        // applied.
        showLoading.activity.overridePendingTransition(0, 2130772050);

        // The cast below requires the activity to be a BaseActivity; any other type throws
        // ClassCastException.
        MainHomeFragment fragment = new MainHomeFragment();
        ((BaseActivity)showLoading.activity).navigateToFragment(fragment);
    } // run()
} // class HideLoadingAndGoHome
