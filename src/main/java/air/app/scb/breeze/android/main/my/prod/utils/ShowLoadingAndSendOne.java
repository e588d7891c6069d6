/*
 * Reuses the shared loading dialog with a decoded message and shows it. Two seconds later,
 * HideLoadingAndSendOne hides the dialog and sends what = 1 to the stored Handler.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.app.Activity;
import android.os.Handler;

import strings.StringDecoder;

public class ShowLoadingAndSendOne implements Runnable{

    public final SoftTokenUtil softTokenUtil;
    public final Activity activity;
    public final Handler handler;

    public ShowLoadingAndSendOne(SoftTokenUtil stu, Activity a, Handler h) {

        softTokenUtil = stu;
        activity = a;
        handler = h;
    } // ShowLoadingAndSendOne()

    public void run() {

        // Both the dialog and its animation view must already exist; otherwise handler never
        // receives a message.
        if (softTokenUtil.loadingDialog == null || softTokenUtil.loadingGif == null) {
            return;
        }
        softTokenUtil.loadingGif.setImageResource(2131231654);
        softTokenUtil.loadingText.setText(StringDecoder.decode(45056));
        Handler hideHandler;
        Runnable hideRunnable = new HideLoadingAndSendOne(this);
        (hideHandler = new Handler()).postDelayed(hideRunnable, 2000L);
        // show() runs before the posted hide, because that runnable cannot start until this run()
        // returns.
        softTokenUtil.loadingDialog.show();
    } // run()
} // class ShowLoadingAndSendOne
