/*
 * Delayed step posted by ShowLoadingAndBack: it hides the shared loading dialog, then calls the
 * callback's backToLastPage with null and a decoded string.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import strings.StringDecoder;

public class HideLoadingAndBackToLastPage implements Runnable {

    public final ShowLoadingAndBack showLoading;

    public HideLoadingAndBackToLastPage(ShowLoadingAndBack sl) {

        showLoading = sl;
    } // HideLoadingAndBackToLastPage()

    public void run() {

        showLoading.softTokenUtil.hideDialogSoftTokenLoaing(showLoading.activity);
        showLoading.callback.backToLastPage(null, StringDecoder.decode(48920));
    } // run()
} // class HideLoadingAndBackToLastPage
