/*
 * Updates the existing shared loading dialog's image and decoded text and, two seconds later,
 * HideLoadingAndGoHome hides it and navigates home. The dialog is not shown here, so it must
 * already be on screen for the new text to be seen.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.app.Activity;
import android.os.Handler;

import strings.StringDecoder;

public class ShowLoadingAndGoHome implements Runnable{

    public final SoftTokenUtil softTokenUtil;
    public final Activity activity;

    public ShowLoadingAndGoHome(SoftTokenUtil stu, Activity a) {

        softTokenUtil = stu;
        activity = a;
    }

    public void run() {

        // Without both the dialog and its animation view, nothing is posted and no navigation
        // happens.
        if (softTokenUtil.loadingDialog == null || softTokenUtil.loadingGif == null) {
            return;
        }
        softTokenUtil.loadingGif.setImageResource(2131231654);
        softTokenUtil.loadingText.setText(StringDecoder.decode(45357));
        Handler hideHandler;
        Runnable hideRunnable = new HideLoadingAndGoHome(this);
        (hideHandler = new Handler()).postDelayed(hideRunnable, 2000L);
    } // run()
} // class ShowLoadingAndGoHome
