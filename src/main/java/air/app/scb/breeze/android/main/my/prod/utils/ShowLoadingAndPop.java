/*
 * Updates the existing shared loading dialog's image and decoded text. Two seconds later,
 * HideLoadingAndPop hides the dialog and pops the fragment back stack.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.app.Activity;
import android.os.Handler;

import strings.StringDecoder;

public class ShowLoadingAndPop implements Runnable{

    public final SoftTokenUtil softTokenUtil;
    public final Activity activity;

    public ShowLoadingAndPop(SoftTokenUtil stu, Activity a) {

        softTokenUtil = stu;
        activity = a;
    }

    public void run() {

        // If either the dialog or its animation view is null, nothing is posted and the back stack
        // is left unchanged.
        if (softTokenUtil.loadingDialog == null || softTokenUtil.loadingGif == null){
            return;
        }
        softTokenUtil.loadingGif.setImageResource(2131231654);
        softTokenUtil.loadingText.setText(StringDecoder.decode(45545));
        Handler hideHandler;
        Runnable hideRunnable = new HideLoadingAndPop(this);
        (hideHandler = new Handler()).postDelayed(hideRunnable, 2000L);
    } // run()
} // class ShowLoadingAndPop
