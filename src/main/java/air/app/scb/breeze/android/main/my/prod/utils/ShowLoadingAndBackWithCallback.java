/*
 * Reuses the shared loading dialog with a decoded message and shows it. Two seconds later,
 * HideLoadingAndBackWithCallback hides the dialog and calls backToLastPage on the stored callback.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.listener.OnSoftTokenCallback;

import android.app.Activity;
import android.os.Handler;

import strings.StringDecoder;

public class ShowLoadingAndBackWithCallback implements Runnable{

    public final SoftTokenUtil softTokenUtil;
    public final Activity activity;
    public final OnSoftTokenCallback callback;

    public ShowLoadingAndBackWithCallback(SoftTokenUtil stu, Activity a, OnSoftTokenCallback c) {

        softTokenUtil = stu;
        activity = a;
        callback = c;
    } // ShowLoadingAndBackWithCallback()

    public void run() {

        // If either the dialog or its animation view is missing, it returns at once; nothing is
        // shown and the callback is never called.
        if (softTokenUtil.loadingDialog == null || softTokenUtil.loadingGif == null) {
            return;
        }
        softTokenUtil.loadingGif.setImageResource(2131231654);
        softTokenUtil.loadingText.setText(StringDecoder.decode(45415));
        Handler hideHandler;
        Runnable hideRunnable = new HideLoadingAndBackWithCallback(this);
        (hideHandler = new Handler()).postDelayed(hideRunnable, 2000L);
        // The dialog may be hidden at this point, so it is shown again here.
        softTokenUtil.loadingDialog.show();
    } // run()
} // class ShowLoadingAndBackWithCallback
