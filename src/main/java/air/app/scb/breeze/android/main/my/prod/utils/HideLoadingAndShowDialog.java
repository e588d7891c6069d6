/*
 * Delayed step posted by ShowLoadingAndNotify: it hides the loading dialog, then opens a
 * soft-token dialog that carries the notifier's message and a decoded string. It passes a
 * NavigateHomeListener, whose action() navigates to the home fragment.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import strings.StringDecoder;

public class HideLoadingAndShowDialog implements Runnable {

    public final ShowLoadingAndNotify showLoading;

    public HideLoadingAndShowDialog(ShowLoadingAndNotify sl) {

        showLoading = sl;
    } // HideLoadingAndShowDialog()

    public void run() {

        showLoading.softTokenUtil.hideDialogSoftTokenLoaing(showLoading.activity);
        NavigateHomeListener listener = new NavigateHomeListener(this);
        showLoading.softTokenUtil.showSoftTokenDialog(showLoading.activity, true, 2131231655,
                null, showLoading.message, 1, null, listener, StringDecoder.decode(11091));
    } // run()
} // class HideLoadingAndShowDialog
