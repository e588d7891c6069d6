/*
 * Delayed step posted by ShowLoadingAndPop: it hides the shared loading dialog, then pops the top
 * fragment back-stack entry at once. The activity must be a BaseActivity for the cast.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

public class HideLoadingAndPop implements Runnable{

    public final ShowLoadingAndPop showLoading;

    public HideLoadingAndPop(ShowLoadingAndPop sl) {

        showLoading = sl;
    }

    public void run() {

        showLoading.softTokenUtil.hideDialogSoftTokenLoaing(showLoading.activity);
        ((BaseActivity)showLoading.activity).getSupportFragmentManager().popBackStackImmediate();
    } // run()
} // class HideLoadingAndPop
