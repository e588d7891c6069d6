/*
 * Delayed step posted by CreateLoadingDialogAndPop: it hides the shared loading dialog, then pops
 * the top entry of the BaseActivity's fragment back stack at once, as HideLoadingAndPop does.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

public class HideLoadingAndPopBack implements Runnable{

    public final CreateLoadingDialogAndPop showLoading;

    public HideLoadingAndPopBack(CreateLoadingDialogAndPop sl) {

        showLoading = sl;
    }

    public void run() {

        showLoading.softTokenUtil.hideDialogSoftTokenLoaing(showLoading.activity);
        ((BaseActivity)showLoading.activity).getSupportFragmentManager().popBackStackImmediate();
    }
} // class HideLoadingAndPopBack
