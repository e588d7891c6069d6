/*
 * Delayed step posted by ShowLoadingAndBackWithCallback: it hides the shared loading dialog first,
 * then calls backToLastPage on the stored callback with null and a decoded string.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import strings.StringDecoder;

public class HideLoadingAndBackWithCallback implements Runnable {

    public final ShowLoadingAndBackWithCallback showLoading;

    public HideLoadingAndBackWithCallback(ShowLoadingAndBackWithCallback sl) {

        showLoading = sl;
    } // HideLoadingAndBackWithCallback()

    public void run() {

        showLoading.softTokenUtil.hideDialogSoftTokenLoaing(showLoading.activity);
        showLoading.callback.backToLastPage(null, StringDecoder.decode(32551));
    } // run()
} // class HideLoadingAndBackWithCallback
