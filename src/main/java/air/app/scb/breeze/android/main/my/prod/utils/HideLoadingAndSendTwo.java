/*
 * Delayed step posted by ShowLoadingAndSendTwo: it hides the shared loading dialog, then sends an
 * empty message with what = 2, not 1, to the stored Handler.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

public class HideLoadingAndSendTwo implements Runnable {

    public final ShowLoadingAndSendTwo showLoading;

    public HideLoadingAndSendTwo(ShowLoadingAndSendTwo s) {

        showLoading = s;
    } // HideLoadingAndSendTwo()

    public void run() {

        showLoading.softTokenUtil.hideDialogSoftTokenLoaing(showLoading.activity);
        showLoading.handler.sendEmptyMessage(2);
    } // run()
} // class HideLoadingAndSendTwo
