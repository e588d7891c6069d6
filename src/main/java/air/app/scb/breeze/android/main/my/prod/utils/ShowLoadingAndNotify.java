/*
 * When both the shared dialog and its animation view exist, it sets the dialog's image and decoded
 * text. After two seconds, HideLoadingAndShowDialog hides the dialog and shows a soft-token dialog
 * carrying message.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.app.Activity;
import android.os.Handler;

import strings.StringDecoder;

public class ShowLoadingAndNotify implements Runnable {

    public final SoftTokenUtil softTokenUtil;
    /**
     * Shown in the follow-up soft-token dialog, not in the loading dialog.
     */
    public final String message;
    public final Activity activity;

    public ShowLoadingAndNotify(SoftTokenUtil stu, Activity a, String m) {

        softTokenUtil = stu;
        activity = a;
        message = m;
    } // ShowLoadingAndNotify()

    public void run() {

        // Otherwise nothing is scheduled, and message is never displayed.
        if (softTokenUtil.loadingDialog != null && softTokenUtil.loadingGif != null) {
            softTokenUtil.loadingGif.setImageResource(2131231654);
            softTokenUtil.loadingText.setText(StringDecoder.decode(45373));
            Handler hideHandler;
            Runnable hideRunnable = new HideLoadingAndShowDialog(this);
            (hideHandler = new Handler()).postDelayed(hideRunnable, 2000L);
        }
    } // run()
} // class ShowLoadingAndNotify
