/*
 * Delayed step posted by ShowLoadingAndRun: it hides the shared loading dialog and only then runs
 * the caller's Runnable on the same thread.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

public class HideLoadingAndRun implements Runnable {

    public final ShowLoadingAndRun showLoading;

    public HideLoadingAndRun(ShowLoadingAndRun sl) {

        showLoading = sl;
    } // HideLoadingAndRun()

    public void run() {

        showLoading.softTokenUtil.hideDialogSoftTokenLoaing(showLoading.activity);
        showLoading.callback.run();
    } // run()
} // class HideLoadingAndRun
