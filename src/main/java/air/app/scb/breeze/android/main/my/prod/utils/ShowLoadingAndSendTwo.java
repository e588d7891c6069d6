/*
 * Reuses the shared loading dialog with a decoded message and shows it. Two seconds later,
 * HideLoadingAndSendTwo hides the dialog and sends what = 2 to the stored Handler.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.app.Activity;
import android.os.Handler;

import strings.StringDecoder;

public class ShowLoadingAndSendTwo implements Runnable {

    public final SoftTokenUtil softTokenUtil;
    public final Activity activity;
    /**
     * Receives the what = 2 message after the dialog is hidden.
     */
    public final Handler handler;

    public ShowLoadingAndSendTwo(SoftTokenUtil stu, Activity a, Handler h) {

        softTokenUtil = stu;
        activity = a;
        handler = h;
    } // ShowLoadingAndSendTwo()

    public void run() {

        // Returns early when the dialog or its animation view is missing, in which case handler
        // receives nothing.
        if (softTokenUtil.loadingDialog == null || softTokenUtil.loadingGif == null) {
            return;
        }
        softTokenUtil.loadingGif.setImageResource(2131231654);
        softTokenUtil.loadingText.setText(StringDecoder.decode(45408));
        Handler hideHandler;
        Runnable hideRunnable = new HideLoadingAndSendTwo(this);
        (hideHandler = new Handler()).postDelayed(hideRunnable, 2000L);
        softTokenUtil.loadingDialog.show();
    } // run()
} // class ShowLoadingAndSendTwo
