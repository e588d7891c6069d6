/*
 * Switches an existing shared loading dialog to a decoded message and shows it. Two seconds later,
 * HideLoadingAndBackToLastPage hides the dialog and calls the callback's backToLastPage.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.listener.OnSoftTokenCallback;

import android.app.Activity;
import android.os.Handler;

import strings.StringDecoder;

public class ShowLoadingAndBack implements Runnable{

    public final SoftTokenUtil softTokenUtil;
    public final Activity activity;
    public final OnSoftTokenCallback callback;

    public ShowLoadingAndBack(SoftTokenUtil stu, Activity a, OnSoftTokenCallback c) {

        softTokenUtil = stu;
        activity = a;
        callback = c;
    }

    public void run() {

        // Returns without doing anything, so the callback is never reached, unless an earlier
        // builder created both the dialog and its animation view.
        if (softTokenUtil.loadingDialog == null || softTokenUtil.loadingGif == null) {
            return;
        }
        softTokenUtil.loadingGif.setImageResource(2131231654);
        softTokenUtil.loadingText.setText(StringDecoder.decode(45424));
        Handler hideHandler;
        Runnable hideRunnable = new HideLoadingAndBackToLastPage(this);
        (hideHandler = new Handler()).postDelayed(hideRunnable, 2000L);
        // Showing after posting is harmless: the hide cannot run until this method returns.
        softTokenUtil.loadingDialog.show();
    } // run()
} // class ShowLoadingAndBack
