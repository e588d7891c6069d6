/*
 * Delayed step posted by ShowLoadingAndSendOne: it hides the shared loading dialog, then sends an
 * empty message with what = 1 to the caller's Handler.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

public class HideLoadingAndSendOne implements Runnable {

    public final ShowLoadingAndSendOne showLoading;

    public HideLoadingAndSendOne(ShowLoadingAndSendOne s) {

        showLoading = s;
    } // HideLoadingAndSendOne()

    public void run() {

        showLoading.softTokenUtil.hideDialogSoftTokenLoaing(showLoading.activity);
        showLoading.handler.sendEmptyMessage(1);
    } // run()
} // class HideLoadingAndSendOne
