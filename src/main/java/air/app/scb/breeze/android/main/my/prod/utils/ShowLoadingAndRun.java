/*
 * Updates the existing shared loading dialog's image and decoded text. After 2000 ms,
 * HideLoadingAndRun hides the dialog and runs callback.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.app.Activity;
import android.os.Handler;

import strings.StringDecoder;

public class ShowLoadingAndRun implements Runnable {

    public final SoftTokenUtil softTokenUtil;
    public final Runnable callback;
    public final Activity activity;

    public ShowLoadingAndRun(SoftTokenUtil stu, Activity a, Runnable r) {

        softTokenUtil = stu;
        activity = a;
        callback = r;
    } // ShowLoadingAndRun()

    public void run() {

        // When the dialog or its animation view is null, callback is never run, so callers cannot
        // rely on it firing.
        if (softTokenUtil.loadingDialog != null && softTokenUtil.loadingGif != null) {
            softTokenUtil.loadingGif.setImageResource(2131231654);
            softTokenUtil.loadingText.setText(StringDecoder.decode(45396));
            new Handler().postDelayed(new HideLoadingAndRun(this), 2000L);
        }
    } // run()
} // class ShowLoadingAndRun
